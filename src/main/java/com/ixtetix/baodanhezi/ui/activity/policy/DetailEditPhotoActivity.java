/*
 * Lets the user replace a policy's photos: up to three images are shown in a four-column grid,
 * more are added from the ImagePicker gallery screen, and on submit all of them are sent through
 * the presenter's editImage. Existing images arrive as path strings in the launching Intent. On
 * submit, local paths are decoded from disk, while paths starting with "http" are downloaded on a
 * helper thread that the UI thread waits on. selImageList holds the current choice, and each
 * change to it is pushed to the adapter with setImages. The presenter answers through
 * editImageSuccess or showNetworkError.
 */
package com.ixtetix.baodanhezi.ui.activity.policy;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.blankj.utilcode.util.SPUtils;
import com.ixtetix.baodanhezi.R;
import com.ixtetix.baodanhezi.contract.AddPolicyImageContract;
import com.ixtetix.baodanhezi.model.bean.DataId;
import com.ixtetix.baodanhezi.presenter.AddPolicyImagePresenter;
import com.ixtetix.baodanhezi.utils.GlideImageLoader;
import com.ixtetix.baodanhezi.utils.ImagePickerAdapter;
import com.ixtetix.sdk.base.BasePresenter;
import com.ixtetix.sdk.base.activity.BaseMVPCompatActivity;
import com.ixtetix.sdk.utils.FileUtils;
import com.ixtetix.sdk.utils.ImageUtil;
import com.ixtetix.sdk.utils.LogUtils;
import com.ixtetix.sdk.utils.ToastUtils;
import com.ixtetix.sdk.utils.Utils;
import com.lzy.imagepicker.ImagePicker;
import com.lzy.imagepicker.bean.ImageItem;
import com.lzy.imagepicker.ui.ImageGridActivity;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import butterknife.BindView;
import butterknife.OnClick;
import me.yokeyword.fragmentation.SupportFragment;

/**
 * 保单的图片上传
 *
 */
public class DetailEditPhotoActivity extends BaseMVPCompatActivity<AddPolicyImageContract.IAddPolicyImagePresenter, AddPolicyImageContract.IAddPolicyImageModel> implements AddPolicyImageContract.IAddPolicyImageView, ImagePickerAdapter.OnRecyclerViewItemClickListener {

    @BindView(R.id.leftLayout)
    LinearLayout leftLayout;
    @BindView(R.id.centerTv)
    TextView centerTv;
    @BindView(R.id.rightTv)
    TextView rightTv;
    @BindView(R.id.img_photo_noal)
    ImageView imgPhotoNoal;
    @BindView(R.id.btn_photo_submit)
    Button btnPhotoSubmit;
    @BindView(R.id.baodan_guishu)
    TextView baoDanGuiShu;
    @BindView(R.id.txt_hint_photo)
    TextView txtHintphoto;
    @BindView(R.id.me_main_layout_my_share)
    LinearLayout addFamilyLL;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    /**
     * Collects each converted image followed by ';'; it is emptied at the start of every submit.
     */
    private StringBuilder image = new StringBuilder();
    /**
     * The joined image string without its trailing ';', sent under the "image" key.
     */
    private String image_sub = "";
    private String family_name = "";

    /**
     * Limits the adapter, the picker's select limit and the count shown in the hint text.
     */
    private int maxImgCount = 3;               //允许选择图片最大数
    /**
     * Request codes that onActivityResult matches against the picker's result codes.
     */
    public static final int REQUEST_CODE_SELECT = 100;
    public static final int REQUEST_CODE_PREVIEW = 101;

    /**
     * Sentinel positions from the adapter; onItemClick opens the picker only for IMAGE_ITEM_ADD.
     */
    public static final int IMAGE_ITEM_ADD = -1;
    public static final int IMAGE_ITEM_DEL = -2;


    private ImagePickerAdapter adapter;
    ArrayList<ImageItem> images = new ArrayList<>();
    /**
     * Created in initWidget, so it is null until initData has run.
     */
    private ArrayList<ImageItem> selImageList; //当前选择的所有图片
    List editList = new ArrayList();

    /**
     * Read from the "id" extra and sent as "id" with the edit request; stays 0 when there are no
     * extras.
     */
    private int Id;

    @Override
    public BasePresenter initPresenter() {
        return AddPolicyImagePresenter.newInstance();
    }

