/*
 * Collects a feedback text of up to 150 characters, an optional phone number and up to three
 * images, and submits them through the presenter. Images are picked in the ImagePicker grid, or
 * previewed and removed, through startActivityForResult. onActivityResult and delItemClick keep
 * selImageList, the adapter and the hint row in step. On submit, each selected image is decoded
 * from its path, Base64-encoded and joined with ";" into one "image" value. The presenter's
 * feedBackSuccess or showNetworkError callback then closes the wait dialog. The title bar's right
 * text opens FeedBackHisActivity.
 */
package com.ixtetix.baodanhezi.ui.activity.me;

import android.content.Intent;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.blankj.utilcode.util.SPUtils;
import com.ixtetix.baodanhezi.R;
import com.ixtetix.baodanhezi.contract.FeedBackContract;
import com.ixtetix.baodanhezi.presenter.FeedBackPresenter;
import com.ixtetix.baodanhezi.ui.adapter.FeedbackPickerAdapter;
import com.ixtetix.baodanhezi.utils.GlideImageLoader;
import com.ixtetix.sdk.base.BasePresenter;
import com.ixtetix.sdk.base.activity.BaseMVPCompatActivity;
import com.ixtetix.sdk.utils.FileUtils;
import com.ixtetix.sdk.utils.ImageUtil;
import com.ixtetix.sdk.utils.ToastUtils;
import com.ixtetix.sdk.utils.Utils;
import com.lzy.imagepicker.ImagePicker;
import com.lzy.imagepicker.bean.ImageItem;
import com.lzy.imagepicker.ui.ImageGridActivity;
import com.lzy.imagepicker.ui.ImagePreviewDelActivity;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;
import java.util.Map;
import java.util.TreeMap;

