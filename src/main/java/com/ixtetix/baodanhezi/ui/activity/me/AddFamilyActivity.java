/*
 * Form screen that collects an insured person's name, relationship, avatar, birthday, job, income
 * and loan, then hands them to the presenter as a sorted key/value map. Relationship tiles, job
 * options and loan options all come from an InsSelectBean read as JSON from SPUtils. Job and loan
 * share one bottom sheet, and baType records which field the next pick fills. The avatar comes
 * from the camera or the gallery; both pass through a crop step, and the cropped bitmap is
 * Base64-encoded into image. When the presenter reports success, upDateView closes the screen and
 * posts EventBus events for the home and family-list screens.
 */
package com.ixtetix.baodanhezi.ui.activity.me;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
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
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.SPUtils;
import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.ixtetix.baodanhezi.R;
import com.ixtetix.baodanhezi.api.BaseContent;
import com.ixtetix.baodanhezi.contract.AddFamilyContract;
import com.ixtetix.baodanhezi.model.bean.AddFamilyBean;
import com.ixtetix.baodanhezi.model.bean.DropBean;
import com.ixtetix.baodanhezi.model.bean.InsSelectBean;
import com.ixtetix.baodanhezi.model.bean.rxbus.RxEventHeadBean;
import com.ixtetix.baodanhezi.model.eventBus.GoToFamilyListEvent;
import com.ixtetix.baodanhezi.model.eventBus.GoToHomeEvent;
import com.ixtetix.baodanhezi.presenter.AddFamilyPresenter;
import com.ixtetix.baodanhezi.ui.adapter.AddFamilyAdapter;
import com.ixtetix.baodanhezi.ui.adapter.SelectInsDialogAdapter;
import com.ixtetix.baodanhezi.ui.widgets.PersonalPopupWindow;
import com.ixtetix.baodanhezi.utils.EditTextJudgeNumberWatcher;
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

