/*
 * Checks the server for a newer app version and drives the update flow: requestVersionData fetches
 * version data, caches any popup list in SPUtils and, when an update is needed, shows the update
 * dialog on the UI thread. Both dialog buttons share one listener; "update now" starts
 * downloadApkThread, which streams the APK to external storage, pushes progress to downloadDialog
 * and then calls installApk, which installs only a package matching this app's name and
 * signatures. Both buttons then call showDiaolgNet to show one cached popup. requestVersionData
 * must run first, since it creates downloadDialog and sets checkVistionBean and newdownurl, which
 * later steps read.
 */
package com.ixtetix.baodanhezi.utils;

import android.Manifest;
import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.support.v4.content.FileProvider;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.TextView;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.CloseUtils;
import com.blankj.utilcode.util.SPUtils;
import com.google.gson.Gson;
import com.ixtetix.baodanhezi.R;
import com.ixtetix.baodanhezi.api.Api;
import com.ixtetix.baodanhezi.api.BaseContent;
import com.ixtetix.baodanhezi.api.BaseUrl;
import com.ixtetix.baodanhezi.api.helper.RetrofitCreateHelper;
import com.ixtetix.baodanhezi.api.helper.base.APIResult;
import com.ixtetix.baodanhezi.constant.TDStats;
import com.ixtetix.baodanhezi.model.bean.PopupBean;
import com.ixtetix.baodanhezi.model.bean.UpdataBean;
import com.ixtetix.baodanhezi.ui.activity.HuodongActivity;
import com.ixtetix.baodanhezi.ui.activity.policy.MyPolicyActivity;
import com.ixtetix.baodanhezi.ui.activity.policy.ReceivePolicyActivity;
import com.ixtetix.baodanhezi.ui.widgets.GetNetDialog;
import com.ixtetix.baodanhezi.ui.widgets.NewHintDialog;
import com.ixtetix.baodanhezi.ui.widgets.UpdateCustomDialog;
import com.ixtetix.baodanhezi.view.DownloadDialog;
import com.ixtetix.sdk.utils.GsonQuick;
import com.ixtetix.sdk.utils.LogUtils;
import com.ixtetix.sdk.widgets.Dialog.CustomAlertDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * 本类为版本自动更新类
 */
public class AutoUpdate {
    private final int DOWNLOAD = 0;//下载中
    private final int DOWNLOAD_FINISH = 2;//下载结束
    /**
     * Set by the download thread to the external storage root plus "download"; installApk builds
     * the APK path from it, so it is null until a download has started.
     */
    private String mSavePath;//保存路径
    /**
     * Download percentage from 0 to 100, written on the download thread and read later by a posted
     * UI runnable, so the dialog may show a value newer than the read that posted it.
     */
    private int progress;//进度值
    /**
     * Set to true only when the input stream is exhausted; the write loop checks it after each
     * write and leaves once it is true.
     */
    private boolean cancelUpdate = false;//取消更新

    private Activity activity; // 上下文对象
    private UpdateCustomDialog dialog;
    private DownloadDialog downloadDialog;
    private ProgressDialog mProgress;
    /**
     * Download URL taken from the version response; it stays empty until a successful response
     * arrives, and downloadApkThread opens a connection to it.
     */
    String newdownurl = "";
    private final static int REQUEST_CODE_FIRST = 1;
    /**
     * Version data from the last successful response; the button listener reads its update flag
     * and URL when saving login-dependent state.
     */
    UpdataBean checkVistionBean;//获取版本信息

    public AutoUpdate(Activity activity) {
        this.activity = activity;
    }

