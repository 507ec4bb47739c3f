/*
 * Shows the signed-in user's profile and lets them edit the nickname, sex and avatar, then sends
 * the changes to the presenter's editData. Start values come from SPUtils in initView. Sex is
 * picked from a bottom sheet. The avatar goes camera or gallery, then crop, then a base64 string
 * held in image. The submit button, or the 保存 choice in the dialog shown on back, runs editFamily,
 * which validates the fields and fills hashMapEdit. The presenter callbacks upDateView and
 * showNetworkError close the wait dialog. The flags img_chan, name_chan and sex_chan decide
 * whether leaving asks to save.
 */
package com.ixtetix.baodanhezi.ui.activity.me;

import android.Manifest;
import android.app.Activity;
import android.content.ContentValues;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.support.annotation.NonNull;
import android.support.design.widget.BottomSheetDialog;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.support.v4.content.FileProvider;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.blankj.utilcode.util.SPUtils;
import com.bumptech.glide.Glide;
import com.ixtetix.baodanhezi.R;
import com.ixtetix.baodanhezi.api.BaseContent;
import com.ixtetix.baodanhezi.contract.FamilyDetailContract;
import com.ixtetix.baodanhezi.model.bean.FamilyDetailBean;
import com.ixtetix.baodanhezi.model.eventBus.GoMainMessageEvent;
import com.ixtetix.baodanhezi.presenter.FamilyDetailPresenter;
import com.ixtetix.baodanhezi.ui.adapter.BottomDialogAdapter;
import com.ixtetix.baodanhezi.ui.widgets.PersonalPopupWindow;
import com.ixtetix.baodanhezi.utils.PhotoUtils;
import com.ixtetix.sdk.base.BasePresenter;
import com.ixtetix.sdk.base.activity.BaseMVPCompatActivity;
import com.ixtetix.sdk.utils.FileUtils;
import com.ixtetix.sdk.utils.ImageUtil;
import com.ixtetix.sdk.utils.LogUtils;
import com.ixtetix.sdk.utils.ToastUtils;
import com.ixtetix.sdk.utils.Utils;
import com.ixtetix.sdk.widgets.Dialog.ActionSheetDialog;
import com.ixtetix.sdk.widgets.Dialog.CustomAlertDialog;

import de.hdodenhof.circleimageview.CircleImageView;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import me.yokeyword.fragmentation.SupportFragment;

import org.greenrobot.eventbus.EventBus;

/**
 * 个人资料界面
 */
public class MyDetailActivity extends BaseMVPCompatActivity<FamilyDetailContract.IFamilyDetailPresenter, FamilyDetailContract.IFamilyDetailModel> implements FamilyDetailContract.IFamilyDetailView {


    @butterknife.BindView(R.id.leftLayout)
    LinearLayout leftLayout;
    @butterknife.BindView(R.id.centerTv)
    TextView centerTv;
    @butterknife.BindView(R.id.rightTv)
    TextView rightTv;
    @butterknife.BindView(R.id.btn_submit)
    TextView btnSubmit;
    @butterknife.BindView(R.id.civ_head)
    CircleImageView CivHead;
    @butterknife.BindView(R.id.et_name)
    EditText EdName;
    @butterknife.BindView(R.id.txt_phone)
    TextView txtPhone;
    @butterknife.BindView(R.id.txt_sex)
    TextView txtSex;

    private String id = "";
    /**
     * Holds the name text read at submit or back; it is compared with old_name to detect an edit.
     */
    private String name = "";
    /***使用照相机拍照获取图片*/
    private static final int CODE_CAMERA_REQUEST = 0xa1;//161
    /***使用相册中的图片*/
    private static final int CODE_GALLERY_REQUEST = 0xa0;//160
    /*** 裁剪图片*/
    private static final int CODE_RESULT_REQUEST = 0xa2;//162
    private static final int REQUEST_CODE_FIRST = 0x01;//1
    /**
     * Permission request codes; their results reach onRequestPermissionsResult, which passes them
     * to the presenter.
     */
    private final static int CAMERA_PERMISSIONS_REQUEST_CODE = 0x03;//3
    private final static int STORAGE_PERMISSIONS_REQUEST_CODE = 0x04;//4

    /**
     * Fixed paths on external storage: the camera writes the full photo to fileUri and the crop
     * step writes to fileCropUri, which is decoded afterwards; every new pick overwrites the same
     * two files.
     */
    private File fileUri = new File(Environment.getExternalStorageDirectory().getPath() + "/photo.jpg");
    private File fileCropUri = new File(Environment.getExternalStorageDirectory().getPath() + "/crop_photo.jpg");

