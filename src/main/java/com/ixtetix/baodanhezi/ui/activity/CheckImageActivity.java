/*
 * Full-screen viewer for a single image. initView loads the "url" extra with Glide into a zoomable
 * PhotoView and sets the title bar: the title is set, the right-hand text is hidden, and the left
 * area closes the screen through back().
 */
package com.ixtetix.baodanhezi.ui.activity;

import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bm.library.PhotoView;
import com.bumptech.glide.Glide;
import com.ixtetix.baodanhezi.R;
import com.ixtetix.sdk.base.BasePresenter;
import com.ixtetix.sdk.base.activity.BaseMVPCompatActivity;

import java.util.ArrayList;
import java.util.List;

public class CheckImageActivity extends BaseMVPCompatActivity {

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
        photoView = findViewById(R.id.photoView);
        // Turns on PhotoView's gesture zoom; without this call the image cannot be zoomed.
        photoView.enable();
        leftLayout = findViewById(R.id.leftLayout);
        centerTv = findViewById(R.id.centerTv);
        rightTv = findViewById(R.id.rightTv);
        // This screen has no action for the right-hand title slot.
        rightTv.setVisibility(View.GONE);
        centerTv.setText("查看图片");

        leftLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                back();
            }
        });

        // The whole image source is this one string extra; nothing else feeds the view.
        imgUrl = getIntent().getStringExtra("url");

        Glide.with(this).load(imgUrl).into(photoView);


    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_check_image;
    }

    private List<String> imgUrList = new ArrayList<>();
}
