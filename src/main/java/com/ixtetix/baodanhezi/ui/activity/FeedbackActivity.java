/*
 * Runs a feedback screen where the user types up to 150 characters, an optional phone number, and
 * attaches up to three images through ImagePicker's grid and preview screens. Chosen images live
 * in selImageList, which is handed to FeedbackPickerAdapter; picker and preview results update
 * that list and the adapter, and a hint row is hidden once three images are held. On submit, the
 * text, phone, stored access token and each image as a Base64 string go into the static hashMap,
 * which is passed to the presenter's feedBack. feedBackSuccess and showNetworkError both close the
 * wait dialog opened at submit.
 */
package com.ixtetix.baodanhezi.ui.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.support.annotation.NonNull;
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

import butterknife.BindView;
import butterknife.OnClick;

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
import com.lzy.imagepicker.view.CropImageView;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;
import java.util.Map;
import java.util.TreeMap;

public class FeedbackActivity extends BaseMVPCompatActivity<FeedBackContract.IFeedBackPresenter,FeedBackContract.IFeedBackModel> implements FeedBackContract.IFeedBackView, FeedbackPickerAdapter.OnRecyclerViewItemClickListener {
    /**
     * onItemClick treats this position as the add tile; every other position opens the preview.
     */
    public static final int IMAGE_ITEM_ADD = -1;
    public static final int IMAGE_ITEM_DEL = -2;
    /**
     * onActivityResult pairs REQUEST_CODE_SELECT with RESULT_CODE_ITEMS and REQUEST_CODE_PREVIEW
     * with RESULT_CODE_BACK.
     */
    public static final int REQUEST_CODE_SELECT = 100;
    public static final int REQUEST_CODE_PREVIEW = 101;
    /**
     * Character cap enforced in afterTextChanged and shown in the counter, e.g. "42/150".
     */
    int FEEDBACK_MAX_NUM = 150;
    @BindView(R.id.centerTv)
    TextView centerTv;
    @BindView(R.id.rightTv)
    TextView rightTv;
    @BindView(R.id.leftLayout)
    LinearLayout leftLayout;
    @BindView(R.id.feed_back_et_phone)
    EditText feedBackEtPhone;
    @BindView(R.id.feedback_et_content)
    EditText feedbackEtContent;
    @BindView(R.id.feed_back_tv_num)
    TextView feedBackTvNum;
    @BindView(R.id.ll_hint)
    LinearLayout llHint;
    @BindView(R.id.txt_hint)
    TextView textHint;
    @BindView(R.id.ll_add_img)
    RelativeLayout LlAddImage;
    @BindView(R.id.ll_image)
    LinearLayout llImage;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    @BindView(R.id.btn_submit_data)
    Button btnSubmitData;

    private FeedbackPickerAdapter adapter;
    private ImagePicker imagePicker;
    /**
     * initWidget replaces this list before giving it to the adapter, and every later change calls
     * adapter.setImages with it.
     */
    ArrayList<ImageItem> selImageList = new ArrayList<>(); //当前选择的所有图片
    /**
     * Holds the latest picker or preview result.
     */
    ArrayList<ImageItem> images = null;
    /**
     * Rebuilt from selImageList on each submit, one Base64 string per image in selection order.
     */
    ArrayList<String> BtpImage = new ArrayList<>();
    //允许选择图片最大数
    private int maxImgCount = 3;
    /**
     * Static, so one map is shared by every instance of this activity; it is cleared and refilled
     * on each submit.
     */
    static Map<String, String> hashMap = new TreeMap<>();
    private File tempFile = new File(Environment.getExternalStorageDirectory(),
            getPhotoFileName());
    private Uri imageUri;
    private static final int CODE_GALLERY_REQUEST = 0xa0;
    private static final int CODE_CAMERA_REQUEST = 0xa1;