public class FeedbackActivity extends BaseMVPCompatActivity<FeedBackContract.IFeedBackPresenter,
        FeedBackContract.IFeedBackModel> implements FeedBackContract.IFeedBackView
        ,FeedbackPickerAdapter.OnRecyclerViewItemClickListener {

    /**
     * The character limit that afterTextChanged enforces and shows in the counter as "n/150".
     */
    int FEEDBACK_MAX_NUM = 150;
    LinearLayout leftLayout;
    TextView centerTv;
    TextView rightTv;
    EditText feedbackEtContent;
    TextView feedBackTvNum;
    EditText feedBackEtPhone;
    RecyclerView recyclerView;
    RelativeLayout LlAddImage;
    TextView textHint;
    LinearLayout llHint;
    LinearLayout llImage;
    Button btnSubmitData;
    /**
     * The working list of chosen images, which is handed to the adapter. initWidget replaces this
     * initial list with a new one before any use.
     */
    ArrayList<ImageItem> selImageList = new ArrayList<>();
    ArrayList<ImageItem> images = null;//当前选中的图片集合
    ArrayList<String> BtpImage = new ArrayList<>();
    private ImagePicker imagePicker;
    /**
     * Static, so every instance of the activity shares one parameter map. The submit path clears
     * it before filling it so that earlier values are not sent again.
     */
    static Map<String, String> hashMap = new TreeMap<>();
    private FeedbackPickerAdapter adapter;
    /**
     * Reused across submits and reset with setLength(0), so encodings from an earlier attempt are
     * not carried into the next one.
     */
    private StringBuilder image = new StringBuilder();
    private String image_sub="";
    /**
     * A position value that onItemClick treats as the "add image" tile rather than an index into
     * the list.
     */
    public static final int IMAGE_ITEM_ADD = -1;
    public static final int IMAGE_ITEM_DEL = -2;
    /**
     * These request codes tell onActivityResult whether a result comes from the picker grid (100)
     * or the preview screen (101).
     */
    public static final int REQUEST_CODE_SELECT = 100;
    public static final int REQUEST_CODE_PREVIEW = 101;
    private Uri imageUri;
    /**
     * The name is fixed when the activity object is created, from the timestamp given by
     * getPhotoFileName, under the external storage root.
     */
    private File tempFile = new File(Environment.getExternalStorageDirectory(), getPhotoFileName());
    private static final int CODE_GALLERY_REQUEST = 0xa0;
    private static final int CODE_CAMERA_REQUEST = 0xa1;
    /**
     * Upper bound used when opening the picker from the adapter's add tile. The ll_add_img path
     * uses a literal 3 instead.
     */
    private int maxImgCount = 3;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_feedback;
    }

    @Override
    protected int setStatusBarColor() {
        return 0;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        centerTv.setText("意见反馈");
        rightTv.setText("历史记录");

        // The shared ImagePicker is configured before the adapter and list are set up.
        initImagePicker();
        initWidget();
        feedbackEtContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Trims pasted or typed text back to 150 characters. For example, a paste that
                // brings the length to 160 deletes the range 150..160. The deletion fires this
                // watcher again, but the length is then 150, so nothing more is removed and the
                // counter reads "150/150".
                if (s.length() > FEEDBACK_MAX_NUM) {
                    s.delete(FEEDBACK_MAX_NUM, s.length());
                }
                int selectionStart = s.length();
                feedBackTvNum.setText(String.format("%s/%s", selectionStart, FEEDBACK_MAX_NUM));
            }
        });
    }

    @Override
    public BasePresenter initPresenter() {
        return FeedBackPresenter.newInstance();
    }

    public void onViewClicked(View v) {
        switch (v.getId()) {
            case R.id.leftLayout:
                FileUtils.saveDataToFile(mContext, Utils.mapToJson("38"));
                back();
                break;
            case R.id.btn_submit_data:
                FileUtils.saveDataToFile(mContext, Utils.mapToJson("37"));
                String content = feedbackEtContent.getText().toString();
                String phone = feedBackEtPhone.getText().toString();
                // Empty content stops the submit with a toast, and no request is sent.
                if (Utils.isEmpty(content)) {
                    showToast("反馈内容不能为空");
                } else {
                    hashMap.clear();
                    hashMap.put("content", content);
                    hashMap.put("mobile", phone);
                    image.setLength(0);
                    image_sub = "";
                    // Skipped when no images are chosen, so "image" is sent as an empty string.
                    if (selImageList.size()>0){
                        for (int i = 0; i < selImageList.size(); i++) {
                            // Each pass appends one Base64 string plus ";", then sets image_sub to
                            // the whole builder minus its last character. With images A and B, the
                            // first pass gives "A" and the second gives "A;B". The loop counts
                            // selImageList but reads paths from adapter.getImages(), the list that
                            // setImages last received.
                            image_sub  =  image.append(ImageUtil.Bitmap2StrByBase64
                                    (BitmapFactory.decodeFile(adapter.getImages().get(i).path)) + ";").
                                    toString().substring(0,image.length() - 1);
                        }
                    }
                    hashMap.put("image",image_sub);
                    hashMap.put("access_token", SPUtils.getInstance().getString("access_token"));
                    mPresenter.feedBack(hashMap);
                    // The wait dialog opens after the request is handed to the presenter and
                    // closes in feedBackSuccess or showNetworkError.
                    showWaitDialog("反馈中.....");
                }
                break;
            case R.id.ll_add_img:
                // Clears any selection left in the shared picker and limits this pick to the
                // remaining slots. With one image already chosen, the limit becomes 2.
                imagePicker.clear();
                imagePicker.setSelectLimit(3-selImageList.size());
                Intent intent = new Intent(this, ImageGridActivity.class);
                startActivityForResult(intent, REQUEST_CODE_SELECT);
                break;
            case R.id.rightTv:
                startActivity(FeedBackHisActivity.class);
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // RESULT_CODE_ITEMS comes back from the selection grid, and the new picks are appended to
        // the current list.
        if (resultCode == ImagePicker.RESULT_CODE_ITEMS) {
            if (data != null && requestCode == REQUEST_CODE_SELECT) {
                //添加图片返回
                images = (ArrayList<ImageItem>) data.getSerializableExtra(ImagePicker.EXTRA_RESULT_ITEMS);
                if (images != null) {
                    selImageList.addAll(images);
                    adapter.setImages(selImageList);
                }
                // The hint row is hidden only when exactly three images are selected and is shown
                // for any other count.
                if (selImageList.size() == 3) {
                    llHint.setVisibility(View.GONE);
                } else {
                    llHint.setVisibility(View.VISIBLE);
                }
            }
        }else if (resultCode ==ImagePicker.RESULT_CODE_BACK) {
            if (data != null && requestCode == REQUEST_CODE_PREVIEW) {
                //预览图片返回
                images = (ArrayList<ImageItem>) data.getSerializableExtra(ImagePicker.EXTRA_IMAGE_ITEMS);
                if (images != null) {
                    selImageList.clear();
                    selImageList.addAll(images);
                    adapter.setImages(selImageList);
                }
                if (selImageList.size() == 3) {
                    llHint.setVisibility(View.GONE);
                } else {
                    llHint.setVisibility(View.VISIBLE);
                }
            }
        }

    }

    @Override
    public void showNetworkError() {
        hideWaitDialog();
        ToastUtils.showToast("提交失败");
    }

    @Override
    public void feedBackSuccess() {
        hideWaitDialog();
        ToastUtils.showToast("提交成功");
        // Clears BtpImage and closes the screen, so a successful submit cannot be sent again from
        // this instance.
        BtpImage.clear();
        finish();
    }


    /**
     * RecyclerView 实例化配置
     */
    private void initWidget() {
        // This list instance is passed to the adapter. Later changes go through
        // setImages(selImageList) to keep the adapter showing it.
        selImageList = new ArrayList<>();
        adapter = new FeedbackPickerAdapter(FeedbackActivity.this, selImageList);
        adapter.setOnItemClickListener(FeedbackActivity.this);
        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(LinearLayoutManager.HORIZONTAL);
        recyclerView.setLayoutManager(manager);
        recyclerView.setHasFixedSize(true);
        recyclerView.setAdapter(adapter);
    }

    /**
     * 图片选择实例化配置
     */
    private void initImagePicker() {
        // ImagePicker is a process-wide singleton, so these settings persist. onItemClick and the
        // ll_add_img path change its limit on the same instance.
        imagePicker = ImagePicker.getInstance();
        imagePicker.setImageLoader(new GlideImageLoader());   //设置图片加载器
        imagePicker.setShowCamera(true);                       //显示拍照按钮
        imagePicker.setCrop(false);                             //不裁剪
        imagePicker.setSelectLimit(3);              //选中数量限制
        imagePicker.setMultiMode(true);
    }


    /**
     * RecyclerViewItem 点击事件
     */
    @Override
    public void onItemClick(View view, int position) {

        // A real position opens the preview with all current images and the tapped index. Its
        // result returns with REQUEST_CODE_PREVIEW and is handled in the RESULT_CODE_BACK branch.
        if (position != IMAGE_ITEM_ADD) {
            Intent intent = new Intent(FeedbackActivity.this, ImagePreviewDelActivity.class);
            intent.putExtra(ImagePicker.EXTRA_IMAGE_ITEMS, (ArrayList<ImageItem>) adapter.getImages());
            intent.putExtra(ImagePicker.EXTRA_SELECTED_IMAGE_POSITION, position);
            intent.putExtra(ImagePicker.EXTRA_FROM_ITEMS, true);
            startActivityForResult(intent, REQUEST_CODE_PREVIEW);
        }else{
            //打开选择,本次允许选择的数量
            ImagePicker.getInstance().setSelectLimit(maxImgCount - selImageList.size());
            Intent intent = new Intent(this, ImageGridActivity.class);
            startActivityForResult(intent, REQUEST_CODE_SELECT);
        }
    }

    @Override
    public void delItemClick(View view, int position) {
        // Removes the image at the tapped index, passes the list back to the adapter and redraws
        // the list. The hint row visibility is then updated for the new count.
        selImageList.remove(position);
        adapter.setImages(selImageList);
        adapter.notifyDataSetChanged();
        if (selImageList.size() == 3) {
            llHint.setVisibility(View.GONE);
        } else {
            llHint.setVisibility(View.VISIBLE);
        }
    }


   /**
     * 获取图片名称
     */
    private String getPhotoFileName() {
        Date date = new Date(System.currentTimeMillis());
        // The quoted 'PNG' is literal text, so the name is "PNG_" followed by the date, an
        // underscore and the time to the second, with ".png" appended after formatting.
        SimpleDateFormat dateFormat = new SimpleDateFormat("'PNG'_yyyyMMdd_HHmmss", Locale.CHINA);
        return dateFormat.format(date) + ".png";
    }
}
