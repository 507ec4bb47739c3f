/*
 * Shows a swipeable set of full-size images. The "url_list" string list extra replaces imgUrList,
 * and an inline PagerAdapter gives one page per URL. Each page creates its own zoomable PhotoView,
 * which Glide fills. The title bar says 查看图片, hides the right-hand text, and closes the screen
 * through back() when the left area is tapped.
 */
package com.ixtetix.baodanhezi.ui.activity;

import android.os.Bundle;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bm.library.PhotoView;
import com.bumptech.glide.Glide;
import com.ixtetix.baodanhezi.R;
import com.ixtetix.sdk.base.BasePresenter;
import com.ixtetix.sdk.base.activity.BaseMVPCompatActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * 显示大图
 */

public class CheckImageViewPagerActivity extends BaseMVPCompatActivity {

    @Override
    public BasePresenter initPresenter() {
        return null;
    }

    @Override
    protected int setStatusBarColor() {
        return 0;
    }

    private PhotoView photoView;
    private String imgUrl;
    private ViewPager mPager;
    private LinearLayout leftLayout;
    TextView centerTv;
    TextView rightTv;

    @Override
    protected void initView(Bundle savedInstanceState) {
        leftLayout = (LinearLayout) findViewById(R.id.leftLayout);
        centerTv = findViewById(R.id.centerTv);
        rightTv = findViewById(R.id.rightTv);
        rightTv.setVisibility(View.GONE);
        centerTv.setText("查看图片");

        leftLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                back();
            }
        });

        // Replaces the empty list set at declaration. The adapter reads this field, so it must be
        // assigned before setAdapter.
        imgUrList = getIntent().getStringArrayListExtra("url_list");

        mPager = (ViewPager) findViewById(R.id.pager);
        // Turns 15 dp into pixels for the gap between pages; at density 3.0 that is 45 px.
        mPager.setPageMargin((int) (getResources().getDisplayMetrics().density * 15));
        mPager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return imgUrList.size();
            }

            @Override
            public View instantiateItem(ViewGroup container, int position) {
                // Each page gets a new PhotoView with zoom turned on and FIT_CENTER scaling, so
                // the whole image shows before any zoom.
                PhotoView photoView = new PhotoView(CheckImageViewPagerActivity.this);
                photoView.enable();
                photoView.setScaleType(ImageView.ScaleType.FIT_CENTER);
                Glide.with(CheckImageViewPagerActivity.this).load(imgUrList.get(position)).into(photoView);
                // The view is added to the container and returned as the page key, which is why
                // isViewFromObject compares by identity.
                container.addView(photoView);
                return photoView;
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                // Removes pages the ViewPager lets go of, so only the pages it keeps near the
                // current one stay attached.
                container.removeView((View) object);
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                return view == object;
            }
        });

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_check_image_viewpager;
    }

    private List<String> imgUrList = new ArrayList<>();
}
