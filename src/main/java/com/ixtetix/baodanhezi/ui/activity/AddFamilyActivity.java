/*
 * Lets the user add a family member from a typed name, one of four relationship buttons and an
 * optional square avatar taken by camera or picked from the gallery. Picking an avatar runs as a
 * chain of activity results: camera or gallery first, then a crop to 480x480, then decoding the
 * cropped file, which is shown in the round head view and kept as a Base64 string. On submit, the
 * name, the identity code of the selected button, the avatar string and the stored access token go
 * to the presenter. On success, upDateView opens the success screen, saves the new family's name
 * and id in shared preferences and posts two EventBus events.
 */
package com.ixtetix.baodanhezi.ui.activity;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.support.annotation.NonNull;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.support.v4.content.FileProvider;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.SPUtils;
import com.ixtetix.baodanhezi.R;
import com.ixtetix.baodanhezi.contract.AddFamilyContract;
import com.ixtetix.baodanhezi.model.bean.AddFamilyBean;
import com.ixtetix.baodanhezi.model.bean.rxbus.RxEventHeadBean;
import com.ixtetix.baodanhezi.model.eventBus.GoToFamilyListEvent;
import com.ixtetix.baodanhezi.model.eventBus.GoToHomeEvent;
import com.ixtetix.baodanhezi.presenter.AddFamilyPresenter;
import com.ixtetix.baodanhezi.ui.widgets.PersonalPopupWindow;
import com.ixtetix.baodanhezi.utils.PhotoUtils;
import com.ixtetix.baodanhezi.utils.ToastUtils;
import com.ixtetix.sdk.base.BasePresenter;
import com.ixtetix.sdk.base.activity.BaseMVPCompatActivity;
import com.ixtetix.sdk.rxbus.RxBus;
import com.ixtetix.sdk.rxbus.Subscribe;
import com.ixtetix.sdk.utils.AppUtils;
import com.ixtetix.sdk.utils.FileUtils;
import com.ixtetix.sdk.utils.ImageUtil;
import com.ixtetix.sdk.utils.Utils;
import com.ixtetix.sdk.widgets.Dialog.ActionSheetDialog;
import com.ixtetix.sdk.widgets.SelectManager.FSelectManager;
import com.ixtetix.sdk.widgets.SelectManager.SelectManager;

import de.hdodenhof.circleimageview.CircleImageView;

import java.io.File;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import me.yokeyword.fragmentation.SupportFragment;

import org.greenrobot.eventbus.EventBus;

public class AddFamilyActivity extends BaseMVPCompatActivity<AddFamilyContract.IAddFamilyPresenter, AddFamilyContract.IAddFamilyModel> implements AddFamilyContract.IAddFamilyView {

    @BindView(R.id.leftLayout)
    LinearLayout leftLayout;
    @BindView(R.id.centerTv)
    TextView centerTv;
    @BindView(R.id.rightTv)
    TextView rightTv;
    @BindView(R.id.btn_0)
    Button btn0;
    @BindView(R.id.btn_1)
    Button btn1;
    @BindView(R.id.btn_2)
    Button btn2;
    @BindView(R.id.btn_3)
    Button btn3;
    @BindView(R.id.btn_submit)
    Button btnSubmit;
    @BindView(R.id.txt_name)
    TextView txtName;
    @BindView(R.id.txt_del)
    TextView txtDel;
    @BindView(R.id.txt_fen)
    TextView txtFen;
    @BindView(R.id.login_et_phone)
    EditText loginEtPhone;
    @BindView(R.id.add_civ_head)
    CircleImageView addCivHead;
    @BindView(R.id.ll_top)
    LinearLayout llTop;
    private final String[] mTitles = {"爱人", "父母", "子女", "其他"};
    /**
     * Keeps one relationship button selected at a time; its callback restyles the buttons and
     * keeps identity in step with the selection.
     */
    private final SelectManager<Button> mSelectManager = new FSelectManager<>();
    /**
     * Identity code sent to the server, one of 2, 3, 4 or 5 as set by updateSelectedInfo; it
     * starts at 2, and selecting btn0 in initSelectManager recomputes it from that button's text.
     */
    private int identity = 2;
    /**
     * Base64 text of the cropped avatar, set only when a crop result decodes; it stays empty if no
     * image was chosen and is sent as it is.
     */
    private String portrait = "";


