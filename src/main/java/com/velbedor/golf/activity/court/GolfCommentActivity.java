/*
 * Lets the user rate a course merchant with six star bars, write a text review, attach up to eight
 * photos and post it. Photos chosen in the picker or kept after preview come back through
 * onActivityResult, which hands the list to compressImg. There a worker thread resizes and saves
 * each image while isBreak stays true, and the confirm click refuses to post until isBreak is
 * cleared. With no photos the review goes straight to toNet. Otherwise the saved files are
 * uploaded first, and the returned names become image URLs for toNet. A successful post broadcasts
 * an update action and closes the screen.
 */
package com.velbedor.golf.activity.court;

import android.content.Intent;
import android.graphics.Bitmap;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.velbedor.golf.R;
import com.velbedor.golf.activity.common.BaseActivity;
import com.velbedor.golf.adapter.ImagePickerAdapter;
import com.velbedor.golf.application.MyApplication;
import com.velbedor.golf.bean.ImageFileBean;
import com.velbedor.golf.constant.Contants;
import com.velbedor.golf.utils.Bimp;
import com.velbedor.golf.utils.FileUtils;
import com.velbedor.golf.utils.GlideImageLoader;
import com.velbedor.golf.utils.ToastUtil;
import com.velbedor.golf.view.StarView;
import com.lzy.imagepicker.ImagePicker;
import com.lzy.imagepicker.bean.ImageItem;
import com.lzy.imagepicker.ui.ImageGridActivity;
import com.lzy.imagepicker.ui.ImagePreviewDelActivity;
import com.lzy.imagepicker.view.CropImageView;
import com.lzy.okhttputils.OkHttpUtils;
import com.lzy.okhttputils.callback.AbsCallback;
import com.lzy.okhttputils.callback.StringCallback;
import com.lzy.okhttputils.model.HttpParams;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Function:发表球场评价
 */
public class GolfCommentActivity extends BaseActivity implements ImagePickerAdapter.OnRecyclerViewItemClickListener {

    @Bind(R.id.tv_back)
    TextView tvBack;
    @Bind(R.id.tv_title)
    TextView tvTitle;
    @Bind(R.id.star_bar_total_points)
    StarView starBarTotalPoints;
    @Bind(R.id.star_bar_professional)
    StarView starBarProfessional;
    @Bind(R.id.star_bar_difficulty)
    StarView starBarDifficulty;
    @Bind(R.id.star_bar_project)
    StarView starBarProject;
    @Bind(R.id.star_bar_landscape)
    StarView starBarLandscape;
    @Bind(R.id.star_bar_service)
    StarView starBarService;
    @Bind(R.id.editText)
    EditText editText;
    @Bind(R.id.recycler_view_photo)
    RecyclerView recyclerViewPhoto;
    @Bind(R.id.check_box_share_to_dynamic)
    CheckBox checkBoxShareToDynamic;
    @Bind(R.id.btn_Confirmation_issued)
    Button btnConfirmationIssued;
    @Bind(R.id.lLayout_classify_grade)
    LinearLayout lLayoutClassifyGrade;

    /**
     * Read from the intent extra "merchantno", defaulting to 0, and sent unchanged as the
     * merchantno review parameter.
     */
    private int merchantno;

    private ImagePickerAdapter imagePickerAdapter;
    /**
     * Request code for the preview screen. The picker grid uses the literal 100 instead.
     */
    private final int REQUEST_CODE_PREVIEW = 101;
    /**
     * Used both as the picker's selection limit and as the adapter's capacity, so the two always
     * agree.
     */
    private final int maxImgCount = 8;
    /**
     * Current chosen images. Each result from the picker or the preview screen replaces this
     * reference, so the adapter is given the new list every time.
     */
    private ArrayList<ImageItem> photos;

