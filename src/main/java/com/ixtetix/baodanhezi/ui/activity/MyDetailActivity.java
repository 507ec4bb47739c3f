/*
 * Edits one family-member record used as the user's own profile: a name field, an avatar and four
 * relation buttons, with the title action, score label, relation row and delete link hidden at
 * start. Record data comes from the launching intent's extras and from upDateView, which receives
 * a FamilyDetailBean; edits go out through editFamily and deleteFamily, which fill static
 * parameter maps and pass them to the presenter. A new avatar is taken by camera or gallery,
 * cropped square, shown, then Base64-encoded into the image field for the next submit and into
 * SPUtils under myHeadBase64, which initData reads on a later launch. RxBus events with code 10001
 * and the popup's presenter callbacks are further routes that change the avatar.
 */
package com.ixtetix.baodanhezi.ui.activity;

import android.Manifest;
import android.app.Activity;
import android.content.ContentValues;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.support.annotation.NonNull;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.support.v4.content.FileProvider;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.SPUtils;
import com.bumptech.glide.Glide;
import com.ixtetix.baodanhezi.R;
import com.ixtetix.baodanhezi.api.BaseContent;
import com.ixtetix.baodanhezi.contract.FamilyDetailContract;
import com.ixtetix.baodanhezi.model.bean.FamilyDetailBean;
import com.ixtetix.baodanhezi.model.bean.MyFamilyBean;
import com.ixtetix.baodanhezi.model.bean.rxbus.RxEventHeadBean;
import com.ixtetix.baodanhezi.model.eventBus.GoMainMessageEvent;
import com.ixtetix.baodanhezi.presenter.FamilyDetailPresenter;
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

/**
 * Serves as the view side of the family-detail contract; the list, load-more and fragment
 * callbacks below have empty bodies, so presenter calls to them change nothing here.
 */
public class MyDetailActivity extends BaseMVPCompatActivity<FamilyDetailContract.IFamilyDetailPresenter, FamilyDetailContract.IFamilyDetailModel> implements FamilyDetailContract.IFamilyDetailView {

    @BindView(R.id.centerTv)
    TextView centerTv;
    @BindView(R.id.rightTv)
    TextView rightTv;
    @BindView(R.id.txt_fen)
    TextView txtFen;
    @BindView(R.id.add_civ_head)
    CircleImageView addCivHead;
    @BindView(R.id.login_et_phone)
    EditText loginEtPhone;
    @BindView(R.id.txt_name)
    TextView txtName;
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
    @BindView(R.id.txt_del)
    TextView txtDel;
    @BindView(R.id.ll_top)
    LinearLayout llTop;
    @BindView(R.id.leftLayout)
    LinearLayout leftLayout;
    @BindView(R.id.ll_select)
    LinearLayout llSelectLayout;
    private final String[] mTitles = {"爱人", "父母", "子女", "其他"};//选项
    /**
     * Relation code sent as identity: 2 for btn0 (爱人), 3 for btn1 (父母), 4 for btn2 (子女), 5
     * otherwise; the start value 1 matches no branch in initSelectManager, so no button is
     * preselected until upDateView supplies a code.
     */
    private int identity = 1;
    private final SelectManager<Button> mSelectManager = new FSelectManager<>();

    @Override
    @NonNull
    public BasePresenter initPresenter() {
        return FamilyDetailPresenter.newInstance();
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        centerTv.setText("编辑资料");
        rightTv.setVisibility(View.GONE);
        txtFen.setVisibility(View.GONE);
        llSelectLayout.setVisibility(View.GONE);
        txtDel.setVisibility(View.GONE);

        // name is the value read from the intent extras in initData.
        loginEtPhone.setText(name);
        initPopupView();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_detail_family;
    }

    @Override
    protected int setStatusBarColor() {
        return 0;
    }

