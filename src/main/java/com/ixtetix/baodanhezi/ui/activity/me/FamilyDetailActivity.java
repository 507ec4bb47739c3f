/*
 * Shows and edits the stored details of one insured family member. initData reads an id from the
 * intent and asks the presenter for the record, and upDateView fills the name, income, birthday,
 * avatar, identity grid, work and loan fields. The identity, work and loan option lists come from
 * JSON cached in SPUtils under INSURED_OPTION. Work and loan share one bottom-sheet list, and
 * baType records which field a pick fills. A new avatar goes through camera or gallery, then crop,
 * and is kept as Base64. Every request is built in the shared static hashMap, which is cleared
 * first and then sent to the presenter.
 */
package com.ixtetix.baodanhezi.ui.activity.me;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.support.design.widget.BottomSheetBehavior;
import android.support.design.widget.BottomSheetDialog;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.support.v4.content.FileProvider;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.InputFilter;
import android.text.InputType;
import android.text.Spanned;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.SPUtils;
import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.ixtetix.baodanhezi.R;
import com.ixtetix.baodanhezi.api.BaseContent;
import com.ixtetix.baodanhezi.contract.FamilyDetailContract;
import com.ixtetix.baodanhezi.model.bean.DropBean;
import com.ixtetix.baodanhezi.model.bean.FamilyDetailBean;
import com.ixtetix.baodanhezi.model.bean.InsSelectBean;
import com.ixtetix.baodanhezi.model.eventBus.GoToFamilyListEvent;
import com.ixtetix.baodanhezi.model.eventBus.GoToHomeEvent;
import com.ixtetix.baodanhezi.presenter.FamilyDetailPresenter;
import com.ixtetix.baodanhezi.ui.adapter.AddFamilyAdapter;
import com.ixtetix.baodanhezi.ui.adapter.SelectInsDialogAdapter;
import com.ixtetix.baodanhezi.ui.widgets.PersonalPopupWindow;
import com.ixtetix.baodanhezi.utils.EditTextJudgeNumberWatcher;
import com.ixtetix.baodanhezi.utils.PhotoUtils;
import com.ixtetix.baodanhezi.utils.ToastUtils;
import com.ixtetix.sdk.base.BasePresenter;
import com.ixtetix.sdk.base.activity.BaseMVPCompatActivity;
import com.ixtetix.sdk.utils.ImageUtil;
import com.ixtetix.sdk.utils.Utils;
import com.ixtetix.sdk.widgets.Dialog.ActionSheetDialog;
import com.ixtetix.sdk.widgets.SelectManager.FSelectManager;
import com.ixtetix.sdk.widgets.SelectManager.SelectManager;

import butterknife.BindView;
import butterknife.OnClick;
import de.hdodenhof.circleimageview.CircleImageView;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import me.yokeyword.fragmentation.SupportFragment;

import org.greenrobot.eventbus.EventBus;

/**
 * Acts as the MVP view for the family-detail presenter and as the click listener for the identity
 * grid adapter.
 */
public class FamilyDetailActivity extends BaseMVPCompatActivity<FamilyDetailContract.IFamilyDetailPresenter, FamilyDetailContract.IFamilyDetailModel> implements FamilyDetailContract.IFamilyDetailView, AddFamilyAdapter.OnItemClickListener {

    @BindView(R.id.leftLayout)
    LinearLayout leftLayout;
    @BindView(R.id.centerTv)
    TextView centerTv;
    @BindView(R.id.rightTv)
    TextView rightTv;

