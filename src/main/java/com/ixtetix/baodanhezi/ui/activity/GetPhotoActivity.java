/*
 * Builds the screen for adding a policy by photo: the user picks up to three photos through the
 * image picker, chooses which family entry the policy belongs to, and submits. Family choices come
 * from a JSON list cached in SPUtils and are resolved in initData, and the family picker dialog
 * can change family_id afterwards. Selected images live in selImageList, which the grid adapter
 * displays and which picker results, preview results and delete taps edit. On submit every
 * selected file is Base64-encoded into one ';'-separated string and sent with the token and
 * family_id through the presenter; success posts several EventBus events and closes the screen.
 */
package com.ixtetix.baodanhezi.ui.activity;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Environment;
import android.support.annotation.NonNull;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.pickerview.OptionsPickerView;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.SPUtils;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.ixtetix.baodanhezi.R;
import com.ixtetix.baodanhezi.api.BaseContent;
import com.ixtetix.baodanhezi.contract.AddPolicyImageContract;
import com.ixtetix.baodanhezi.model.bean.HomeBean;
import com.ixtetix.baodanhezi.model.eventBus.EventBean;
import com.ixtetix.baodanhezi.model.eventBus.GoMainMessageEvent;
import com.ixtetix.baodanhezi.model.eventBus.GoMeMessageEvent;
import com.ixtetix.baodanhezi.model.eventBus.GoToPolicyListEvent;
import com.ixtetix.baodanhezi.presenter.AddPolicyImagePresenter;
import com.ixtetix.baodanhezi.utils.GlideImageLoader;
import com.ixtetix.baodanhezi.utils.ImagePickerAdapter;
import com.ixtetix.sdk.base.BasePresenter;
import com.ixtetix.sdk.base.activity.BaseMVPCompatActivity;
import com.ixtetix.sdk.helper.base.APIResult;
import com.ixtetix.sdk.utils.FileUtils;
import com.ixtetix.sdk.utils.ImageUtil;
import com.ixtetix.sdk.utils.Utils;
import com.ixtetix.sdk.widgets.Dialog.GlobalDialog;
import com.lzy.imagepicker.ImagePicker;
import com.lzy.imagepicker.bean.ImageItem;
import com.lzy.imagepicker.ui.ImageGridActivity;
import com.lzy.imagepicker.ui.ImagePreviewDelActivity;
import com.lzy.imagepicker.view.CropImageView;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import me.yokeyword.fragmentation.SupportFragment;

import org.greenrobot.eventbus.EventBus;

/**
 * Serves both as the MVP view for the image upload and as the grid adapter's click listener, so
 * adapter taps arrive in onItemClick and delItemClick.
 */