    /**
     * Creates downloadDialog before sending the request, because the update button shows it; the
     * only parameter is the stored access_token, sent through the Api interface at BaseUrl.newUrl.
     */
    public void requestVersionData() {
        downloadDialog = new DownloadDialog(activity);
        Map<String, String> params = new TreeMap<>();
        params.put("access_token", SPUtils.getInstance().getString("access_token"));
        RetrofitCreateHelper.createApi(Api.class, BaseUrl.newUrl).autoUpdate(
                params
        ).enqueue(new Callback<APIResult<UpdataBean>>() {
            @Override
            public void onResponse(Call<APIResult<UpdataBean>> call, Response<APIResult<UpdataBean>> response) {
                // A missing body ends the flow with a network-error toast, so neither the update
                // dialog nor the popup caching happens.
                if (response.body() == null) {
                    com.ixtetix.sdk.utils.ToastUtils.showToast("网络异常");
                    return;
                }
                // Any result_code other than 0 is ignored without feedback.
                if (response.body().getResult_code() == 0) {
                    checkVistionBean = response.body().getData();
                    newdownurl = checkVistionBean.getUpdate_url();
                    Gson gson = new Gson();
                    List<PopupBean> popUpBeen = response.body().getData().getPopup();
                    // A non-empty popup list is saved as JSON under NET_DIALOG; an empty one
                    // stores an empty string, which showDiaolgNet treats as nothing to show.
                    if (popUpBeen.size() > 0) {
                        SPUtils.getInstance().put(BaseContent.NET_DIALOG, GsonQuick.toJsonFromList(popUpBeen));
                    } else {
                        SPUtils.getInstance().put(BaseContent.NET_DIALOG, "");
                    }
                    // The dialog opens only when need_update is true; otherwise the popups are
                    // cached but this class never shows them, since showDiaolgNet runs only from
                    // the dialog buttons.
                    if (checkVistionBean.isNeed_update()) {
                        //是否需要更新
                        showUpdateDialog(response.body().getData(), newdownurl);
                    }
                }
            }

            @Override
            public void onFailure(Call<APIResult<UpdataBean>> call, Throwable t) {
                // Request failures only toast and log the throwable's message; no retry is made.
                com.ixtetix.sdk.utils.ToastUtils.showToast(t.getMessage());
                LogUtils.e("请求失败" + t.getMessage());
            }
        });
    }