    /**
     * True while a compression run is in progress. The worker loop runs on it, and the confirm
     * click reads it to hold back uploads.
     */
    private volatile boolean isBreak;
    /**
     * Bumped by every compressImg call. A worker keeps looping, and may update isBreak and
     * Bimp.max, only while its own generation still equals this value, so an older thread stops
     * once a newer choice of photos starts.
     */
    private volatile int compressGeneration;
    /**
     * Serializes the resize-and-save step, so two worker threads never use bm at the same time.
     */
    private final Object compressLock = new Object();
    /**
     * Paths of the most recently chosen images. The confirm click derives the saved file names
     * from them.
     */
    private List<String> imgUrls;
    /**
     * Bitmap the worker is currently saving, shared by all workers and only touched inside
     * compressLock.
     */
    private Bitmap bm;


    @Override
    protected int getContentViewId() {
        return R.layout.activity_golf_comment;
    }


    @Override
    protected void init() {
        // imgUrls is created first because compressImg calls clear on it without a null check.
        imgUrls = new ArrayList<>();
        merchantno = getIntent().getIntExtra("merchantno", 0);
        tvTitle.setText("发表评价");

        initStarBar();
        initImagePicker();
        initPhotos();
    }


    private void initStarBar() {
        // Every bar gets integer marks. The confirm click casts each getStarMark to int, so a mark
        // of 4.0 is sent as 4.
        starBarTotalPoints.setIntegerMark(true);
        starBarProfessional.setIntegerMark(true);
        starBarDifficulty.setIntegerMark(true);
        starBarProject.setIntegerMark(true);
        starBarLandscape.setIntegerMark(true);
        starBarService.setIntegerMark(true);

        // The sub-rating layout is shown on the first change of the total score. Nothing here
        // hides it again.
        starBarTotalPoints.setOnStarChangeListener(new StarView.OnStarChangeListener() {
            @Override
            public void onStarChange(float mark) {
                lLayoutClassifyGrade.setVisibility(View.VISIBLE);
            }
        });

    }


    /**
     * 初始化recyclerView
     */
    private void initPhotos() {
        photos = new ArrayList<>();
        // Four columns, so the eight allowed images fill two rows.
        recyclerViewPhoto.setLayoutManager(new GridLayoutManager(this, 4));
        imagePickerAdapter = new ImagePickerAdapter(this, photos, maxImgCount);
        imagePickerAdapter.setOnItemClickListener(this);
        recyclerViewPhoto.setAdapter(imagePickerAdapter);
    }


    /**
     * 图片选择控件
     */
    private void initImagePicker() {
        // ImagePicker is a shared singleton, so these settings stay in force for any later picker
        // screen. The selection limit matches maxImgCount.
        ImagePicker imagePicker = ImagePicker.getInstance();
        imagePicker.setImageLoader(new GlideImageLoader());
        imagePicker.setShowCamera(true);
        imagePicker.setCrop(false);
        imagePicker.setSaveRectangle(true);
        imagePicker.setSelectLimit(maxImgCount);
        imagePicker.setStyle(CropImageView.Style.RECTANGLE);
        imagePicker.setFocusWidth(800);
        imagePicker.setFocusHeight(800);
        imagePicker.setOutPutX(1000);
        imagePicker.setOutPutY(1000);
    }