    /**
     * imageUri is set just before the camera starts and read again when its result arrives, so the
     * crop uses that same photo; cropImageUri is set before each crop request and read back for
     * request 162.
     */
    private Uri imageUri;
    private Uri cropImageUri;
    /**
     * Base64 of the last cropped avatar; it stays empty until a crop succeeds, and editFamily then
     * falls back to the stored value.
     */
    private String image="";
    /**
     * 0 means not chosen, 1 is 男 and 2 is 女; editFamily rejects 0.
     */
    private int sex=0;
    /**
     * Never assigned in this class, so the request always carries an empty string under birthady.
     */
    private String birthady="";
    /**
     * Nickname loaded in initView, used as the baseline for detecting a name change.
     */
    private String old_name="";
    /**
     * Request parameters, shared by every instance because the field is static; editFamily clears
     * the map before refilling it so no value from an earlier submit remains, and TreeMap keeps
     * the keys sorted.
     */
    static Map<String, String> hashMapEdit = new TreeMap<>();
    protected BottomSheetDialog bsd2;
    protected List<String> dataList = new ArrayList<>();

    protected BottomDialogAdapter bottomDialogAdapter;
    PersonalPopupWindow popupWindow;
    /**
     * Set when the avatar, name or sex is edited; the back button asks to save only if one is
     * true, and nothing in this class resets them to false.
     */
    private boolean img_chan,name_chan,sex_chan;
    CustomAlertDialog alertDialog;
    private FamilyDetailBean familyDetailBean;

    public MyDetailActivity() {
    }

    @Override
    public BasePresenter initPresenter()
    {
        return FamilyDetailPresenter.newInstance();
    }

    @Override
    public boolean isVisiable() {
        return false;
    }

    @Override
    public void back() {
        super.back();
        // Notifies EventBus subscribers with a GoMainMessageEvent carrying "20" before the wait
        // dialog is hidden.
        EventBus.getDefault().post(new GoMainMessageEvent("20"));
        hideWaitDialog();
    }

