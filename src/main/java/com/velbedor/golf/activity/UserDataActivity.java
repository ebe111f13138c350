/*
 * Shows a golf user's profile for editing and sends it to the server. init loads the provinces and
 * each province's cities from MyDBhelper, then fills the form from either an InfoBean extra
 * (editing) or a RegisterComBean extra (after registration, with the back area hidden). Picker
 * callbacks (selectOption, setdate) and the radio listener write the chosen values into the shared
 * fields time, age, province, city and sex, which UpData later posts. A new avatar goes from
 * camera or gallery through a crop intent, is saved locally and then uploaded, and the upload
 * response replaces the avatar URL. A tap on the right title text validates the form in behindData
 * and submits it through UpData; on success the activity finishes, and in the registration flow
 * (type 2) it also saves the login session first.
 */
package com.velbedor.golf.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.provider.MediaStore;
import android.support.annotation.Nullable;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.bigkoo.pickerview.OptionsPickerView;
import com.bigkoo.pickerview.TimePickerView;
import com.velbedor.golf.R;
import com.velbedor.golf.activity.common.BaseActivity;
import com.velbedor.golf.application.MyApplication;
import com.velbedor.golf.bean.DateAndTimeBean;
import com.velbedor.golf.bean.ErrorBean;
import com.velbedor.golf.bean.ImgBean;
import com.velbedor.golf.bean.RegisterComBean;
import com.velbedor.golf.bean.UserDataBean;
import com.velbedor.golf.bean.UserDetailBean;
import com.velbedor.golf.constant.Contants;
import com.velbedor.golf.db.MyDBhelper;
import com.velbedor.golf.utils.BasePopWindow;
import com.velbedor.golf.utils.CalculateAgeUtil;
import com.velbedor.golf.utils.DBUtils;
import com.velbedor.golf.utils.EditTextMoveEndUtil;
import com.velbedor.golf.utils.PopDataSelectorUtil;
import com.velbedor.golf.utils.SPUtil;
import com.velbedor.golf.utils.ToastUtil;
import com.velbedor.golf.view.circleImage.CircleImageView;
import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.lzy.okhttputils.OkHttpUtils;
import com.lzy.okhttputils.cache.CacheMode;
import com.lzy.okhttputils.callback.AbsCallback;
import com.lzy.okhttputils.request.PostRequest;
import com.squareup.picasso.Picasso;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;

import okhttp3.Call;
import okhttp3.Request;
import okhttp3.Response;