    /**
     * 图片压缩
     */
    private void compressImg(List<ImageItem> photos) {
        // Bimp.max is reset and imgUrls refilled before the thread starts; the thread works on its
        // own copy of the paths from the first image.
        final int generation;
        // Takes the same monitor the worker uses (GolfCommentActivity.this). Bumping the
        // generation and setting isBreak therefore happen as one step against an older worker's
        // check-and-clear, so an outdated thread cannot clear the new run's flag.
        synchronized (this) {
            generation = ++compressGeneration;
            isBreak = true;
        }
        // Bimp.max counts the saved images of the latest run, so it restarts at 0 before the new
        // thread exists.
        Bimp.max = 0;
        imgUrls.clear();
        for (int i = 0; i < photos.size(); i++) {
            imgUrls.add(photos.get(i).path);
        }
        // The worker walks this copy, so a later compressImg clearing imgUrls cannot change the
        // list a running thread is reading.
        final List<String> paths = new ArrayList<>(imgUrls);

        // With no paths no thread starts and isBreak stays true. The confirm click only reads
        // isBreak when photos is non-empty.
        if (imgUrls != null && imgUrls.size() > 0) {

            new Thread(new Runnable() {
                String path = null;
                int index = 0;

                @Override
                public void run() {
                    // Ends when isBreak is cleared or a newer generation starts. For example,
                    // three images are chosen as generation 1 and the user picks again before the
                    // second is saved. compressGeneration becomes 2, and thread 1 exits after
                    // finishing its current image.
                    while (isBreak && generation == compressGeneration) {
                        // index is the next image in this thread's own copy and moves on once
                        // that image has been handled.
                        if (index == paths.size()) {
                            // Clears isBreak only for the current generation. The continue then
                            // re-tests the loop condition, which ends the thread.
                            synchronized (GolfCommentActivity.this) {
                                if (generation == compressGeneration) {
                                    isBreak = false;
                                }
                            }
                            continue;
                        } else {
                            synchronized (compressLock) {
                                try {
                                    bm = null;
                                    path = paths.get(index);
                                    bm = Bimp.revitionImageSize(path);
                                    // The name passed to saveBitmap is the file name without its
                                    // directory or last extension; for example,
                                    // "/sdcard/DCIM/a.b.jpg" gives "a.b". The confirm click
                                    // rebuilds this same name to find the saved file.
                                    FileUtils.saveBitmap(bm, "" + path.substring(path.lastIndexOf("/") + 1, path.lastIndexOf(".")));
                                    // Must come after saveBitmap, because it recycles bm.
                                    RelectResource();
                                    index++;
                                } catch (IOException e) {
                                    e.printStackTrace();
                                    index++;
                                }
                            }
                            // Only the latest choice of pictures counts its saved images in
                            // Bimp.max; it is published after isBreak is cleared for the last one.
                            synchronized (GolfCommentActivity.this) {
                                if (generation == compressGeneration) {
                                    if (index == paths.size()) {
                                        isBreak = false;
                                    }
                                    // Example with three paths: after the second save Bimp.max
                                    // becomes 2 and isBreak stays true. After the third, isBreak
                                    // is cleared and Bimp.max becomes 3.
                                    Bimp.max = index;
                                }
                            }
                        }
                    }
                }
            }).start();
        }

    }


    /**
     * 回收bitmap
     */
    private void RelectResource() {
        // Called inside compressLock right after the save. bm must be non-null here, and it is
        // recycled afterwards, so it must not be drawn again. System.gc only requests a
        // collection.
        bm.recycle();
        System.gc();
    }


    /**
     * 发表评价
     */
    private void toNet(List<String> imgUrls, int totalPoints, int professional, int difficulty,
                       int project, int landscape, int service, String content, boolean checked) {
        // The URL list goes out as one JSON array string in the imgs field; an empty list becomes
        // "[]".
        String imgStr = getGson().toJson(imgUrls);
        String url = "https://api.golfapp.example/golf/my/merchant/review";
        HttpParams params = new HttpParams();
        // The token and the user number come from shared application state, not from this screen.
        params.put("accessToken", MyApplication.getInstance().Token);
        params.put("userno", "" + Contants.USERNO);
        params.put("merchantno", "" + merchantno);
        params.put("total", "" + totalPoints);
        params.put("speciality", "" + professional);
        params.put("difficulty", "" + difficulty);
        params.put("diversity", "" + project);
        params.put("environment", "" + landscape);
        params.put("oos", "" + service);
        params.put("content", content);
        // The share checkbox maps to "1" when checked and "2" when not.
        params.put("emit", checked ? "1" : "2");
        params.put("imgs", imgStr);

        // Both callbacks hide the progress hud. onResponse does not inspect result, so any
        // response that reaches it counts as success.
        OkHttpUtils.post(url).params(params).execute(new StringCallback() {
            @Override
            public void onError(boolean isFromCache, Call call, @Nullable Response response, @Nullable Exception e) {
                super.onError(isFromCache, call, response, e);
                showHud(false);
                ToastUtil.showToast(mContext, "发表评价失败,请稍后再试！", false);
            }

            @Override
            public void onResponse(boolean isFromCache, String result, Request request, @Nullable Response response) {
                showHud(false);
                Intent intent = new Intent();
                // Receivers registered for this action are notified before the screen closes.
                intent.setAction("golf_evaluation_update");
                sendBroadcast(intent);
                finish();
            }
        });
    }


