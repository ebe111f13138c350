package com.velbedor.golf.utils;

import android.graphics.Color;
import android.os.CountDownTimer;
import android.widget.TextView;

/**
 * 计时工具类
 *
 * @param millisInFuture 执行总时长
 * @param countDownInterval 每个多少ms执行一次
 *
 */
public class CountDownUtil {

	public static CountDownUtil countDownUtil;
	public CountDownTimer mc;
	private long millisInFuture;
	private long countDownInterval;
	private TextView tv;

	/**
	 * One shared instance. Each StartTime call replaces tv on it; each timer keeps the view
	 * it was created for.
	 */
	public static CountDownUtil getInteance(){
		if(countDownUtil == null){
			countDownUtil = new CountDownUtil();
		}
		return countDownUtil;
	}

	public CountDownTimer StartTime(TextView tv, long millisInFuture, long countDownInterval){

		this.tv = tv;
		this.millisInFuture = millisInFuture;
		this.countDownInterval = countDownInterval;

		// Returned without starting; the caller has to call start().
		mc = new MyCount(millisInFuture, countDownInterval);

		return mc;

	}
	public class MyCount extends CountDownTimer {
		private final TextView tv = CountDownUtil.this.tv;
		public MyCount(long millisInFuture, long countDownInterval) {
			super(millisInFuture, countDownInterval);

		}
		@Override
		public void onFinish() {//计时完毕时触发
			tv.setEnabled(true);
			tv.setTextColor(Color.parseColor("#16cd6c"));
			tv.setText("重新发送");
		}

        /**
         *
         * @param millisUntilFinished 毫秒值
         */
		@Override
		public void onTick(long millisUntilFinished) {//计时过程显示

			tv.setEnabled(false);;
			tv.setTextColor(Color.parseColor("#909090"));
			// Whole seconds left, truncated: 59999 ms shows 59.
			tv.setText("重新发送(" + millisUntilFinished/1000 + ")");
		}
	} 
}