    PersonalPopupWindow popupWindow;
    /**
     * Set just before the camera is launched and read again when the camera result arrives, so it
     * must survive between those two calls.
     */
    private Uri imageUri;//原图的uri
    private Uri cropImageUri;//裁剪后的uri
    private String path;
    /**
     * Permission request codes (3, 4) and activity request codes (0xa0 to 0xa2) are all distinct,
     * so onActivityResult can tell the gallery, camera and crop results apart.
     */
    private static final int CAMERA_PERMISSIONS_REQUEST_CODE = 3;
    private static final int STORAGE_PERMISSIONS_REQUEST_CODE = 4;
    private static final int CODE_GALLERY_REQUEST = 0xa0;
    private static final int CODE_CAMERA_REQUEST = 0xa1;
    private static final int CODE_RESULT_REQUEST = 0xa2;
    /**
     * Crop output size in pixels; with the 1:1 aspect passed to cropImageUri, the avatar is always
     * a 480x480 square.
     */
    private static final int OUTPUT_X = 480;
    private static final int OUTPUT_Y = 480;
    /**
     * Fixed files at the root of external storage: the camera writes the full photo to the first
     * and the crop writes its result to the second, and both are reused for every pick.
     */
    private File fileUri = new File(Environment.getExternalStorageDirectory().getPath() + "/photo.jpg");
    private File fileCropUri = new File(Environment.getExternalStorageDirectory().getPath() + "/crop_photo.jpg");
    private String image = "";

    @NonNull
    @Override
    public BasePresenter initPresenter() {
        return AddFamilyPresenter.newInstance();
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        centerTv.setText("添加家人");
        rightTv.setVisibility(View.GONE);
        txtDel.setVisibility(View.GONE);
        initSelectManager();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_add_family;
    }

    @Override
    protected int setStatusBarColor() {
        return 0;
    }

    /**
     * The callback is registered before setItems and setSelected, so selecting btn0 at the end
     * goes through the same styling and identity update as any later click.
     */
    private void initSelectManager() {
        // init select manager
        mSelectManager.setMode(SelectManager.Mode.SINGLE_MUST_ONE_SELECTED);
        mSelectManager.addCallback(new SelectManager.Callback<Button>() {
            @Override
            public void onSelectedChanged(boolean isSelect, Button itemView) {
                if (isSelect) {
                    itemView.setBackgroundResource(R.color.me_txt_sine);
                    // -1 is the ARGB int 0xFFFFFFFF, opaque white text on the highlighted
                    // background.
                    itemView.setTextColor(-1);
                } else {
                    itemView.setTextColor(getResources().getColor(R.color.me_txt_hin));
                    itemView.setBackgroundResource(R.color.color_f6f6f6);
                }
                // Runs for both selection and deselection events, so identity always reflects the
                // state after the change.
                updateSelectedInfo();
            }
        });
        mSelectManager.setItems(btn0, btn1, btn2, btn3);
        mSelectManager.setSelected(btn0, true);
    }

    /**
     * Derives identity from button text. In single mode it uses the one selected button's label;
     * otherwise it joins all selected labels. Matching is on the exact label, e.g. a button
     * reading "父母" gives 3. No selection, a joined multi-selection or any other text all fall
     * through to 5.
     */
    private void updateSelectedInfo() {
        String info = "";
        if (mSelectManager.getMode().isSingleType()) {
            Button selectedItem = mSelectManager.getSelectedItem();
            if (selectedItem != null) {
                info = selectedItem.getText().toString();
            }
        } else {
            List<Button> selectedItems = mSelectManager.getSelectedItems();
            for (Button selectedItem : selectedItems) {
                info += selectedItem.getText().toString();
            }
        }
        if (info.equals("爱人")) {
            identity = 2;
        } else if (info.equals("父母")) {
            identity = 3;
        } else if (info.equals("子女")) {
            identity = 4;
        } else {
            identity = 5;
        }
    }

    @Override
    public void popToFragment(Class<?> fragmentClass, boolean includeSelf) {

    }

    @Override
    public void startNewFragment(@NonNull SupportFragment toFragment) {

    }

    @Override
    public void startNewFragmentWithPop(@NonNull SupportFragment toFragment) {

    }

    @Override
    public void startNewFragmentForResult(@NonNull SupportFragment toFragment, int requestCode) {

    }

    @Override
    public void setOnFragmentResult(int resultCode, Bundle bundle) {

    }

    @Override
    public boolean isVisiable() {
        return false;
    }

    @Override
    public Activity getBindActivity() {
        return this;
    }

    @Override
    public void updateContentList(List<AddFamilyBean> list) {

    }

