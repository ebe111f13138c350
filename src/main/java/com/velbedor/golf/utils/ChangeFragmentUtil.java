/*
 * Switches the visible fragment in one container by hiding the current one and then adding or
 * showing the next, through either an activity's or a fragment's fragment manager. getIntance
 * hands out one shared instance. A ChangeFragmentUtil setup method is called first to store the
 * container id and the starting fragment as mTempFragment, the one now on screen. Each switch then
 * hides mTempFragment and records the new fragment in it, so calls on the same instance must
 * follow what is really displayed.
 */
package com.velbedor.golf.utils;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;

/**
 * Fragment切换工具类
 * @param layout 切换布局
 * @param mfragment 默认显示的页面
 * @param fragment 新切换的页面
 * @param activity Activity布局切换
 * @param Fragment1 Fragment布局切换
 */
public class ChangeFragmentUtil {

	private int layout;
	public static ChangeFragmentUtil changeFragmentUtil;
	private Fragment fragment;
	private Fragment mTempFragment;
	private Fragment fragment1;
	private FragmentManager fm;
	private Fragment mfragment;
	private static FragmentActivity activity;

	public static ChangeFragmentUtil getIntance() {
		if (changeFragmentUtil == null) {
			changeFragmentUtil = new ChangeFragmentUtil();
		}
		return changeFragmentUtil;
	}

//  ==============================================    Activity布局切换    ==============================================


	public void ChangeFragmentUtil(FragmentActivity activity, int layout, Fragment mfragment){
		this.activity = activity;
		this.layout = layout;
		this.mfragment = mfragment;
		this.mTempFragment = mfragment;
	}

	public void AcChageFragment(Fragment fragment) {
		if (fragment != mTempFragment) {

			// A fragment is added once and after that only shown and hidden, so the fragment and
			// its views stay alive between switches.
			if (!fragment.isAdded()) {
			activity.getSupportFragmentManager().beginTransaction()
					.hide(mTempFragment).add(layout, fragment).commit();

			} else {
				activity.getSupportFragmentManager().beginTransaction()
						.hide(mTempFragment).show(fragment).commit();
			}

			mTempFragment = fragment;
		}
	}

//  ==============================================  Fragment布局切换  ==============================================

	public void ChangeFragmentUtil(Fragment fragment,int layout,Fragment mfragment) {
		this.fragment1 = fragment;//切换哪儿个Fragment
		this.layout = layout;
		this.mfragment = mfragment;
		this.mTempFragment = mfragment;
	}

	public void FragChageFragment (Fragment mfragment,int type){

		// Type 1 uses the manager that holds fragment1 and type 2 uses its child manager; any
		// other type reuses fm from the last call.
		switch (type){
			case 1:
				fm = fragment1.getFragmentManager();//这里获取的是 Activity 中的 Fragment manager。
				break;

			case 2:
				fm = fragment1.getChildFragmentManager(); //相应的， getFragmentManager 获取 Fragment manager，getChildFragmentManager 获取 Child Fragment manager。
				break;
		}

		if (mfragment != mTempFragment) {

			if (!mfragment.isAdded()) {
				fm.beginTransaction().hide(mTempFragment)
						.add(layout, mfragment).commit();

			} else {
				fm.beginTransaction().hide(mTempFragment)
						.show(mfragment).commit();
			}

			mTempFragment = mfragment;
		}
	}

}
