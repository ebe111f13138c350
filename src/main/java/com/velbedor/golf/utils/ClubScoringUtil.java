/*
 * Static helpers that style scorecard cells and order rows. setbac and setSmallBackground choose a
 * score box image from strokes against par, at two sizes. getBean copies login data into a
 * RegisterComBean. myOrder and setStatus set status text, colour and buttons from numeric codes
 * and an order kind string. Callers pass the views in; setbac, setSmallBackground and myOrder
 * first hide what they may show, so a recycled view keeps no earlier state.
 */
package com.velbedor.golf.utils;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.velbedor.golf.R;
import com.velbedor.golf.bean.LoginBean;
import com.velbedor.golf.bean.RegisterComBean;

/***
 * 球童计分卡
 */
public class ClubScoringUtil {

	/** 计分卡边框和数字背景 */
	public static void setbac(int ps, int base, View bac, TextView max) {

		// Hidden first so that a reused cell shows the over-par count only when it applies.
		max.setVisibility(View.GONE);
		// ps is the strokes and base is the par; going further under par picks deeper boxes, e.g.
		// ps 3 on base 5 is two under and gets the eagle box.
		if (base > ps) {
			if (base - ps == 1) {
				bac.setBackgroundResource(R.mipmap.bird_box_58x58);
			} else if (base - ps == 2) {
				bac.setBackgroundResource(R.mipmap.eagle_box_58x58);
			} else if (base - ps == 3) {
				bac.setBackgroundResource(R.mipmap.eagle_box3);
			} else if (base - ps > 3) {
				bac.setBackgroundResource(R.mipmap.eagle_box_bold3);
			}
		}
		// Four or more over par also prints the difference in max, e.g. ps 9 on base 4 shows +5.
		if (ps > base) {
			if (ps - base == 1) {
				bac.setBackgroundResource(R.mipmap.bogey_box_58x58);
			} else if (ps - base == 2) {
				bac.setBackgroundResource(R.mipmap.double_bogey_box_58x58);
			} else if (ps - base == 3) {
				bac.setBackgroundResource(R.mipmap.bogey_box3);
			} else if (ps - base > 3) {
				bac.setBackgroundResource(R.mipmap.bogey_box_bold3);
				max.setVisibility(View.VISIBLE);
				max.setText("+" + (ps - base));
			}
		}

		// Par and an unplayed zero both get the blank box; for ps 0 this replaces the under-par
		// image set above.
		if (ps == base) {
			bac.setBackgroundResource(R.mipmap.btn_blankbox_100x74);
		} else if (ps == 0) {
			bac.setBackgroundResource(R.mipmap.btn_blankbox_100x74);
		}

		// A zero score hides the box while keeping its place in the layout.
		if (ps == 0) {
			bac.setVisibility(View.INVISIBLE);
		} else {
			bac.setVisibility(View.VISIBLE);
		}
	}

	/** 计分卡边框和数字背景（小） */
	public static void setSmallBackground(int ps, int base, View bac,
										  TextView max) {
		// Same rules as setbac but with the small images, except that par and zero still use the
		// large blank box.
		max.setVisibility(View.GONE);
		if (base > ps) {
			if (base - ps == 1) {
				bac.setBackgroundResource(R.mipmap.bird_smallbox_58x58);
			} else if (base - ps == 2) {
				bac.setBackgroundResource(R.mipmap.eagle_smallbox_58x58);
			} else if (base - ps == 3) {
				bac.setBackgroundResource(R.mipmap.eagle_smallbox3);
			} else if (base - ps > 3) {
				bac.setBackgroundResource(R.mipmap.eagle_smallbox_bold3);
			}
		}
		if (ps > base) {
			if (ps - base == 1) {
				bac.setBackgroundResource(R.mipmap.bogey_smallbox_58x58);
			} else if (ps - base == 2) {
				bac.setBackgroundResource(R.mipmap.double_bogey_smallbox_58x58);
			} else if (ps - base == 3) {
				bac.setBackgroundResource(R.mipmap.bogey_smallbox3);
			} else if (ps - base > 3) {
				bac.setBackgroundResource(R.mipmap.bogey_smallbox_bold3);
				max.setVisibility(View.VISIBLE);
				max.setText("+" + (ps - base));
			}
		}
		if (ps == base) {
			bac.setBackgroundResource(R.mipmap.btn_blankbox_100x74);
		} else if (ps == 0) {
			bac.setBackgroundResource(R.mipmap.btn_blankbox_100x74);

		}

		if (ps == 0) {
			bac.setVisibility(View.INVISIBLE);
		} else {
			bac.setVisibility(View.VISIBLE);
		}
	}

