/*
 * Shows a golf course's reservation detail from a serialized bean passed in the launching Intent
 * under "data": course facts, club logo, a banner that does not loop, a horizontal strip of course
 * thumbnails, and the address. Tapping a thumbnail opens a full-screen pager on that image over a
 * backdrop view. A tap inside the pager, or Back, hides both again. When the pager is not shown,
 * Back leaves the screen as usual. The imgs field is shared by the thumbnail strip and the pager
 * adapter, which is created on the first tap and reused after that.
 */
package com.velbedor.golf.activity.court;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.bigkoo.convenientbanner.ConvenientBanner;
import com.bigkoo.convenientbanner.holder.CBViewHolderCreator;
import com.velbedor.golf.R;
import com.velbedor.golf.activity.common.BaseActivity;
import com.velbedor.golf.adapter.GolfReserveDetailAdapter;
import com.velbedor.golf.adapter.GolfReserveDetailPagerAdapter;
import com.velbedor.golf.bean.GolfReserveCourtMessageBean;
import com.velbedor.golf.bean.GolfReserveCourtMessageBean.ShowDataBean;
import com.velbedor.golf.bean.GolfReserveCourtMessageBean.ShowDataBean.InfoBean.CourseInfoBean;
import com.velbedor.golf.bean.GolfReserveCourtMessageBean.ShowDataBean.ListdataBean;
import com.velbedor.golf.inter.BaseClickListener;
import com.velbedor.golf.inter.GolfReserveDetailListener;
import com.velbedor.golf.view.convenientBanner.NetworkImageHolderView;
import com.velbedor.golf.view.viewpager.HackyViewPager;
import com.makeramen.roundedimageview.RoundedImageView;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.List;

public class GolfReserveDetailActivity extends BaseActivity implements View.OnClickListener, GolfReserveDetailListener, BaseClickListener {

    @Bind(R.id.text_title)
    TextView textTitle;
    @Bind(R.id.img_logo)
    RoundedImageView imgGolfCourseClubLogo;//俱乐部Logo
    @Bind(R.id.text_golf_course_name)
    TextView textGolfCourseName;//球场名字
    @Bind(R.id.tv_type)
    TextView textGolfCourseType;//球场类型
    @Bind(R.id.text_address)
    TextView textGolfCourseAddress;//球场地址
    @Bind(R.id.text_stylist)
    TextView textStylist;//设计师
    @Bind(R.id.text_time)
    TextView textTime;
    @Bind(R.id.text_course_detail_area)
    TextView textCourseDetailArea;
    @Bind(R.id.text_level)
    TextView textLevel;//难度系数
    @Bind(R.id.text_area)
    TextView textArea;//球场面积
    @Bind(R.id.text_length)
    TextView textLength;//球场长度
    @Bind(R.id.text_paspalum)
    TextView textPaspalum;//果岭草种
    @Bind(R.id.text_tifdwarf)
    TextView textTifdwarf;//球道草种
    @Bind(R.id.tv_address)
    TextView textAddress;//球场地址
    @Bind(R.id.text_fairway_referral)
    TextView textFairwayReferral;//球道介绍
    @Bind(R.id.banner)
    ConvenientBanner<String> banner;
    @Bind(R.id.bg)
    View bg;
    @Bind(R.id.m_recycler_view)
    RecyclerView mRecyclerView;
    @Bind(R.id.m_view_pager)
    HackyViewPager mViewPager;
    /**
     * Set in init and read by onItemClickListener. When it is null the thumbnail strip gets no
     * adapter, so no tap can open the pager.
     */
    public List<String> imgs;
    private List<String> networkImages;
    /**
     * Adapter for the full-screen pager. It is created once, on the first thumbnail tap.
     */
    private GolfReserveDetailPagerAdapter mAdapter;
    /**
     * Kept as a field so initNetAds can read the banner images and head image after init has
     * stored it.
     */
    private ShowDataBean showData;

    /**
     * Layout for this screen. It must contain every id in the binder, because each of those
     * lookups is required.
     */
    @Override
    protected int getContentViewId() {
        return R.layout.activity_course_detail;
    }