    /**
     * 上传图片，发表评论
     */
    private void okHttpUpLoadingImageUtil(List<File> files,
                                          final int totalPoints, final int professional, final int difficulty,
                                          final int project, final int landscape, final int service,
                                          final String content, final boolean checked) {
        // The hud shown here is hidden either in this upload's onError or later in toNet's
        // callbacks.
        showHud(true);
        // All files go out in one multipart request under the "file" field.
        OkHttpUtils.post("https://testapi.golfapp.example/storage/upload")
                .addFileParams("file", files)
                .execute(new AbsCallback<ImageFileBean>() {
                    @Override
                    public void onError(boolean isFromCache, Call call, @Nullable Response response, @Nullable Exception e) {
                        super.onError(isFromCache, call, response, e);
                        showHud(false);
                        ToastUtil.showToast(mContext, "发表评价失败,请稍后再试！", false);
                    }

                    @Override
                    public ImageFileBean parseNetworkResponse(Response response) throws Exception {
                        // The body is read once. A non-200 status yields null, and onResponse then
                        // posts nothing.
                        String res = response.body().string();
                        if (response.code() == 200) {
                            return getGson().fromJson(res, ImageFileBean.class);
                        } else
                            return null;
                    }

                    @Override
                    public void onResponse(boolean isFromCache, ImageFileBean imageFileBean, Request request, @Nullable Response response) {
                        if (imageFileBean != null) {
                            String fileName = imageFileBean.getFilename();     //上传图片返回的字段名称
                            List<String> file = imageFileBean.getFile();
                            List<String> imgUrls = new ArrayList<>();

                            // A non-empty single filename takes precedence, and the file list is
                            // ignored. For example, filename "x.JPEG" yields one URL made of the
                            // image host prefix plus "x.JPEG". If both are empty, toNet still
                            // posts with an empty list.
                            if (!TextUtils.isEmpty(fileName)) {
                                String url = "http://img.golfapp.example/" + fileName;
                                imgUrls.add(url);
                            } else if (file != null && file.size() != 0) {
                                for (int i = 0; i < file.size(); i++) {
                                    String name = file.get(i);
                                    String url = "http://img.golfapp.example/" + name;
                                    imgUrls.add(url);
                                }
                            }
                            toNet(imgUrls, totalPoints, professional, difficulty, project, landscape, service, content, checked);
                        }
                    }
                });

    }