    /**
     * Success path of addFamily. family_name is the field captured at submit, not a fresh read of
     * the edit text. The success screen is started before finish() so it replaces this one; the
     * preference writes and events below still run, because finish only schedules destruction.
     */
    @Override
    public void upDateView(AddFamilyBean item) {
        hideWaitDialog();
        Bundle bundle = new Bundle();
        // Appending "" turns the id into a string whatever its type, matching the string extras
        // the success screen reads.
        bundle.putString("family_id", item.getFamily_id() + "");
        bundle.putString("family_name", family_name);
        startActivity(AddFamilySuccessActivity.class, bundle);
        finish();

        SPUtils.getInstance().put("add_family_name", family_name);
        SPUtils.getInstance().put("add_family_id", item.getFamily_id() + "");

        // Both events go to EventBus's default bus; the first carries the new family id as a
        // string.
        EventBus.getDefault().post(new GoToHomeEvent(String.valueOf(item.getFamily_id())));
        //返回家庭列表
        EventBus.getDefault().post(new GoToFamilyListEvent("0"));

    }

    @Override
    public void itemNotifyChanged(int position) {

    }

    @Override
    public void showNetworkError() {
        // Only hides the wait dialog opened in addFamily; the form keeps its input so the user can
        // submit again.
        hideWaitDialog();
    }

    @Override
    public void showLoadMoreError() {

    }

    @Override
    public void showNoMoreData() {

    }


    @Override
    public void initData() {
        super.initData();
        // Registers this instance for @Subscribe methods such as rxBusEvent; onDestroy unregisters
        // it so the bus does not keep a destroyed activity.
        RxBus.get().register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        RxBus.get().unRegister(this);
    }

    /**
     * Handles RxBus events with code 10001 that carry a Uri: it resolves the Uri to a file path
     * and shows the decoded image in the head view. Unlike the crop result in onActivityResult, it
     * does not change portrait.
     */
    @Subscribe(code = 10001)
    public void rxBusEvent(RxEventHeadBean bean) {
        Uri cropImageUri = bean.getUri();
        if (cropImageUri != null) {
            String cropImagePath = FileUtils.getRealFilePathFromUri(AppUtils.getContext(), cropImageUri);
            // decodeFile returns null when the file cannot be read or decoded, and the current
            // image is then left in place.
            Bitmap bitMap = BitmapFactory.decodeFile(cropImagePath);
            if (bitMap != null) {
                addCivHead.setImageBitmap(bitMap);
            }

        }
    }