    @Override
    protected void initView(Bundle savedInstanceState) {
        centerTv.setText("意见反馈");
        rightTv.setText("历史记录");
        initImagePicker();
        initWidget();
        //添加动态键盘的输入监听
        feedbackEtContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Deleting the excess fires afterTextChanged again with the shortened text, which
                // then passes the check; a 160-character paste is cut to 150 and the counter reads
                // 150/150.
                if (s.length() > FEEDBACK_MAX_NUM) {
                    s.delete(FEEDBACK_MAX_NUM, s.length());
                }
                int num = s.length();
                feedBackTvNum.setText(String.format("%s/%s", num, FEEDBACK_MAX_NUM));
            }
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_feedback;
    }

    @Override
    protected int setStatusBarColor() {
        return 0;
    }

    @NonNull
    @Override
    public BasePresenter initPresenter() {
        return FeedBackPresenter.newInstance();
    }


    /**
     * Handling is chosen by view id; ids with no case fall to default and do nothing.
     */
    @OnClick({R.id.leftLayout, 2131230946, 2131230829, 2131231135, 2131231115, 2131231260})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_submit_data://提交反馈
                FileUtils.saveDataToFile(mContext, Utils.mapToJson("37"));
                String content = feedbackEtContent.getText().toString();
                String feedPhone = feedBackEtPhone.getText().toString();
                // Empty content stops submission with a toast before any map or image work.
                if (Utils.isEmpty(content)) {
                    showToast("反馈内容不能为空");
                    break;
                }
                // Clearing first stops keys from an earlier submit, such as img3, from carrying
                // into one with fewer images.
                hashMap.clear();
                hashMap.put("content", content);
                hashMap.put("mobile", feedPhone);
                BtpImage.clear();
                if (selImageList.size() > 0) {
                    for (int i = 0; i < selImageList.size(); i++) {
                        // Each selected file is decoded from its path into a Bitmap and encoded to
                        // a Base64 string.
                        Bitmap bitmap = BitmapFactory.decodeFile(selImageList.get(i).path);
                        BtpImage.add(ImageUtil.Bitmap2StrByBase64(bitmap));
                    }
                }
                // Strings map to img1 to img3 in order: two images give img1 and img2 only, and a
                // count outside one to three adds no image keys.
                if (BtpImage.size() == 1) {
                    hashMap.put("img1", BtpImage.get(0));
                } else if (BtpImage.size() == 2) {
                    hashMap.put("img1", BtpImage.get(0));
                    hashMap.put("img2", BtpImage.get(1));
                } else if (BtpImage.size() == 3) {
                    hashMap.put("img1", BtpImage.get(0));
                    hashMap.put("img2", BtpImage.get(1));
                    hashMap.put("img3", BtpImage.get(2));
                }
                hashMap.put("access_token", SPUtils.getInstance().getString("access_token"));
                // The wait dialog opens after the request is handed to the presenter.
                mPresenter.feedBack(hashMap);
                showWaitDialog("反馈中.....");
                break;
            case R.id.leftLayout://退出页面
                FileUtils.saveDataToFile(mContext, Utils.mapToJson("38"));
                back();
                break;
            case R.id.ll_add_img://选择相册
                // The picker's earlier selection is cleared and the limit set to the remaining
                // slots, so with two images held the grid allows one.
                imagePicker.clear();//清空选中图片的数据
                imagePicker.setSelectLimit(maxImgCount - selImageList.size());//剩余可选张数
                Intent intent = new Intent(this, ImageGridActivity.class);
                startActivityForResult(intent, REQUEST_CODE_SELECT);
                break;
            case R.id.rightTv:
                //反馈历史记录
                startActivity(FeedBackHisActivity.class);
                break;
            default:
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Grid results are appended to the current list, while preview results replace it, because
        // the preview returns the full list after any deletions.
        if (resultCode == ImagePicker.RESULT_CODE_ITEMS) {
            if (data != null && requestCode == REQUEST_CODE_SELECT) {
                images = (ArrayList<ImageItem>) data.getSerializableExtra(ImagePicker.EXTRA_RESULT_ITEMS);
                if (images != null) {
                    selImageList.addAll(images);
                    adapter.setImages(selImageList);
                }
                // The hint is hidden at exactly three images and shown otherwise.
                if (selImageList.size() == 3) {
                    llHint.setVisibility(View.GONE);
                } else {
                    llHint.setVisibility(View.VISIBLE);
                }
            }
        } else if (resultCode == ImagePicker.RESULT_CODE_BACK) {
            //预览图片返回
            if (data != null && requestCode == REQUEST_CODE_PREVIEW) {
                images = (ArrayList<ImageItem>) data.getSerializableExtra(ImagePicker.EXTRA_IMAGE_ITEMS);
                if (images != null) {
                    /**
                     * 重要：这里可以获取到点击返回后最新的图片列表，更新界面
                     * */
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
        // Closes the dialog opened at submit, drops the encoded images and closes the screen.
        hideWaitDialog();
        ToastUtils.showToast("提交成功");
        BtpImage.clear();
        finish();
    }

    //初始化ImagePicke数据
    private void initImagePicker() {
        // These settings go on the instance getInstance returns, which onItemClick fetches again
        // when it opens the grid.
        imagePicker = ImagePicker.getInstance();
        imagePicker.setImageLoader(new GlideImageLoader());   //设置图片加载器
        imagePicker.setShowCamera(true);                      //显示拍照按钮
        imagePicker.setCrop(true);                            //允许裁剪（单选才有效）
        // The starting limit of three is replaced with the remaining count each time the grid is
        // opened.
        imagePicker.setSelectLimit(3);    //选中数量限制
        imagePicker.setMultiMode(true);
        imagePicker.setStyle(CropImageView.Style.RECTANGLE);  //裁剪框的形状
        imagePicker.setFocusWidth(800);                       //裁剪框的宽度。单位像素（圆形自动取宽高最小值）
        imagePicker.setFocusHeight(800);                      //裁剪框的高度。单位像素（圆形自动取宽高最小值）
    }

    //初始化Recycler及其选择图片触发方法
    private void initWidget() {
        // The adapter receives this fresh list, so it starts with no images.
        selImageList = new ArrayList<>();

        adapter = new FeedbackPickerAdapter(this, selImageList);
        adapter.setOnItemClickListener(this);

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        // Shows the chosen images as a horizontal strip.
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        recyclerView.setLayoutManager(linearLayoutManager);
        recyclerView.setHasFixedSize(true);
        recyclerView.setAdapter(adapter);
    }

    @Override
    public void onItemClick(View view, int position) {
        switch (position)   //添加照片时打开相册，点击图片时进入预览
        {
            case IMAGE_ITEM_ADD:
                // Unlike the ll_add_img path, this leaves the picker's earlier selection in place
                // and only resets the limit.
                ImagePicker.getInstance().setSelectLimit(maxImgCount - selImageList.size());
                Intent intent = new Intent(this, ImageGridActivity.class);
                startActivityForResult(intent, REQUEST_CODE_SELECT);
                break;
            default:
                //点击预览照片
                Intent intentPreview = new Intent(this, ImagePreviewDelActivity.class);
                // The preview receives the adapter's current list and the tapped position; its
                // result comes back under REQUEST_CODE_PREVIEW.
                intentPreview.putExtra(ImagePicker.EXTRA_IMAGE_ITEMS, (ArrayList<ImageItem>) adapter.getImages());
                intentPreview.putExtra(ImagePicker.EXTRA_SELECTED_IMAGE_POSITION, position);
                intentPreview.putExtra(ImagePicker.EXTRA_FROM_ITEMS, true);
                startActivityForResult(intentPreview, REQUEST_CODE_PREVIEW);
                break;
        }
    }

    @Override
    public void delItemClick(View view, int position) {
        // Removes the image at the tapped position and refreshes the adapter; the hint reappears
        // because the count is now below three.
        selImageList.remove(position);
        adapter.setImages(selImageList);
        adapter.notifyDataSetChanged();
        if (selImageList.size() == 3) {
            llHint.setVisibility(View.GONE);
        } else {
            llHint.setVisibility(View.VISIBLE);
        }
    }

    //以时间为名字命名保存图片
    private String getPhotoFileName() {
        Date date = new Date(System.currentTimeMillis());
        // The quoted PNG is emitted literally, so names are PNG_ followed by date digits, an
        // underscore, 24-hour time digits, then .png; calls within the same second give the same
        // name.
        final SimpleDateFormat sdf = new SimpleDateFormat("'PNG'_yyyyMMdd_HHmmss", Locale.CHINA);
        return sdf.format(date) + ".png";
    }
}