    @Override
    protected void init() {
        textTitle.setText(R.string.reserve_detail);
        // With no "data" extra only the title is set, and the banner, strip and pager stay
        // unconfigured.
        GolfReserveCourtMessageBean bean = (GolfReserveCourtMessageBean) getIntent().getSerializableExtra("data");
        if (bean != null) {
            showData = bean.getShowData();
            // Both lists are read at index 0, so the bean must carry at least one listdata entry
            // and one info entry; an empty list throws here.
            ListdataBean listdataBean = bean.getShowData().getListdata().get(0);
            CourseInfoBean infoBean = showData.getInfo().get(0).getCourseInfo();
            textStylist.setText(infoBean.getStylist());
            textTime.setText(infoBean.getCreates());
            textCourseDetailArea.setText(infoBean.getModel());
            textLevel.setText(String.valueOf(infoBean.getGrade()));
            textArea.setText(infoBean.getArea());
            textLength.setText(infoBean.getLength());
            textPaspalum.setText(infoBean.getBallseed());
            textTifdwarf.setText(infoBean.getLaneseed());
            // The lane description is inserted into the R.string.section format string instead of
            // being shown raw.
            textFairwayReferral.setText(getString(R.string.section, infoBean.getLaneinfo()));
            imgs = infoBean.getImgs();
            if (imgs != null) {
                // This local adapter shadows the mAdapter field; the field holds the pager
                // adapter, not this thumbnail one.
                GolfReserveDetailAdapter mAdapter = new GolfReserveDetailAdapter(this, imgs);
                // Registers this activity for the strip's callbacks, so a tapped thumbnail's
                // position reaches onItemClickListener.
                mAdapter.setOnClickListener(this);
                LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
                linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
                mRecyclerView.setLayoutManager(linearLayoutManager);
                mRecyclerView.setAdapter(mAdapter);
            }
            // Runs whether or not the course has thumbnails, since the banner and logo come from
            // separate data.
            initNetAds();
            if (listdataBean != null) {
                // The same city, county and address text fills both address views.
                textAddress.setText(getString(R.string.province_city_address, listdataBean.getCity(), listdataBean.getCounty(), listdataBean.getAddress()));
                textGolfCourseName.setText(listdataBean.getName());
                textGolfCourseType.setText(listdataBean.getCourseType());
                textGolfCourseAddress.setText(getString(R.string.province_city_address, listdataBean.getCity(), listdataBean.getCounty(), listdataBean.getAddress()));
            }
        }
    }

    /**
     * Rebuilds networkImages from the banner image list on each call and loads the first head
     * image into the club logo. headimg must therefore hold at least one entry. A null banner list
     * leaves networkImages empty.
     */
    private void initNetAds() {
        networkImages = new ArrayList<>();
        if (showData != null) {
            List<String> imgs = showData.getBanerimgs().getImgs();
            Picasso.with(this).load(showData.getHeadimg().get(0)).into(imgGolfCourseClubLogo);
            if (imgs != null) {
                for (int i = 0; i < imgs.size(); i++) {
                    networkImages.add(imgs.get(i));
                }
            }
            // Called even when no banner URLs were copied, which gives the banner an empty page
            // list.
            initArl();
        }
    }

    /**
     * The position indexes imgs directly; for example, tapping the third thumbnail gives position
     * 2, and the pager opens on imgs index 2.
     */
    @Override
    public void onItemClickListener(int position) {
        if (mAdapter == null) {
            mAdapter = new GolfReserveDetailPagerAdapter(imgs);
        }
        // Re-registered on every tap, so pager taps always reach onClickListener, which closes the
        // viewer.
        mAdapter.setOnClickListener(this);
        mViewPager.setVisibility(View.VISIBLE);
        mViewPager.setAdapter(mAdapter);
        mViewPager.setCurrentItem(position);
        bg.setVisibility(View.VISIBLE);
    }

    @Override
    public void onLongClickListener(int position) {

    }

    /**
     * A tap in the full-screen pager hides it and the backdrop together, returning to the detail
     * view.
     */
    @Override
    public void onClickListener(View view) {
        mViewPager.setVisibility(View.GONE);
        bg.setVisibility(View.GONE);
    }

    /**
     * When the image viewer is open, Back only closes it; a second Back then leaves the screen.
     */
    @Override
    public void onBackPressed() {
        if (mViewPager.getVisibility() == View.VISIBLE) {
            bg.setVisibility(View.GONE);
            mViewPager.setVisibility(View.GONE);
        } else {
            super.onBackPressed();
        }
    }

    /**
     * Only the back area is bound here, and it finishes the activity without checking whether the
     * pager is open.
     */
    @Override
    @OnClick({R.id.rllayout_base_back})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.rllayout_base_back:
                finish();
                break;
        }
    }

    // 网络图片添加轮播图事件
    private void initArl() {
        // Each banner page gets a new NetworkImageHolderView from this creator. setCanLoop(false)
        // keeps the last page from wrapping around to the first.
        banner.setPages(new CBViewHolderCreator<NetworkImageHolderView>() {
            @Override
            public NetworkImageHolderView createHolder() {
                return new NetworkImageHolderView();
            }
        }, networkImages).setCanLoop(false);
    }
}