public class UserDataActivity extends BaseActivity implements PopDataSelectorUtil.onOptionListener, PopDataSelectorUtil.ontimeListener, BasePopWindow.CancelCall, BasePopWindow.LayoutCall, RadioGroup.OnCheckedChangeListener, TextWatcher {
    @Bind(R.id.btn_left)
    ImageView btnLeft;
    @Bind(R.id.rllayout_base_back)
    RelativeLayout rllayoutBaseBack;
    @Bind(R.id.text_title)
    TextView textTitle;
    @Bind(R.id.edt_golf_booking_search)
    EditText edtGolfBookingSearch;
    @Bind(R.id.llayout_search)
    LinearLayout llayoutSearch;
    @Bind(R.id.iv_right)
    ImageView ivRight;
    @Bind(R.id.text_right)
    TextView textRight;
    @Bind(R.id.img_title_right)
    ImageView imgTitleRight;
    @Bind(R.id.flayout_base_title_right)
    FrameLayout flayoutBaseTitleRight;
    @Bind(R.id.llayout_title)
    LinearLayout llayoutTitle;
    @Bind(R.id.viewXuxian)
    View viewXuxian;
    @Bind(R.id.img_userdata_head)
    CircleImageView imgUserdataHead;
    @Bind(R.id.llayout_userdata)
    LinearLayout llayoutUserdata;
    @Bind(R.id.radio_sex_man)
    RadioButton radioSexMan;
    @Bind(R.id.radio_sex_woman)
    RadioButton radioSexWoman;
    @Bind(R.id.radio_group)
    RadioGroup radioGroup;
    @Bind(R.id.text_userdata_age_key)
    TextView textUserdataAgeKey;
    @Bind(R.id.edit_userdata_age)
    TextView editUserdataAge;
    @Bind(R.id.text_userdata_adress)
    TextView textUserdataAdress;
    @Bind(R.id.edit_userdata_sign)
    EditText editUserdataSign;
    @Bind(R.id.text_userdata_label)
    TextView textUserdataLabel;
    @Bind(R.id.edit_userdata_almost)
    EditText editUserdataAlmost;
    @Bind(R.id.text_userdata_golf_age)
    TextView textUserdataGolfAge;
    @Bind(R.id.llayout_user_data_main)
    LinearLayout llayoutUserDataMain;
    @Bind(R.id.edit_userdata_name)
    EditText editUserdataName;
    @Bind(R.id.edit_userdata_myname)
    EditText editUserdataMyname;
    @Bind(R.id.text_user_data_is_see)
    CheckBox textUserDataIsSee;
    /**
     * The avatar source popup returned by BasePopWindow; it is only dismissed in cilk and
     * itemsClik, after onClick has created it.
     */
    private PopupWindow pop;
    private ArrayList<String> poplist;
    /**
     * Gender as sent to the server: 1 for the first radio button, 0 for the second. A loaded value
     * of 2 is shown as the first button and rewritten to 1.
     */
    private int sex;
    private OptionsPickerView pvOptions;
    private TimePickerView pvTime;
    /**
     * Tells selectOption which picker produced the result: 1 for the golf age list and 2 for
     * province and city. It must be set before the picker opens.
     */
    private int type;
    private ArrayList<DateAndTimeBean> options1ItemsHole;
    /**
     * The birthday as yyyy-MM-dd, posted as birthday.
     */
    private String time;
    /**
     * The date golf was started, posted as golf_age. It is loaded from the bean or rebuilt in
     * selectOption as year-month-day, without zero padding.
     */
    private String age;
    private MyDBhelper dBhelper;
    private ArrayList<DateAndTimeBean> Province;
    private ArrayList<DateAndTimeBean> City;
    /**
     * This list is index-aligned with Province: options2Items.get(i) holds the cities of
     * Province.get(i), so both picker indices resolve against the pair.
     */
    private ArrayList<ArrayList<DateAndTimeBean>> options2Items;
    private String province;
    private String city;
    private UserDetailBean.InfoBean infoBean;
    private static final int CAMERA_REQUEST_CODE = 1;
    private static final int IMAGE_REQUEST_CODE = 0;
    private static final int RESULT_REQUEST_CODE = 2;
    /**
     * The camera writes to this DCIM file, and onActivityResult reads the same path back, so both
     * places must build it identically.
     */
    private static final String IMAGE_FILE_NAME = "image.jpg";
    private Intent intent;
    private Intent lastIntent;
    private String[] newFileName;
    private String filename;
    private int userno;
    DBUtils dbUtils;
    private String TAG = "UserDataActivity";
    /**
     * The avatar URL sent by UpData. It starts as Contants.AVATAR and is replaced only after a
     * successful upload.
     */
    private String avatar;
    private String url;
    /**
     * The response from a failed upload, stored so the handler can inspect it; null when no
     * response arrived.
     */
    private Response newResponse;
    private String accessToken;
    /**
     * Message 11 comes from the upload's onError. With no response, a network error toast is
     * shown. A 400 response whose body parses to error code 102001 shows a re-login toast and
     * starts LoginActivity for result 101. Any other outcome is ignored.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 11:
                    if (newResponse == null) {
                        ToastUtil.showToast(mContext, getString(R.string.net_error), false);
                    } else if (newResponse.code() == 400) {
                        try {
                            String err = newResponse.body().string();
                            ErrorBean errorBean = new Gson().fromJson(err, ErrorBean.class);
                            if (errorBean != null && errorBean.getCode() == 102001) {
                                ToastUtil.showToast(mContext, getString(R.string.restart_login), false);
                                Intent intent = new Intent(mContext, LoginActivity.class);
                                intent.putExtra("index", 15);
                                startActivityForResult(intent, 101);
                            }
                        } catch (IOException | JsonParseException e) {
                            e.printStackTrace();
                        }
                    }
                    break;
            }
        }
    };
    /**
     * Read from the type extra, with -1 if absent. The value 2 selects the registration behaviour:
     * the back key is swallowed, and a successful submit saves the session instead of calling
     * setfile.
     */
    private int mytype;

