/*
 * Lets the user pick up to three policy photos, shows them in a grid, and submits them as one
 * Base64 string through the presenter. Picker results come back through onActivityResult into
 * selImageList, which the grid adapter renders. Grid taps go to onItemClick and delete taps go to
 * delItemClick. initData must run initImagePicker and initWidget before any tap, because the
 * picker singleton is configured there and selImageList and adapter are created there. When the
 * upload succeeds, addPolicyImageSuccess stores the returned id, notifies other screens over
 * EventBus and moves on to the success screen.
 */
package com.ixtetix.baodanhezi.ui.activity.policy;

import android.app.Activity;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.SPUtils;
import com.ixtetix.baodanhezi.R;
import com.ixtetix.baodanhezi.api.BaseContent;
import com.ixtetix.baodanhezi.contract.AddPolicyImageContract;
import com.ixtetix.baodanhezi.model.bean.DataId;
import com.ixtetix.baodanhezi.model.eventBus.EventBean;
import com.ixtetix.baodanhezi.model.eventBus.GoMainMessageEvent;
import com.ixtetix.baodanhezi.presenter.AddPolicyImagePresenter;
import com.ixtetix.baodanhezi.ui.activity.me.MyFamilyActivity;
import com.ixtetix.baodanhezi.utils.GlideImageLoader;
import com.ixtetix.baodanhezi.utils.ImagePickerAdapter;
import com.ixtetix.sdk.base.BasePresenter;
import com.ixtetix.sdk.base.activity.BaseMVPCompatActivity;
import com.ixtetix.sdk.utils.FileUtils;
import com.ixtetix.sdk.utils.ImageUtil;
import com.ixtetix.sdk.utils.Utils;
import com.lzy.imagepicker.ImagePicker;
import com.lzy.imagepicker.bean.ImageItem;
import com.lzy.imagepicker.ui.ImageGridActivity;
import com.lzy.imagepicker.ui.ImagePreviewDelActivity;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import me.yokeyword.fragmentation.SupportFragment;

import org.greenrobot.eventbus.EventBus;

/**
 * 拍照上传保单表单
 */
