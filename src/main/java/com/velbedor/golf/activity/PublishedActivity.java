/*
 * Collects a post made of text, up to nine images, an optional location and an optional topic, and
 * submits it. Images live in photos. The picker adapter displays that list, and the picker,
 * preview and location screens replace it through onActivityResult with request codes 100, 101 and
 * 102. Tapping the publish action posts at once when there are no images. Otherwise it uploads all
 * images first and feeds the returned file names into publish. Success finishes with RESULT_OK and
 * type 1.
 */
package com.velbedor.golf.activity;

import android.content.Intent;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.TextView;

import com.velbedor.golf.R;
import com.velbedor.golf.activity.common.BaseActivity;
import com.velbedor.golf.adapter.ImagePickerAdapter;
import com.velbedor.golf.adapter.PublishedAdpater;
import com.velbedor.golf.application.MyApplication;
import com.velbedor.golf.bean.DynamicLoCationBean;
import com.velbedor.golf.bean.GolfModelBean;
import com.velbedor.golf.bean.ImageFileBean;
import com.velbedor.golf.bean.PublishedBean;
import com.velbedor.golf.constant.Contants;
import com.velbedor.golf.constant.Url;
import com.velbedor.golf.utils.GlideImageLoader;
import com.velbedor.golf.utils.ToastUtil;
import com.lzy.imagepicker.ImagePicker;
import com.lzy.imagepicker.bean.ImageItem;
import com.lzy.imagepicker.ui.ImageGridActivity;
import com.lzy.imagepicker.ui.ImagePreviewDelActivity;
import com.lzy.okhttputils.OkHttpUtils;
import com.lzy.okhttputils.callback.AbsCallback;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.Request;
import okhttp3.Response;

/**
 * 发表动态：文字、图片、所在位置和话题。成功后以 type=1 返回。
 * 计分卡分享时 "name" 带来截图的本地路径，作为第一张图片
 */
public class PublishedActivity extends BaseActivity implements ImagePickerAdapter.OnRecyclerViewItemClickListener, View.OnClickListener {

    /**
     * Cap handed both to the adapter and to the picker's select limit.
     */
    private final int maxImgCount = 9;
    private EditText editContent;
    private TextView textLocation;
    private TextView textTopic;
    private ImagePickerAdapter imagePickerAdapter;
    /**
     * Current image list: it starts with the intent's path, if any, and picker and preview results
     * replace it as a whole.
     */
    private ArrayList<ImageItem> photos;
    /**
     * Chosen location and topic stay null until the user picks one, and publish sends empty
     * strings for null.
     */
    private DynamicLoCationBean locationBean;
    private GolfModelBean topic;

    @Override
    protected int getContentViewId() {
        return R.layout.activity_published;
    }