    @Override
    protected int getContentViewId() {
        return R.layout.activity_user_data;
    }

    /**
     * Province must be filled before the city loop, because each city list is looked up by its
     * province code. The text watcher is added before the form is filled, so the nickname set by
     * initData or initRegisterData already runs onTextChanged.
     */
    @Override
    protected void init() {

        dbUtils = DBUtils.getInstance(mContext);
        poplist = new ArrayList<>();
        options2Items = new ArrayList<>();
        Province = new ArrayList<>();
        dBhelper = new MyDBhelper(mContext);
        Province = dBhelper.getProvince();
        textTitle.setText("用户资料");
        textRight.setVisibility(View.VISIBLE);
        textRight.setText("完成");
        avatar = Contants.AVATAR;
        //遍历二级城市数据源
        for (int i = 0; i < Province.size(); i++) {
            City = getSecondItem(Province.get(i).getCode());
            options2Items.add(City);
        }
        poplist.add("拍照");
        poplist.add("从相册选择");
        // The first radio button is checked by default, so an unrecognised gender value from the
        // server still leaves a button selected.
        radioSexMan.setChecked(true);
        lastIntent = getIntent();
        infoBean = (UserDetailBean.InfoBean) getIntent().getSerializableExtra("bean");
        RegisterComBean registerComBean = (RegisterComBean) getIntent().getSerializableExtra("userbean");
        mytype = getIntent().getIntExtra("type", -1);
        editUserdataName.addTextChangedListener(this);
        // Without an InfoBean extra, the RegisterComBean extra is required, because
        // initRegisterData dereferences it without a null check.
        if (infoBean != null) {
            initData();
        } else {
            rllayoutBaseBack.setVisibility(View.INVISIBLE);
            initRegisterData(registerComBean);
        }
    }

    /**
     * 取出注册界面传过来的个人信息
     *
     * @param registerComBean
     */
    private void initRegisterData(RegisterComBean registerComBean) {
        // Fills the form from the registration bean. Unlike initData, it keeps userno and
        // accessToken, and it leaves the mark checkbox untouched.
        time = registerComBean.getBirthday();
        age = registerComBean.getGolfAge();
        editUserdataMyname.setText(registerComBean.getTruename());
        userno = registerComBean.getUserno();
        Picasso.with(mContext).load(registerComBean.getAvatar()).into(imgUserdataHead);
        editUserdataName.setText(Contants.NICKNAME + "");
        if (registerComBean.getBirthday() != null) {
            // The helper's result is parsed as a double and truncated, e.g. "23.6" shows as "23岁".
            editUserdataAge.setText(Double.valueOf(CalculateAgeUtil.StartCal(registerComBean.getBirthday())).intValue() + "岁");
        } else {
            editUserdataAge.setText("0岁");
        }
        if (registerComBean.getGolfAge() != null) {
            // The golf age is stored as a start date, and StartCal returns elapsed years as text.
            // Math.round rounds it, so "4.5" shows as "5年" and "4.4" as "4年", unlike the truncated
            // age above.
            textUserdataGolfAge.setText(Math.round(Double.valueOf(CalculateAgeUtil.StartCal(registerComBean.getGolfAge() + ""))) + "年");
        } else {
            textUserdataGolfAge.setText("0年");
        }
        city = registerComBean.getCity();
        province = registerComBean.getProvince();
        textUserdataAdress.setText(registerComBean.getProvince() + "  " + registerComBean.getCity());
        editUserdataSign.setText(registerComBean.getSign());
        accessToken = registerComBean.getAccessToken();
        // String.valueOf of a null value gives "null", so this check leaves the field empty when
        // the bean has no value.
        if (!String.valueOf(registerComBean.getGolfAlmost()).equals("null")) {
            editUserdataAlmost.setText(registerComBean.getGolfAlmost() + "");
        }
        sex = registerComBean.getGender();
        // Values other than 0, 1 and 2 leave the default first button checked and keep the raw
        // value in sex.
        switch (sex) {
            case 0:
                radioSexWoman.setChecked(true);
                break;
            case 1:
                radioSexMan.setChecked(true);
                break;
            case 2:
                radioSexMan.setChecked(true);
                sex = 1;
                break;
        }
        EditTextMoveEndUtil.moveto(editUserdataName);
        EditTextMoveEndUtil.moveto(editUserdataSign);
        // The listener is attached only after the programmatic setChecked calls, so loading the
        // form does not go through onCheckedChanged.
        radioGroup.setOnCheckedChangeListener(this);
    }