    @BindView(R.id.txt_set_name)
    EditText txtSetName;
    @BindView(R.id.ll_set_name)
    LinearLayout llSetName;
    @BindView(R.id.txt_set_birth)
    TextView txtSetBirth;
    @BindView(R.id.ll_set_birth)
    LinearLayout llSetBirth;
    @BindView(R.id.txt_set_work)
    TextView txtSetWork;
    @BindView(R.id.ll_set_work)
    LinearLayout llSetWork;
    @BindView(R.id.txt_set_money)
    EditText txtSetMoney;
    @BindView(R.id.ll_set_money)
    LinearLayout llSetMoney;
    @BindView(R.id.txt_set_daikuan)
    TextView txtSetDaikuan;
    @BindView(R.id.ll_set_daikuan)
    LinearLayout llSetDaikuan;
    @BindView(R.id.btn_submit)
    Button btnSubmit;
    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.ll_set_img)
    LinearLayout llSetImg;
    @BindView(R.id.add_civ_head)
    CircleImageView addCivHead;


    private String[] itemData = {"妻子", "丈夫", "儿子", "女儿", "父亲", "母亲",
            "宠物", "其他"};
    AddFamilyAdapter adapter;
    /**
     * Identity code sent to the server; replaced by the loaded record in upDateView and by taps on
     * the grid in OnItemClick.
     */
    private int identity = 2;
    private String birthday = "";
    /**
     * Three distinct request codes let onActivityResult tell a camera return, a gallery return and
     * a crop return apart, since each step starts the next.
     */
    private static final int CODE_GALLERY_REQUEST = 0xa0;
    private static final int CODE_CAMERA_REQUEST = 0xa1;
    private static final int CODE_RESULT_REQUEST = 0xa2;
    /**
     * Fixed files at the external storage root, so each capture or crop overwrites the previous
     * one; the camera writes photo.jpg and the crop writes crop_photo.jpg.
     */
    private File fileUri = new File(Environment.getExternalStorageDirectory().getPath() + "/photo.jpg");
    private File fileCropUri = new File(Environment.getExternalStorageDirectory().getPath() + "/crop_photo.jpg");

    /**
     * Crop output size in pixels, passed with a 1:1 aspect ratio so the avatar comes out square.
     */
    private static final int OUTPUT_X = 480;
    private static final int OUTPUT_Y = 480;
    private Uri imageUri;
    private Uri cropImageUri;
    /**
     * Request codes passed with the permission requests; they differ from each other so the two
     * requests can be told apart.
     */
    private static final int STORAGE_PERMISSIONS_REQUEST_CODE = 4;

    private static final int CAMERA_PERMISSIONS_REQUEST_CODE = 3;

    /**
     * A single bottom sheet is built once in initView and reused for both the work list and the
     * loan list.
     */
    protected BottomSheetDialog bsd2;

    PersonalPopupWindow popupWindow;
    BottomSheetBehavior mBehavior;

    /**
     * Screen height in pixels, read in initView and used to size the bottom sheet's peek height.
     */
    int height = 0;
    /**
     * Base64 text of the cropped avatar; it stays empty unless a crop finished during this visit,
     * and it is sent as "avatar".
     */
    private String image = "";
    private String name = "";
    private String path;
    private int id;

    /**
     * Holds 1 while the work list is open and 3 while the loan list is open, so the shared list's
     * click handler knows which field to fill.
     */
    int   baType = 0;


    /**
     * Prefix and separator used by resourceIdToUri to build resource URIs.
     */
    public static final String ANDROID_RESOURCE = "android.resource://";
    public static final String FOREWARD_SLASH = "/";


    @Override
    public BasePresenter initPresenter() {
        return FamilyDetailPresenter.newInstance();
    }

    @Override
    protected int setStatusBarColor() {
        return 0;
    }

    @Override
    public void gotoSystemCamera(File uri, int requestCode) {

    }

    @Override
    protected void initView(Bundle bundle) {

        centerTv.setText("编辑被保险人资料");
        rightTv.setVisibility(View.GONE);

        // A numeric input type with the decimal flag lets the keyboard enter digits and a decimal
        // point for the income.
        txtSetMoney.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
        txtSetMoney.addTextChangedListener(new EditTextJudgeNumberWatcher(txtSetMoney));
        //显示数据
        mRecyclerView.setLayoutManager(new GridLayoutManager(this, 4));
        // The identity, work and loan options all come from this cached JSON, so it must already
        // be stored before this screen opens.
        insSelectBean = new Gson().fromJson(SPUtils.getInstance().getString(BaseContent.INSURED_OPTION),
                new TypeToken<InsSelectBean>() {
                }.getType());

        adapter = new AddFamilyAdapter(insSelectBean.getIdentity(), this);

        mRecyclerView.setAdapter(adapter);
        // Selects the first identity until the loaded record moves the selection in setDataTab.
        adapter.setSelection(0);
        adapter.setOnItemClickListener(this);

        // Inflated with no parent because the dialog becomes its container in setContentView.
        RecyclerView bottomRecycleView = (RecyclerView) LayoutInflater.from(this).inflate(R.layout.item_recycler, null);
        bottomRecycleView.setItemAnimator(new DefaultItemAnimator());
        bottomRecycleView.setLayoutManager(new LinearLayoutManager(this));
        // Starts with no data; onViewClicked loads the work or loan list each time the sheet
        // opens.
        bottomRecycleView.setAdapter(bottomDialogAdapter = new SelectInsDialogAdapter(this, null));
        bottomDialogAdapter.setOnItemClickListener(new SelectInsDialogAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position, DropBean item) {

                if (baType == 1) {

                    // The id is kept as a string because editFamily sends it as the "work" value.
                    workId =  String.valueOf(item.getId());
                    txtSetWork.setText(item.getName());

                } else if (baType == 3) {
                    loanId = String.valueOf(item.getId());
                    txtSetDaikuan.setText(item.getName());
                }
                // Closes the sheet after any pick, including when baType matches neither case and
                // nothing is filled.
                bsd2.dismiss();
            }
        });
        bsd2 = new BottomSheetDialog(this);

        bsd2.setContentView(bottomRecycleView);

        // After setContentView the list's parent is the sheet container, and its behavior is what
        // setPeekHeight acts on.
        View view2 = (View) bottomRecycleView.getParent();
        mBehavior = BottomSheetBehavior.from(view2);

        WindowManager wm = getWindowManager();

        Display display = wm.getDefaultDisplay();

        // Raw pixel height of the default display, e.g. 1920 on a 1080x1920 screen.
        height = display.getHeight();
    }


    @Override
    public void initData() {
        super.initData();

        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            // getInt returns 0 when the key is absent, and id also stays 0 when there are no
            // extras at all.
            id = extras.getInt("id");
        }

        showWaitDialog("加载中。。。");
        // The map is static and shared by every request, so it is cleared to drop keys left over
        // from an earlier call.
        hashMap.clear();
        hashMap.put("id", id + "");
        hashMap.put("access_token", SPUtils.getInstance().getString("access_token"));
        // The loaded record comes back through upDateView, which also hides the wait dialog; a
        // failure comes through showNetworkError.
        mPresenter.detailFamily(hashMap);
    }


    /**
     * Gathers the current form values and sends them to the presenter as an edit of the record
     * with this id.
     */
    public void editFamily() {

        name = txtSetName.getText().toString();

        birthday = txtSetBirth.getText().toString();

        inComeId = txtSetMoney.getText().toString();

        // A blank name stops the edit here with a toast, and no request is sent.
        if (Utils.isEmpty(name)) {
            showToast("名字不能为空");
            return;
        }

        hashMap.clear();

        hashMap.put("name", name);
        hashMap.put("identity", identity + "");
        // Sends an empty avatar when no new photo was cropped in this visit.
        hashMap.put("avatar", image);

        hashMap.put("birthday", birthday);
        // Work, income and loan are sent as strings; they are empty only if the record never
        // loaded and nothing was picked.
        hashMap.put("work", workId + "");
        hashMap.put("income", inComeId + "");
        hashMap.put("loan", loanId + "");
        hashMap.put("id", id + "");

        hashMap.put("access_token", SPUtils.getInstance().getString("access_token"));
        mPresenter.editFamily(hashMap);
    }

    //弹出头像来源选择
    protected void options() {

        // Each sheet entry only starts a permission check; the photo flow goes on from there or
        // from onActivityResult.
        final ActionSheetDialog actionSheetDialog = new ActionSheetDialog(this)
                .builder();
        actionSheetDialog.setTitle("选择");
        actionSheetDialog.setCancelable(false);
        actionSheetDialog.addSheetItem("拍照", ActionSheetDialog.SheetItemColor.Blue,
                new ActionSheetDialog.OnSheetItemClickListener() {
                    @Override
                    public void onClick(int which) {
                        autoObtainCameraPermission();
                    }
                }).addSheetItem("从相册选取", ActionSheetDialog.SheetItemColor.Blue,
                new ActionSheetDialog.OnSheetItemClickListener() {
                    @Override
                    public void onClick(int which) {
                        autoObtainStoragePermission();

                    }
                }).
                show();
    }


    @Override
    public void showNetworkError() {
        hideWaitDialog();
    }


    //动态获取照相权限
    private void autoObtainCameraPermission() {

        // The camera path needs both the camera and the storage read permission, and asks for both
        // whenever either is missing.
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) != (PackageManager.PERMISSION_GRANTED)
                || ContextCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE) != (PackageManager.PERMISSION_GRANTED)) {   //没有权限

            // True only after an earlier refusal, so the toast shows on repeat attempts; the
            // request below runs either way.
            if (ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.CAMERA)) {
                //用户之前拒绝过
                ToastUtils.showShort(this, "您已经拒绝过一次");
            }
            // Nothing is launched in this branch; the camera opens only on a later call made once
            // both permissions are granted.
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE}, CAMERA_PERMISSIONS_REQUEST_CODE);//申请权限
        } else {
            //已经拥有权限

            if (hasSdcard()) {
                imageUri = Uri.fromFile(fileUri);
                //下面这句指定调用相机拍照后的照片存储的路径
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    /*7.0以上要通过FileProvider将File转化为Uri*/
                    imageUri = FileProvider.getUriForFile(this, AppUtils.getAppPackageName() + ".fileprovider", fileUri);
                }
                // The camera writes to imageUri, and the result comes back under
                // CODE_CAMERA_REQUEST.
                PhotoUtils.takePicture(this, imageUri, CODE_CAMERA_REQUEST);
            } else {
                ToastUtils.showShort(this, "设备没有SD卡！");
            }
        }
    }

    private void autoObtainStoragePermission() {
        // The gallery path needs only the storage read permission.
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {

            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.READ_EXTERNAL_STORAGE},
                    STORAGE_PERMISSIONS_REQUEST_CODE);
        } else {
            PhotoUtils.openPic(this, CODE_GALLERY_REQUEST);
        }
    }

    private void showImages(Bitmap bitmap) {
        addCivHead.setImageBitmap(bitmap);
    }

    /**
     * Returns true only for the MEDIA_MOUNTED state, so read-only or missing storage counts as no
     * SD card.
     */
    public static boolean hasSdcard() {
        String state = Environment.getExternalStorageState();
        if (state.equals(Environment.MEDIA_MOUNTED)) {
            return true;
        } else {
            return false;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or failed steps are ignored, leaving the current avatar and image unchanged.
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case CODE_CAMERA_REQUEST:
                    cropImageUri = Uri.fromFile(fileCropUri);
                    // Crops the captured photo to a square 480x480 image written to
                    // crop_photo.jpg, and the result returns under CODE_RESULT_REQUEST.
                    PhotoUtils.cropImageUri(this, imageUri, cropImageUri, 1, 1, OUTPUT_X, OUTPUT_Y, CODE_RESULT_REQUEST);
                    break;
                case CODE_GALLERY_REQUEST:
                    if (hasSdcard()) {
                        cropImageUri = Uri.fromFile(fileCropUri);
                        // The picked item is turned into a file path and then back into a URI; on
                        // API 24 and above it is wrapped through FileProvider before the crop app
                        // sees it.
                        Uri newUri = Uri.parse(PhotoUtils.getPath(this, data.getData()));
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                            newUri = FileProvider.getUriForFile(this, AppUtils.getAppPackageName() + ".fileprovider", new File(newUri.getPath()));
                        }
                        PhotoUtils.cropImageUri(this, newUri, cropImageUri, 1, 1, OUTPUT_X, OUTPUT_Y, CODE_RESULT_REQUEST);
                    } else {
                        com.ixtetix.sdk.utils.ToastUtils.showToast("设备没有SD卡！");
                    }
                    break;
                case CODE_RESULT_REQUEST:
                    // Reads the file the crop step wrote; if it cannot be decoded, the avatar and
                    // image are left as they were.
                    Bitmap bitmap = PhotoUtils.getBitmapFromUri(cropImageUri, this);
                    if (bitmap != null) {
                        showImages(bitmap);
                        // Stores the Base64 text that editFamily will send as the avatar.
                        image = ImageUtil.Bitmap2StrByBase64(bitmap);
                    }
                    break;
            }
        }
    }


    private Uri resourceIdToUri(Context context, int resourceId) {
        return Uri.parse(ANDROID_RESOURCE + context.getPackageName() + FOREWARD_SLASH + resourceId);
    }

    @OnClick({R.id.btn_del, R.id.leftLayout, R.id.ll_set_work, R.id.ll_set_daikuan, R.id.ll_set_birth, R.id.btn_submit, R.id.ll_set_img, R.id.ll_add_family})
    public void onViewClicked(View view) {
        // Cleared on every click, whichever view was tapped.
        dataList.clear();
        switch (view.getId()) {
            case R.id.btn_del:
                hashMap.clear();
                hashMap.put("id", id + "");
                hashMap.put("access_token", SPUtils.getInstance().getString("access_token"));
                // Sends only the id and token; the outcome is handled by the presenter.
                mPresenter.deleteFamily(hashMap);


                break;
            case R.id.ll_add_family:
                hideKeybord();
                break;
            case R.id.leftLayout:
                finish();
                break;
            case R.id.btn_submit:
                //提交修改
                editFamily();
                break;
            case R.id.ll_set_img:
                //打开相机或者选择图片
                options();
                break;
            case R.id.ll_set_birth:
                setTime(txtSetBirth);
                break;
            case R.id.ll_set_work:

                // The work list peeks at half the screen and the loan list at 0.3 of it, e.g. 960
                // and 576 pixels on a 1920-pixel screen.
                mBehavior.setPeekHeight((int) (height * 0.5));
                bsd2.show();
                // baType is set before any item can be picked, so the click handler fills the
                // right field.
                baType = 1;
                bottomDialogAdapter.setData(insSelectBean.getWork());
                break;
            case R.id.ll_set_daikuan:
                mBehavior.setPeekHeight((int) (height * 0.3));
                bsd2.show();
                baType = 3;
                bottomDialogAdapter.setData(insSelectBean.getLoan());
                break;

        }
    }

    @Override
    public void back() {
        super.back();
        // Posts both events after the base class has handled the back action.
        EventBus.getDefault().post(new GoToHomeEvent("5"));
        EventBus.getDefault().post(new GoToFamilyListEvent("0"));
    }

    @Override
    public void updateContentList(List<FamilyDetailBean> datas) {

    }

    private FamilyDetailBean.InfoBean infoBean;

    private final SelectManager<Button> mSelectManager = new FSelectManager<>();

    @Override
    public void upDateView(FamilyDetailBean mDatas) {
        hideWaitDialog();
        // The record's info block is kept so OnItemClick can check later whether it uses the
        // default avatar.
        infoBean = mDatas.getInfo();
        txtSetName.setText(infoBean.getName());

        identity = infoBean.getIdentity();

        inComeId = infoBean.getIncome();

        // Income is shown as the raw text from the record.
        txtSetMoney.setText(inComeId);

        // Shows the stored avatar URL with a 300 ms cross-fade.
        Glide.with(mContext).load(infoBean.getImage()).crossFade(300).into(addCivHead);

        // The filter is installed after the stored name has been set, so it applies only to later
        // typing and pasting.
        txtSetName.setFilters(new InputFilter[]{new InputFilter() {
            @Override
            public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
                //逐个检查输入的字符，出现字母、数字、下划线、短横线以外的字符时拒绝本次输入
                for (int i = start; i < end; i++) {
                    // Letters, digits (including CJK characters), underscore and hyphen pass; any
                    // other character makes the whole inserted chunk be dropped, e.g. pasting "a
                    // b" inserts nothing because of the space, while returning null keeps the
                    // input.
                    if (!Character.isLetterOrDigit(source.charAt(i)) && (!Character.toString(source.charAt(i)).equals("_")) && (!Character.toString(source.charAt(i)).equals("-"))) {
                        return "";
                    }
                }
                return null;
            }
        }});
        txtSetBirth.setText(infoBean.getBirthday());

        // Work and loan ids are kept as text, e.g. 3 becomes "3", to be sent back unchanged unless
        // a new pick replaces them.
        workId = String.valueOf(infoBean.getWork());

        inComeId = String.valueOf(infoBean.getIncome());
        loanId = String.valueOf(infoBean.getLoan());

        // Moves the grid selection to match the stored identity code.
        setDataTab(infoBean.getIdentity());

        setBottomData(infoBean.getWork(), infoBean.getLoan());
    }

    /**
     * Shows the names whose ids match the stored work and loan; the scan does not stop at a match,
     * so the last match wins, and with no match the text is left as it was.
     */
    private void setBottomData(int work, int loan) {

        for (int i = 0; i < insSelectBean.getWork().size(); i++) {
            DropBean dropBean = insSelectBean.getWork().get(i);
            if (work == dropBean.getId()) {
                txtSetWork.setText(dropBean.getName());
            }
        }

        for (int i = 0; i < insSelectBean.getLoan().size(); i++) {
            DropBean dropBean = insSelectBean.getLoan().get(i);
            if (loan == dropBean.getId()) {
                txtSetDaikuan.setText(dropBean.getName());
            }
        }

    }

    /**
     * Maps server identity codes to grid positions: 1→0, 2→1, 6→2, 4→3, 7→4, 3→5, 8→6, 9→7, 10→8;
     * any other code leaves the selection where it is.
     */
    private void setDataTab(int identity) {
        if (identity == 1) {
            adapter.setSelection(0);
        } else if (identity == 2) {
            adapter.setSelection(1);
        } else if (identity == 6) {
            adapter.setSelection(2);
        } else if (identity == 4) {
            adapter.setSelection(3);
        } else if (identity == 7) {
            adapter.setSelection(4);
        } else if (identity == 3) {
            adapter.setSelection(5);
        } else if (identity == 8) {
            adapter.setSelection(6);
        } else if (identity == 9) {
            adapter.setSelection(7);
        } else if (identity == 10) {
            adapter.setSelection(8);
        }
    }


    @Override
    public void itemNotifyChanged(int pos) {

    }

    @Override
    public void showNoMoreData() {

    }

    @Override
    public void showLoadMoreError() {

    }

    @Override
    public void setOnFragmentResult(int resultCode, Bundle bundle) {

    }

    @Override
    public void startNewFragment(SupportFragment fragment) {

    }

    @Override
    public void startNewFragmentForResult(SupportFragment fragment, int requestCode) {

    }

    @Override
    public void startNewFragmentWithPop(SupportFragment fragment) {

    }

    @Override
    public void popToFragment(Class<?> cls, boolean includeSelf) {

    }

    @Override
    public boolean isVisiable() {
        return false;
    }

    @Override
    public Activity getBindActivity() {
        return this;
    }

    /**
     * Default to empty until upDateView or a bottom-sheet pick sets them.
     */
    private String workId = "";
    private String inComeId = "";
    private String loanId = "";

    /**
     * Replaced in initView by the options parsed from the cached JSON.
     */
    private InsSelectBean insSelectBean = new InsSelectBean();
    protected SelectInsDialogAdapter bottomDialogAdapter;
    protected List<String> dataList = new ArrayList<>();

    /**
     * Static and sorted by key, so every instance of this screen shares it and each request clears
     * it before filling it.
     */
    static Map<String, String> hashMap = new TreeMap<String, String>();

    @Override
    public void OnItemClick(View view, int position, DropBean type) {
        // The identity sent on submit is the tapped option's id, not its grid position.
        identity = type.getId();
        // The avatar is swapped only while the record still uses the default avatar; a custom
        // avatar is left alone.
        if (infoBean != null && "yes".equals(infoBean.getDefault_avatar())) {
            if (position == 0) {
                // Positions 0 to 8 each load their own placeholder image; other positions change
                // nothing.
                Glide.with(mContext).load(R.mipmap.add_benren).crossFade(300).into(addCivHead);
            } else if (position == 1) {
                Glide.with(mContext).load(R.mipmap.add_qizi).crossFade(300).into(addCivHead);
            } else if (position == 2) {
                Glide.with(mContext).load(R.mipmap.add_zhangfu).crossFade(300).into(addCivHead);
            } else if (position == 3) {
                Glide.with(mContext).load(R.mipmap.add_erzi).crossFade(300).into(addCivHead);
            } else if (position == 4) {
                Glide.with(mContext).load(R.mipmap.add_nver).crossFade(300).into(addCivHead);
            } else if (position == 5) {
                Glide.with(mContext).load(R.mipmap.add_fuqin).crossFade(300).into(addCivHead);
            } else if (position == 6) {
                Glide.with(mContext).load(R.mipmap.add_muqin).crossFade(300).into(addCivHead);
            } else if (position == 7) {
                Glide.with(mContext).load(R.mipmap.add_chongwu).crossFade(300).into(addCivHead);
            } else if (position == 8) {
                Glide.with(mContext).load(R.mipmap.littlemonster).crossFade(300).into(addCivHead);
            }
        }

        // Highlights the tapped cell whether or not the avatar changed.
        adapter.setSelection(position);
    }

    @Override
    protected int getLayoutId() {
        // Uses the same layout as the add-family screen, which has the grid, bottom-sheet fields
        // and avatar row bound above.
        return R.layout.activity_add_family;
    }
}
