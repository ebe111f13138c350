/*
 * Shows one practice range's details: its name, type, formatted address, lane text, logo, an image
 * carousel and keyword tags, all taken from a GolfExerciseCourtMessageBean passed in the intent
 * under "courtData". init fills the text views and stores showData, which initNetAds then reads
 * for the logo and the carousel images. initKeyWord builds dataSource from the first info entry's
 * keywords, and setFlowTagLayout hands that list to the tag layout, so init must call them in that
 * order. When no bean was passed, only the title is set, the carousel gets no pages and dataSource
 * stays null.
 */
package com.velbedor.golf.activity.court;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.bigkoo.convenientbanner.ConvenientBanner;
import com.bigkoo.convenientbanner.holder.CBViewHolderCreator;
import com.velbedor.golf.R;
import com.velbedor.golf.activity.common.BaseActivity;
import com.velbedor.golf.bean.GolfExerciseCourtMessageBean;
import com.velbedor.golf.view.convenientBanner.NetworkImageHolderView;
import com.makeramen.roundedimageview.RoundedImageView;
import com.squareup.picasso.Picasso;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * 说明： 球场详情界面,包含球场基本信息,图片轮播,基本介绍
 *
 */
public class GolfExerciseDetailActivity extends BaseActivity {
    @Bind(R.id.text_title)
    TextView textTitle;
    @Bind(R.id.img_logo)
    RoundedImageView imgGolfCourseClubLogo;
    @Bind(R.id.text_golf_course_name)
    TextView textGolfCourseName;
    @Bind(R.id.tv_type)
    TextView textGolfCourseType;//类型
    @Bind(R.id.tv_address)
    TextView textGolfCourseAddress;

    @Bind(R.id.introduce_text)
    TextView introduceText;
    @Bind(R.id.banner)
    ConvenientBanner<String> banner; //轮播图
    @Bind(R.id.flowtaglayout)
    TagFlowLayout flowtaglayout;

    /**
     * Holds the deserialized intent payload, which is null when the launching intent carried no
     * "courtData" extra.
     */
    private GolfExerciseCourtMessageBean golfExerciseCourtMessageBean;
    /**
     * Holds the carousel image URLs copied from showData, rebuilt as a fresh list on every
     * initNetAds call.
     */
    private List<String> networkImages; //网络链接
    private GolfExerciseCourtMessageBean.ShowDataBean showData;
    /**
     * Holds the keyword names for the tag layout and stays null unless the first info entry has at
     * least one keyword.
     */
    private ArrayList<String> dataSource;

    @Override
    protected int getContentViewId() {
        return R.layout.activity_exercise_detail;

    }

    @Override
    protected void init() {
        textTitle.setText(R.string.range_detail);
        golfExerciseCourtMessageBean = (GolfExerciseCourtMessageBean) getIntent().getSerializableExtra("courtData");
        if (golfExerciseCourtMessageBean != null) {
            // Only the first listdata entry is shown, and the address string resource receives
            // city, county and address as its three format arguments in that order.
            GolfExerciseCourtMessageBean.ShowDataBean.ListdataBean listdataBean = golfExerciseCourtMessageBean.getShowData().getListdata().get(0);
            textGolfCourseName.setText(listdataBean.getName());
            textGolfCourseType.setText(listdataBean.getCourseType());
            textGolfCourseAddress.setText(getString(R.string.province_city_address, listdataBean.getCity(), listdataBean.getCounty(), listdataBean.getAddress()));
            //球场信息
            showData = golfExerciseCourtMessageBean.getShowData();
            // The lane text likewise comes only from the first info entry's course info and is
            // inserted into the section string resource.
            GolfExerciseCourtMessageBean.ShowDataBean.InfoBean.CourseInfoBean infoBean = showData.getInfo().get(0).getCourseInfo();
            introduceText.setText(getString(R.string.section, infoBean.getLaneinfo()));
        }

        initNetAds();
        initKeyWord();
        setFlowTagLayout();
    }

    //网络图片轮播
    private void initNetAds() {
        networkImages = new ArrayList<>();
        // showData is set only inside init's null check, so when no bean was passed neither the
        // logo nor the carousel is touched.
        if (showData != null) {
            //轮播图
            List<String> imgs = showData.getBanerimgs().getImgs();
            //logo
            Picasso.with(this).load(showData.getHeadimg().get(0)).into(imgGolfCourseClubLogo);
            if (imgs != null)
                for (int i = 0; i < imgs.size(); i++) {
                    networkImages.add(imgs.get(i));
                }
            initArl();
        }


    }

    //初始化轮播
    private void initArl() {
        banner.setPages(new CBViewHolderCreator<NetworkImageHolderView>() {
            @Override
            public NetworkImageHolderView createHolder() {
                return new NetworkImageHolderView();
            }
        }, networkImages)
                .setCanLoop(false);
    }

    private void setFlowTagLayout() {
        // The adapter receives whatever list dataSource holds at this moment, which is why
        // initKeyWord must run first; getView then reads the field again for each position.
        flowtaglayout.setAdapter(new TagAdapter<String>(dataSource) {
            @Override
            public View getView(FlowLayout parent, int position, String string) {
                // Inflating with the flow layout as parent but without attaching gives the tag the
                // parent's layout params and leaves adding the view to the layout.
                TextView tv = (TextView) LayoutInflater.from(mContext).inflate(R.layout.item_exercise_keyword, flowtaglayout, false);
                tv.setText(dataSource.get(position));
                return tv;
            }
        });
    }

    /**
     * 标签
     */
    private void initKeyWord() {
        if (golfExerciseCourtMessageBean != null && golfExerciseCourtMessageBean.getShowData().getInfo() != null) {
            List<GolfExerciseCourtMessageBean.ShowDataBean.InfoBean.KeywordsBean> keywords = golfExerciseCourtMessageBean.getShowData().getInfo().get(0).getKeywords();
            if (keywords != null && !keywords.isEmpty()) {
                dataSource = new ArrayList<>();
                for (GolfExerciseCourtMessageBean.ShowDataBean.InfoBean.KeywordsBean keywordBean : keywords) {
                    dataSource.add(keywordBean.getName());
                }
            }
        }
    }

    @OnClick(R.id.rllayout_base_back)
    public void onClick() {
        finish();
    }
}
