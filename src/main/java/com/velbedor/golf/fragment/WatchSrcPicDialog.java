/*
 * Shows a full-screen dialog that pages through images, from either a list of URL strings or an
 * array of drawable resource ids, with a "current/total" label. A factory method puts the start
 * index, the data and a type tag into the fragment arguments. onCreate reads them into fields, and
 * onCreateView inflates the layout and finds the pager and label. onViewCreated then builds a
 * pager adapter over those fields, so it depends on onCreate having set mDataType and mDataLength
 * first. Pictures are loaded with Picasso as each page is instantiated.
 */
package com.velbedor.golf.fragment;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.velbedor.golf.R;
import com.squareup.picasso.Picasso;

import java.util.List;

public class WatchSrcPicDialog extends DialogFragment {
    /**
     * KEY_DATA holds a String[] or an int[], and KEY_DATA_TYPE records which one, so onCreate
     * knows which getter to call.
     */
    private static final String KEY_START_POS="startpos";
    private static final String KEY_DATA="data";
    private static final String KEY_DATA_TYPE="type";
    private static final int DATA_TYPE_STRING=0;
    private static final int DATA_TYPE_RESOURCE_ID=1;
    private ViewPager mVpPic;
    private TextView mTvFlag;
    private View mRootView;
    private int mStartPos;
    private String[] mDatas;
    private int[] mResourceIds;
    private int mDataType;
    /**
     * Number of pages, taken from whichever array matches mDataType; it stays 0 if the tag matches
     * neither type.
     */
    private int mDataLength;

    /**
     * The list is copied into a String[] argument, so datas must be non-null; startPos is the
     * index of the first page shown.
     */
    public static WatchSrcPicDialog newInstance(int startPos, List<String> datas) {
        Bundle args = new Bundle();
        args.putInt(KEY_START_POS,startPos);
        args.putStringArray(KEY_DATA,datas.toArray(new String[datas.size()]));
        args.putInt(KEY_DATA_TYPE,DATA_TYPE_STRING);
        WatchSrcPicDialog fragment = new WatchSrcPicDialog();
        fragment.setArguments(args);
        return fragment;
    }
    /**
     * The resource id array is stored as given under the same KEY_DATA key, tagged as resource
     * ids.
     */
    public static WatchSrcPicDialog newInstance(int startPos,int[] resourceId){
        Bundle args = new Bundle();
        args.putInt(KEY_START_POS,startPos);
        args.putIntArray(KEY_DATA,resourceId);
        args.putInt(KEY_DATA_TYPE,DATA_TYPE_RESOURCE_ID);
        WatchSrcPicDialog fragment=new WatchSrcPicDialog();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Uses a black full-screen theme with no title bar, so the pager fills the screen.
        setStyle(DialogFragment.STYLE_NO_TITLE, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        mDataType=getArguments().getInt(KEY_DATA_TYPE);
        if(mDataType==DATA_TYPE_RESOURCE_ID){
            mResourceIds=getArguments().getIntArray(KEY_DATA);
            // A missing array becomes an empty one, so the adapter reports 0 pages instead of
            // failing on null.
            mResourceIds=mResourceIds==null?new int[0]:mResourceIds;
            mDataLength=mResourceIds.length;
        }else if(mDataType==DATA_TYPE_STRING){
            mDatas=getArguments().getStringArray(KEY_DATA);
            mDatas=mDatas==null?new String[0]:mDatas;
            mDataLength=mDatas.length;
        }
        // Read once here and used only when the view is first set up; paging does not change it.
        mStartPos = getArguments().getInt(KEY_START_POS);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putInt(KEY_START_POS,mStartPos);
        outState.putStringArray(KEY_DATA,mDatas);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Applies the scale window animation to the dialog window before the content is inflated.
        getDialog().getWindow().setWindowAnimations(R.style.DialogWindowScaleAnim);
        mRootView = inflater.inflate(R.layout.dialog_watch_src_pic, container,false);
        mVpPic = (ViewPager) mRootView.findViewById(R.id.vpPic);
        mTvFlag = (TextView) mRootView.findViewById(R.id.tvFlag);
        return mRootView;
    }

    @Override
    public void onDestroyView() {
        // Drops the view references once the view hierarchy is gone, so the fragment holds no
        // destroyed views.
        mVpPic=null;
        mTvFlag=null;
        mRootView=null;
        super.onDestroyView();
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Each page is one View returned from instantiateItem, so isViewFromObject is a plain
        // identity check and destroyItem removes that same View.
        mVpPic.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return mDataLength;
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                return view==object;
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                container.removeView((View)object);
            }

            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                View view;
                // Resource pages inflate a layout and load into its ImageView; string pages use a
                // bare ImageView. RGB_565 stores 2 bytes per pixel instead of 4, and
                // fit().centerInside() scales the picture to fit within the view's measured size.
                if(mDataType==DATA_TYPE_RESOURCE_ID){
                    int resId = mResourceIds[position];
                    view = LayoutInflater.from(container.getContext()).inflate(R.layout.view_src_image,null);
                    container.addView(view);
                    ImageView imageView=(ImageView)view.findViewById(R.id.image_view_src_image);
                    Picasso.with(container.getContext()).load(resId).into(imageView);
                }else{
                    ImageView imageView=new ImageView(getContext());
                    view=imageView;
                    container.addView(view);
                    String url = mDatas[position];
                    Picasso.with(container.getContext()).load(url).config(Bitmap.Config.RGB_565).fit().centerInside().into(imageView);
                }
                return view;
            }
        });
        mVpPic.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }
            @Override
            public void onPageSelected(int position) {
                // The label is one-based: position 0 of 5 pages shows "1/5".
                mTvFlag.setText((position+1)+"/"+mDataLength);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        // Jumps without animation. The label is set directly because at start index 0 the pager is
        // already on that page and reports no selection change; a start of 1 with 3 pages shows
        // "2/3".
        mVpPic.setCurrentItem(mStartPos, false);
        mTvFlag.setText((mStartPos+1)+"/"+mDataLength);
    }
}
