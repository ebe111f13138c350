/*
 * Runs the home screen: it places a MainFragment in the fl_main container and drives a side drawer
 * that shows the user's name, avatar, background, grade and points, with entries that open other
 * screens. init sets up services, broadcast receivers, the fragment and a login gate on the
 * drawer, then compares any downloaded update archive with the version numbers in Contants.
 * onResume reloads the profile through getdata when a token exists and refreshes two badge counts.
 * Each profile response goes through setNewData. On the first load after Contants.ISMAINDRAWER is
 * cleared, it also goes through setdata and setLoginData, which copy fields into static Contants
 * fields.
 */
package com.velbedor.golf.activity.common;

import android.Manifest;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.Nullable;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.content.ContextCompat;
import android.support.v4.widget.DrawerLayout;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.OnClick;

import cn.bingoogolapple.badgeview.BGABadgeImageView;
import cn.bingoogolapple.badgeview.BGABadgeLinearLayout;

import com.alibaba.sdk.android.push.noonesdk.PushServiceFactory;
import com.velbedor.golf.R;
import com.velbedor.golf.activity.ContanctCustomerActivity;
import com.velbedor.golf.activity.InformationInformActivity;
import com.velbedor.golf.activity.LoginActivity;
import com.velbedor.golf.activity.MyDiscountCouponActivity;
import com.velbedor.golf.activity.MyMemberActivity;
import com.velbedor.golf.activity.MyNewGradesActivity;
import com.velbedor.golf.activity.MyOrderActivity;
import com.velbedor.golf.activity.MyOrderPlaceActivity;
import com.velbedor.golf.activity.MySpaceActivity;
import com.velbedor.golf.activity.SetUpActivity;
import com.velbedor.golf.activity.SystemMessageActivity;
import com.velbedor.golf.activity.UserDataActivity;
import com.velbedor.golf.application.MyApplication;
import com.velbedor.golf.bean.DyFragmentMessageBean;
import com.velbedor.golf.bean.ErrorBean;
import com.velbedor.golf.bean.MeDataBean;
import com.velbedor.golf.bean.SystemMessageCountBean;
import com.velbedor.golf.bean.UserDetailBean;
import com.velbedor.golf.constant.Contants;
import com.velbedor.golf.constant.Url;
import com.velbedor.golf.fragment.MainFragment;
import com.velbedor.golf.inter.HomeSetImageChangeListener;
import com.velbedor.golf.inter.LoginDynamicListener;
import com.velbedor.golf.inter.NetworkChangeStateListener;
import com.velbedor.golf.inter.PushListener;
import com.velbedor.golf.utils.DBUtils;
import com.velbedor.golf.utils.DownLoadUtil;
import com.velbedor.golf.utils.GlideImageLoader;
import com.velbedor.golf.utils.SPUtil;
import com.velbedor.golf.utils.StartActivityUtil;
import com.velbedor.golf.utils.ToastUtil;
import com.velbedor.golf.utils.Utils;
import com.velbedor.golf.view.circleImage.CircleImageView;
import com.velbedor.golf.view.dialog.CustomDialog;
import com.google.gson.JsonParseException;
import com.lzy.ninegrid.NineGridView;
import com.lzy.okhttputils.OkHttpUtils;
import com.lzy.okhttputils.cache.CacheMode;
import com.lzy.okhttputils.callback.AbsCallback;
import com.mylhyl.acp.Acp;
import com.mylhyl.acp.AcpListener;
import com.mylhyl.acp.AcpOptions;
import com.squareup.picasso.Picasso;

import java.io.File;
import java.io.IOException;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import okhttp3.Call;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Implements Handler.Callback so that mHandler, passed to every CustomDialog and to DownLoadUtil
 * here, routes their messages to handleMessage.
 */
public class MainActivity extends BaseActivity  implements Handler.Callback,NetworkChangeStateListener {

    /**
     * Also serves as the cache key of the profile request, and with "_info" appended as the key of
     * the detail request, so the two cached responses stay apart.
     */
    public String TAG = "MainActivity";