    @Override
    public Activity getBindActivity() {
        return this;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        centerTv.setText("个人资料");
        rightTv.setVisibility(View.GONE);
        // Any stored value other than 1 or 2, including a missing one, leaves the label as laid
        // out and sex at 0, so the user must pick one before submitting.
        if(SPUtils.getInstance().getInt("sex")==1){
            txtSex.setText("男");
            sex=1;
        }else if(SPUtils.getInstance().getInt("sex")==2) {
            txtSex.setText("女");
            sex=2;
        }
        String my_head = SPUtils.getInstance().getString(BaseContent.USER_IMAGE);
        my_head = ImageUtil.getImgStr(my_head);
        // The avatar is drawn from the raw value stored under USER_IMAGE.
        Glide.with(mContext).load(SPUtils.getInstance().getString(BaseContent.USER_IMAGE)).into(CivHead);
        old_name=SPUtils.getInstance().getString(BaseContent.USER_NICKNAME);
        EdName.setText(old_name);
        String mobile = SPUtils.getInstance().getString(BaseContent.USER_MOBILE);
        // Shown formatted and read-only here; tapping it only shows a toast.
        txtPhone.setText(Utils.phoneNumber(mobile));

        // The inflated RecyclerView is the whole content of the sex bottom sheet.
        View item_recycler = LayoutInflater.from(this).inflate(R.layout.item_recycler, null);
        RecyclerView rv_content = (RecyclerView) item_recycler;
        rv_content.setItemAnimator(new DefaultItemAnimator());
        rv_content.setLayoutManager(new LinearLayoutManager(this));
        bottomDialogAdapter = new BottomDialogAdapter(this, null);
        rv_content.setAdapter(bottomDialogAdapter);
        bottomDialogAdapter.setOnItemClickListener(new BottomDialogAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position, String item) {
                txtSex.setText(item);
                // Position 0 (男) maps to sex 1 and position 1 (女) to 2, matching the order in
                // which dataList is filled below.
                sex=position+1;
                bsd2.dismiss();
                sex_chan=true;
            }
        });
        dataList.add("男");
        dataList.add("女");
        bottomDialogAdapter.setData(dataList);
        // The item listener reads bsd2 only on a click, which can come only after bsd2 is assigned
        // here and shown.
        bsd2 = new BottomSheetDialog(this);
        bsd2.setContentView(item_recycler);
    }

    @Override
    public void initData() {
        super.initData();
        //初始化二次确认提示框
        alertDialog = new CustomAlertDialog(this, "提示", "是否保存您已修改的信息？",
                "", "保存", "取消", 1, new CustomAlertDialog.OnDialogButtonClickListener() {
            @Override
            public void onDialogButtonClick(int requestCode, boolean isPositive) {
                // Request code 1 identifies this dialog; only the positive 保存 button submits, and
                // 取消 does nothing here.
                switch (requestCode) {
                    case 1://普通提示对话框
                        if (isPositive) {
                            editFamily();
                        }
                        break;
                }
            }
        });
    }

    //跳转照相
    @Override
    public void gotoSystemCamera(File file, int requestCode) {
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {//进行版本的判断
            ContentValues contentValues = new ContentValues(1);
            contentValues.put(MediaStore.Images.Media.DATA, file.getAbsolutePath());
            Uri uri = getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, contentValues);
            intent.putExtra(MediaStore.EXTRA_OUTPUT, uri);
        } else {
            intent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(file));
        }
        startActivityForResult(intent, requestCode);
    }

    @Override
    public void upDateView(FamilyDetailBean bean) {


        // Only hides the wait dialog; the returned bean is not used to refresh the fields.
        hideWaitDialog();
    }


    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // The base result handling runs first, then the presenter receives the same arrays.
        mPresenter.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    @Override
    protected int setStatusBarColor() {
        return 0;
    }


    @Override
    protected int getLayoutId() {
        return R.layout.activity_detail_family;
    }

    /**
     * The fragment navigation and list callbacks of the view contract are left empty here.
     */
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
    public void popToFragment(Class<?> targetFragmentClass, boolean includeTargetFragment) {

    }

    @Override
    public void setOnFragmentResult(int resultCode, Bundle data) {

    }

    @Override
    public void updateContentList(List<FamilyDetailBean> list) {

    }

    @Override
    public void showLoadMoreError() {

    }

    @Override
    public void showNoMoreData() {

    }

    @Override
    public void showNetworkError() {
        // Hides the wait dialog so a failed request does not leave the spinner showing.
        hideWaitDialog();
    }

    @Override
    public void itemNotifyChanged(int position) {

    }

    public void editFamily() {
        name = EdName.getText().toString();
        // With no new avatar picked, the base64 stored under my_base64 is sent instead.
        if("".equals(image)&&image.isEmpty()){
            image = SPUtils.getInstance().getString("my_base64");
            LogUtils.d("my_base64==提交" + image);
        }
        // The name is checked before sex; each failure shows a toast and returns before any
        // request or wait dialog.
        if (Utils.isEmpty(name)) {
            showToast("名字不能为空");
            return;
        }
        if(sex==0) {
            showToast("请选择您的性别");
            return;
        }
        hashMapEdit.clear();
        hashMapEdit.put("nickname", name);
        hashMapEdit.put("birthady", birthady);
        hashMapEdit.put("sex", "" + sex);
        hashMapEdit.put("avatar", image);
        hashMapEdit.put("access_token", SPUtils.getInstance().getString("access_token"));
        mPresenter.editData(hashMapEdit);
        // The wait dialog is shown after the request is sent; upDateView or showNetworkError hide
        // it.
        showWaitDialog("修改中...");
    }

    @butterknife.OnClick({R.id.civ_head, R.id.leftLayout, R.id.btn_submit,R.id.et_name,R.id.txt_phone,R.id.txt_sex})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.leftLayout:
                // The name counts as changed when its text differs from old_name; for example,
                // old_name 张三 with text 张三 leaves name_chan as it was, while 李四 sets it.
                name = EdName.getText().toString();
                if(!name.equals(old_name))
                {
                    name_chan =true;
                }
                if(name_chan ||sex_chan ||img_chan)
                {
                    alertDialog.show();
                }else{
                    finish();
                }
                break;
            case R.id.txt_phone:
                ToastUtils.showToast("如需重新绑定手机号，请到设置中修改");
                break;
            case R.id.txt_sex:
               bsd2.show();
                break;
            case R.id.btn_submit:
                // Writes data through FileUtils, then submits directly without the confirmation
                // dialog.
                FileUtils.saveDataToFile(mContext, Utils.mapToJson("28"));
                editFamily();
                break;
            case R.id.civ_head:

                // Tapping the avatar opens the camera or gallery choice.
                options();
                break;
        }
    }
    /*
     * 选择上传方法
     * */

    protected void options(){
        ActionSheetDialog actionSheetDialog=new ActionSheetDialog(this).builder();
        actionSheetDialog.setTitle("选择");
        actionSheetDialog.setCancelable(false);
        actionSheetDialog.addSheetItem("拍照", ActionSheetDialog.SheetItemColor.Blue, new ActionSheetDialog.OnSheetItemClickListener() {
            @Override
            public void onClick(int which) {
                // Each item checks permissions before launching its picker.
                autoObtainCameraPermission();
            }
        }).addSheetItem("从相册选取", ActionSheetDialog.SheetItemColor.Blue, new ActionSheetDialog.OnSheetItemClickListener() {
            @Override
            public void onClick(int which) {
                autoObtainStoragePermission();
            }
        })
                .show();
    }
    /***
     * 打开相机前获取使用相机的权限
     * 先注册权限AndroidManifest.xml：
     * 在onRequestPermissionsResult()进行权限判断并作响应处理
     *
     */

    private void autoObtainCameraPermission() {

        // The camera path needs both CAMERA and READ_EXTERNAL_STORAGE; if either is missing, both
        // are requested together.
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED && ContextCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
            if (hasSdcard()) {
                imageUri = Uri.fromFile(fileUri);
                //通过FileProvider创建一个content类型的Uri
                if (Build.VERSION.SDK_INT >= 24) {
                    // API 24 is Android N; the authority must match a FileProvider declared for
                    // this package, otherwise getUriForFile throws.
                    imageUri = FileProvider.getUriForFile(this, getPackageName() + ".fileprovider", fileUri);
                }

                PhotoUtils.takePicture(this, imageUri, CODE_CAMERA_REQUEST);
            } else {
                com.ixtetix.baodanhezi.utils.ToastUtils.showShort(this, "设备没有SD卡！");
            }
        } else {
            // This returns true only after an earlier denial, so the toast tells the user that,
            // then the request is made anyway.
            if (ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.CAMERA)) {
                com.ixtetix.baodanhezi.utils.ToastUtils.showShort(this, "您已经拒绝过一次");
            }
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE}, CAMERA_PERMISSIONS_REQUEST_CODE);//自定义的code
        }

    }

    private void autoObtainStoragePermission() {
        // The gallery path needs only read access to storage.
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.READ_EXTERNAL_STORAGE}, STORAGE_PERMISSIONS_REQUEST_CODE);
        } else {
            PhotoUtils.openPic(this, CODE_GALLERY_REQUEST);
        }

    }
    //显示图片
    private void showImages(Bitmap bitmap){
        CivHead.setImageBitmap(bitmap);

    }


    /**
     * 检查设备是否存在SDCard的工具方法
     */
    public static boolean hasSdcard() {
        // A read-only mount counts as no card, since only MEDIA_MOUNTED returns true.
        return Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED);
    }
    /**
     * Crop output is 480 by 480 pixels at a 1:1 aspect ratio.
     */
    private static final int OUTPUT_X = 480;
    private static final int OUTPUT_Y = 480;
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or failed results are ignored, so image and the change flags keep their
        // earlier values.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case CODE_GALLERY_REQUEST://160 相册
                    if (hasSdcard()) {
                        cropImageUri = Uri.fromFile(fileCropUri);
                        // The picked content Uri is resolved to a file path by PhotoUtils, then
                        // wrapped in a FileProvider Uri on N and above so the crop app can read
                        // it.
                        String path = PhotoUtils.getPath(this, data.getData());
                        Uri newUri = Uri.parse(path);
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                            newUri = FileProvider.getUriForFile(this, getPackageName() + ".fileprovider", new File(newUri.getPath()));
                        }
                        PhotoUtils.cropImageUri(this, newUri, cropImageUri, 1, 1, OUTPUT_X, OUTPUT_Y, CODE_RESULT_REQUEST);//162
                    } else {
                        com.ixtetix.sdk.utils.ToastUtils.showToast("设备没有SD卡！");
                    }
                    break;
                case CODE_CAMERA_REQUEST://161 拍照
                    // Crops the photo the camera wrote through imageUri, set in
                    // autoObtainCameraPermission.
                    cropImageUri = Uri.fromFile(fileCropUri);
                    PhotoUtils.cropImageUri(this, imageUri, cropImageUri, 1, 1, OUTPUT_X, OUTPUT_Y, CODE_RESULT_REQUEST);
                    break;
                case CODE_RESULT_REQUEST://162
                    Bitmap bitmap = PhotoUtils.getBitmapFromUri(cropImageUri, this);
                    // A null bitmap leaves the avatar, image and img_chan unchanged.
                    if (bitmap != null) {
                        showImages(bitmap);
                        image = ImageUtil.Bitmap2StrByBase64(bitmap);
                        img_chan =true;
                    }
                    break;
            }
        }
    }

}