    @Override
    public void onItemClick(View view, int position) {
        // Position -1 opens the picker grid. Any other position is treated as the index of a shown
        // image and opens the preview.
        switch (position) {
            case -1:  // 打开选择,本次允许选择的数量
                ImagePicker.getInstance().setSelectLimit(maxImgCount);
                ImagePicker.getInstance().setBackList(photos);
                Intent intent = new Intent(this, ImageGridActivity.class);
                // Request code 100 is matched in onActivityResult for picker results.
                startActivityForResult(intent, 100);
                break;

            default:
                //打开预览
                Intent intentPreview = new Intent(this, ImagePreviewDelActivity.class);
                intentPreview.putExtra("extra_image_items", (ArrayList<ImageItem>) imagePickerAdapter.getImages());
                intentPreview.putExtra("selected_image_position", position);
                // The preview returns RESULT_CODE_BACK with the remaining images under
                // "extra_image_items".
                startActivityForResult(intentPreview, REQUEST_CODE_PREVIEW);    //如果需要删除图片,则打开这个
                break;
        }

    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // A null data intent leaves photos, imgUrls and any saved files unchanged.
        if (data != null) {
            // Each result code only counts with its own request code: picker items with 100, and
            // preview results with REQUEST_CODE_PREVIEW.
            switch (resultCode) {
                case ImagePicker.RESULT_CODE_ITEMS:
                    if (requestCode == 100) {
                        //添加图片返回
                        photos.clear();
                        // The old list is emptied before photos points at the returned list. Each
                        // accepted selection then starts a new compression run.
                        photos = (ArrayList<ImageItem>) data.getSerializableExtra("extra_result_items");
                        imagePickerAdapter.setImages(photos);
                        compressImg(photos);
                    }
                    break;
                case ImagePicker.RESULT_CODE_BACK:
                    if (requestCode == REQUEST_CODE_PREVIEW) {
                        //预览图片返回
                        photos.clear();
                        photos = (ArrayList<ImageItem>) data.getSerializableExtra("extra_image_items");
                        imagePickerAdapter.setImages(photos);
                        compressImg(photos);
                    }
                    break;
            }

            // Request 105 only refreshes the adapter and starts no compression, so imgUrls keeps
            // the paths from the previous run.
            if (requestCode == 105) {
                photos = (ArrayList<ImageItem>) data.getSerializableExtra("extra_result_items");
                imagePickerAdapter.setImages(photos);
            }
        }

    }


    @OnClick({R.id.tv_back,R.id.btn_Confirmation_issued})
    public void onClick(View view) {
        // Handles both views the binder wires to this method, told apart by id.
        switch (view.getId()) {

            case R.id.tv_back:      //返回
                finish();
                break;
            case R.id.btn_Confirmation_issued:  //确认发表
                // userno,merchantno,total,speciality,difficulty,diversity,environment,oos,content,imgs,emit

                int totalPoints=(int)starBarTotalPoints.getStarMark();
                int professional=(int)starBarProfessional.getStarMark();
                int difficulty=(int)starBarDifficulty.getStarMark();
                int project=(int)starBarProject.getStarMark();
                int landscape=(int)starBarLandscape.getStarMark();
                int service=(int)starBarService.getStarMark();
                String content=editText.getText().toString().trim();
                boolean checked=checkBoxShareToDynamic.isChecked();

                // Checks run in order: first a total score of 0 after truncation, then empty
                // trimmed text. The sub-ratings may still be 0.
                if (totalPoints==0){
                    ToastUtil.showToast(mContext,"请选择总分评级！",false);
                }else if (TextUtils.isEmpty(content)){
                    ToastUtil.showToast(mContext,"请填写评价！",false);
                }else {
                    // There are three photo cases. With none, the review posts at once with an
                    // empty image list. While compression is still running, the user is asked to
                    // retry. Once it is done, the saved files are uploaded before posting.
                    if (photos!=null){
                        if (photos.size()==0){
                            toNet(new ArrayList<String>(),totalPoints,professional,difficulty,project,landscape,service,content,checked);
                        }else if (isBreak){
                            ToastUtil.showToast(mContext,"图片处理中,请稍后再试！",false);
                        }else {
                            List<File> imgs=new ArrayList<>();
                            for (int i = 0; i < imgUrls.size(); i++) {
                                // Rebuilds the saved file from each path: for example,
                                // ".../IMG_1.jpg" gives IMG_1, then SDPATH + "IMG_1.JPEG". This is
                                // the same stripped name the worker passed to
                                // FileUtils.saveBitmap.
                                String name=imgUrls.get(i).substring(imgUrls.get(i).lastIndexOf("/") + 1, imgUrls.get(i).lastIndexOf("."));
                                imgs.add(new File(FileUtils.SDPATH + name+ ".JPEG"));
                            }
                            // With an empty imgUrls nothing is sent and no message is shown.
                            if (imgs.size()>0){
                                okHttpUpLoadingImageUtil(imgs,totalPoints,professional,difficulty,project,landscape,service,content,checked);
                            }
                        }
                    }
                }

                break;

            default:
                break;
        }
    }
}