    private void initSelectManager() {
        // The mode and callback are set before setItems and setSelected, so the preselection below
        // already runs through the callback and recolours its button.
        mSelectManager.setMode(SelectManager.Mode.SINGLE_MUST_ONE_SELECTED);
        mSelectManager.addCallback(new SelectManager.Callback<Button>() {
            @Override
            public void onSelectedChanged(boolean isSelected, Button item) {
                // The selected button gets the highlight background and white text; the others
                // return to the grey background and hint text colour.
                if (isSelected) {
                    item.setBackgroundResource(R.color.me_txt_sine);
                    item.setTextColor(0xFFFFFFFF);
                } else {
                    item.setTextColor(getResources().getColor(R.color.me_txt_hin));
                    item.setBackgroundResource(R.color.color_f6f6f6);
                }

                // Recomputing identity on every change keeps the submitted code equal to the
                // highlighted button.
                updateSelectedInfo();
            }
        });
        mSelectManager.setItems(btn0, btn1, btn2, btn3);
        // Maps the stored code back to its button, e.g. identity 3 selects btn1; codes outside 2
        // to 5 leave every button unselected.
        if (identity == 2) {
            mSelectManager.setSelected(btn0, true);
        } else if (identity == 3) {
            mSelectManager.setSelected(btn1, true);
        } else if (identity == 4) {
            mSelectManager.setSelected(btn2, true);
        } else if (identity == 5) {
            mSelectManager.setSelected(btn3, true);
        }

    }

    private void updateSelectedInfo() {
        // Starts empty, so when nothing is selected the comparisons below all fail and identity
        // becomes 5.
        String selectedTitle = "";
        if (mSelectManager.getMode().isSingleType()) {
            final Button selectedButton = mSelectManager.getSelectedItem();
            if (null != selectedButton) {
                selectedTitle = selectedButton.getText().toString();
            }
        } else {
            // In a multi-select mode the titles are concatenated, e.g. 爱人 plus 父母 gives 爱人父母,
            // which matches no branch and yields 5.
            final List<Button> selectedButtonList = mSelectManager.getSelectedItems();
            for (Button button : selectedButtonList) {
                selectedTitle += button.getText().toString();
            }
        }
        if (selectedTitle.equals("爱人")) {
            identity = 2;
        } else if (selectedTitle.equals("父母")) {
            identity = 3;
        } else if (selectedTitle.equals("子女")) {
            identity = 4;
        } else {
            identity = 5;
        }
    }

    /**
     * popmenu
     */
    @Override
    public void initPopupView() {
        // Each popup choice is forwarded to the presenter, which in turn drives gotoSystemCamera,
        // gotoSystemPhoto or dismissPopupView on this view.
        popupWindow = new PersonalPopupWindow(mContext);
        popupWindow.setOnItemClickListener(new PersonalPopupWindow.OnItemClickListener() {
            @Override
            public void onCaremaClicked() {
                mPresenter.btnCameraClicked();
            }

            @Override
            public void onPhotoClicked() {
                mPresenter.btnPhotoClicked();
            }

            @Override
            public void onCancelClicked() {
                mPresenter.btnCancelClicked();
            }
        });
    }

    @Override
    public void showHead(Bitmap bitmap) {
        addCivHead.setImageBitmap(bitmap);

    }

    @Override
    public void showPopupView() {
        // The activity's attached decor view serves only as an anchor for showAtLocation. The
        // popup sits at the bottom-left with no offset.
        View contentView = getWindow().getDecorView();
        // The decor view is used only as the anchor window; the popup is placed at the bottom-left
        // with zero offset.
        popupWindow.showAtLocation(contentView, Gravity.BOTTOM | Gravity.LEFT, 0, 0);
    }

    @Override
    public void dismissPopupView() {
        popupWindow.dismiss();

    }

    @Override
    public boolean popupIsShowing() {
        return popupWindow.isShowing();

    }

    @Override
    public void updateContentList(List<FamilyDetailBean> lists) {

    }

    @Override
    public void itemNotifyChanged(int position) {

    }

    @Override
    public void showNetworkError() {
        // Closes the wait dialog opened by editFamily when the request fails.
        hideWaitDialog();
    }

    @Override
    public void showLoadMoreError() {

    }

    @Override
    public void showNoMoreData() {

    }

    @Override
    public void gotoHeadSettingActivity(Uri uri) {
        // A null uri is ignored, so no head-setting screen opens.
        if (uri != null) {
            Intent intent = new Intent();
            intent.setClass(mContext, HeadSettingActivity.class);
            intent.setData(uri);
            startActivity(intent);
        }

    }