    /**
     * The relationship buttons go through mSelectManager.performClick, so the selection mode and
     * callback apply instead of a direct style change.
     */
    @OnClick({R.id.add_civ_head, R.id.leftLayout, R.id.btn_submit, 2131231447, R.id.btn_0, R.id.btn_1, R.id.btn_2, R.id.btn_3})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.add_civ_head:
                options();
                break;
            case R.id.leftLayout:
                back();
                break;
            case R.id.btn_submit:
                //增加家庭
                addFamily();
                break;
            case R.id.btn_0:
                mSelectManager.performClick(btn0);
                break;
            case R.id.btn_1:
                mSelectManager.performClick(btn1);
                break;
            case R.id.btn_2:
                mSelectManager.performClick(btn2);
                break;
            case R.id.btn_3:
                mSelectManager.performClick(btn3);
                break;
        }
    }

    /**
     * The TreeMap keeps request parameters sorted by key. Being static, one map is shared by every
     * instance of this activity and kept between submissions; each submit overwrites the same four
     * keys.
     */
    static Map<String, String> hashMap = new TreeMap<String, String>();
    /**
     * Written by addFamily at submit and read later by upDateView when the request succeeds.
     */
    private String family_name = "";

    /**
     * An empty name, as judged by Utils.isEmpty, shows a toast and sends nothing. Otherwise the
     * request is handed to the presenter and the wait dialog is shown; upDateView or
     * showNetworkError hides it.
     */
    public void addFamily() {
        family_name = loginEtPhone.getText().toString();
        if (Utils.isEmpty(family_name)) {
            showToast("名字不能为空");
            return;
        } else {
            hashMap.put("name", family_name);
            hashMap.put("identity", identity + "");
            hashMap.put("portrait", portrait);

            // The access token is read from the default SPUtils store under "access_token".
            hashMap.put("access_token", SPUtils.getInstance().getString("access_token"));
            mPresenter.addFamily(hashMap);
            showWaitDialog("添加中...");
        }

    }

    /**
     * Each sheet item first checks permissions; when they are granted it launches the camera or
     * the gallery, and the pick continues in onActivityResult.
     */
    protected void options() {
        ActionSheetDialog mDialog = new ActionSheetDialog(this).builder();
        mDialog.setTitle("选择");
        mDialog.setCancelable(false);
        mDialog.addSheetItem("拍照", ActionSheetDialog.SheetItemColor.Blue, new ActionSheetDialog.OnSheetItemClickListener() {
                    @Override
                    public void onClick(int which) {
                        autoObtainCameraPermission();
                    }
                })
                .addSheetItem("从相册选取", ActionSheetDialog.SheetItemColor.Blue, new ActionSheetDialog.OnSheetItemClickListener() {
                    @Override
                    public void onClick(int which) {
                        autoObtainStoragePermission();
                    }
                }).show();
    }


    /*********************************
     * 申请拍照权限
     *********************************/
    private void autoObtainCameraPermission() {
        // The camera path needs both CAMERA and READ_EXTERNAL_STORAGE; if either is missing, both
        // are requested together with code 3 and nothing is launched. The toast appears when the
        // user has already declined the camera once.
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED
                ||
                ContextCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            if (ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.CAMERA)) {
                ToastUtils.showShort(this, "您已经拒绝过一次");
            }
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE}, CAMERA_PERMISSIONS_REQUEST_CODE);
        } else {//有权限直接调用系统相机拍照
            if (hasSdcard()) {
                imageUri = Uri.fromFile(fileUri);
                //通过FileProvider创建一个content类型的Uri
                if (Build.VERSION.SDK_INT >= 24) {
                    imageUri = FileProvider.getUriForFile(this, com.blankj.utilcode.util.AppUtils.getAppPackageName() + ".fileprovider", fileUri);
                }
                // The photo is written to fileUri and comes back as CODE_CAMERA_REQUEST.
                PhotoUtils.takePicture(this, imageUri, CODE_CAMERA_REQUEST);
            } else {
                ToastUtils.showShort(this, "设备没有SD卡！");
            }

        }
    }

    /*********************************
     * 申请获取手机存储权限
     *********************************/
    private void autoObtainStoragePermission() {
        // The gallery needs only read access; without it, a request with code 4 is made and the
        // gallery is not opened.
        if (ContextCompat.checkSelfPermission(this,
                Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.READ_EXTERNAL_STORAGE}, STORAGE_PERMISSIONS_REQUEST_CODE);
        } else {
            PhotoUtils.openPic(this, CODE_GALLERY_REQUEST);
        }
    }

    /**
     * 显示图片
     */
    private void showImages(Bitmap bitmap) {
        addCivHead.setImageBitmap(bitmap);
    }

    /**
     * 检查设备是否存在SDCard的工具方法
     */
    public static boolean hasSdcard() {
        // Returns true only when the state is exactly MEDIA_MOUNTED, so read-only or removed
        // storage counts as absent.
        String status = Environment.getExternalStorageState();
        if (status.equals(Environment.MEDIA_MOUNTED)) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * 处理回调结果
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or failed results are ignored, so the avatar and portrait keep their earlier
        // values.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {

                case CODE_GALLERY_REQUEST:
                    if (hasSdcard()) {
                        cropImageUri = Uri.fromFile(fileCropUri);
                        // The picked content Uri is turned into a filesystem path. From API 24
                        // that path is wrapped again in a FileProvider content Uri so the crop
                        // activity gets a Uri it may read.
                        Uri newUri = Uri.parse(PhotoUtils.getPath(this, data.getData()));
                        if (Build.VERSION.SDK_INT >= 24) {
                            newUri = FileProvider.getUriForFile(this,
                                    com.blankj.utilcode.util.AppUtils.getAppPackageName() + ".fileprovider",
                                    new File(newUri.getPath()));
                        }
                        // Crops at a 1:1 aspect to 480x480 into fileCropUri; the result arrives as
                        // CODE_RESULT_REQUEST.
                        PhotoUtils.cropImageUri(this, newUri, cropImageUri, 1, 1, OUTPUT_X, OUTPUT_Y,
                                CODE_RESULT_REQUEST);
                    } else {
                        com.ixtetix.sdk.utils.ToastUtils.showToast("设备没有SD卡！");
                    }
                    break;
                case CODE_CAMERA_REQUEST:
                    // No storage check here, because the camera was only launched after hasSdcard
                    // passed.
                    cropImageUri = Uri.fromFile(fileCropUri);
                    PhotoUtils.cropImageUri(this, imageUri, cropImageUri, 1, 1, OUTPUT_X, OUTPUT_Y, CODE_RESULT_REQUEST);
                    break;

                case CODE_RESULT_REQUEST:
                    // Reads the cropUri field set by the gallery or camera case just before the
                    // crop, so this step relies on the earlier step in the same instance.
                    Bitmap bitmap = PhotoUtils.getBitmapFromUri(cropImageUri, this);
                    if (bitmap != null) {
                        showImages(bitmap);
                        // The avatar is kept as a Base64 string and sent as "portrait" on the next
                        // submit.
                        portrait = ImageUtil.Bitmap2StrByBase64(bitmap);
                    }
                    break;
            }
        }
    }
}