    /**
     * 取出传过来的个人信息
     */
    private void initData() {
        // Mirrors initRegisterData, but reads avatar, golf age, handicap and gender from
        // infoBean.getUsers(). It also restores the mark checkbox.
        time = infoBean.getBirthday();
        age = infoBean.getUsers().getGolfAge();
        editUserdataMyname.setText(infoBean.getTruename());
        Picasso.with(mContext).load(infoBean.getUsers().getAvatar()).into(imgUserdataHead);
        editUserdataName.setText(Contants.NICKNAME + "");
        if (infoBean.getBirthday() != null) {
            editUserdataAge.setText(Double.valueOf(CalculateAgeUtil.StartCal(infoBean.getBirthday())).intValue() + "岁");
        } else {
            editUserdataAge.setText("0岁");
        }
        if (infoBean.getUsers().getGolfAge() != null) {
            textUserdataGolfAge.setText(Math.round(Double.valueOf(CalculateAgeUtil.StartCal(infoBean.getUsers().getGolfAge() + ""))) + "年");
        } else {
            textUserdataGolfAge.setText("0年");
        }
        city = infoBean.getCity();
        province = infoBean.getProvince();
        textUserdataAdress.setText(infoBean.getProvince() + "  " + infoBean.getCity());
        editUserdataSign.setText(infoBean.getSign());
        if (!String.valueOf(infoBean.getUsers().getGolfAlmost()).equals("null")) {
            editUserdataAlmost.setText(infoBean.getUsers().getGolfAlmost() + "");
        }
        sex = infoBean.getUsers().getGender();
        switch (sex) {
            case 0:
                radioSexWoman.setChecked(true);
                break;
            case 1:
                radioSexMan.setChecked(true);
                break;
            case 2:
                radioSexMan.setChecked(true);
                sex = 1;
                break;
        }
        // A mark of 0 or 1 sets the checkbox; any other value leaves it as the layout defines it.
        switch (infoBean.getMark()) {
            case 0:
                textUserDataIsSee.setChecked(false);
                break;
            case 1:
                textUserDataIsSee.setChecked(true);
                break;
        }
        EditTextMoveEndUtil.moveto(editUserdataName);
        EditTextMoveEndUtil.moveto(editUserdataSign);
        radioGroup.setOnCheckedChangeListener(this);
    }

    /**
     * 返回
     */
    @OnClick(R.id.btn_left)
    public void onClick() {
        finish();
    }