    @Override
    protected void initData() {
        super.initData();
        centerTv.setText("上传保单照片");
        rightTv.setVisibility(View.GONE);
        // Both must run before the extras are read, because the loop below adds to selImageList,
        // which initWidget creates.
        initImagePicker();
        initWidget();
        Bundle mBundle = getIntent().getExtras();
        if (mBundle != null) {
            Id = mBundle.getInt("id");
            // Each entry's toString is used as the path; remote URLs are kept as they are and
            // downloaded only on submit.
            editList = mBundle.getParcelableArrayList("editImg");
            if (editList != null) {
                for (int i = 0; i < editList.size(); i++) {
                    ImageItem iteries = new ImageItem();
                    iteries.path = editList.get(i).toString();
                    com.ixtetix.sdk.utils.LogUtils.e("获取到的图片地址" + iteries.path);
                    selImageList.add(iteries);
                }
                adapter.setImages(selImageList);
            }
        }
    }

    @Override
    protected int setStatusBarColor() {
        return 0;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_detail_edit_photo;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        txtHintphoto.setText("最多可上传" + maxImgCount + "张保单照片");
    }

    @OnClick({R.id.img_photo_noal, R.id.btn_photo_submit, R.id.leftLayout, R.id.me_main_layout_my_share})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_photo_noal:
                // Passes Utils.mapToJson of a fixed code to FileUtils.saveDataToFile; the submit
                // case does the same with its own code before checking the images.
                FileUtils.saveDataToFile(mContext, Utils.mapToJson("14"));
                break;
            case R.id.btn_photo_submit:
                FileUtils.saveDataToFile(mContext, Utils.mapToJson("15"));
                // With no images, only a toast is shown and no request is made.
                if (adapter.getImages().size() == 0) {
                    showToast("请选择保单图片");
                } else {
                    showWaitDialog("添加中...");
                    if (adapter.getImages().size() > 0) {
                        // Both buffers are reset so a second submit does not carry data from the
                        // first.
                        image_sub = "";
                        image.setLength(0);
                        String t1 = "";
                        for (int i = 0; i < adapter.getImages().size(); i++) {
                            LogUtils.e(adapter.getImages().get(i).path);
                            // Paths starting with "http" are fetched over the network; any other
                            // path is read as a local file with BitmapFactory.decodeFile.
                            if (adapter.getImages().get(i).path.startsWith("http")) {
                                try {
                                    ThreadForBitmap ticket_thread = new ThreadForBitmap();
                                    ticket_thread.url = adapter.getImages().get(i).path;
                                    ticket_thread.start();
                                    // Waits until the download has ended, so a slow image is
                                    // still sent. The bitmap is encoded only if the thread got
                                    // one, so an image that failed is left out.
                                    ticket_thread.join();
                                    if (ticket_thread.flag && ticket_thread.bitmap != null) {
                                        // t1 takes a snapshot of the whole buffer so far, not just
                                        // this image.
                                        t1 = image.append(ImageUtil.bitmapToBase64(ticket_thread.bitmap) + ";").toString();
                                    }

                                } catch (InterruptedException e) {
                                    e.printStackTrace();
                                }

                            } else {
                                t1 = image.append(ImageUtil.Bitmap2StrByBase64(BitmapFactory.decodeFile(adapter.getImages().get(i).path)) + ";").toString();
                                com.ixtetix.sdk.utils.LogUtils.e("添加图片base64" + t1);
                            }
                        }
                        // 去掉末尾的分号
                        if (image.length() > 0) {
                            // For images a, b and c the buffer is "a;b;c;", and cutting at length
                            // - 1 gives "a;b;c". If nothing was appended, image_sub stays "" and
                            // is still sent.
                            image_sub = t1.substring(0, image.length() - 1);
                        }

                    }
                    // The TreeMap keeps its keys sorted, so the map iterates as access_token, id,
                    // image.
                    Map map_photo = new TreeMap();
                    map_photo.clear();
                    map_photo.put("access_token", SPUtils.getInstance().getString("access_token"));
                    map_photo.put("image", image_sub);
                    map_photo.put("id", Id + "");
                    // The wait dialog stays open until editImageSuccess or showNetworkError hides
                    // it.
                    mPresenter.editImage(map_photo);
                }
                break;
            case R.id.leftLayout:
                back();
                break;
            default:
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A result of 1004 for REQUEST_CODE_SELECT appends the picked items to those already
        // chosen.
        if (resultCode == 1004) {
            if (data != null && requestCode == REQUEST_CODE_SELECT) {
                images = (ArrayList<ImageItem>) data.getSerializableExtra("extra_result_items");
                if (images != null) {
                    selImageList.addAll(images);
                    adapter.setImages(selImageList);
                }
            }
        } else if (resultCode == 1005) {
            // A result of 1005 for REQUEST_CODE_PREVIEW replaces the whole list, so removals made
            // in the preview carry over.
            if (data != null && requestCode == REQUEST_CODE_PREVIEW) {
                images = (ArrayList<ImageItem>) data.getSerializableExtra("extra_image_items");
                if (images != null) {
                    selImageList.clear();
                    selImageList.addAll(images);
                    adapter.setImages(selImageList);
                }
            }
        }
    }


    @Override
    public void addPolicyImageSuccess(DataId dataId) {

    }

    @Override
    public void editImageSuccess() {
        // Closes the dialog opened on submit, confirms with a toast, then leaves the screen.
        hideWaitDialog();
        ToastUtils.showToast("修改保单照片成功");
        back();

    }

    /**
     * One-shot download worker: the caller sets url, then calls start and join, and afterwards
     * reads bitmap and flag.
     */
    public class ThreadForBitmap extends Thread {
        boolean flag = false;
        String url;
        Bitmap bitmap;

        public void run() {
            super.run();
            URL imagUrl = null;
            try {
                imagUrl = new URL(url);
            } catch (MalformedURLException e) {
                e.printStackTrace();
            }
            try {
                // bitmap stays null when the connection fails or the stream cannot be decoded,
                // since BitmapFactory.decodeStream returns null for data it cannot read.
                HttpURLConnection conn = (HttpURLConnection) imagUrl.openConnection();
                conn.setDoInput(true);
                conn.connect();
                InputStream is = conn.getInputStream();
                bitmap = BitmapFactory.decodeStream(is);
                is.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
            // Runs whether or not the download worked, so flag only marks that run ended; the
            // caller's bitmap null check separates success from failure.
            callback();

        }

        public void callback() {
            System.out.println("子线程执行结束");
            flag = true;
        }
    }


    /**
     * 网络错误时关闭等待框
     */
    @Override
    public void showNetworkError() {
        // Hides the submit dialog so the screen is usable again after a failed request.
        hideWaitDialog();
    }


    /************************************图片选择器****************************************/

    private void initWidget() {
        selImageList = new ArrayList<>();
        // The adapter gets the same list instance and the limit of maxImgCount.
        adapter = new ImagePickerAdapter(this, selImageList, maxImgCount);
        adapter.setOnItemClickListener(this);

        // Four columns.
        recyclerView.setLayoutManager(new GridLayoutManager(this, 4));
        recyclerView.setHasFixedSize(true);
        recyclerView.setAdapter(adapter);
    }

    private void initImagePicker() {
        ImagePicker imagePicker = ImagePicker.getInstance();
        imagePicker.setImageLoader(new GlideImageLoader());   //设置图片加载器
        imagePicker.setShowCamera(true);                      //显示拍照按钮
        imagePicker.setCrop(false);                           //不裁剪
        imagePicker.setSaveRectangle(false);                   //是否按矩形区域保存
        imagePicker.setSelectLimit(maxImgCount);              //选中数量限制
    }

    @Override
    public void onItemClick(View view, int position) {
        if (position == IMAGE_ITEM_ADD) {
            //打开选择,本次允许选择的数量
            ImagePicker.getInstance().setSelectLimit(maxImgCount - selImageList.size());
            Intent intent = new Intent(this, ImageGridActivity.class);
            startActivityForResult(intent, REQUEST_CODE_SELECT);
        }
    }

    @Override
    public void delItemClick(View view, int position) {
        // The position from the adapter indexes selImageList directly; the adapter is then reset
        // and redrawn.
        selImageList.remove(position);
        adapter.setImages(selImageList);
        adapter.notifyDataSetChanged();
    }

    @Override
    public Activity getBindActivity() {
        return null;
    }

    @Override
    public boolean isVisiable() {
        return false;
    }

    /**
     * The view-contract callbacks from here on are empty, so presenter calls to them change
     * nothing on this screen.
     */
    @Override
    public void itemNotifyChanged(int position) {

    }

    @Override
    public void popToFragment(Class<?> targetFragmentClass, boolean includeTargetFragment) {

    }

    @Override
    public void setOnFragmentResult(int resultCode, Bundle data) {

    }

    @Override
    public void showLoadMoreError() {

    }

    @Override
    public void showNoMoreData() {

    }

    @Override
    public void startNewFragment(SupportFragment supportFragment) {

    }

    @Override
    public void startNewFragmentForResult(SupportFragment supportFragment, int requestCode) {

    }

    @Override
    public void startNewFragmentWithPop(SupportFragment supportFragment) {

    }

    @Override
    public void updateContentList(List list) {

    }
}