    @Bind(R.id.fl_main)
    FrameLayout flMain;
    @Bind(R.id.img_drawer_bac)
    ImageView imgDrawerBac;
    @Bind(R.id.img_drawer_head)
    CircleImageView imgDrawerHead;
    @Bind(R.id.edit_data)
    TextView editData;
    @Bind(R.id.drawer_information)
    BGABadgeImageView drawerInformation;
    @Bind(R.id.text_drawer_name)
    TextView textDrawerName;
    @Bind(R.id.line)
    View line;
    @Bind(R.id.text_drawer_grade)
    TextView textDrawerGrade;
    @Bind(R.id.text_drawer_integral)
    TextView textDrawerIntegral;
    @Bind(R.id.layout_drawer_head)
    RelativeLayout layoutDrawerHead;
    @Bind(R.id.drawer_myorder)
    TextView drawerMyorder;
    @Bind(R.id.drawer_discount_coupon)
    TextView drawerDiscountCoupon;
    @Bind(R.id.drawer_member)
    TextView drawerMember;
    @Bind(R.id.drawer_achievement)
    TextView drawerAchievement;
    @Bind(R.id.drawer_setup)
    TextView drawerSetup;
    @Bind(R.id.llayout_drawer_sysytem_message)
    BGABadgeLinearLayout llayoutDrawerSysytemMessage;
    @Bind(R.id.drawer_contactcustomer)
    TextView drawerContactcustomer;
    @Bind(R.id.ll_drawer)
    LinearLayout llDrawer;
    @Bind(R.id.id_drawerlayout)
    DrawerLayout idDrawerlayout;



    /**
     * Holds the transaction most recently begun in showFragment and is replaced on each call.
     */
    public FragmentTransaction ft;
    private MainFragment mMainFragment;

    /**
     * Latest profile, null until getdata delivers one. setdata, setLoginData and setNewData read
     * it directly, so they may run only after it is non-null.
     */
    MeDataBean mMeDataBean;
    /**
     * Each receiver is created in register and unregistered in onDestroy.
     */
    BroadcastReceiver alireceiver,updatauserreceiver,opendrawerreceiver;

    DBUtils dbUtils;

    /**
     * The drawer state that setDrawerState applies. The drawer listener also sets it whenever the
     * drawer finishes opening or closing, so the menu key toggles from the real state.
     */
    boolean isOpen = false;

    private PushListener pushListener;
    public HomeSetImageChangeListener listener;
    /**
     * code and count hold the last system-message and dynamic counts. A value of 0 leaves the
     * matching badge as it already is.
     */
    int code = 0;
    int count = 0;
    /**
     * Built during field initialisation with this activity as its callback, so it uses the looper
     * of the thread that constructs the activity.
     */
    Handler mHandler = new Handler(this);

    @Override
    protected int getContentViewId() {
        return R.layout.activity_main;
    }

