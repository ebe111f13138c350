/*
 * Receives the outcome of a WeChat payment by passing each delivered intent to the WeChat SDK,
 * which calls back onResp. A pay response with error code 0 opens the success screen, and any
 * other code opens the failure screen; the activity then finishes. A progress hud is shown from
 * init until the activity is destroyed.
 */
package com.velbedor.golf.wxapi;

import android.content.Intent;

import com.velbedor.golf.R;
import com.velbedor.golf.activity.common.BaseActivity;
import com.velbedor.golf.activity.common.PaySuccessActivity;
import com.velbedor.golf.activity.common.PaymentFailedActivity;
import com.tencent.mm.sdk.constants.ConstantsAPI;
import com.tencent.mm.sdk.modelbase.BaseReq;
import com.tencent.mm.sdk.modelbase.BaseResp;
import com.tencent.mm.sdk.openapi.IWXAPI;
import com.tencent.mm.sdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.sdk.openapi.WXAPIFactory;

public class WXPayEntryActivity extends BaseActivity implements IWXAPIEventHandler{
	
	private static final String TAG = "MicroMsg.SDKSample.WXPayEntryActivity";
	private static final String WX_APPID = "YOUR_WX_APP_ID";
    private IWXAPI api;
		
	@Override
	protected int getContentViewId() {
		return R.layout.pay_result;
	}
	
	@SuppressWarnings("deprecation")
	@Override
	protected void init() {
    	api = WXAPIFactory.createWXAPI(this,WX_APPID);
		// The api must exist before this call, and onNewIntent reuses the same instance.
		api.handleIntent(getIntent(), this);
		showHud(true);
	}
	
	
	@Override 
	protected void onDestroy() {
	
		super.onDestroy();
		showHud(false);
	}


	@Override
	protected void onNewIntent(Intent intent) {
		super.onNewIntent(intent);
		
		// Storing the new intent makes later getIntent() calls return the latest delivery.
		setIntent(intent);
        api.handleIntent(intent, this);
	}

	@Override
	public void onReq(BaseReq req) {
	}

	@Override
	public void onResp(BaseResp resp) {
		
		 if (resp.getType() == ConstantsAPI.COMMAND_PAY_BY_WX) {  
             
			 if (resp.errCode == 0) {  
            	 Intent intent = new Intent(mContext, PaySuccessActivity.class);  
                 startActivity(intent);  
             } else {  
            	 Intent intent = new Intent(mContext, PaymentFailedActivity.class);  
                 startActivity(intent); 
             }
			 // Only pay responses close the activity; other response types leave it open.
			 finish();
         }
		
	}

	
}