public class GetPhotoActivity extends BaseMVPCompatActivity<AddPolicyImageContract.IAddPolicyImagePresenter, AddPolicyImageContract.IAddPolicyImageModel> implements AddPolicyImageContract.IAddPolicyImageView, ImagePickerAdapter.OnRecyclerViewItemClickListener {
    @BindView(R.id.leftLayout)
    LinearLayout leftLayout;
    @BindView(R.id.rightTv)
    TextView rightTv;
    @BindView(R.id.centerTv)
    TextView centerTv;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.txt_loading)
    TextView txtLoading;
    @BindView(R.id.txt_hint_photo)
    TextView txtHintphoto;
    @BindView(R.id.tx_example_photo)
    TextView txExamplePhoto;
    @BindView(R.id.baodan_guishu)
    TextView baoDanGuiShu;
    @BindView(R.id.btn_photo_submit)
    Button btnPhotoSubmit;
    @BindView(R.id.img_photo_noal)
    ImageView imgPhotoNoal;
    @BindView(R.id.img_del_photo)
    ImageView imgDelPhoto;


    /**
     * onItemClick treats position IMAGE_ITEM_ADD as the add cell and any other value as an image
     * index to preview.
     */
    public static final int IMAGE_ITEM_ADD = -1;
    public static final int IMAGE_ITEM_DEL = -2;
    /**
     * Each request code pairs a picker launch with its branch in onActivityResult:
     * REQUEST_CODE_SELECT for the grid chooser, REQUEST_CODE_PREVIEW for the preview-and-delete
     * screen.
     */
    public static final int REQUEST_CODE_SELECT = 100;
    public static final int REQUEST_CODE_PREVIEW = 101;

    private ImagePickerAdapter adapter;
    private ArrayList<ImageItem> selImageList; //当前选择的所有图片
    /**
     * maxImgCount is passed to the adapter and also used as the picker's select limit, so changing
     * it changes both together.
     */
    private int maxImgCount = 3;               //允许选择图片最大数

    /**
     * The builder is reused across submits and cleared with setLength(0) before each encoding
     * pass; image_sub holds the final joined string that is sent as "image".
     */
    private StringBuilder image = new StringBuilder();
    private String image_sub = "";
    /**
     * family_id is the value submitted; family_name only fills the label in initData, while the
     * family picker later updates the label and family_id directly.
     */
    private String family_id = "";
    private String family_name = "";
    /**
     * Cached family list; index 0 is skipped both by the "all" substitution and by the picker, so
     * lookups use index 1 and options1 + 1.
     */
    private List<HomeBean.FamilyBean> options1Items = new ArrayList<>();

    @NonNull
    @Override
    public BasePresenter initPresenter() {
        return AddPolicyImagePresenter.newInstance();
    }
    @Override
    protected void initData() {
        super.initData();
        centerTv.setText("添加保单");
        imgDelPhoto.setVisibility(View.GONE);
        rightTv.setVisibility(View.GONE);
        //初始化gridview
        initImagePicker();
        initWidget();
        Gson gson = new Gson();
        // Parses the family list stored as JSON under FAMILY_LIST; the "all" branches below read
        // index 1, so they need at least two entries.
        options1Items = gson.fromJson(SPUtils.getInstance().getString(BaseContent.FAMILY_LIST),  new TypeToken<List<HomeBean.FamilyBean>>(){}.getType());

        Intent intent = getIntent();
        Bundle bundle = intent.getExtras();
        // The family comes from the launching Intent's extras when there are any, otherwise from
        // the selection saved in SPUtils; in either case the value "all" is replaced by the id and
        // name at index 1 of the cached list.
        if (bundle != null) {
            family_id = bundle.getString("family_id");
            if("all".equals(family_id)){
                family_id = options1Items.get(1).getId();
                family_name = options1Items.get(1).getName();
            }else{
                family_name = bundle.getString("family_name");
            }
        }else{
            if("all".equals( SPUtils.getInstance().getString(BaseContent.SELECT_FAMILY_ID))){
                family_id = options1Items.get(1).getId();
                family_name = options1Items.get(1).getName();
            }else{
                family_id = SPUtils.getInstance().getString(BaseContent.SELECT_FAMILY_ID);
                family_name = SPUtils.getInstance().getString(BaseContent.SELECT_FAMILY_NAME);
            }
        }
        // Submit checks this label's text for emptiness, so this is what counts as a chosen
        // family.
        baoDanGuiShu.setText(family_name);
    }
    @Override
    protected void initView(Bundle savedInstanceState) {

        // Colors the text from offset 5 to the end (everything after "点击查看 ") blue with no
        // underline; the span's onClick does nothing, and taps are handled by onViewClicked
        // through txt_loading.
        SpannableString spanText = new SpannableString("点击查看 正确拍照样例");
        spanText.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View widget) {

            }

            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                ds.setColor(mContext.getResources().getColor(R.color.blue_global));
                ds.setUnderlineText(false);
            }
        }, 5, spanText.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        txtLoading.setText(spanText);

        // Offsets 4 to 9 cover "同一个保险", drawn in red with no underline.
        SpannableString hintText = new SpannableString("您可上传同一个保险的1~3张照片");
        hintText.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View widget) {

            }

            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                ds.setColor(mContext.getResources().getColor(R.color.md_red_500));
                ds.setUnderlineText(false);
            }
        }, 4, 9, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        txtHintphoto.setText(hintText);
    }


    @Override
    protected int getLayoutId() {
        return R.layout.activity_get_photo;
    }

    @Override
    protected int setStatusBarColor() {
        return 0;
    }

    /**
     * Dispatches clicks on the listed ids; me_main_layout_my_share opens the family picker.
     */
    @OnClick({R.id.me_main_layout_my_share, R.id.leftLayout, R.id.btn_photo_submit,R.id.img_photo_noal,R.id.txt_loading,R.id.img_del_photo})
    public void onViewClicked(View view) {
        switch (view.getId()) {

            case R.id.me_main_layout_my_share:
                setBaoDanGuiShuRen();
                break;

            case R.id.leftLayout:
                back();
                break;
            case R.id.btn_photo_submit:
                FileUtils.saveDataToFile(mContext, Utils.mapToJson("15"));  //上传图片：15
                String family = baoDanGuiShu.getText().toString();

                // Validation order: the family label must be non-empty, then at least one image
                // must be selected; either failure shows a toast and returns before the wait
                // dialog appears, so no dialog is left open.
                if (Utils.isEmpty(family)) {
                    showToast("请先选择家人");
                    return;
                }

                if (adapter.getImages().size() == 0) {
                    showToast("请选择保单图片");
                    return;
                }

                showWaitDialog("添加中...");
                if(adapter.getImages().size() > 0){
                    image.setLength(0);
                    // Each selected file is decoded from its path, Base64-encoded via ImageUtil
                    // and appended with a trailing ';'; image_sub is reassigned to the whole
                    // builder on each pass.
                    for (int i = 0; i < adapter.getImages().size(); i++){
                        Bitmap reloadedBitmap = BitmapFactory.decodeFile(adapter.getImages().get(i).path);
                        image_sub = image.append(ImageUtil.Bitmap2StrByBase64(reloadedBitmap) + ";").toString();
                    }
                    // Drops the trailing separator: for two images encoded as A and B the builder
                    // holds "A;B;" of length n, and substring(0, n - 1) gives "A;B".
                    image_sub = image_sub.substring(0, image.length() - 1);
                }
                // TreeMap keeps the keys in sorted order: access_token, family_id, image.
                Map<String, String> hashMap = new TreeMap<String, String>();
                hashMap.put("access_token", SPUtils.getInstance().getString("access_token"));
                hashMap.put("image", image_sub);
                hashMap.put("family_id", family_id);
                // The wait dialog shown above is closed by addPolicyImageSuccess or
                // showNetworkError.
                mPresenter.addPolicyImage(hashMap);
                break;
            case R.id.img_photo_noal:
                FileUtils.saveDataToFile(mContext, Utils.mapToJson("14"));  //弹出拍照弹框：14
                break;

            case R.id.txt_loading:
                FileUtils.saveDataToFile(mContext, Utils.mapToJson("16"));  //弹出照片示例：16
                // The listener does nothing for either button, so the dialog is only shown.
                GlobalDialog dialog1 = new GlobalDialog(this, new GlobalDialog.OnDialogButtonClickListener() {
                    @Override
                    public void onDialogButtonClick(boolean positiveClick) {

                    }
                });

                dialog1.show();
                break;
        }
    }

        /**
         * Shows a one-level picker of family names taken from index 1 onward of options1Items;
         * picking row options1 maps back to options1Items[options1 + 1], so the first row maps to
         * index 1. The label and family_id are updated, family_name is not.
         */
        private void setBaoDanGuiShuRen() {

        List<String> familyName = new ArrayList<>();

        for(int i = 1; i < options1Items.size(); i ++){
            familyName.add(options1Items.get(i).getName());
        }

        OptionsPickerView build = new OptionsPickerView.Builder(this, new OptionsPickerView.OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
            //返回的分别是三个级别的选中位置
            baoDanGuiShu.setText(options1Items.get(options1+1).getName());
                family_id = options1Items.get(options1+1).getId();
        }
        })
                .setSubCalSize(20)
                .setSubmitColor(Color.BLUE)
                .setCancelColor(Color.BLUE)
                .setTextColorCenter(Color.BLACK)
                .build();

        build.setPicker(familyName);
        build.show();
    }

    /**
     * Holds the last list returned by the picker or the preview screen; its items are copied into
     * selImageList rather than shown directly.
     */
    ArrayList<ImageItem> images = null;

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        //添加图片返回
        if (resultCode == ImagePicker.RESULT_CODE_ITEMS) {
            if (data != null && requestCode == REQUEST_CODE_SELECT) {
                images = (ArrayList<ImageItem>) data.getSerializableExtra(ImagePicker.EXTRA_RESULT_ITEMS);
                if (images != null) {
                    selImageList.addAll(images);
                    adapter.setImages(selImageList);
                }
            }
        }else if(resultCode == ImagePicker.RESULT_CODE_BACK) {
            if (data != null && requestCode == REQUEST_CODE_PREVIEW) {
                images = (ArrayList<ImageItem>) data.getSerializableExtra(ImagePicker.EXTRA_IMAGE_ITEMS);
                if (images != null) {
                    selImageList.clear();
                    selImageList.addAll(images);
                    adapter.setImages(selImageList);
                }
            }
        }
    }

    /**
     * The fragment navigation and view-state callbacks of the view contract are no-ops here;
     * isVisiable returns false and getBindActivity returns null.
     */
    @Override
    public void popToFragment(Class<?> targetFragmentClass, boolean includeTargetFragment) {

    }

    @Override
    public void startNewFragment(@NonNull SupportFragment supportFragment) {

    }

    @Override
    public void startNewFragmentWithPop(@NonNull SupportFragment supportFragment) {

    }

    @Override
    public void startNewFragmentForResult(@NonNull SupportFragment supportFragment, int requestCode) {

    }

    @Override
    public void setOnFragmentResult(int resultCode, Bundle data) {

    }

    @Override
    public boolean isVisiable() {
        return false;
    }

    @Override
    public Activity getBindActivity() {
        return null;
    }

    @Override
    public void addPolicyImageSuccess() {
        // On success: close the wait dialog, finish any open MyFamilyActivity, post four EventBus
        // events with fixed payloads for subscribers elsewhere, then leave this screen.
        hideWaitDialog();
        ActivityUtils.finishActivity(MyFamilyActivity.class);
        EventBus.getDefault().post(new GoMeMessageEvent("1"));
        EventBus.getDefault().post(new GoMainMessageEvent("0"));
        EventBus.getDefault().post(new GoToPolicyListEvent("0"));
        EventBus.getDefault().post(new EventBean("policy_tab"));
        back();
    }

    @Override
    public void updateContentList(List<APIResult> lists) {

    }

    @Override
    public void itemNotifyChanged(int positionStart) {

    }

    @Override
    public void showNetworkError() {
        // Only closes the wait dialog; the selected images and family stay in place so the user
        // can submit again.
        hideWaitDialog();
    }

    @Override
    public void showLoadMoreError() {

    }

    @Override
    public void showNoMoreData() {

    }


    /**
     * True only when the external storage state equals MEDIA_MOUNTED.
     */
    public static boolean hasSdcard() {
        return Environment.getExternalStorageState().equals(
                Environment.MEDIA_MOUNTED);
    }

    /**
     * selImageList is created here and handed to the adapter, so initWidget must run before any
     * picker result or click touches either; the grid shows four cells per row.
     */
    private void initWidget() {
        selImageList = new ArrayList<>();
        adapter = new ImagePickerAdapter(this, selImageList, maxImgCount);
        adapter.setOnItemClickListener(this);

        recyclerView.setLayoutManager(new GridLayoutManager(this, 4));
        recyclerView.setHasFixedSize(true);
        recyclerView.setAdapter(adapter);
    }

    /**
     * Configures the shared ImagePicker singleton; the select limit set here is overwritten on
     * each add tap with the remaining capacity.
     */
    private void initImagePicker() {
        ImagePicker imagePicker = ImagePicker.getInstance();
        imagePicker.setImageLoader(new GlideImageLoader());   //设置图片加载器
        imagePicker.setShowCamera(true);                      //显示拍照按钮
        imagePicker.setCrop(true);                           //允许裁剪（单选才有效）
        imagePicker.setSaveRectangle(true);                   //是否按矩形区域保存
        imagePicker.setSelectLimit(maxImgCount);              //选中数量限制
        imagePicker.setStyle(CropImageView.Style.RECTANGLE);  //裁剪框的形状
        imagePicker.setFocusWidth(800);                       //裁剪框的宽度。单位像素（圆形自动取宽高最小值）
        imagePicker.setFocusHeight(800);                      //裁剪框的高度。单位像素（圆形自动取宽高最小值）
        imagePicker.setOutPutX(1000);                         //保存文件的宽度。单位像素
        imagePicker.setOutPutY(1000);                         //保存文件的高度。单位像素
    }

    @Override
    public void onItemClick(View view, int position) {
        switch (position) {
            case IMAGE_ITEM_ADD:
                //打开选择
                ImagePicker.getInstance().setSelectLimit(maxImgCount - selImageList.size());
                Intent intent1 = new Intent(this, ImageGridActivity.class);
                startActivityForResult(intent1, REQUEST_CODE_SELECT);
                break;
            default:
                //打开预览
                Intent intentPreview = new Intent(this, ImagePreviewDelActivity.class);
                intentPreview.putExtra(ImagePicker.EXTRA_IMAGE_ITEMS, (ArrayList<ImageItem>) adapter.getImages());
                intentPreview.putExtra(ImagePicker.EXTRA_SELECTED_IMAGE_POSITION, position);
                intentPreview.putExtra(ImagePicker.EXTRA_FROM_ITEMS,true);
                startActivityForResult(intentPreview, REQUEST_CODE_PREVIEW);
                break;
        }
    }

    @Override
    public void delItemClick(View view, int position) {
        // Removes the image right away, with no confirmation; position is used as an index into
        // selImageList.
        selImageList.remove(position);
        adapter.setImages(selImageList);
        adapter.notifyDataSetChanged();
    }

    /**
     * 删除Dialog
     * @param position
     */
    private void showDeleteDialog(final int position) {
        // Asks for confirmation first: only the positive button removes the image at position and
        // refreshes the grid, and cancel leaves the list unchanged.
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("提示");
        builder.setMessage("要删除这张照片吗？");
        builder.setNegativeButton("取消", null);
        builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                selImageList.remove(position);
                adapter.setImages(selImageList);
                adapter.notifyDataSetChanged();
            }
        });
        builder.show();
    }

}