public class AddFamilyActivity
        extends BaseMVPCompatActivity<AddFamilyContract.IAddFamilyPresenter, AddFamilyContract.IAddFamilyModel>
        implements AddFamilyContract.IAddFamilyView, AddFamilyAdapter.OnItemClickListener {
    public static final String ANDROID_RESOURCE = "android.resource://";
    public static final String FOREWARD_SLASH = "/";


    @BindView(R.id.leftLayout)
    LinearLayout leftLayout;
    @BindView(R.id.txtCenter)
    TextView centerTv;
    @BindView(R.id.txt_right)
    TextView rightTv;
    @BindView(R.id.btn_del)
    TextView btnDel;
    @BindView(R.id.btn_submit)
    Button btnSubmit;
    @BindView(R.id.txt_set_name)
    EditText txtSetName;
    @BindView(R.id.txt_set_work)
    TextView txtSetWork;
    @BindView(R.id.txt_set_money)
    EditText txtSetMoney;
    @BindView(R.id.txt_set_birth)
    TextView txtSetBirth;
    @BindView(R.id.txt_set_daikuan)
    TextView txtSetDaikuan;
    @BindView(R.id.ll_set_name)
    LinearLayout llSetName;
    @BindView(R.id.ll_set_work)
    LinearLayout llSetWork;
    @BindView(R.id.ll_set_money)
    LinearLayout llSetMoney;
    @BindView(R.id.ll_set_birth)
    LinearLayout llSetBirth;
    @BindView(R.id.ll_set_daikuan)
    LinearLayout llSetDaikuan;
    @BindView(R.id.ll_set_img)
    LinearLayout llSetImg;
    @BindView(R.id.ll_add_family)
    LinearLayout llAddFamily;
    @BindView(R.id.add_civ_head)
    CircleImageView addCivHead;
    @BindView(R.id.mRecyclerView)
    RecyclerView mRecyclerView;
     AddFamilyAdapter adapter ;

    /**
     * Codes passed to requestPermissions for the camera and gallery flows.
     */
    private static final int CAMERA_PERMISSIONS_REQUEST_CODE = 0x03;
    private static final int STORAGE_PERMISSIONS_REQUEST_CODE = 0x04;
    /**
     * Request codes for gallery, camera and crop results; onActivityResult switches on these, so
     * the three must differ.
     */
    private static final int CODE_GALLERY_REQUEST = 0xa0;
    private static final int CODE_CAMERA_REQUEST = 0xa1;
    private static final int CODE_RESULT_REQUEST = 0xa2;
    //裁剪的宽高
    private static final int OUTPUT_X = 480;
    /**
     * Passed with a 1:1 aspect ratio to every crop call, giving a square 480 by 480 avatar.
     */
    private static final int OUTPUT_Y = 480;
    private Uri imageUri;
    private Uri cropImageUri;
    /**
     * Relationship id sent as "identity"; it stays 1 until a tile is tapped, then takes the tapped
     * DropBean's id.
     */
    private int identity = 1;
    private String birthday = "";
    /**
     * workId and loanId hold ids picked from the bottom sheet; inComeId is filled from the raw
     * text of the money field at submit time.
     */
    private String workId = "";
    private String inComeId = "";
    private String loanId = "";
    //调用照相机返回图片文件
    private File fileUri = new File(Environment.getExternalStorageDirectory().getPath() + "/photo.jpg");
    //裁剪后图片的绝对路径
    private File fileCropUri = new File(Environment.getExternalStorageDirectory().getPath() + "/crop_photo.jpg");
    /**
     * Base64 of the cropped avatar, empty until a crop succeeds; while it stays empty, OnItemClick
     * keeps swapping in the default picture for the chosen relationship.
     */
    private String image = "";
    private String name = "";
    /**
     * Static, so it is shared by every instance of this screen; addFamily clears it before filling
     * it. TreeMap keeps the request keys sorted.
     */
    static Map<String, String> hashMap = new TreeMap<>();
    RecyclerView recyclerView;
    protected BottomSheetDialog bsd2;
    BottomSheetBehavior mBehavior;
    /**
     * Screen height in pixels, read in initView and used for the bottom sheet's peek height.
     */
    int height = 0;
    /**
     * Set to 1 before the job list opens and to 3 before the loan list opens; the sheet's click
     * handler uses it to decide which field to fill.
     */
    int baType = 0;
    /**
     * Read from the "home_type" extra, 0 when absent; it decides which id the home event carries
     * after a successful add.
     */
    int homeType = 0;
    private InsSelectBean insSelectBean = new InsSelectBean();
    PersonalPopupWindow popupWindow;
    private final SelectManager<Button> mSelectManager = new FSelectManager<>();
    private String path; //路径

    @Override
    public BasePresenter initPresenter() {
        return AddFamilyPresenter.newInstance();
    }

    @Override
    public Activity getBindActivity() {
        return AddFamilyActivity.this;
    }

    @Override
    protected int setStatusBarColor() {
        return 0;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_add_family;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        centerTv.setText("添加被保险人");
        rightTv.setVisibility(View.GONE);
        btnDel.setVisibility(View.GONE);
        txtSetMoney.setInputType(InputType.TYPE_CLASS_NUMBER|InputType.TYPE_NUMBER_FLAG_DECIMAL);
        txtSetMoney.addTextChangedListener(new EditTextJudgeNumberWatcher(txtSetMoney));
        insSelectBean = new Gson().fromJson(SPUtils.getInstance().getString(BaseContent.INSURED_OPTION),
                new TypeToken<InsSelectBean>() {
                }.getType());
        // Relationship tiles are laid out four per row.
        mRecyclerView.setLayoutManager(new GridLayoutManager(this, 4));
        // Rejects an entire inserted chunk if any character in it is not a letter, digit,
        // underscore or hyphen. Returning "" drops the chunk and null keeps it. For example,
        // pasting "ab c" inserts nothing because of the space, while CJK characters pass because
        // Character.isLetterOrDigit accepts them.
        txtSetName.setFilters(new InputFilter[]{new InputFilter() {
            @Override
            public CharSequence filter(CharSequence source, int start,
                                       int end, Spanned dest, int dstart, int dend) {
                for (int i = start; i < end; i++) {
                    if (!Character.isLetterOrDigit(source.charAt(i))
                            && !Character.toString(source.charAt(i)).equals("_")
                            && !Character.toString(source.charAt(i)).equals("-")) {
                        return "";
                    }
                }
                return null;
            }
        }});
        // Tile 0 is preselected, which matches the default avatar loaded just below; identity
        // still holds its initial 1 until a tile is tapped.
        adapter = new AddFamilyAdapter(insSelectBean.getIdentity(),AddFamilyActivity.this);
        mRecyclerView.setAdapter(adapter);
        adapter.setSelection(0);
        //默认头像
        Glide.with(mContext).load(R.mipmap.add_benren).crossFade(300).into(addCivHead);
        adapter.setOnItemClickListener(this);
        // Inflated with no parent; once setContentView wraps it, its parent is the sheet container
        // that BottomSheetBehavior.from needs, so mBehavior must be taken after that call.
        recyclerView = (RecyclerView) LayoutInflater.from(this).inflate(R.layout.item_recycler, null);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // Starts with no data; onViewClicked loads either the work list or the loan list into it
        // just before each use.
        bottomDialogAdapter = new SelectInsDialogAdapter(this, null);
        recyclerView .setAdapter(bottomDialogAdapter);
        bottomDialogAdapter.setOnItemClickListener(new SelectInsDialogAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position, DropBean data) {
                // Any other baType value only dismisses the sheet.
                if(baType==1){
                    workId = String.valueOf(data.getId());
                    txtSetWork.setText(data.getName());
                }else if(baType==3){
                    loanId = String.valueOf(data.getId());
                    txtSetDaikuan.setText(data.getName());
                }
                bsd2.dismiss();
            }
        });
        bsd2 = new BottomSheetDialog(this);
        bsd2.setContentView(recyclerView);
        mBehavior = BottomSheetBehavior.from((View) recyclerView.getParent());

        WindowManager wm = getWindowManager();
        height = wm.getDefaultDisplay().getHeight();

    }

    @Override
    public void upDateView(AddFamilyBean bean) {
        // Closes the screen first, then posts the events. With homeType 2 and family id 17, the
        // home event carries "17"; with homeType 0 it carries "5". The family-list event always
        // carries "0".
        hideWaitDialog();
        finish();
        if(homeType!=0){
            //添加成功以后跳回首页
            EventBus.getDefault().post(new GoToHomeEvent(String.valueOf(bean.getFamily_id())));
        }else{
            EventBus.getDefault().post(new GoToHomeEvent("5"));
        }
        EventBus.getDefault().post(new GoToFamilyListEvent("0"));
    }

    @Override
    public void initData() {
        super.initData();
        // Registration here, paired with unRegister in onDestroy, bounds when rxBusEvent can be
        // delivered.
        RxBus.get().register(this);
        Intent intent = getIntent();
        /** 获取Bundle */
        Bundle bundle = intent.getExtras();
        if (bundle != null) {//判断传递过来的内容是否为空
            // Bundle.getInt returns 0 for a missing key, so homeType stays 0 unless the caller set
            // it.
            homeType = bundle.getInt("home_type");
        }
    }

    @Override
    public void updateContentList(List<AddFamilyBean> content) {

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        RxBus.get().unRegister(this);
    }

    @Subscribe(code = 10001)
    public void rxBusEvent(RxEventHeadBean rxEventBean) {
        // Only the avatar view is updated here, not image, so the submitted avatar is unchanged by
        // this event. A null URI or an undecodable file leaves the view as it was.
        Uri uri= rxEventBean.getUri();
        if(uri==null){
            return;
        }
        String urlpath = FileUtils.getRealFilePathFromUri(AppUtils.getContext(), uri);
        //弊端就是在加载图片的时候会产生卡顿，加载图片应该开启线程去加载。
        Bitmap bm = BitmapFactory.decodeFile(urlpath);
        if (bm != null) {
            addCivHead.setImageBitmap(bm);
        }
    }

    @Override
    public void showNetworkError() {
        hideWaitDialog();
    }

    /**
     * Only the name is required; every other field is sent as whatever text or id it currently
     * holds, including empty strings.
     */
    public void addFamily(){
        name=txtSetName.getText().toString();
        inComeId=txtSetMoney.getText().toString();

        if(Utils.isEmpty(name)){
            showToast("您还没有填写被保人姓名");
            return;
        }
        birthday = txtSetBirth.getText().toString();


        // Needed because the map is static and would otherwise keep keys from an earlier
        // submission.
        hashMap.clear();
        //用户凭证
        hashMap.put("access_token",SPUtils.getInstance().getString("access_token"));
        //姓名
        hashMap.put("name",name);
        //与被保人关系
        hashMap.put("identity",identity+"");
        //头像
        hashMap.put("avatar",image);
        //生日
        hashMap.put("birthday",birthday);
        //职业
        hashMap.put("work",workId+"");
        //收入
        hashMap.put("income",inComeId+"");
        //贷款
        hashMap.put("loan",loanId+"");
        // The wait dialog opened here is hidden again by upDateView on success or by
        // showNetworkError.
        mPresenter.addFamily(hashMap);
        showWaitDialog("添加中...");
    }
    /**
     * Offers two routes, camera and gallery, and each checks permissions before launching
     * anything.
     */
    protected void options() {
        ActionSheetDialog dialog = new ActionSheetDialog(this).builder();
        dialog.setTitle("选择");
        dialog.setCancelable(false);
        dialog.addSheetItem("拍照", ActionSheetDialog.SheetItemColor.Blue,
                new ActionSheetDialog.OnSheetItemClickListener() {
                    @Override
                    public void onClick(int which) {
                        autoObtainCameraPermission();
                    }
                });
        dialog.addSheetItem("从相册选取", ActionSheetDialog.SheetItemColor.Blue,
                new ActionSheetDialog.OnSheetItemClickListener() {
                    @Override
                    public void onClick(int which) {
                        autoObtainStoragePermission();
                    }
                });
        dialog.show();
    }
    /**
     * 动态申请摄像头权限
     */
    private void autoObtainCameraPermission() {
        // The camera route needs both CAMERA and READ_EXTERNAL_STORAGE. If either is missing, both
        // are requested and this call does not open the camera. The toast appears only when the
        // system reports that a rationale should be shown.
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA)
                != PackageManager.PERMISSION_GRANTED ||
                ContextCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE)
                        != PackageManager.PERMISSION_GRANTED) {
            if (ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.CAMERA)) {
                ToastUtils.showShort(this, "您已经拒绝过一次");
            }
            //申请camera参数
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.CAMERA,
                            Manifest.permission.READ_EXTERNAL_STORAGE},
                    CAMERA_PERMISSIONS_REQUEST_CODE);
        } else {
            if (hasSdcard()) {
                imageUri = Uri.fromFile(fileUri);
                //通过FileProvider创建一个content类型的Uri
                //兼容，7.0系统开始 直接使用本地真实路径的Uri被认为是不安全的，会抛FileUriExposedException异常。
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    // From Android N, a content URI from the FileProvider authority
                    // "<package>.fileprovider" replaces the file URI. It is kept in imageUri so
                    // the camera result case crops the same image.
                    imageUri = FileProvider.getUriForFile(this, com.blankj.utilcode.util.AppUtils.getAppPackageName() + ".fileprovider", fileUri);
                }
                PhotoUtils.takePicture(AddFamilyActivity.this, imageUri, CODE_CAMERA_REQUEST);

            } else {
                ToastUtils.showShort(this, "设备没有SD卡！");
            }
        }

    }

    /**
     * 动态申请sd卡权限
     */
    private void autoObtainStoragePermission() {
        // The gallery route needs only read access to storage.
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE)
                != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.READ_EXTERNAL_STORAGE},
                    STORAGE_PERMISSIONS_REQUEST_CODE);
        } else {
            PhotoUtils.openPic(this, CODE_GALLERY_REQUEST);
        }
    }
    private void showImages(Bitmap bitmap) {
        addCivHead.setImageBitmap(bitmap);
    }
    public static boolean hasSdcard() {
        String state = Environment.getExternalStorageState();
        // Only MEDIA_MOUNTED counts; other states, such as a read-only mount, return false.
        if (state.equals(Environment.MEDIA_MOUNTED)) {
            return true;
        } else {
            return false;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        Bitmap bitmap;
        // Cancelled or failed results are ignored. The chain is: gallery or camera result, then
        // crop (CODE_RESULT_REQUEST), then decode.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                //打开相册并选择照片，这个方式选择单张
                case CODE_GALLERY_REQUEST:
                    if (hasSdcard()) {

                        cropImageUri = Uri.fromFile(fileCropUri);
                        //通过FileProvider创建一个content类型的Uri
                        // 通过临时变量拿到图片
                        Uri uri = Uri.parse(PhotoUtils.getPath(this, data.getData()));
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                            uri = FileProvider.getUriForFile(this, com.blankj.utilcode.util.AppUtils.getAppPackageName() + ".fileprovider", new File(uri.getPath()));
                        }
                        PhotoUtils.cropImageUri(this, uri, cropImageUri, 1, 1, OUTPUT_X, OUTPUT_Y, CODE_RESULT_REQUEST);

                    } else {
                        com.ixtetix.sdk.utils.ToastUtils.showToast("设备没有SD卡！");
                    }
                    break;
                //调用照相机
                case CODE_CAMERA_REQUEST:
                    // Crops from the imageUri set before the camera launched and writes the result
                    // to fileCropUri.
                    cropImageUri = Uri.fromFile(fileCropUri);
                    PhotoUtils.cropImageUri(this, imageUri, cropImageUri, 1, 1, OUTPUT_X, OUTPUT_Y, CODE_RESULT_REQUEST);

                    break;
                //取得裁剪后的图片
                case CODE_RESULT_REQUEST:
                    // Reads back the file the crop wrote. A null bitmap leaves both the view and
                    // image unchanged.
                    bitmap = PhotoUtils.getBitmapFromUri(cropImageUri, this);

                    if (bitmap != null) {
                        showImages(bitmap);
                        // Once image is set, OnItemClick no longer replaces the avatar with a
                        // relationship default.
                        image= ImageUtil.Bitmap2StrByBase64(bitmap);
                    }
                    break;
                default:
                    break;
            }
        }
    }


    @Override
    public void startNewFragment(SupportFragment to) {

    }

    @Override
    public void startNewFragmentForResult(SupportFragment to, int requestCode) {

    }

    @Override
    public void setOnFragmentResult(int requestCode, Bundle data) {

    }

    @Override
    public void startNewFragmentWithPop(SupportFragment to) {

    }

    @Override
    public void itemNotifyChanged(int position) {

    }

    protected SelectInsDialogAdapter bottomDialogAdapter;

    @Override
    public void OnItemClick(View view, int position, DropBean s) {
        identity=s.getId();
        if(image.isEmpty()){
            if (position == 0) {//本人
                //默认头像
                Glide.with(mContext).load(R.mipmap.add_benren).crossFade(300).into(addCivHead);
            }else if(position==1){//妻子
                //默认头像
                Glide.with(mContext).load(R.mipmap.add_qizi).crossFade(300).into(addCivHead);
            }else if(position==2){//丈夫
                //默认头像
                Glide.with(mContext).load(R.mipmap.add_zhangfu).crossFade(300).into(addCivHead);
            }else if(position==3){//儿子
                //默认头像
                Glide.with(mContext).load(R.mipmap.add_erzi).crossFade(300).into(addCivHead);
            }else if(position==4){//女儿
                //默认头像
                Glide.with(mContext).load(R.mipmap.add_nver).crossFade(300).into(addCivHead);
            }else if(position==5){//父亲
                //默认头像
                Glide.with(mContext).load(R.mipmap.add_fuqin).crossFade(300).into(addCivHead);
            }else if(position==6){//母亲
                //默认头像
                Glide.with(mContext).load(R.mipmap.add_muqin).crossFade(300).into(addCivHead);
            }else if(position==7){//宠物
                //默认头像
                Glide.with(mContext).load(R.mipmap.add_chongwu).crossFade(300).into(addCivHead);
            }else if(position==8){//未出世
                //默认头像
                Glide.with(mContext).load(R.mipmap.littlemonster).crossFade(300).into(addCivHead);
            }
        }
        adapter.setSelection(position);
    }
    private Uri resourceIdToUri(Context context, int resId) {
        return Uri.parse(ANDROID_RESOURCE + context.getPackageName()
                + FOREWARD_SLASH + resId);

    }
    @Override
    public void showLoadMoreError() {

    }

    @Override
    public void showNoMoreData() {

    }

    @Override
    public boolean isVisiable() {
        return false;
    }

    @OnClick({R.id.leftLayout, R.id.txtCenter, R.id.txt_right, R.id.btn_del, R.id.btn_submit,   R.id.ll_set_birth,  R.id.ll_set_work, R.id.ll_set_img,R.id.ll_set_daikuan,R.id.ll_add_family})
    public void onViewClicked(View view) {
        // Every handled click hides the keyboard first, before the switch.
        hideKeybord();
        switch (view.getId()) {
            case R.id.leftLayout:
                back();
                break;
            case R.id.txtCenter:
                break;
            case R.id.txt_right:
                break;
            case R.id.btn_del:
                break;
            case R.id.btn_submit:
                addFamily();
                break;
            case R.id.ll_set_work:
                // The peek height is half the screen for the job list and 30% for the loan list.
                // On a 1920-pixel-high screen that is 960 and 576 pixels.
                mBehavior.setPeekHeight((int) (height * 0.5));
                bsd2.show();
                baType=1;
                bottomDialogAdapter.setData(insSelectBean.getWork());
                break;
            case R.id.ll_set_birth:
                // setTime fills txtSetBirth, and addFamily later reads the birthday back from that
                // text.
                setTime(txtSetBirth);
                break;
            case R.id.ll_set_daikuan:
                mBehavior.setPeekHeight((int) (height * 0.3));
                bsd2.show();
                baType=3;
                bottomDialogAdapter.setData(insSelectBean.getLoan());
                break;
            case R.id.ll_set_img:
                options();
                break;
            case R.id.ll_add_family:
                hideKeybord();
                break;
            default:
                break;
        }
    }
}