    @Override
    protected void init() {
        ((TextView) findViewById(R.id.text_title)).setText("发表动态");
        TextView textRight = (TextView) findViewById(R.id.text_right);
        textRight.setText("发表");
        textRight.setVisibility(View.VISIBLE);
        textRight.setOnClickListener(this);
        findViewById(R.id.rllayout_base_back).setOnClickListener(this);
        editContent = (EditText) findViewById(R.id.edt_published_content);
        textLocation = (TextView) findViewById(R.id.text_published_location);
        textLocation.setOnClickListener(this);
        textTopic = (TextView) findViewById(R.id.text_published_topic);

        photos = new ArrayList<>();
        // A non-empty name extra is a local image path added as the first photo. The picker later
        // gets this list as its back list, so it stays selected.
        String name = getIntent().getStringExtra("name");
        if (!TextUtils.isEmpty(name)) {
            photos.add(new ImageItem(name));
        }
        RecyclerView recyclerView = (RecyclerView) findViewById(R.id.recycler_published_photo);
        // Four thumbnails per row.
        recyclerView.setLayoutManager(new GridLayoutManager(this, 4));
        imagePickerAdapter = new ImagePickerAdapter(this, photos, maxImgCount);
        imagePickerAdapter.setOnItemClickListener(this);
        recyclerView.setAdapter(imagePickerAdapter);

        // 话题来自动态"话题"页加载的列表
        final ArrayList<GolfModelBean> topics = Contants.TOPICLIST == null ? new ArrayList<GolfModelBean>() : Contants.TOPICLIST;
        // A null Contants.TOPICLIST falls back to an empty list above, so the grid then shows no
        // topics.
        GridView gridTopic = (GridView) findViewById(R.id.grid_published_topic);
        gridTopic.setAdapter(new PublishedAdpater(mContext, topics, R.layout.item_published_topic));
        gridTopic.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Each tap replaces the previous topic and shows its name in the label.
                topic = topics.get(position);
                textTopic.setText("话题：" + topic.getName());
            }
        });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.rllayout_base_back:
                finish();
                break;
            case R.id.text_published_location:
                startActivityForResult(new Intent(mContext, DynamicCommentLocationActivity.class), 102);
                break;
            case R.id.text_right:
                // Text is trimmed, so whitespace-only input counts as empty. The post stops with a
                // toast only when both text and images are empty; images alone are enough to post.
                String content = editContent.getText().toString().trim();
                if (TextUtils.isEmpty(content) && photos.isEmpty()) {
                    ToastUtil.showToast(mContext, "请输入内容", false);
                } else if (photos.isEmpty()) {
                    // With no images, publish is called directly with an empty list, which Gson
                    // writes as [].
                    showHud(true);
                    publish(content, new ArrayList<String>());
                } else {
                    // With images the HUD stays on through both upload and publish. Either error
                    // callback, or the final publish response, hides it.
                    showHud(true);
                    upload(content);
                }
                break;
        }
    }

    @Override
    public void onItemClick(View view, int position) {
        // Position -1 opens the multi-select grid, seeded with photos so earlier picks stay
        // checked. Any other position opens the preview of that image with the full list.
        if (position == -1) {
            ImagePicker imagePicker = ImagePicker.getInstance();
            imagePicker.setImageLoader(new GlideImageLoader());
            imagePicker.setSelectLimit(maxImgCount);
            imagePicker.setBackList(photos);
            startActivityForResult(new Intent(this, ImageGridActivity.class), 100);
        } else {
            Intent intentPreview = new Intent(this, ImagePreviewDelActivity.class);
            intentPreview.putExtra(ImagePicker.EXTRA_IMAGE_ITEMS, photos);
            intentPreview.putExtra(ImagePicker.EXTRA_SELECTED_IMAGE_POSITION, position);
            startActivityForResult(intentPreview, 101);
        }
    }

    @Override
    @SuppressWarnings("unchecked")
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A child screen that returns no data changes nothing.
        if (data == null) {
            return;
        }
        if (requestCode == 100 && resultCode == ImagePicker.RESULT_CODE_ITEMS) {
            // The returned list replaces photos and goes to the adapter, so later taps,
            // setBackList and upload all use the new list.
            photos = (ArrayList<ImageItem>) data.getSerializableExtra(ImagePicker.EXTRA_RESULT_ITEMS);
            imagePickerAdapter.setImages(photos);
        } else if (requestCode == 101 && resultCode == ImagePicker.RESULT_CODE_BACK) {
            photos = (ArrayList<ImageItem>) data.getSerializableExtra(ImagePicker.EXTRA_IMAGE_ITEMS);
            imagePickerAdapter.setImages(photos);
        } else if (requestCode == 102 && resultCode == 101) {
            locationBean = (DynamicLoCationBean) data.getSerializableExtra("locationBean");
            textLocation.setText(locationBean.getName());
        }
    }

    /**
     * 先上传图片，得到图片地址后发表
     */
    private void upload(final String content) {
        // Every image goes as a file part under the same key in one request. The reply holds
        // either one filename or a file array, and each name is prefixed with Url.IMGPATH. For
        // file = [x, y], publish gets IMGPATH + x and IMGPATH + y. If neither field is set, the
        // post goes out with no images.
        List<File> files = new ArrayList<>();
        for (int i = 0; i < photos.size(); i++) {
            files.add(new File(photos.get(i).path));
        }
        OkHttpUtils.post(Url.UPLOAD)
                .tag(this)
                .addFileParams("file", files)
                .execute(new AbsCallback<ImageFileBean>() {
                    @Override
                    public ImageFileBean parseNetworkResponse(Response response) throws Exception {
                        return getGson().fromJson(response.body().string(), ImageFileBean.class);
                    }

                    @Override
                    public void onError(boolean isFromCache, Call call, @Nullable Response response, @Nullable Exception e) {
                        super.onError(isFromCache, call, response, e);
                        // An upload failure ends the flow here and publish is never called.
                        showHud(false);
                        ToastUtil.showToast(mContext, getString(R.string.net_error), false);
                    }

                    @Override
                    public void onResponse(boolean isFromCache, ImageFileBean imageFileBean, Request request, @Nullable Response response) {
                        List<String> imgUrls = new ArrayList<>();
                        if (!TextUtils.isEmpty(imageFileBean.getFilename())) {
                            imgUrls.add(Url.IMGPATH + imageFileBean.getFilename());
                        } else if (imageFileBean.getFile() != null) {
                            for (String name : imageFileBean.getFile()) {
                                imgUrls.add(Url.IMGPATH + name);
                            }
                        }
                        // The HUD is left on; publish hides it when its own request finishes.
                        publish(content, imgUrls);
                    }
                });
    }

    private void publish(String content, List<String> imgUrls) {
        // The 不显示 entry means no location, so it and a null choice both send an empty address.
        String address = locationBean == null || "不显示".equals(locationBean.getName()) ? "" : locationBean.getName();
        // The token goes as a form field, images as a JSON array string, and category as the topic
        // number or an empty string.
        OkHttpUtils.post(Url.RELEASE_POST)
                .tag(this)
                .params("accessToken", MyApplication.getInstance().Token)
                .params("summary", content)
                .params("images", getGson().toJson(imgUrls))
                .params("address", address)
                .params("category", topic == null ? "" : "" + topic.getCategoryno())
                .execute(new AbsCallback<PublishedBean>() {
                    @Override
                    public PublishedBean parseNetworkResponse(Response response) throws Exception {
                        return getGson().fromJson(response.body().string(), PublishedBean.class);
                    }

                    @Override
                    public void onError(boolean isFromCache, Call call, @Nullable Response response, @Nullable Exception e) {
                        super.onError(isFromCache, call, response, e);
                        showHud(false);
                        ToastUtil.showToast(mContext, getString(R.string.net_error), false);
                    }

                    @Override
                    public void onResponse(boolean isFromCache, PublishedBean bean, Request request, @Nullable Response response) {
                        showHud(false);
                        // Only code 0 counts as success. A null body or any other code keeps the
                        // screen open with the failure toast.
                        if (bean != null && bean.getCode() == 0) {
                            ToastUtil.showToast(mContext, "发表成功", false);
                            Intent intent = new Intent();
                            intent.putExtra("type", 1);
                            // The caller gets RESULT_OK with type 1 in the result intent.
                            setResult(RESULT_OK, intent);
                            finish();
                        } else {
                            ToastUtil.showToast(mContext, "发表失败", false);
                        }
                    }
                });
    }
}