    @Override
    public void gotoSystemPhoto(int requstCode) {
        // The picked image comes back through onActivityResult, which acts only on
        // CODE_GALLERY_REQUEST, CODE_CAMERA_REQUEST and CODE_RESULT_REQUEST.
        startActivityForResult(Intent.createChooser(new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI), "请选择图片"), requstCode);

    }

    @Override
    public void gotoSystemCamera(File tempFile, int requstCode) {
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        // On Android N and later the output location is a content uri obtained by inserting a
        // MediaStore row whose DATA column points at tempFile; earlier versions pass the plain
        // file uri.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            ContentValues contentValues = new ContentValues(1);
            contentValues.put(MediaStore.Images.Media.DATA, tempFile.getAbsolutePath());
            Uri uri = getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, contentValues);
            intent.putExtra(MediaStore.EXTRA_OUTPUT, uri);
        } else {
            // 跳转至相机
            intent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(tempFile));
        }
        startActivityForResult(intent, requstCode);
    }

    @Override
    public void upDateView(FamilyDetailBean bean) {
        // Closes the dialog from editFamily on success before the fields are refilled.
        hideWaitDialog();
        loginEtPhone.setText(bean.getName());
        // Replaces the local code from the bean so that initSelectManager, called next, preselects
        // the matching button.
        identity = Integer.valueOf(bean.getIdentity());
        Glide.with(mContext).load(bean.getPortrait()).crossFade(300).into(addCivHead);
        initSelectManager();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Permission results are handed to the presenter; they are not fed back into
        // autoObtainCameraPermission or autoObtainStoragePermission here.
        mPresenter.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    @Override
    public void initData() {
        super.initData();
        //获取数据  
        Bundle extras = this.getIntent().getExtras();
        if (extras != null) {
            // id is later sent with both the edit and the delete request.
            id = extras.getString("id");
            name = extras.getString("name");

            //此处设置头像
            String imHead = SPUtils.getInstance().getString("myHeadBase64");

            // A Base64 avatar saved by the last successful crop takes priority; otherwise the
            // image at the USER_IMAGE address stored in SPUtils is loaded with Glide.
            if (!imHead.equals("") && imHead != null) {
                Bitmap bitMap = ImageUtil.ByBase642StrBitmap(imHead);
                addCivHead.setImageBitmap(bitMap);
            } else {
                Glide.with(mContext)
                        .load(SPUtils.getInstance().getString(BaseContent.USER_IMAGE)).asBitmap()
                        .into(addCivHead);
            }
        }
        // Registration is paired with unRegister in onDestroy so the bus stops delivering to a
        // destroyed activity.
        RxBus.get().register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        dismissPopupView();
        RxBus.get().unRegister(this);
    }

    /**
     * Receives only RxBus events posted with code 10001, carrying a uri for the new head image.
     */
    @Subscribe(code = 10001)
    public void rxBusEvent(RxEventHeadBean rxEventHeadBean) {
        Uri uri = rxEventHeadBean.getUri();
        if (uri != null) {
            // The uri is turned into a file path; decodeFile returns null when the file can't be
            // read or decoded, which leaves the current avatar in place.
            String path = FileUtils.getRealFilePathFromUri(AppUtils.getContext(), uri);
            Bitmap bitMap = BitmapFactory.decodeFile(path);
            if (bitMap != null) {
                addCivHead.setImageBitmap(bitMap);
            }
        }
    }

    /**
     * Request codes that let onActivityResult tell the gallery pick, camera capture and crop
     * results apart.
     */
    private static final int CODE_GALLERY_REQUEST = 0xa0;
    private static final int CODE_CAMERA_REQUEST = 0xa1;
    private static final int CODE_RESULT_REQUEST = 0xa2;
    /**
     * The crop is asked for a 480 by 480 output, matching the 1:1 aspect ratio passed to
     * cropImageUri.
     */
    private static final int OUTPUT_X = 480;
    private static final int OUTPUT_Y = 480;
    /**
     * Set just before each crop starts and read when CODE_RESULT_REQUEST returns, so the result
     * step decodes the same file the crop wrote.
     */
    private Uri cropImageUri;
    /**
     * Fixed paths in the external storage root, so each capture and each crop overwrites the file
     * from the previous one.
     */
    private File fileUri = new File(Environment.getExternalStorageDirectory().getPath() + "/photo_hezi.jpg");
    private File fileCropUri = new File(Environment.getExternalStorageDirectory().getPath() + "/crop_photo_hezi.jpg");
    /**
     * Written by autoObtainCameraPermission before the camera starts and reused as the crop source
     * in the CODE_CAMERA_REQUEST result.
     */
    private Uri imageUri;
    /**
     * 相机权限
     */
    private static final int CAMERA_PERMISSIONS_REQUEST_CODE = 0X03;
    /**
     * 打开相册权限
     */
    private static final int STORAGE_PERMISSIONS_REQUEST_CODE = 0X04;

    //图片base64位码
    private String image = "";

    /**
     * 编辑家庭成员的网络请求
     */
    public void editFamily() {
        String names = loginEtPhone.getText().toString();
        // A name judged empty by Utils.isEmpty stops the request with a toast and no dialog.
        if (Utils.isEmpty(names)) {
            showToast("名字不能为空");
        } else {
            // The static map is reused across submits; each call overwrites the same five keys
            // with current values.
            hashMapEdit.put("name", loginEtPhone.getText().toString());
            hashMapEdit.put("identity", identity + "");
            hashMapEdit.put("portrait", image);
            // id + "" turns the stored id into text, giving "null" when no id came with the
            // intent.
            hashMapEdit.put("id", id + "");
            hashMapEdit.put("access_token", SPUtils.getInstance().getString("access_token"));
            mPresenter.editFamily(hashMapEdit);
            // The wait dialog is closed by upDateView on success or showNetworkError on failure.
            showWaitDialog("修改中...");
        }
    }


    @OnClick({R.id.add_civ_head, R.id.btn_submit, R.id.txt_del, R.id.leftLayout,
            R.id.btn_0, R.id.btn_1, R.id.btn_2, R.id.btn_3})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.add_civ_head:
                options();
                break;
            case R.id.btn_0:
                // Clicks go through the select manager so its callback recolours the buttons and
                // updates identity.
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
            case R.id.btn_submit:
                editFamily();
                break;
            case R.id.txt_del:
                deleteFamily();
                break;
            case R.id.leftLayout:
                back();
                break;
            default:
                break;
        }
    }

    /**
     * 删除家庭成员的网络请求
     */
    private void deleteFamily() {
        // Only the id and the access token are sent; the name and relation fields play no part in
        // deletion.
        hashMapDel.put("id", id + "");
        hashMapDel.put("access_token", SPUtils.getInstance().getString("access_token"));
        mPresenter.deleteFamily(hashMapDel);
    }

    /**
     * 弹出选择按钮
     */
    protected void options() {
        ActionSheetDialog mDialog = new ActionSheetDialog(this).builder();
        // Not cancelable, so the sheet closes only through one of its items or its own controls.
        mDialog.setTitle("选择").setCancelable(false);
        mDialog.addSheetItem("拍照", ActionSheetDialog.SheetItemColor.Blue, new ActionSheetDialog.OnSheetItemClickListener() {
            @Override
            public void onClick(int which) {
                autoObtainCameraPermission();
            }
        });
        mDialog.addSheetItem("从相册选取", ActionSheetDialog.SheetItemColor.Blue,
                new ActionSheetDialog.OnSheetItemClickListener() {
                    @Override
                    public void onClick(int which) {
                        autoObtainStoragePermission();
                    }
                });
        mDialog.show();
    }

    /**
     * 拍照获取相机权限
     */
    private void autoObtainCameraPermission() {
        // The camera path requires both CAMERA and READ_EXTERNAL_STORAGE; missing either one
        // triggers a request for both.
        if (ContextCompat.checkSelfPermission(MyDetailActivity.this, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED
                && ContextCompat.checkSelfPermission(MyDetailActivity.this, Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
            // Capture needs mounted external storage because fileUri lives in its root directory.
            if (hasSdcard()) {
                imageUri = Uri.fromFile(fileUri);
                //通过FileProvider创建一个content类型的Uri
                if (Build.VERSION.SDK_INT >= 24) {
                    // From API 24 a file uri shared with another app raises
                    // FileUriExposedException, so a FileProvider content uri is used; the
                    // authority must match the provider declared for this package.
                    imageUri = FileProvider.getUriForFile(MyDetailActivity.this, getPackageName() + ".fileprovider", fileUri);
                }
                PhotoUtils.takePicture(MyDetailActivity.this, imageUri, CODE_CAMERA_REQUEST);
            } else {
                ToastUtils.showShort(MyDetailActivity.this, "设备没有SD卡！");
            }
        } else {
            // The rationale check only adds a toast when the user has denied before; the
            // permission request is made either way.
            if (ActivityCompat.shouldShowRequestPermissionRationale(MyDetailActivity.this, Manifest.permission.CAMERA)) {
                ToastUtils.showShort(MyDetailActivity.this, "您已经拒绝过一次");
            }
            ActivityCompat.requestPermissions(MyDetailActivity.this, new String[]{Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE}, CAMERA_PERMISSIONS_REQUEST_CODE);
        }
    }

    /**
     * 本地获取相册权限
     */
    private void autoObtainStoragePermission() {
        if (ContextCompat.checkSelfPermission(MyDetailActivity.this, Manifest.permission.READ_EXTERNAL_STORAGE)
                != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(
                    MyDetailActivity.this,
                    new String[]{Manifest.permission.READ_EXTERNAL_STORAGE},
                    STORAGE_PERMISSIONS_REQUEST_CODE);
        } else {
            // Reached only when read permission is already held; a grant after the request does
            // not reopen the gallery from here.
            PhotoUtils.openPic(MyDetailActivity.this, CODE_GALLERY_REQUEST);
        }
    }

    private void showImages(Bitmap bitmap) {
        addCivHead.setImageBitmap(bitmap);
    }

    /**
     * 检查设备是否存在SDCard的工具方法
     */
    public static boolean hasSdcard() {
        String state = Environment.getExternalStorageState();
        // Only the MEDIA_MOUNTED state counts as available; read-only and absent states return
        // false.
        if (state.equals(Environment.MEDIA_MOUNTED)) {
            // 有存储的SDCard
            return true;
        } else {
            return false;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 用户没有进行有效的设置操作，返回
        if (resultCode != RESULT_OK) {
            return;
        }
        switch (requestCode) {
            case CODE_GALLERY_REQUEST://相册选择
                if (hasSdcard()) {
                    cropImageUri = Uri.fromFile(fileCropUri);
                    // The gallery uri is resolved to a file path and rebuilt as a uri so it can be
                    // rewrapped by FileProvider on Android N and later.
                    Uri newUri = Uri.parse(PhotoUtils.getPath(this, data.getData()));
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                        newUri = FileProvider.getUriForFile(this, getPackageName() + ".fileprovider",
                                new File(newUri.getPath()));
                    }
                    // Crops the picked image to a 1:1 square of OUTPUT_X by OUTPUT_Y into
                    // fileCropUri, returning under CODE_RESULT_REQUEST.
                    PhotoUtils.cropImageUri(this, newUri, cropImageUri, 1, 1, OUTPUT_X, OUTPUT_Y, CODE_RESULT_REQUEST);
                } else {
                    com.ixtetix.sdk.utils.ToastUtils.showToast("设备没有SD卡！");
                }
                break;
            case CODE_CAMERA_REQUEST://拍照选择
                cropImageUri = Uri.fromFile(fileCropUri);
                // Uses the imageUri set before the camera started, which points at fileUri.
                PhotoUtils.cropImageUri(this, imageUri, cropImageUri, 1, 1, OUTPUT_X, OUTPUT_Y, CODE_RESULT_REQUEST);
                break;
            case CODE_RESULT_REQUEST:
                // Decodes the crop output written to cropImageUri; a null bitmap leaves the avatar
                // and image untouched.
                Bitmap bitmap = PhotoUtils.getBitmapFromUri(cropImageUri, this);
                if (bitmap != null) {
                    showImages(bitmap);
                    // The Base64 text is kept in image for the next editFamily submit and stored
                    // under myHeadBase64 so initData can show it on a later launch.
                    image = ImageUtil.Bitmap2StrByBase64(bitmap);
                    SPUtils.getInstance().put("myHeadBase64", image);
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void popToFragment(Class<?> targetFragmentClass, boolean includeTargetFragment) {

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
    public void setOnFragmentResult(int resultCode, Bundle args) {

    }

    @Override
    public boolean isVisiable() {
        // Always reports false, whatever the activity's actual state.
        return false;
    }

    @Override
    public void back() {
        super.back();
        // After the base back handling, posts a GoMainMessageEvent with "0" and stores the current
        // name field as USER_NICKNAME, whether or not it was submitted.
        EventBus.getDefault().post(new GoMainMessageEvent("0"));
        SPUtils.getInstance().put(BaseContent.USER_NICKNAME, loginEtPhone.getText().toString());
    }

    @Override
    public Activity getBindActivity() {
        return this;
    }

    PersonalPopupWindow popupWindow;

    /**
     * Static, so these maps outlive any single activity instance and keep their last keys between
     * visits; edit and delete each overwrite their own keys before every request.
     */
    static Map<String, String> hashMapDetail = new TreeMap<String, String>();
    static Map<String, String> hashMapEdit = new TreeMap<String, String>();
    static Map<String, String> hashMapDel = new TreeMap<String, String>();

    private String name;//名字
    private String id;//家庭成员id
    private String path;
    private MyFamilyBean.ListBean listBean;
}