    @Override
    protected void init() {
        getDeviceId_2();
        NineGridView.setImageLoader(new GlideImageLoader());
        dbUtils = DBUtils.getInstance(mContext);

        Utils.automaticLogin(mContext);
        register();
        showFragment();

        // Gates the drawer on login. With no token, the start of a drag (state 1 is
        // DrawerLayout.STATE_DRAGGING) closes the drawer again and starts LoginActivity with
        // request code 100.
        idDrawerlayout.setDrawerListener(new DrawerLayout.SimpleDrawerListener(){
            @Override
            public void onDrawerStateChanged(int newState) {
                if(MyApplication.getInstance().Token==null){
                    if(newState==1){
                        isOpen =false;
                        setDrawerState();

                        // The oneFrist preference picks the toast: if it was never set,
                        // please_again_login is shown, otherwise restart_login. It is then set to
                        // "111", so every later drag shows the second message.
                        String isFirstRun = (String) SPUtil.get(getApplicationContext(), "oneFrist", "");
                        if (TextUtils.isEmpty(isFirstRun)) {
                            ToastUtil.showToast(mContext,getString(R.string.please_again_login),false);
                        } else {
                            ToastUtil.showToast(mContext,getString(R.string.restart_login),false);
                        }
                        Intent it =new Intent(mContext,LoginActivity.class);
                        it.putExtra("index",3);
                        startActivityForResult(it,100);
                        SPUtil.put(mContext, "oneFrist", "111");
                        Log.e("www","111");
                    }
                }

            }

            @Override
            public void onDrawerOpened(View drawerView) {
                    isOpen=true;
            }

            @Override
            public void onDrawerClosed(View drawerView) {
                isOpen=false;
            }
        });
        // An archive at Contants.APKFILEDIR with the fixed file name counts only if its package
        // name and signatures match the installed app. Any exception in this check is logged, and
        // no version dialog follows.
        try{
            file = new File(Contants.APKFILEDIR+"/yazhirenshengGolf.apk");
            PackageManager pm = getPackageManager();
            PackageInfo packageInfo = pm.getPackageArchiveInfo(Contants.APKFILEDIR+"/yazhirenshengGolf.apk", PackageManager.GET_ACTIVITIES | PackageManager.GET_SIGNATURES);
            // An archive signed differently or built for another package is treated as absent. It
            // is therefore deleted in the else branch, and the server-driven check runs.
            if(packageInfo!=null&&!isSignedLikeThisApp(packageInfo)){
                packageInfo=null;
            }

            if(file!=null&&file.exists()&&packageInfo!=null){
                // The digits of versionName are joined into an int, so "1.2.3" becomes "123" and
                // then 123. A versionName with non-digit parts makes Integer.valueOf throw, which
                // skips upDataVersion.
                String vserisontemp = packageInfo.versionName;

                vserisontemp=vserisontemp.replace(".","");

                int apkversion =Integer.valueOf(vserisontemp);
                // Example with server version 130 and installed version 130. An archive at 125 is
                // stale: it is deleted and upDataVersion decides. An archive at 131 is newer than
                // the installed build, so a dialog built with 1 offers to install it. An archive
                // at exactly 130 is not useful and is deleted.
                if(apkversion<Contants.SERVERSION){
                    file.delete();
                    upDataVersion();
                }else if(apkversion>Contants.LOCVERSION){
                    new CustomDialog(mContext,mHandler,"提示","本地有新的版本，是否更新？",1).show();
                }else{
                    file.delete();
                }
            }else{
                // No usable archive exists, so any file that failed the package check is removed
                // before the server check.
                if(file!=null&&file.exists()&&packageInfo==null){
                    file.delete();
                }
                upDataVersion();

            }
        }catch (Exception e){
            e.printStackTrace();
        }

    }
    /**
     * Returns true only when the archive has this app's package name and its set of signatures
     * equals the installed app's set. A null or empty signature array on either side gives false,
     * and so does a failed lookup. Because sets are compared, [A,B] matches [B,A], but [A] does
     * not match [A,B].
     */
    private boolean isSignedLikeThisApp(PackageInfo archiveInfo){
        if(!getPackageName().equals(archiveInfo.packageName)||archiveInfo.signatures==null||archiveInfo.signatures.length==0){
            return false;
        }
        try{
            PackageInfo installed = getPackageManager().getPackageInfo(getPackageName(), PackageManager.GET_SIGNATURES);
            if(installed.signatures==null||installed.signatures.length==0){
                return false;
            }
            Set<Signature> installedSet = new HashSet<Signature>(Arrays.asList(installed.signatures));
            Set<Signature> archiveSet = new HashSet<Signature>(Arrays.asList(archiveInfo.signatures));
            return installedSet.equals(archiveSet);
        }catch (PackageManager.NameNotFoundException e){
            return false;
        }
    }

