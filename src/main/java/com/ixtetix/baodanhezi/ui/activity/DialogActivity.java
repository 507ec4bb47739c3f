/*
 * Activity shown as a message box. onCreate binds the views with ButterKnife, shows the "msg"
 * extra as the title and, for code -5, shows a content line with 北京时间： followed by
 * TimestampUtils.getCurrentTimestamp(). Both buttons just finish the activity.
 */
package com.ixtetix.baodanhezi.ui.activity;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ixtetix.baodanhezi.R;
import com.ixtetix.sdk.utils.TimestampUtils;

public class DialogActivity extends AppCompatActivity {


    @BindView(R.id.dialog_tv_title)
    TextView dialogTvTitle;
    @BindView(R.id.dialog_tv_phone)
    TextView dialogTvPhone;
    @BindView(R.id.dialog_tv_content)
    TextView dialogTvContent;
    @BindView(R.id.dialog_submit)
    TextView dialogSubmit;
    @BindView(R.id.dialog_dismiss)
    TextView dialogDismiss;
    private String msg = "";
    private int code;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_dialog);
        // Needs to come after setContentView, so the bound ids already exist in the view tree.
        ButterKnife.bind(this);

        if (!"".equals(getIntent())) {
            msg = getIntent().getStringExtra("msg");
            // A missing "code" extra reads as 0, which leaves the content line as the layout sets
            // it.
            code = getIntent().getIntExtra("code", 0);
        }
        dialogTvTitle.setText(msg);
        // Only code -5 makes the content line visible and fills it; any other code leaves its
        // visibility and text untouched.
        if (code == -5) {
            dialogTvContent.setVisibility(View.VISIBLE);
            dialogTvContent.setText("北京时间：" + TimestampUtils.getCurrentTimestamp());
        }
    }

    @OnClick({R.id.dialog_submit, R.id.dialog_dismiss})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.dialog_submit:
                finish();
                break;
            case R.id.dialog_dismiss:
                finish();
                break;
        }
    }

}