	/**
	 * 把登录信息转换为 RegisterComBean
	 */

	public static RegisterComBean getBean(LoginBean bean) {

		// bean.getInfo() is read for each profile field, so it must be non-null; the token and
		// user number come from the login bean itself.
		RegisterComBean registComBean = new RegisterComBean();
		registComBean.setAvatar(bean.getInfo().getAvatar());
		registComBean.setBirthday(bean.getInfo().getBirthday());
		registComBean.setCity(bean.getInfo().getCity());
		registComBean.setGender(bean.getInfo().getGender());
		registComBean.setGolfAlmost(bean.getInfo().getGolfAlmost());
		registComBean.setProvince(bean.getInfo().getProvince());
		registComBean.setTruename(bean.getInfo().getTruename());
		registComBean.setSign(bean.getInfo().getSign());
		registComBean.setGolfAge(bean.getInfo().getGolfAge());
		registComBean.setAccessToken(bean.getAccessToken());
		registComBean.setUserno(bean.getUserno());
		return registComBean;
	}

	/**
	 * type 0 is a normal order and any other type is a return or exchange; status and com, the
	 * order kind such as place, exercise, com, teach or tour, choose the text and buttons.
	 */
	public static void myOrder(int type, int status, TextView appraise,
							   TextView ststatus, TextView cannel, TextView qrcode,
							   TextView logistics, String com) {

		// The action buttons start hidden, and only the cases that need them show them again;
		// qrcode and logistics may be passed as null.
		appraise.setVisibility(View.GONE);
		cannel.setVisibility(View.GONE);
		if (qrcode != null) qrcode.setVisibility(View.GONE);
		if (logistics != null) logistics.setVisibility(View.GONE);

		if (type == 0) {

			if(!TextUtils.isEmpty(com)) {

				switch (com) {
					case "place":// 订场
					case "exercise":// 订练习
						break;
					case "com":// 订商品
						break;

				}
			}

			// Green is the default status colour; the closed, cancelled and return cases switch it
			// to grey.
			ststatus.setTextColor(Color.parseColor("#16cd6c"));


			switch (status) {
				case 0://未付款
					// An unpaid order shows an orange pay button together with the cancel button.
					appraise.setBackgroundResource(R.mipmap.dt_btn_reply_ff6c00);
					appraise.setTextColor(Color.parseColor("#ff6c00"));
					ststatus.setText("未付款");
					appraise.setText("去付款");
					cannel.setVisibility(View.VISIBLE);
					appraise.setVisibility(View.VISIBLE);
					break;
				case 1://已付款
						ststatus.setText("已付款");

					break;
				case 2://已确认
					// Place and exercise bookings show the QR code view; other kinds hide it.
					if (com.equals("place") || com.equals("exercise")) {
						ststatus.setText("订场已确认");
						if (qrcode != null) qrcode.setVisibility(View.VISIBLE);
					}else{
						ststatus.setText("订单已确认");
						if (qrcode != null) qrcode.setVisibility(View.GONE);
					}
					break;
				case 3://验证中
					// An order kind not listed here sets no status text and no button in this
					// state.
					switch (com) {
						case "place"://订场
						case "exercise":////订练习
							ststatus.setText(" 订场已验证");
							appraise.setVisibility(View.VISIBLE);
							appraise.setText("确认订单");
							break;
						case "com"://订商品
							logistics.setVisibility(View.VISIBLE);
							ststatus.setText("已发货");
							appraise.setVisibility(View.VISIBLE);
							appraise.setText("确认收货");

							break;
						case "teach"://预约私教

							ststatus.setText("使用中");
							appraise.setVisibility(View.VISIBLE);
							appraise.setText("确认订单");
							break;

						case "tour":// 旅游
							ststatus.setText("待使用");
							appraise.setVisibility(View.VISIBLE);
							appraise.setText("确认订单");
							break;

					}

					break;
				case 4://完成订单
					ststatus.setText("完成订单");
					appraise.setText("评价");
					appraise.setVisibility(View.VISIBLE);
					break;
				case 5://未付款，系统关闭
					ststatus.setTextColor(Color.parseColor("#909090"));
					ststatus.setText("订单关闭");
					break;
				case 6://已取消
					ststatus.setTextColor(Color.parseColor("#909090"));
					ststatus.setText("订单已取消");
					break;
				case 7://已退款
					ststatus.setText("已退款");
					break;
				case 8://订单完成  已评论
					ststatus.setText("完成订单");
					appraise.setText("已评论");
					appraise.setVisibility(View.VISIBLE);
					break;
				case 9://订单退货
					ststatus.setTextColor(Color.parseColor("#909090"));
					ststatus.setText("已申请退款/换货");
					break;
			}
		} else {
			// Return or exchange rows are always grey; a status code that is not listed leaves the
			// previous text.
			switch (status) {

				case -1://商家拒绝
					ststatus.setTextColor(Color.parseColor("#909090"));
					ststatus.setText("商家拒绝");
					break;
				case 0://用户申请
					ststatus.setTextColor(Color.parseColor("#909090"));
					ststatus.setText("用户申请");
					break;
				case 1://同意退/换货
					ststatus.setTextColor(Color.parseColor("#909090"));
					ststatus.setText("同意退/换货");
					break;

				case 2://同意退/换货中
					ststatus.setTextColor(Color.parseColor("#909090"));
					//同意退/换货中、货物发送中：
					if (TextUtils.isEmpty(com)) {
						ststatus.setText("同意退/换货中");
					} else {
						ststatus.setText("货物发送中");
					}
					break;
				case 3:///退货完毕
					ststatus.setTextColor(Color.parseColor("#909090"));
					ststatus.setText("退款/换货完毕");
					break;
				case 4://用户取消
					ststatus.setTextColor(Color.parseColor("#909090"));
					ststatus.setText("用户取消");
					break;
				case 9://已申请退换货
					ststatus.setTextColor(Color.parseColor("#909090"));
					ststatus.setText("已申请退换货");
					break;

			}
		}
	}

	/** 0 1   未申请退货的3种状态  用户申请 / 同意退/换货  /  拒绝退款 */
	/** 2  同意退/换货中、货物发送中*/
	/** 3  退货完毕 */
	/** 4  用户取消 */
	/** -1  商家拒绝 */
	public static void setStatus(int status, String com, TextView ststatus) {
		// Prefix for each return status; the codes match the return branch of myOrder, and an
		// unknown code changes nothing.
		String sp = "退/换状态：";
		switch (status) {
			case 0:
				ststatus.setText(sp + "用户申请");
				break;
			case 1:
				ststatus.setText(sp + "同意退/换货");
				break;
			case 2:
				if (TextUtils.isEmpty(com)) {
					ststatus.setText(sp + "同意退/换货中");
				} else {
					ststatus.setText(sp + "货物发送中");
				}
				break;
			case 3:
				ststatus.setText(sp + "退款/换货完毕");
				break;
			case 4:
				ststatus.setText(sp + "用户取消");
				break;
			case -1:
				ststatus.setText(sp + "商家拒绝");
				break;
			case 9:
				ststatus.setText(sp + "已申请退换货");
				break;
		}
	}

}