    /**
     * 获取软件版本号
     */
    private int getVersionInfo() {
        PackageManager packageManager = activity.getPackageManager();
        PackageInfo packageInfo = null;
        int versionCode = Integer.MAX_VALUE;
        try {
            packageInfo = packageManager.getPackageInfo(activity.getPackageName(), 0);
            versionCode = packageInfo.versionCode;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return versionCode;
    }

    /**
     * 是否需要更新
     */
    private void showUpdateDialog(final UpdataBean updataBean, final String newdownurl) {
        // Dialog construction is posted to the UI thread so it works whichever thread delivers the
        // response.
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                initializeUpdateDialog(updataBean);//构件提示用户的对话框
            }
        });
    }

    /**
     * 安装apk
     */
    private void installApk() {
        // Runs on the download thread after the streams close; the file name must match the one
        // downloadApkThread writes.
        File apkfile = new File(mSavePath, "version.apk");
        // A package whose name or signatures differ from this app is deleted and not installed,
        // with no message to the user.
        if (!isSignedLikeInstalledApp(apkfile)) {
            apkfile.delete();
            return;
        }
        Intent intent = new Intent(Intent.ACTION_VIEW);
        // From API 24 a file URI handed to another app throws FileUriExposedException, so the APK
        // is shared through FileProvider with the authority packageName plus ".fileprovider", and
        // read permission is granted to the installer.
        if (Build.VERSION.SDK_INT >= 24) {
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            Uri apkUri = FileProvider.getUriForFile(activity, activity.getPackageName() + ".fileprovider", apkfile);
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            intent.setDataAndType(apkUri, "application/vnd.android.package-archive");
        } else {
            intent.setDataAndType(Uri.fromFile(apkfile), "application/vnd.android.package-archive");
        }
        activity.startActivity(intent);
        // The app kills its own process right after launching the installer, so no code after this
        // call runs.
        android.os.Process.killProcess(android.os.Process.myPid());
    }

    /**
     * 校验安装包的包名与签名是否与当前应用一致
     */
    private boolean isSignedLikeInstalledApp(File apkFile) {
        // Reads the archive with GET_SIGNATURES and rejects it when it cannot be parsed, carries
        // no signatures, or names a different package.
        PackageManager packageManager = activity.getPackageManager();
        PackageInfo archiveInfo = packageManager.getPackageArchiveInfo(apkFile.getAbsolutePath(), PackageManager.GET_SIGNATURES);
        if (archiveInfo == null || archiveInfo.signatures == null || archiveInfo.signatures.length == 0
                || !activity.getPackageName().equals(archiveInfo.packageName)) {
            return false;
        }
        try {
            // Compares installed and archive signatures as sets, so order and duplicates are
            // ignored but an extra or missing signature on either side fails; for example
            // installed {A} against archive {A, B} returns false.
            PackageInfo installedInfo = packageManager.getPackageInfo(activity.getPackageName(), PackageManager.GET_SIGNATURES);
            if (installedInfo.signatures == null) {
                return false;
            }
            return new HashSet<Signature>(Arrays.asList(installedInfo.signatures))
                    .equals(new HashSet<Signature>(Arrays.asList(archiveInfo.signatures)));
        } catch (PackageManager.NameNotFoundException e) {
            // If this app's own package cannot be found, the archive is treated as not matching.
            e.printStackTrace();
            return false;
        }
    }

    /**
     * 弹出更新提示框
     */
    View.OnClickListener listener = new View.OnClickListener() {
        // Serves both update-dialog buttons by dispatching on the clicked view's id; both branches
        // save the same preference state and then show one cached popup.
        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                case R.id.dialog_hxb_update_btn_update_now://立即更新
                    // The progress dialog is shown before the permission check and dismissed again
                    // if storage permission is missing, in which case permission is requested with
                    // code 291 and no download thread starts.
                    downloadDialog.show();
                    int aa = ContextCompat.checkSelfPermission(activity, Manifest.permission.WRITE_EXTERNAL_STORAGE);
                    if (aa != PackageManager.PERMISSION_GRANTED) {
                        downloadDialog.dismiss();
                        ToastUtils.showToast(activity,"请打开应用的存储权限");
                        ActivityCompat.requestPermissions(activity, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 291);
                    } else {
                        new downloadApkThread().start();
                    }
                    // The update dialog closes on this path whether or not the download started.
                    dialog.dismiss();

                    // UPDATE_GET is written as 1 by both buttons.
                    SPUtils.getInstance().put(BaseContent.UPDATE_GET, 1);
                    // Only when the stored login flag is "yes" are the update flag and URL saved;
                    // otherwise IS_UPDATE_TYPE is set to false and IS_UPDATE_URL is left as it
                    // was.
                    if (SPUtils.getInstance().getString("login") != null && "yes".equals(SPUtils.getInstance().getString("login"))) {
                        SPUtils.getInstance().put(BaseContent.IS_UPDATE_TYPE, checkVistionBean.isNeed_update());
                        SPUtils.getInstance().put(BaseContent.IS_UPDATE_URL, checkVistionBean.getUpdate_url());
                    } else {
                        SPUtils.getInstance().put(BaseContent.IS_UPDATE_TYPE, false);
                    }
                    // The popup appears while the download, if started, keeps running in the
                    // background.
                    showDiaolgNet();
                    break;
                case R.id.dialog_hxb_update_btn_update_cancel://以后再说
                    // Same bookkeeping as the update branch but without downloading; this button
                    // is visible only for optional updates.
                    dialog.dismiss();
                    SPUtils.getInstance().put(BaseContent.UPDATE_GET, 1);
                    if (SPUtils.getInstance().getString("login") != null && "yes".equals(SPUtils.getInstance().getString("login"))) {
                        SPUtils.getInstance().put(BaseContent.IS_UPDATE_TYPE, checkVistionBean.isNeed_update());
                        SPUtils.getInstance().put(BaseContent.IS_UPDATE_URL, checkVistionBean.getUpdate_url());
                    } else {
                        SPUtils.getInstance().put(BaseContent.IS_UPDATE_TYPE, false);
                    }
                    showDiaolgNet();
                    break;
            }
        }
    };

    /**
     * 安装新版本提示框
     */
    private void initializeUpdateDialog(final UpdataBean updataBean) {
        // Both buttons share listener; cancelTouchout(false) and setCancelable(false) keep the
        // dialog open until a button is pressed, unless update_type later makes it cancelable.
        dialog = new UpdateCustomDialog.Builder(activity).style(R.style.Update_Dialog).cancelTouchout(false).view(R.layout.update_dialog)
                .addViewOnclick(R.id.dialog_hxb_update_btn_update_now, listener).addViewOnclick(R.id.dialog_hxb_update_btn_update_cancel, listener).build();
        dialog.setCancelable(false);
        dialog.show();
        TextView tv = (TextView) dialog.findViewById(R.id.dialog_hxb_update_TV_new_version);//最新版本
        TextView tvNewSize = (TextView) dialog.findViewById(R.id.dialog_hxb_update_TV_new_version_size);//提示用户
        TextView tvTitle = (TextView) dialog.findViewById(R.id.dialog_hxb_update_TV_update_content);//更新内容
        TextView btnCancel = (TextView) dialog.findViewById(R.id.dialog_hxb_update_btn_update_cancel);//取消按钮
        tv.setText("保单盒子已经更新到" + updataBean.getVersion() + "版本");
        StringBuffer stringBuffer = new StringBuffer();
        // Joins the content lines with newlines and adds none after the last, so a list of a, b, c
        // becomes three lines with no trailing blank line; an empty list leaves the text empty.
        for (int i = 0; i < updataBean.getContent().size(); i++) {
            if (i == updataBean.getContent().size() - 1) {
                stringBuffer.append(updataBean.getContent().get(i));
            } else {
                stringBuffer.append(updataBean.getContent().get(i) + "\n");
            }
        }
        tvTitle.setText(stringBuffer);
        // Only update_type "1" is optional: it shows the cancel button and lets the dialog be
        // cancelled; any other value, null included, is a forced update with the cancel button
        // hidden.
        if ("1".equals(updataBean.getUpdate_type())) {
            //非强制更新，可取消
            SPUtils.getInstance().put("is_banben_update", updataBean.getUpdate_type());
            btnCancel.setVisibility(View.VISIBLE);
            tvNewSize.setText("新功能体检更佳，建议更新版本");
            dialog.setCancelable(true);
        } else {
            btnCancel.setVisibility(View.GONE);
            tvNewSize.setText("之前的版本可能无法兼容使用，请更新版本");
        }
    }

    /**
     * 下载安装新版本APK线程
     */
    private class downloadApkThread extends Thread {
        /**
         * Streams newdownurl into mSavePath/version.apk in 1024-byte chunks; it does nothing when
         * external storage is not mounted.
         */
        @Override
        public void run() {
            HttpURLConnection conn = null;
            InputStream is = null;
            FileOutputStream fos = null;
            try {
                if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
                    // The target folder is the external storage root plus "/download"; mkdir below
                    // creates only that last folder.
                    String sdpath = Environment.getExternalStorageDirectory() + "/";
                    mSavePath = sdpath + "download";
                    URL url = new URL(newdownurl);
                    conn = (HttpURLConnection) url.openConnection();
                    conn.connect();
                    // 获取文件大小
                    int length = conn.getContentLength();
                    // 创建输入流
                    is = conn.getInputStream();
                    File file = new File(mSavePath);

                    if (!file.exists()) {
                        file.mkdir();
                    }
                    File apkFile = new File(mSavePath, "version.apk");
                    fos = new FileOutputStream(apkFile);
                    int count = 0;
                    byte[] buf = new byte[1024];
                    // 写入到文件中
                    while (true) {
                        int num = is.read(buf);
                        if (num > 0) {
                            count = count + num;
                        }
                        if (length > 0) {
                            // Progress is computed only when the server sent a content length;
                            // getContentLength returns -1 when unknown, which leaves progress at
                            // its previous value. Float division avoids integer truncation: 512000
                            // of 1024000 bytes gives 50.
                            progress = (int) (((float) count / length) * 100);
                        }
                        // Each read, including the final one, posts the current progress to the UI
                        // thread.
                        activity.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                downloadDialog.setData(progress);
                            }
                        });
                        // Since buf is never empty, read returns -1 only at end of stream, so this
                        // branch marks completion, closes both streams, dismisses the progress
                        // dialog and installs the file before leaving the loop.
                        if (num <= 0) {
                            //下载完成
                            cancelUpdate = true;
                            fos.close();
                            is.close();
                            downloadDialog.dismiss();
                            // 安装文件
                            installApk();
                            break;
                        }
                        fos.write(buf, 0, num);
                        if (cancelUpdate) {
                            //取消下载
                            break;
                        }
                    }
                    fos.close();
                    is.close();
                }
            } catch (MalformedURLException e) {
                e.printStackTrace();
                // Malformed URLs, such as an empty newdownurl before any response, and I/O errors
                // both report through showDownloadFailed.
                showDownloadFailed();
            } catch (IOException e) {
                e.printStackTrace();
                showDownloadFailed();
            } finally {
                // Runs on every exit, closing the streams through CloseUtils and disconnecting
                // even when an exception interrupted the download.
                CloseUtils.closeIO(fos, is);
                if (conn != null) {
                    conn.disconnect();
                }
            }
        }
    }

    private void showDownloadFailed() {
        // Posted to the UI thread because it is called from downloadApkThread and touches views.
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                downloadDialog.dismiss();
                ToastUtils.showToast(activity, "下载失败，请检查网络");
            }
        });
    }

    /**
     * The dialogs are fields so the anonymous button listeners can dismiss the dialog that is
     * currently shown.
     */
    protected CustomAlertDialog getNetTabDialog;
    private GetNetDialog getNetDialog;

    private NewHintDialog refuseDialog;
    /**
     * Reassigned on each showDiaolgNet call; listeners read this field when clicked rather than a
     * captured copy.
     */
    private PopupBean popupBean;

    /**
     * Consumes one cached popup per call: it parses the NET_DIALOG list, shows the first entry,
     * then removes it and stores the rest, so a cache of P1, P2 shows P1 and leaves P2 for the
     * next call.
     */
    private void showDiaolgNet() {
        // An empty string means no popups are cached.
        if (!"".equals(SPUtils.getInstance().getString(BaseContent.NET_DIALOG))) {
            List<PopupBean> popUpBeen = GsonQuick.toList(SPUtils.getInstance().getString(BaseContent.NET_DIALOG), PopupBean.class);
            if (popUpBeen.size() > 0) {
                popupBean = popUpBeen.get(0);
                // Type 1 shows an image dialog only while the activity is alive, but the entry is
                // still removed from the cache below when it is skipped.
                if (popupBean.getType() == 1) {
                    //弹窗类型：1banner弹窗  2内容弹窗
                    if (!isDestroy(activity)) {
                        getNetDialog = new GetNetDialog(activity, 1, popupBean.getImage(), new GetNetDialog.OnDialogButtonClickListener() {
                            @Override
                            public void onDialogButtonClick(int type, boolean confirm) {
                                if (type == 1 && confirm) {
                                    // With no request_url, jump_type 2 opens MyPolicyActivity, 0
                                    // opens nothing and any other value goes through
                                    // ActivityUtil.startActivityByParam; a request_url opens
                                    // HuodongActivity with it as the "url" extra.
                                    if ("".equals(popupBean.getRequest_url())) {
                                        if (popupBean.getJump_type() == 2) {
                                            ActivityUtils.startActivity(MyPolicyActivity.class);
                                        } else if (popupBean.getJump_type() == 0) {
                                        } else {
                                            ActivityUtils.startActivity(ActivityUtil.startActivityByParam(activity, popupBean.getJump_type(), 0, 0));
                                        }
                                    } else {
                                        Bundle bundle = new Bundle();
                                        bundle.putString("url", popupBean.getRequest_url());
                                        ActivityUtils.startActivity(bundle, HuodongActivity.class);

                                    }
                                }
                                // The banner dialog closes after any button, confirmed or not.
                                getNetDialog.dismiss();
                            }
                        });
                        getNetDialog.show();
                    }
                } else if (popupBean.getType() == 2) {
                    if (popupBean.getJump_type() == 8) {
                        // The span starts at index 3, just after the three-character prefix, so
                        // the title and the trailing text are drawn in blue_global without
                        // underline; the span's click does nothing.
                        SpannableString spannableString = new SpannableString("您收到" + popupBean.getTitle() + "份保单");
                        spannableString.setSpan(new ClickableSpan() {
                            @Override
                            public void updateDrawState(TextPaint ds) {
                                super.updateDrawState(ds);
                                //设置颜色
                                ds.setColor(activity.getResources().getColor(R.color.blue_global));
                                ds.setUnderlineText(false);
                            }

                            @Override
                            public void onClick(View widget) {
                            }
                        }, 3, spannableString.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                        refuseDialog = new NewHintDialog(activity, spannableString, popupBean.getMessage(), popupBean.getRight_msg()
                                , popupBean.getLeft_msg(), 1, true,
                                new NewHintDialog.OnDialogButtonClickListener() {
                                    @Override
                                    public void onDialogButtonClick(int type, boolean confirm) {
                                        // Confirm logs an event and opens ReceivePolicyActivity;
                                        // the other button only logs an event.
                                        if (confirm) {
                                            TDStats.onEvent(activity, BaseContent.SY_16 + "弹窗-提示接收保单");
                                            ActivityUtils.startActivity(ReceivePolicyActivity.class);
                                        } else {
                                            TDStats.onEvent(activity, BaseContent.SY_16 + "弹窗-取消查看保单");
                                        }
                                    }
                                });
                        refuseDialog.show();
                    } else {
                        // Any other type 2 popup uses a generic alert whose buttons only toast the
                        // left or right URL.
                        getNetTabDialog = new CustomAlertDialog(activity, popupBean.getTitle(), popupBean.getMessage(), "",
                                popupBean.getLeft_msg(), popupBean.getRight_msg(), 1,
                                new CustomAlertDialog.OnDialogButtonClickListener() {
                                    @Override
                                    public void onDialogButtonClick(int type, boolean confirm) {
                                        if (type == 1 && confirm) {
                                            com.ixtetix.sdk.utils.ToastUtils.showToast(popupBean.getLeft_url());
                                        } else {
                                            com.ixtetix.sdk.utils.ToastUtils.showToast(popupBean.getRight_url());
                                        }
                                        getNetTabDialog.dismiss();
                                    }
                                });
                        getNetTabDialog.show();
                    }
                }
                // Removal happens whatever the type and whether or not a dialog was shown;
                // popupBean is the same object taken from this list.
                popUpBeen.remove(popupBean);
                SPUtils.getInstance().put(BaseContent.NET_DIALOG, GsonQuick.toJsonFromList(popUpBeen));
            } else {
                // A cached string that parses to no entries is reset to empty.
                SPUtils.getInstance().put(BaseContent.NET_DIALOG, "");
            }
        }
    }

    public static boolean isDestroy(Activity activity) {
        // isDestroyed exists only from API 17, so older devices rely on the null and isFinishing
        // checks.
        if (activity == null || activity.isFinishing() || (Build.VERSION.SDK_INT >= 17 && activity.isDestroyed())) {
            return true;
        } else {
            return false;
        }
    }
}
