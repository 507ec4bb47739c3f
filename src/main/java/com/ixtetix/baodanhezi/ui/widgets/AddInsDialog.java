/*
 * Dialog that asks for an insurance name and a type, picked from a custom radio group. Choosing a
 * radio button stores its label as typeName. Both the submit and close views route to onClick,
 * which reports back to the listener together with the requestCode given at construction.
 */
package com.ixtetix.baodanhezi.ui.widgets;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import com.ixtetix.baodanhezi.R;

public class AddInsDialog extends Dialog implements View.OnClickListener {
    /**
     * Stays "" until a radio button is chosen, so submitting without a choice reports an empty
     * type.
     */
    private String typeName="";
    private MyRadioGroup radioGroup;
    private RadioButton radioButton;
    private TextView btnPositive,tvName;
    private ImageView imgClose;
    private OnDialogButtonClickListener listener;
    private int requestCode;

    public AddInsDialog(Context context, int requestCode,
                             OnDialogButtonClickListener listener) {
        super(context);
        this.requestCode = requestCode;
        this.listener=listener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.add_ins_diaolg);
        getWindow().setBackgroundDrawableResource(R.drawable.back_trant);

        tvName = (TextView) findViewById(R.id.add_name);
        radioGroup = (MyRadioGroup) findViewById(R.id.radioGroup);
        btnPositive = (TextView) findViewById(R.id.dialog_submit);
        imgClose = (ImageView) findViewById(R.id.img_close);

        radioGroup.setOnCheckedChangeListener(new MyRadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(MyRadioGroup group, int checkedId) {
                //获取选择的RadioButton
                RadioButton btn = (RadioButton) findViewById(checkedId);

                //设置选中的状态
                btn.setChecked(true);
                typeName = String.valueOf(btn.getText());

            }
        });
        btnPositive.setOnClickListener(this);
        imgClose.setOnClickListener(this);

    }

    @Override
    public void onClick(View v) {
        // Only the submit and close views are registered, so the else branch is the close button
        // and reports false with empty strings; onClick itself never calls dismiss.
        if (v.getId()==R.id.dialog_submit){
            listener.onDialogButtonClick(requestCode, true,tvName.getText().toString(),typeName);
        }else{
            listener.onDialogButtonClick(requestCode, false,"","");
        }
    }

    public interface OnDialogButtonClickListener {
        void onDialogButtonClick(int requestCode, boolean isPositive, String name, String typeName);
    }
}