    /**
     * Copies the push service's device id into Contants.DEVICEID. Any exception is logged, and the
     * previous value stays.
     */
    private void getDeviceId_2(){
        try{
            Contants.DEVICEID = PushServiceFactory.getCloudPushService().getDeviceId();
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * Picks the update dialog, if any, from the server, minimum and installed versions; the forced
     * and optional forms differ only in the boolean passed. Example with minimum 120 and server
     * 130: installed 110 gets the forced form, 125 gets the optional form, and 130 gets none. When
     * server equals minimum, only an installed version below it shows a dialog. A server version
     * below the minimum shows nothing.
     */
    private void upDataVersion(){
        if(Contants.SERVERSION==Contants.SERMINVERSION){
            if(Contants.LOCVERSION<Contants.SERMINVERSION){//强制更新
                new CustomDialog(mContext,mHandler,"提示","有新的版本，请更新！",false).show();
            }
        }else if(Contants.SERVERSION>Contants.SERMINVERSION){
            if(Contants.LOCVERSION<Contants.SERMINVERSION){//强制更新
                new CustomDialog(mContext,mHandler,"提示","有新的版本，请更新！",false).show();
            }else if(Contants.LOCVERSION<Contants.SERVERSION&&Contants.LOCVERSION>=Contants.SERMINVERSION){//普通更新
                new CustomDialog(mContext,mHandler,"提示","有新的版本，是否更新？",true).show();
            }
        }
    }


    /**
     * Set in init to the expected archive path, whether or not a file exists there. handleMessage
     * installs from it.
     */
    File file;
    @Override
    public boolean handleMessage(Message msg) {
        switch (msg.what){
            case CustomDialog.CONFIRM:
                if(msg.arg1==1){
                    if(file!=null){
                        Utils.ToinstallAPKFile(mContext,file);
                    }
                }else{
                    Acp.getInstance(getApplicationContext()).request(new AcpOptions.Builder()
                                    .setPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE,Manifest.permission.READ_EXTERNAL_STORAGE)
                                    .build(),
                            new AcpListener() {
                                @Override
                                public void onGranted() {
                                    DownLoadUtil dl = new DownLoadUtil(mContext, mHandler, DownLoadUtil.getAPKBundle());
                                    dl.downloadFile();
                                }
                                @Override
                                public void onDenied(List<String> permissions) {

                                }
                            });
                }
                break;
        }
        // Returning true for every message marks it handled, so Handler's own handleMessage never
        // runs.
        return true;
    }
    @Override
    protected void onResume() {
        super.onResume();
        if(MyApplication.getInstance().Token!=null){
            getdata();
        }
        getSysMsgCount();
        getDysMsgCount();

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if(alireceiver!=null)
            unregisterReceiver(alireceiver);

        if(updatauserreceiver!=null)
            unregisterReceiver(updatauserreceiver);
        if(opendrawerreceiver!=null)
            unregisterReceiver(opendrawerreceiver);
    }

    /**
     * Creates and registers receivers for the actions "aliyun", "updatauser" and "opendrawer".
     * Only the first is limited to senders holding Contants.PUSH_PERMISSION.
     */
    private void register(){
        alireceiver=new BroadcastReceiver() {

            @Override
            public void onReceive(Context context, Intent intent) {
                // Only index 1 and 2 are acted on, and a missing extra reads -1 and is ignored.
                // setdata dereferences mMeDataBean, so it runs here only once a profile has loaded.
                int index =intent.getIntExtra("index",-1);
                switch (index){
                    case 1:case 2:
                        Contants.ALiTYPE=index;
                        if(mMeDataBean!=null)
                            setdata();
                        break;
                }
            }
        };


        updatauserreceiver =new BroadcastReceiver(){

            @Override
            public void onReceive(Context context, Intent intent) {
                // A finish extra of 1 reloads the profile. Any other value, including -1 for a
                // missing extra, does nothing.
                int index = intent.getIntExtra("finish",-1);
                if(index==1){
                    getdata();
                }

            }
        };
        opendrawerreceiver=new BroadcastReceiver(){

            @Override
            public void onReceive(Context context, Intent intent) {
                // Opens the drawer for a signed-in user. Without a token it starts LoginActivity
                // with request code 100, as the drag gate does.
                if(MyApplication.getInstance().Token==null){
                    ToastUtil.showToast(mContext,getString(R.string.restart_login),false);
                    Intent it =new Intent(mContext,LoginActivity.class);
                    it.putExtra("index",3);
                    startActivityForResult(it,100);

                }else{
                    isOpen=true;
                    setDrawerState();
                }
            }
        };
        registerReceiver(alireceiver,new IntentFilter("aliyun"),Contants.PUSH_PERMISSION,null);
        registerReceiver(updatauserreceiver,new IntentFilter("updatauser"));
        registerReceiver(opendrawerreceiver,new IntentFilter("opendrawer"));
    }
    /**
     * Reuses a MainFragment found under the tag "main", for example one restored after the
     * activity was recreated, and only shows it. A new one is added to fl_main only when none
     * exists, so the container never gets a second copy. commitAllowingStateLoss lets the commit
     * go through even after state has been saved.
     */
    private void showFragment(){
        ft= getSupportFragmentManager().beginTransaction();
        if(mMainFragment == null)
            mMainFragment = (MainFragment) getSupportFragmentManager().findFragmentByTag("main");
        if(mMainFragment == null){
            mMainFragment = new MainFragment();
            ft.add(R.id.fl_main,mMainFragment,"main");
        }else
            ft.show(mMainFragment);
        ft.commitAllowingStateLoss();
    }

    /**
     * Requests the profile with the token. With REQUEST_FAILED_READ_CACHE, a failed request falls
     * back to the response cached under TAG.
     */
    private void getdata(){

        OkHttpUtils.get("https://api.golfapp.example/golf/my/")
                .tag(mContext)
                .cacheKey(TAG)
                .cacheMode(CacheMode.REQUEST_FAILED_READ_CACHE)
                .params("accessToken", MyApplication.getInstance().Token)
                .execute(new AbsCallback<MeDataBean>() {

                    @Override
                    public void onError(boolean isFromCache, Call call, @Nullable Response response, @Nullable Exception e)
                    {
                        super.onError(isFromCache, call, response, e);
                        // A 400 response whose body parses to error code 102001 signs the user out
                        // locally. The drawer, dynamic and club flags are cleared, the avatar is
                        // emptied, the token is nulled and its stored copy removed. Clearing
                        // ISMAINDRAWER makes the next successful load run setdata again. Any other
                        // error is ignored here.
                        if(response!=null && response.code()==400){
                            try{
                                String err=response.body().string();
                                ErrorBean errorBean =getGson().fromJson(err,ErrorBean.class);
                                if(errorBean!=null && errorBean.getCode()==102001){
                                    Contants.ISDYNAMIC=false;
                                    Contants.ISCLUB=false;
                                    Contants.ISMAINDRAWER=false;
                                    Contants.AVATAR="";
                                    MyApplication.getInstance().Token=null;
                                    SPUtil.remove(mContext,Contants.LOGIONTOKEN);
                                }
                            }catch (IOException | JsonParseException e1 ){
                                e1.printStackTrace();
                            }
                        }
                    }

                    @Override
                    public MeDataBean parseNetworkResponse(Response response) throws Exception {
                        String data =response.body().string();
                        // The parsed bean is also stored in mMeDataBean; onResponse stores the
                        // delivered bean there too, whether it came from the network or the cache.
                        mMeDataBean =getGson().fromJson(data,MeDataBean.class);
                        return mMeDataBean;
                    }
                    @Override
                    public void onResponse(boolean isFromCache, MeDataBean meDataBean, Request request, @Nullable Response response) {

                        // setNewData runs on every load, so grade and points stay current. The
                        // invitation code, setdata and the listener's avatar callback run only
                        // while Contants.ISMAINDRAWER is false, once per sign-in until that flag
                        // is cleared.
                        mMeDataBean=meDataBean;
                        if(mMeDataBean!=null){
                            setNewData();
                            if(!Contants.ISMAINDRAWER){
                                Contants.INTERVITECODE=mMeDataBean.getInvitationCode();

                                setdata();
                                Contants.ISMAINDRAWER=true;
                                if(listener!=null)
                                    listener.setImage(mMeDataBean.getAvatar());
                            }
                        }else{
                            ToastUtil.showToast(mContext,getString(R.string.net_error),false);
                        }

                    }
                });
    }

    /**
     * Shows a progress HUD, then loads the user's detail record (target Contants.USERNO, page 0)
     * under its own cache key. On success it opens UserDataActivity with the info bean under
     * "bean" and request code 104. On error it hides the HUD and passes the response to
     * Utils.TackleErrorResponse.
     */
    private void getInfoBean(){
        showHud(true);
        OkHttpUtils.get(Url.INFO)
                .tag(mContext)
                .cacheKey(TAG+"_info")
                .cacheMode(CacheMode.REQUEST_FAILED_READ_CACHE)
                .params("accessToken", MyApplication.getInstance().Token)
                .params("target",String.valueOf(Contants.USERNO))
                .params("page","0")
                .execute(new AbsCallback<UserDetailBean>() {

                    @Override
                    public UserDetailBean parseNetworkResponse(Response response) throws Exception {
                        String data =response.body().string();
                        return getGson().fromJson(data,UserDetailBean.class);
                    }

                    @Override
                    public void onResponse(boolean isFromCache, UserDetailBean userDetailBean, Request request, @Nullable Response response) {
                        showHud(false);
                        if(userDetailBean!=null){
                            UserDetailBean.InfoBean infoBean =userDetailBean.getInfo();
                            Bundle data =new Bundle();
                            data.putSerializable("bean",infoBean);
                            Intent intent =new Intent(mContext,UserDataActivity.class);
                            intent.putExtras(data);
                            startActivityForResult(intent,104);
                        }else{
                            ToastUtil.showToast(mContext,getString(R.string.net_error),false);
                        }

                    }

                    @Override
                    public void onError(boolean isFromCache, Call call, @Nullable Response response, @Nullable Exception e) {
                        super.onError(isFromCache, call, response, e);
                        showHud(false);
                        Utils.TackleErrorResponse(mContext, response,dbUtils,getGson());
                    }
                });
    }
    /**
     * Only request 104 from getInfoBean is handled. A returned count of exactly 0 reloads the
     * profile. A missing extra (-1), any other count, or a null intent does nothing.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if(requestCode==104){
            if(data!=null){
                int count =data.getIntExtra("count",-1);
                if(count==0){
                    getdata();
                }
            }
        }
    }

    /**
     * Every entry except edit_data opens its screen at once and then closes the drawer by clearing
     * isOpen. edit_data leaves the drawer as it is and waits for getInfoBean to open
     * UserDataActivity.
     */
    @OnClick({R.id.img_drawer_head, R.id.edit_data, R.id.drawer_information, R.id.drawer_myorder,
            R.id.drawer_discount_coupon, R.id.drawer_member, R.id.drawer_achievement, R.id.drawer_setup, R.id.llayout_drawer_sysytem_message, R.id.drawer_contactcustomer})
    public void onClick(View view) {
        Intent intent = null;
        switch (view.getId()) {
            case R.id.img_drawer_head:
                intent =new Intent(mContext,MySpaceActivity.class);
                intent.putExtra("type",1);
                intent.putExtra("userno",Contants.USERNO);
                startActivity(intent);
                isOpen=false;
                setDrawerState();
                break;
            case R.id.edit_data:
                getInfoBean();
                break;
            case R.id.drawer_information:
                // The information and system-message entries hide their own badge before opening
                // their screen.
                if(drawerInformation!=null)
                    drawerInformation.hiddenBadge();
                intent = new Intent(mContext, InformationInformActivity.class);
                startActivity(intent);
                isOpen=false;
                setDrawerState();
                break;
            case R.id.drawer_myorder:
                intent = new Intent(mContext, MyOrderActivity.class);
                startActivity(intent);
                isOpen=false;
                setDrawerState();
                break;
            case R.id.drawer_discount_coupon:
                intent = new Intent(mContext, MyDiscountCouponActivity.class);
                intent.putExtra("type",1);
                startActivity(intent);
                isOpen=false;
                setDrawerState();
                break;
            case R.id.drawer_member:
                intent = new Intent(mContext, MyMemberActivity.class);
                startActivity(intent);
                isOpen=false;
                setDrawerState();
                break;
            case R.id.drawer_achievement:
                intent = new Intent(mContext, MyNewGradesActivity.class);
                startActivity(intent);
                isOpen=false;
                setDrawerState();
                break;
            case R.id.drawer_setup:
                intent = new Intent(mContext, SetUpActivity.class);
                startActivity(intent);
                isOpen=false;
                setDrawerState();
                break;
            case R.id.llayout_drawer_sysytem_message:
                if(llayoutDrawerSysytemMessage!=null)
                    llayoutDrawerSysytemMessage.hiddenBadge();
                intent = new Intent(mContext, SystemMessageActivity.class);
                startActivity(intent);
                isOpen=false;
                setDrawerState();
                break;
            case R.id.drawer_contactcustomer:
                intent=new Intent(mContext, ContanctCustomerActivity.class);
                startActivity(intent);
                isOpen=false;
                setDrawerState();
                break;

            default:break;
        }
    }

    /**
     * Reads the unread system-message count and shows it as a number on the system-message entry.
     * A count of 0 neither shows nor hides a badge.
     */
    private void getSysMsgCount(){
        OkHttpUtils.get(Url.COUNT)
                .headers("User-Agent",Contants.Header_value)
                .headers(Contants.X_TOKEN,MyApplication.getInstance().Token)
                .execute(new AbsCallback<SystemMessageCountBean>() {

                    @Override
                    public SystemMessageCountBean parseNetworkResponse(Response response) throws Exception {
                        String data =response.body().string();
                        return getGson().fromJson(data,SystemMessageCountBean.class);
                    }
                    @Override
                    public void onResponse(boolean isFromCache, SystemMessageCountBean systemMessageCountBean, Request request, @Nullable Response response) {

                        if(systemMessageCountBean!=null){
                            code=systemMessageCountBean.getCount();
                            if(code!=0)
                                if(llayoutDrawerSysytemMessage!=null)
                                    llayoutDrawerSysytemMessage.showTextBadge(String.valueOf(code));

                        }

                    }

                });
    }

    /**
     * Same pattern for the dynamic count, except that a non-zero value shows a plain dot on the
     * information badge instead of a number.
     */
    private void getDysMsgCount(){
        OkHttpUtils.get("https://api.golfapp.example/golf/my/dynamic/totalMark")
                .headers("User-Agent", Contants.Header_value)
                .headers(Contants.X_TOKEN,MyApplication.getInstance().Token)
                .params("userno",""+Contants.USERNO)
                .execute(new AbsCallback<DyFragmentMessageBean>() {
                    @Override
                    public DyFragmentMessageBean parseNetworkResponse(Response response) throws Exception {
                        String data =response.body().string();
                        return getGson().fromJson(data,DyFragmentMessageBean.class);
                    }
                    @Override
                    public void onResponse(boolean isFromCache, DyFragmentMessageBean bean, Request request, @Nullable Response response) {
                        if(bean!=null){
                            count=bean.getCount();
                            if(count!=0){
                                drawerInformation.showCirclePointBadge();
                            }
                        }

                    }

                });
    }
    /**
     * Time of the last back press that showed the exit toast; 0 means none yet.
     */
    private long exitTime =0;
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        boolean flag = false;
        if (keyCode == KeyEvent.KEYCODE_BACK&& event.getAction() == KeyEvent.ACTION_DOWN) {
            if ((System.currentTimeMillis() - exitTime) > 2000) {
                Toast.makeText(getApplicationContext(), "再按一次退出App", Toast.LENGTH_SHORT).show();
                exitTime = System.currentTimeMillis();
            } else {
                MyApplication.getInstance().ExitApp(true);
            }
        } else if (keyCode == KeyEvent.KEYCODE_MENU&& event.getAction() == KeyEvent.ACTION_DOWN) {
            if(MyApplication.getInstance().Token==null){
                ToastUtil.showToast(mContext,getString(R.string.restart_login),false);
                Intent it =new Intent(mContext,LoginActivity.class);
                it.putExtra("index",3);
                startActivityForResult(it,100);
            }else{
                // flag is the inverse of isOpen, so menu closes an open drawer and opens a closed
                // one.
                flag=!isOpen;
                isOpen=flag;
                setDrawerState();
            }

        }else {
            return super.onKeyDown(keyCode, event);
        }
        return true;
    }
    /**
     * Callers set isOpen first; this applies it by opening or closing llDrawer.
     */
    private void setDrawerState(){
        if(isOpen){
            idDrawerlayout.openDrawer(llDrawer);
        }else{
            idDrawerlayout.closeDrawer(llDrawer);
        }
    }
    /**
     * Shows the nickname, or the fixed prefix plus the user number when the nickname is null or
     * empty (userno 42 gives 用户42). The avatar and background load only from non-empty addresses,
     * with a bundled image as placeholder and on error.
     */
    private void setdata(){
        if(mMeDataBean.getNickname()!=null&&!mMeDataBean.getNickname().isEmpty()){
            textDrawerName.setText(mMeDataBean.getNickname());
        }else
            textDrawerName.setText(String.format("用户%s", String.valueOf(mMeDataBean.getUserno())));

        if (mMeDataBean.getAvatar() != null && !mMeDataBean.getAvatar().isEmpty()) {
            Picasso.with(mContext).load(mMeDataBean.getAvatar()).placeholder(R.mipmap.img_man_180x180).error(R.mipmap.img_man_180x180).into(imgDrawerHead);
        }
        if (mMeDataBean.getBackimg() != null && !mMeDataBean.getBackimg().isEmpty()) {
            Picasso.with(mContext).load(mMeDataBean.getBackimg()).error(R.mipmap.wd_img_backgrround).placeholder(R.mipmap.wd_img_backgrround).into(imgDrawerBac);
        }

        // A type set by the "aliyun" receiver opens a screen: 1 opens MyOrderPlaceActivity, 2
        // opens SystemMessageActivity, and any other value opens nothing.
        switch (Contants.ALiTYPE){
            case 1:
                StartActivityUtil.startToActivity(mContext,MyOrderPlaceActivity.class);
                break;
            case 2:
                StartActivityUtil.startToActivity(mContext,SystemMessageActivity.class);
                break;
            default:break;
        }
        setLoginData();
    }
    /**
     * Copies profile fields into static Contants fields. getCcount() is read here without a check,
     * so the profile must carry it.
     */
    private void setLoginData(){
        Contants.NICKNAME=mMeDataBean.getNickname();
        Contants.PHONE=mMeDataBean.getMobile();
        Contants.BALANCE=mMeDataBean.getCcount().getBalance();
        Contants.GradeInt=mMeDataBean.getGrade();
        Contants.AVATAR=mMeDataBean.getAvatar();
        Contants.TRUENAME=mMeDataBean.getTruename();
        Contants.USER_TYPE=mMeDataBean.getUsertype();
        Contants.USER_EMAIL=mMeDataBean.getEmail();
    }
    /**
     * Takes the grade from the VIP record when present, otherwise the base grade, and stores it in
     * Contants.GradeInt. Grades 1, 2 and 3 map to the silver, gold and diamond labels with icons
     * v2 to v4. Any other value gets the ordinary label and icon v1.
     */
    private void setNewData(){
        int i = 0;
        if(mMeDataBean.getVip()!=null)
            Contants.GradeInt=mMeDataBean.getVip().getGrade();
        else
            Contants.GradeInt= mMeDataBean.getGrade();
        i=Contants.GradeInt;
        Drawable drawable=null;
        switch (i){
            case 1 :
                textDrawerGrade.setText("银卡会员");
                drawable = ContextCompat.getDrawable(mContext, R.mipmap.icon_v2);
                break;
            case 2 :
                textDrawerGrade.setText("金卡会员");
                drawable = ContextCompat.getDrawable(mContext, R.mipmap.icon_v3);
                break;
            case 3 :
                textDrawerGrade.setText("钻卡会员");
                drawable = ContextCompat.getDrawable(mContext, R.mipmap.icon_v4);
                break;
            default :
                textDrawerGrade.setText("普通会员");
                drawable = ContextCompat.getDrawable(mContext, R.mipmap.icon_v1);
                break;
        }
        if(mMeDataBean.getVip()!=null){
            int degree =mMeDataBean.getVip().getExperience();
            // When the VIP record's proid equals this constant, the label becomes the grade's
            // trial text with the remaining count from getExperience; grade 2 with 5 left gives
            // 金卡体验剩5次. The icon reverts to v1, and a grade outside 0 to 3 keeps the label set
            // above.
            if(mMeDataBean.getVip().getProid()==1609224521){
                switch (i){
                    case 0:
                        textDrawerGrade.setText("普通会员");
                        break;
                    case 1:
                        textDrawerGrade.setText(String.format("银卡体验剩%s次",String.valueOf(degree)));
                        break;
                    case 2:
                        textDrawerGrade.setText(String.format("金卡体验剩%s次",String.valueOf(degree)));
                        break;
                    case 3:
                        textDrawerGrade.setText(String.format("钻卡体验剩%s次",String.valueOf(degree)));
                        break;
                }
                drawable = ContextCompat.getDrawable(mContext, R.mipmap.icon_v1);
            }
        }
        // Every branch of the first switch assigns drawable, so it is set by this point.
        drawable.setBounds(0, 0, drawable.getMinimumWidth(),drawable.getMinimumHeight()); //必须设置图片大小，否则不显示
        textDrawerGrade.setCompoundDrawables(null, null, drawable, null);
        // The points line changes only when the profile carries a count record; otherwise it keeps
        // its previous text.
        if(mMeDataBean.getCcount()!=null)
            textDrawerIntegral.setText(String.format("积分：%s",String.valueOf(mMeDataBean.getCcount().getBalance())));
    }
    public HomeSetImageChangeListener getListener() {
        return listener;
    }

    /**
     * getdata calls the listener set here with the avatar address on the first profile load after
     * ISMAINDRAWER is cleared.
     */
    public void setListener(HomeSetImageChangeListener listener) {
        this.listener = listener;
    }

    public PushListener getPushListener() {
        return pushListener;
    }

    public void setPushListener(PushListener pushListener) {
        this.pushListener = pushListener;
    }

    private LoginDynamicListener loginDynamicListener;

    public LoginDynamicListener getLoginDynamicListener() {
        return loginDynamicListener;
    }

    public void setLoginDynamicListener(LoginDynamicListener loginDynamicListener) {
        this.loginDynamicListener = loginDynamicListener;
    }
}
