/*
 * Shows a swipeable set of images loaded from URLs, with an "n/total" position label. onCreate
 * reads the start index and the URL list from the Intent, builds one ImageDetailFragment per URL
 * through a FragmentStatePagerAdapter, and updates the label whenever a page is selected.
 * onSaveInstanceState stores the current page, so a recreated activity returns to it.
 */
package com.velbedor.golf.activity;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.support.v4.view.ViewPager;
import android.widget.TextView;

import com.velbedor.golf.R;
import com.velbedor.golf.fragment.ImageDetailFragment;
import com.velbedor.golf.view.viewpager.HackyViewPager;

import java.util.ArrayList;

public class ImagePagerActivity extends FragmentActivity {

    private static final String STATE_POSITION = "STATE_POSITION";
    public static final String EXTRA_IMAGE_INDEX = "image_index";
    /**
     * Callers must supply EXTRA_IMAGE_URLS; a null list makes getCount and the label throw.
     */
    public static final String EXTRA_IMAGE_URLS = "image_urls";

    private HackyViewPager mPager;
    private int pagerPosition;
    private TextView indicator;
    ArrayList<String> urls;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_image_pager);

        pagerPosition = getIntent().getIntExtra(EXTRA_IMAGE_INDEX, 0);
        urls = getIntent().getStringArrayListExtra(EXTRA_IMAGE_URLS);

        mPager = (HackyViewPager) findViewById(R.id.pager);
       // FragmentStatePagerAdapter creates fragments on demand and can drop those far from the
       // current page, keeping only their saved state.
       FragmentStatePagerAdapter mAdapter = new FragmentStatePagerAdapter(getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                String url = urls.get(position);
                return ImageDetailFragment.newInstance(url);
            }

            @Override
            public int getCount() {
                return urls.size();
            }
        };
        mPager.setAdapter(mAdapter);

         indicator = (TextView) findViewById(R.id.indicator);
         // The label is 1-based: index 2 with five URLs reads "3/5".
         indicator.setText(String.format("%s/%s", String.valueOf(pagerPosition + 1), String.valueOf(urls.size())));

        mPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {

            @Override
            public void onPageSelected(int arg0) {
                indicator.setText(String.format("%s/%s", String.valueOf(arg0 + 1), String.valueOf(urls.size())));
            }

            @Override
            public void onPageScrolled(int arg0, float arg1, int arg2) {

            }

            @Override
            public void onPageScrollStateChanged(int arg0) {

            }

        });

        // A position saved before recreation overrides the Intent index.
        if (savedInstanceState != null) {
            pagerPosition = savedInstanceState.getInt(STATE_POSITION);
        }

        mPager.setCurrentItem(pagerPosition);
        // The label is set again because the restored position may differ from the one shown
        // above, and setCurrentItem need not fire onPageSelected when the page is already current.
        indicator.setText(String.format("%s/%s", String.valueOf(pagerPosition + 1), String.valueOf(urls.size())));
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putInt(STATE_POSITION, mPager.getCurrentItem());
    }
}