    @OnClick({
            R.id.rllayout_base_back,
            R.id.text_right,
            R.id.llayout_userdata,
            R.id.edit_userdata_age,
            R.id.text_userdata_adress,
            R.id.text_userdata_golf_age
    })
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.rllayout_base_back:
                // setfile runs before finish, so the result and the broadcast go out before the
                // activity closes.
                setfile();
                finish();
                break;
            case R.id.text_right:
                behindData();
                break;
            case R.id.llayout_userdata:
                // The returned popup is kept so that the item and close callbacks can dismiss it.
                pop = BasePopWindow.getInstance().putdata(mContext, poplist, llayoutUserDataMain, this, this);
                break;
            case R.id.edit_userdata_age:
                hiddenSofe(view);
                // The picker is shared through a singleton, so the listener is re-registered on
                // each open; setdate receives the chosen date.
                pvTime = PopDataSelectorUtil.getInstance().selectTimeData(mContext, "", true, true);
                PopDataSelectorUtil.getInstance().setTimeListener(this);
                break;
            case R.id.text_userdata_adress:
                hiddenSofe(view);
                setCityDate();
                break;
            case R.id.text_userdata_golf_age:
                hiddenSofe(view);
                // type is set before the picker opens so that selectOption reads options1 against
                // this list.
                type = 1;
                options1ItemsHole = new ArrayList<>();
                // Builds 100 entries: index i holds i+1 followed by the year string, so options1 =
                // 4 means 5 years.
                for (int i = 1; i < 101; i++) {
                    options1ItemsHole.add(new DateAndTimeBean(i + getString(R.string.year)));
                }
                pvOptions = PopDataSelectorUtil.getInstance().selectCusData(mContext, options1ItemsHole, "", false);
                PopDataSelectorUtil.getInstance().setopListener(this);
                break;
        }
    }


    /**
     * 关闭软键盘
     *
     * @param view
     */
    private void hiddenSofe(View view) {
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    /**
     * Formats with the default locale as yyyy-MM-dd; this is the format posted as birthday and the
     * fallback value for age.
     */
    private String getTime(Date date) {//可根据需要自行截取数据显示
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
        return format.format(date);
    }

    /**
     * 选择省市区数据
     */
    private void setCityDate() {
        type = 2;
        // Both lists are passed together, so the second column shows options2Items at the chosen
        // province index.
        pvOptions = PopDataSelectorUtil.getInstance().selectCusData(mContext, Province, options2Items, "", false);
        PopDataSelectorUtil.getInstance().setopListener(this);
    }

    public ArrayList<DateAndTimeBean> getSecondItem(String pcode) {
        return dBhelper.getCity(pcode);
    }

    /**
     * 处理选择结果：球龄或省市
     *
     * @param options1 一级选项（球龄或省）
     * @param option2  二级选项（市）
     * @param options3 三级选项
     */
    @Override
    public void selectOption(int options1, int option2, int options3) {
        // Case 1 splits the entry text on "年" and takes the number before it. The current year
        // minus that number, today's month (Calendar.MONTH is zero-based, hence +1) and the day
        // form age; picking 5 gives five years ago today. Case 2 takes the names at both picker
        // indices.
        switch (type) {
            case 1:
                String tx = options1ItemsHole.get(options1).getPickerViewText();
                textUserdataGolfAge.setText(tx);
                String[] year = tx.split("年");
                Calendar cal = Calendar.getInstance();
                int myYear = cal.get(Calendar.YEAR) - Integer.valueOf(year[0]);
                int month = cal.get(Calendar.MONTH) + 1;
                int day_of_month = cal.get(Calendar.DAY_OF_MONTH);
                age = myYear + "-" + month + "-" + day_of_month;
                break;
            case 2:
                String tx1 = Province.get(options1).getPickerViewText() + "  " +
                        options2Items.get(options1).get(option2).getName();
                textUserdataAdress.setText(tx1);
                province = Province.get(options1).getPickerViewText();
                city = options2Items.get(options1).get(option2).getName();
                // Splitting on the NUL character keeps only the text before any embedded NUL; a
                // name without one passes through unchanged.
                String newprovince[] = province.split("\0");
                String newCity[] = city.split("\0");
                city = newCity[0];
                province = newprovince[0];
                break;
        }
    }

    /**
     * 设置出生年月
     *
     * @param date
     */
    @Override
    public void setdate(Date date) {
        // The birthday is stored in time. The local age shadows the field of the same name, so the
        // golf start date is not touched.
        time = getTime(date);
        String age = CalculateAgeUtil.StartCal(time);
        // A result of ".00" would not parse as an integer display, so it is mapped to 0 directly.
        if (age.equals(".00")) {
            age = "0";
        } else {
            // The age is truncated here, e.g. "23.6" shows as "23岁", as the loaders show it.
            double sp = Double.valueOf(age);
            int tp = (int) sp;
            age = tp + "";
        }
        editUserdataAge.setText(age + "岁");
    }

    /**
     * 标题数据弹出框关闭按钮
     *
     * @param v
     */
    @Override
    public void cilk(View v) {
        pop.dismiss();
    }

    /**
     * 头像来源选择：0 拍照，1 从相册选择
     *
     * @param v
     */
    @Override
    public void itemsClik(View v) {
        pop.dismiss();
        // The item's tag must hold a numeric string, or Integer.valueOf throws
        // NumberFormatException.
        int postion = Integer.valueOf(v.getTag().toString());
        switch (postion) {
            case 0:
                doPhone();
                break;
            case 1:
                selectImage();
                break;
        }
    }

    /**
     * 从相册选择图片
     */
    private void selectImage() {
        Intent intentFromGallery = new Intent();
        // 设置文件类型
        intentFromGallery.setType("image/*");
        intentFromGallery.setAction(Intent.ACTION_GET_CONTENT);
        startActivityForResult(intentFromGallery, IMAGE_REQUEST_CODE);
    }

    /**
     * 拍照获取图片
     */
    private void doPhone() {
        // When external storage is not mounted, no EXTRA_OUTPUT is set, and the camera result
        // later shows the missing card toast instead of cropping.
        Intent intentFromCapture = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        // 判断存储卡是否可用，存储照片文件
        if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
            File path = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM);
            intentFromCapture.putExtra(MediaStore.EXTRA_OUTPUT,
                    Uri.fromFile(new File(path, IMAGE_FILE_NAME)));
        }
        startActivityForResult(intentFromCapture, CAMERA_REQUEST_CODE);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Every accepted result goes through this switch: gallery and camera images go to the
        // cropper, and only the crop result reaches getImageToView.
        if (resultCode != RESULT_CANCELED) {
            switch (requestCode) {
                case IMAGE_REQUEST_CODE:
                    startPhotoZoom(data.getData());
                    break;
                case CAMERA_REQUEST_CODE:
                    if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
                        File path = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM);
                        File tempFile = new File(path, IMAGE_FILE_NAME);
                        startPhotoZoom(Uri.fromFile(tempFile));
                    } else {
                        ToastUtil.showToast(mContext, getString(R.string.the_memory_card_was_not_found), false);
                    }
                    break;
                case RESULT_REQUEST_CODE:
                    if (data != null) {
                        getImageToView(data);
                    }
                    break;
            }
        }
        // A result code of 9 on any request triggers validation and submit, independent of the
        // switch above.
        if (resultCode == 9) {
            behindData();
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // The whole nickname length is checked on each change; past 7 characters the toast repeats
        // on every edit, and the text is not shortened.
        if (editUserdataName.getText().toString().length() > 7) {
            ToastUtil.showToast(mContext, getString(R.string.nickname_can_only_input_seven_characters), false);
        }
    }

    @Override
    public void afterTextChanged(Editable s) {

    }

    /**
     * 照片裁剪
     *
     * @param uri 数据Uri
     */
    public void startPhotoZoom(Uri uri) {
        // return-data is true, so the 340 by 340 crop comes back as a bitmap under the "data"
        // extra, which getImageToView reads.
        Intent intent = new Intent("com.android.camera.action.CROP");
        intent.setDataAndType(uri, "image/*");
        // 设置裁剪
        intent.putExtra("crop", "true");
        // aspectX aspectY 是宽高的比例
        intent.putExtra("aspectX", 1);
        intent.putExtra("aspectY", 1);
        // outputX outputY 是裁剪图片宽高
        intent.putExtra("outputX", 340);
        intent.putExtra("outputY", 340);
        intent.putExtra("return-data", true);
        startActivityForResult(intent, RESULT_REQUEST_CODE);
    }

    /**
     * 保存裁剪之后的图片数据
     */
    private void getImageToView(Intent data) {
        // Without extras, nothing happens: the displayed avatar and the avatar URL both stay as
        // they were.
        Bundle extras = data.getExtras();
        if (extras != null) {
            Bitmap photo = extras.getParcelable("data");
            Drawable drawable = new BitmapDrawable(getResources(), photo);
            // The new image is shown before it is saved and uploaded, so after a failed upload the
            // view shows it while avatar still holds the old URL.
            imgUserdataHead.setImageDrawable(drawable);
            String path = saveCroppedImage(photo);
            okHttpUpLoadingImageUtil(path);
        }
    }

    /**
     * 上传头像图片
     *
     * @param mImgUrls 本地图片路径
     */
    private void okHttpUpLoadingImageUtil(String mImgUrls) {
        // The cropped file is posted as the single "file" part.
        ArrayList<File> files = new ArrayList<>();
        files.clear();
        File imgFile = new File(mImgUrls);
        files.add(imgFile);
        OkHttpUtils.post("https://testapi.backend.example/storage/upload").addFileParams("file", files)
                .execute(new AbsCallback<ImgBean>() {
                    @Override
                    public ImgBean parseNetworkResponse(Response response) throws Exception {
                        String data = response.body().string();
                        return getGson().fromJson(data, ImgBean.class);
                    }

                    @Override
                    public void onError(boolean isFromCache, Call call, @Nullable Response response, @Nullable Exception e) {
                        super.onError(isFromCache, call, response, e);
                        // The response is stored in the shared field and message 11 is posted, so
                        // the handler decides between the network error and re-login cases.
                        newResponse = response;
                        handler.sendEmptyMessage(11);

                    }

                    @Override
                    public void onResponse(boolean isFromCache, ImgBean imgBean, Request request, @Nullable Response response) {
                        // Only after this succeeds does UpData send the new image's URL; a submit
                        // made before this point sends the previous avatar.
                        filename = imgBean.getFilename();
                        avatar = "http://img.backend.example/" + filename;
                    }
                });


    }

    /**
     * 照片裁剪之后文件保存
     *
     * @param bmp
     * @return
     */
    private String saveCroppedImage(Bitmap bmp) {
        // The bitmap is written as JPEG at quality 50. An IOException is only printed, and the
        // path is returned even if writing failed.
        File folder = new File(getExternalFilesDir(null), "myFolder");
        if (!folder.exists())
            folder.mkdir();
        File tempFile = new File("/sdcard/temp.jpg".trim());
        String fileName = tempFile.getName();
        // From "temp.jpg": mName is "temp", sName is ".jpg", giving
        // myFolder/temp_cropped.jpg in the app's external files.
        String mName = fileName.substring(0, fileName.lastIndexOf("."));
        String sName = fileName.substring(fileName.lastIndexOf("."));
        String newFilePath = folder + "/" + mName + "_cropped" + sName;
        File newFile = new File(newFilePath);
        try {
            newFile.createNewFile();
            FileOutputStream fos = new FileOutputStream(newFile);
            bmp.compress(Bitmap.CompressFormat.JPEG, 50, fos);
            fos.flush();
            fos.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return newFilePath;
    }

    /**
     * 提交用户资料
     */
    private void UpData() {
        // Values come from the current widget text, trimmed. time and age fall back to today's
        // date when no birthday or golf age was ever set or picked.
        String username = editUserdataName.getText().toString().trim();
        String sign = editUserdataSign.getText().toString().trim();
        String golfalmost = editUserdataAlmost.getText().toString().trim();
        String truename = editUserdataMyname.getText().toString().trim();
        if (time == null) {
            time = getTime(Calendar.getInstance().getTime());
        }
        if (golfalmost == null) {
            golfalmost = "0";
        }
        if (age == null) {
            age = getTime(Calendar.getInstance().getTime());
        }
        if (golfalmost == null) {
            golfalmost = "0";
        }
        String mark;
        // The checkbox becomes mark "1" when checked and "0" otherwise.
        if (textUserDataIsSee.isChecked()) {
            mark = "1";
        } else {
            mark = "0";
        }
        // The progress indicator shown here is hidden in onError and at the end of onResponse.
        showHud(true);
        // Never answered from a cache: a failed submit must not be taken for an earlier success.
        OkHttpUtils.post("https://api.backend.example/golf/my/").tag(mContext)
                .cacheKey(TAG)
                .cacheMode(CacheMode.NO_CACHE)
                .params("accessToken", MyApplication.getInstance().Token)
                .params("nickname", username)
                .params("avatar", avatar + "")
                .params("gender", sex + "")
                .params("sign", sign + "")
                .params("city", city + "")
                .params("province", province + "")
                .params("birthday", time + "")
                .params("golf_age", age)
                .params("mark", mark)
                .params("golf_almost", golfalmost + "")
                .params("truename", truename)
                .execute(new AbsCallback<UserDataBean>() {
                    @Override
                    public void onError(boolean isFromCache, Call call, @Nullable Response response, @Nullable Exception e) {
                        ToastUtil.showToast(mContext, getString(R.string.net_error), false);
                        showHud(false);
                    }

                    @Override
                    public UserDataBean parseNetworkResponse(Response response) throws Exception {
                        String data = response.body().string();
                        return getGson().fromJson(data, UserDataBean.class);
                    }

                    @Override
                    public void onResponse(boolean isFromCache, UserDataBean userDataBean, Request request,
                                           @Nullable Response response) {
                        // Code 0 means success. Outside registration, the new nickname and avatar
                        // go into Contants and setfile reports back. In registration, a "login"
                        // broadcast is sent and setData saves the session. Either way the activity
                        // finishes. Any other code only shows a failure toast, and a null bean
                        // only hides the indicator.
                        if (userDataBean != null) {
                            int code = userDataBean.getCode();
                            if (code == 0) {
                                if (mytype != 2) {
                                    ToastUtil.showToast(mContext, getString(R.string.commit_success), false);
                                    Contants.NICKNAME = username;
                                    Contants.AVATAR = avatar;
                                    setfile();
                                } else {//注册成功
                                    intent = new Intent("login");
                                    intent.putExtra("type", 1);
                                    sendBroadcast(intent);
                                    ToastUtil.showToast(mContext, "登录成功", false);
                                    setData();
                                }
                                finish();
                            } else {
                                ToastUtil.showToast(mContext, getString(R.string.commit_fail), false);
                            }
                        }
                        showHud(false);
                    }
                });
    }

    /**
     * 性别选择
     *
     * @param group
     * @param checkedId
     */
    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        // The position of the checked button in the group decides the value: child 0 gives 1 and
        // child 1 gives 0, the same values the loaders map onto the buttons.
        int index = group.indexOfChild(group.findViewById(checkedId));
        switch (index) {
            case 0:
                sex = 1;
                break;
            case 1:
                sex = 0;
                break;
            default:
                break;
        }
    }

    /**
     * 返回的事件处理
     */
    private void setfile() {
        // The result code 101 with count 0 is set before callers finish. Contants.MYSAPCEDETAIL
        // and ISMAINDRAWER are reset, and an "updatauser" broadcast with finish 1 is sent.
        intent = new Intent();
        intent.putExtra("count", 0);
        setResult(101, intent);
        Contants.MYSAPCEDETAIL = 0;
        intent = new Intent("updatauser");
        intent.putExtra("finish", 1);
        Contants.ISMAINDRAWER = false;
        sendBroadcast(intent);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only the first back event is handled; repeats go to super. In the registration flow the
        // event is consumed and the activity stays open.
        if ((keyCode == KeyEvent.KEYCODE_BACK) && (event.getRepeatCount() == 0)) {
            if (mytype != 2) {
                setfile();
                finish();
            }
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    private void setData() {
        String name = editUserdataName.getText().toString().trim();
        String truename = editUserdataMyname.getText().toString().trim();
        String golfAlmost = editUserdataAlmost.getText().toString().trim();
        // accessToken is assigned only by initRegisterData, so it is null here when the form was
        // loaded from an InfoBean.
        SPUtil.put(mContext, "token", accessToken);
        MyApplication.getInstance().Token = accessToken;
        SPUtil.put(mContext, "gender", sex);
        SPUtil.put(mContext, "nickname", name);
        SPUtil.put(mContext, "truename", truename);
        SPUtil.put(mContext, "golfAlmost", golfAlmost);
    }

    private void behindData() {
        String name = editUserdataName.getText().toString().trim();
        String truename = editUserdataMyname.getText().toString().trim();
        String golfAlmost = editUserdataAlmost.getText().toString().trim();
        // The checks run in order: nickname, then golfAlmost, then real name. The first empty one
        // shows its toast, and nothing is submitted.
        if (TextUtils.isEmpty(name)) {
            ToastUtil.showToast(mContext, "昵称不能为空", false);
        } else if (TextUtils.isEmpty(golfAlmost)) {
            ToastUtil.showToast(mContext, "差点不能为空", false);
        } else if (TextUtils.isEmpty(truename)) {
            ToastUtil.showToast(mContext, "姓名不能为空", false);
        } else {
            UpData();
        }
    }
}
