/*
 * Shows one of four web pages in a WebView under the shared title bar, chosen by the integer extra
 * "type" on the starting intent. init maps the type to a URL and a title and hands the URL to
 * loadWeb. loadWeb starts loading and ties a progress dialog to the page's load progress. The back
 * key walks the WebView's history before leaving, while the title-bar back area closes the screen
 * directly.
 */
package com.velbedor.golf.activity;

import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.velbedor.golf.R;
import com.velbedor.golf.activity.common.BaseActivity;
import com.velbedor.golf.utils.DBUtils;
import com.velbedor.golf.utils.Utils;
import com.kaopiz.kprogresshud.KProgressHUD;

public class MyMemberAgreementActivity extends BaseActivity {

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
    @Bind(R.id.webview_my_member_agreement)
    WebView webviewMyMemberAgreement;

    /**
     * Value of the "type" extra, or -1 when the intent does not carry it.
     */
    private int type;
    /**
     * URL chosen by init for the current type and passed to loadWeb.
     */
    private String utl;
    private KProgressHUD hud;
    DBUtils dbUtils;

    @Override
    protected int getContentViewId() {
        return R.layout.activity_my_member_agreement;
    }

    @Override
    protected void init() {
        dbUtils = DBUtils.getInstance(mContext);
        type = getIntent().getIntExtra("type", -1);
        // Only types 1 to 4 assign a URL and a title; for example, type 3 sets the third URL and
        // its title before loadWeb runs.
        switch (type) {
            case 1:
                utl = "http://www.golfclub.example/readAND/rules/members.html";
                textTitle.setText("会员章程");
                break;
            case 2:
                utl = "http://zentao.golfclub.example:81/";
                textTitle.setText("软件协议");
                break;
            case 3:
                utl = "http://www.golfclub.example/Q&A/problem_help.html";
                textTitle.setText("问题和帮助");
                break;
            case 4:
                textTitle.setText("优惠券使用说明");
                utl = "http://www.golfclub.example/readAND/read/coups/coup.html";
                break;
        }
        loadWeb(utl);
    }

    private void loadWeb(String url) {
        // Progress dialog from the shared helper, dismissed by the chrome client once the page
        // reports 100 percent progress.
        hud = Utils.getKProgressHUD(mContext);

        webviewMyMemberAgreement.loadUrl(url);
        webviewMyMemberAgreement.getSettings().setJavaScriptEnabled(true);
        webviewMyMemberAgreement.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {

                // Progress values below 100 leave the dialog as it is.
                if (newProgress == 100) {
                    //关闭进度条
                    hud.dismiss();
                } else {
                    hud.isShowing();
                }

            }
        });
    }

    @OnClick(R.id.rllayout_base_back)
    public void onClick() {
        finish();
    }
    /**
     * On the back key, if the WebView has history it steps back one page and consumes the event,
     * so after following two links one press returns to the previous page. Otherwise the activity
     * finishes and the event still goes on to the superclass handler.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (webviewMyMemberAgreement.canGoBack()) {
                webviewMyMemberAgreement.goBack();//返回上个页面
                return true;
            } else {
               finish();
            }


        }
        return super.onKeyDown(keyCode, event);
    }
}