public class GetPhotoActivity extends BaseMVPCompatActivity<AddPolicyImageContract.IAddPolicyImagePresenter, AddPolicyImageContract.IAddPolicyImageModel> implements AddPolicyImageContract.IAddPolicyImageView,
        ImagePickerAdapter.OnRecyclerViewItemClickListener {

    LinearLayout leftLayout;
    TextView centerTv;
    TextView rightTv;
    ImageView imgPhotoNoal;
    ImageView imgDelPhoto;
    Button btnPhotoSubmit;
    TextView baoDanGuiShu;
    TextView txtHintphoto;
    LinearLayout addFamilyLL;
    RecyclerView recyclerView;

    private ImagePickerAdapter adapter;
    /**
     * The adapter and the result handlers share this one list. It is created in initWidget, and
     * every change to it is followed by adapter.setImages so the grid stays in step.
     */
    private ArrayList<ImageItem> selImageList; //当前选择的所有图片
    /**
     * Caps both the picker's selection limit and the adapter's capacity. Before each pick,
     * onItemClick subtracts the current count from it.
     */
    private int maxImgCount = 3;               //允许选择图片最大数
    /**
     * Position value that onItemClick treats as a tap on the add tile rather than on a photo.
     */
    public static final int IMAGE_ITEM_ADD = -1;
    public static final int IMAGE_ITEM_DEL = -2;
    /**
     * onActivityResult uses these request codes to tell a new selection, which is appended, from a
     * preview edit, which replaces the list.
     */
    public static final int REQUEST_CODE_SELECT = 100;
    public static final int REQUEST_CODE_PREVIEW = 101;
    /**
     * Reused buffer for joining the encoded images; it is cleared at the start of each submit.
     */
    private StringBuilder image = new StringBuilder();
    private String image_sub = "";
    private String family_name = "";
    ArrayList<ImageItem> images = new ArrayList<>();

    @Override
    protected int getLayoutId() {
        return R.layout.activity_get_photo;
    }

    @Override
    protected int setStatusBarColor() {
        return 0;
    }

    @Override
    public BasePresenter initPresenter() {
        return AddPolicyImagePresenter.newInstance();
    }

    @Override
    protected void initData() {
        // Picker setup runs before initWidget, so the selection limit is already set before the
        // grid can start a pick.
        super.initData();
        centerTv.setText("拍照上传保单");
        imgDelPhoto.setVisibility(View.GONE);
        rightTv.setVisibility(View.GONE);
        initImagePicker();
        initWidget();
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        txtHintphoto.setText("您可上传同一个保险的1~3张照片");
    }

    @Override
    public void editImageSuccess() {

    }


    /**
     * Handles the bound click views by id; a view whose id is not in the switch does nothing.
     */
    public void onViewClicked(View view) {
        Map<String, String> map;
        switch (view.getId()) {
            case R.id.leftLayout:
                back();
                break;
            case R.id.img_photo_noal:
                // Writes a usage record to a local file before acting; the submit case does the
                // same with its own code.
                FileUtils.saveDataToFile(mContext, Utils.mapToJson("14"));
                break;
            case R.id.btn_photo_submit:
                FileUtils.saveDataToFile(mContext, Utils.mapToJson("15"));
                String count = baoDanGuiShu.getText().toString();
                // With no photos, no request is sent and no wait dialog appears.
                if (adapter.getImages().size() == 0) {
                    showToast("请选择保单图片");
                } else {
                    showWaitDialog("添加中...");
                    if (adapter.getImages().size() > 0) {
                        // 重新提交时不保留上一次的图片数据
                        image.setLength(0);
                        for (int i = 0; i < adapter.getImages().size(); i++) {
                            // Each file is decoded to a bitmap, Base64-encoded and followed by a
                            // semicolon separator.
                            image.append(ImageUtil.Bitmap2StrByBase64(BitmapFactory.decodeFile(adapter.getImages().get(i).path)) + ";");
                        }
                        // Drops the trailing separator: two photos give "A;B;", which becomes
                        // "A;B".
                        image_sub = image.substring(0, image.length() - 1);
                    }
                    // The token and the joined image string are the only two parameters. The
                    // presenter answers through addPolicyImageSuccess or showNetworkError.
                    map = new TreeMap<>();
                    map.clear();
                    map.put("access_token", SPUtils.getInstance().getString("access_token"));
                    map.put("image", image_sub);
                    mPresenter.addPolicyImage(map);
                }
                break;
        }
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Picker results are appended to the current list. Preview results replace it, because the
        // preview screen returns the whole list after any deletions made there.
        if (resultCode == ImagePicker.RESULT_CODE_ITEMS) {
            if (data != null && requestCode == REQUEST_CODE_SELECT) {
                images = (ArrayList<ImageItem>) data.getSerializableExtra(ImagePicker.EXTRA_RESULT_ITEMS);
                if (images != null) {
                    selImageList.addAll(images);
                    adapter.setImages(selImageList);
                }
            }
        } else if (resultCode == ImagePicker.RESULT_CODE_BACK) {
            if (data != null && requestCode == REQUEST_CODE_PREVIEW) {
                images = (ArrayList<ImageItem>) data.getSerializableExtra(ImagePicker.EXTRA_IMAGE_ITEMS);
                if (images != null) {
                    // Clearing first avoids duplicating the photos that were kept in the preview.
                    selImageList.clear();
                    selImageList.addAll(images);
                    adapter.setImages(selImageList);
                }
            }
        }
    }


    @Override
    public void addPolicyImageSuccess(DataId dataId) {
        // The order matters: the id is saved and other screens are told to switch tabs before this
        // screen opens the success page and closes itself.
        hideWaitDialog();
        SPUtils.getInstance().put(BaseContent.ADD_POLICY_ID, dataId.getId());
        // Closes the family screen if it is still in the back stack, so going back does not land
        // there.
        ActivityUtils.finishActivity(MyFamilyActivity.class);
        EventBus.getDefault().post(new GoMainMessageEvent("0"));
        EventBus.getDefault().post(new EventBean("policy_tab"));
        Bundle bundle = new Bundle();
        bundle.putString("add_type", "add_photo");
        startNewActivity(AddPolicySuccessActivity.class, bundle);
        back();
    }

    @Override
    public void showNetworkError() {
        // Only dismisses the dialog, so the selected photos stay in place for another try.
        hideWaitDialog();
    }

    private void initWidget() {
        selImageList = new ArrayList<>();
        // The adapter gets the same list object that the result and delete handlers change.
        adapter = new ImagePickerAdapter(this, selImageList, maxImgCount);
        adapter.setOnItemClickListener(this);

        recyclerView.setLayoutManager(new GridLayoutManager(this, 4));
        recyclerView.setHasFixedSize(true);
        recyclerView.setAdapter(adapter);
    }

    private void initImagePicker() {
        //初始化图片选择器
        ImagePicker imagePicker = ImagePicker.getInstance();
        imagePicker.setImageLoader(new GlideImageLoader());
        imagePicker.setShowCamera(true);
        imagePicker.setCrop(false);
        imagePicker.setSaveRectangle(false);
        // This is only the starting limit; onItemClick resets it before each pick to the number of
        // free slots.
        imagePicker.setSelectLimit(maxImgCount);
    }

    @Override
    public void onItemClick(View view, int position) {
        if (position == IMAGE_ITEM_ADD) {
            // With one photo already chosen, the picker allows 3 - 1 = 2 more, so this path never
            // lets the total pass maxImgCount.
            ImagePicker.getInstance().setSelectLimit(maxImgCount - selImageList.size());//每次选择图片前必须要进行的设置
            Intent intent = new Intent(this, ImageGridActivity.class);
            startActivityForResult(intent, REQUEST_CODE_SELECT);
        } else {
            // Any other position opens the preview-with-delete screen at that photo. Its edited
            // list comes back under REQUEST_CODE_PREVIEW.
            Intent intent = new Intent(this, ImagePreviewDelActivity.class);
            intent.putExtra(ImagePicker.EXTRA_IMAGE_ITEMS, (ArrayList<ImageItem>) adapter.getImages());
            intent.putExtra(ImagePicker.EXTRA_SELECTED_IMAGE_POSITION, position);
            intent.putExtra(ImagePicker.EXTRA_FROM_ITEMS, true);
            startActivityForResult(intent, REQUEST_CODE_PREVIEW);
        }
    }

    @Override
    public void delItemClick(View view, int position) {
        // The position indexes selImageList directly, so it must be a photo position and not the
        // add tile.
        selImageList.remove(position);
        adapter.setImages(selImageList);
        adapter.notifyDataSetChanged();
    }

    @Override
    public boolean isVisiable() {
        return false;
    }

    @Override
    public void updateContentList(List list) {

    }

    @Override
    public void showNoMoreData() {

    }

    @Override
    public void showLoadMoreError() {

    }

    @Override
    public Activity getBindActivity() {
        return null;
    }

    @Override
    public void itemNotifyChanged(int itemSize) {

    }

    @Override
    public void startNewFragment(SupportFragment fragment) {

    }

    @Override
    public void startNewFragmentWithPop(SupportFragment fragment) {

    }

    @Override
    public void startNewFragmentForResult(SupportFragment fragment, int requestCode) {

    }

    @Override
    public void setOnFragmentResult(int requestCode, Bundle result) {

    }

    @Override
    public void popToFragment(Class<?> toFragment, boolean includeSelf) {

    }


}
