/*
 * Runs the account settings screen: it shows the stored phone number and WeChat binding state,
 * reads and toggles a message-notification setting through the presenter, logs out, and binds or
 * unbinds a WeChat account. Binding runs wxLogin, then the WeChat app, then a WeiXin event on
 * EventBus, then getAccessToken, getWeiXinUserInfo and WxLogin, with each step started from the
 * previous network callback. Unbinding runs the confirm dialog, then unBindWx on the server, then
 * logout, which removes the Umeng authorization and resets the label. SPUtils preferences are the
 * shared state: each request reads the stored access_token, and the bind flag, session fields and
 * logout markers are written back there. EventBus registration starts in initData and ends in
 * onDestroy.
 */
package com.ixtetix.baodanhezi.ui.activity.me;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.blankj.utilcode.util.SPUtils;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.ixtetix.baodanhezi.R;
import com.ixtetix.baodanhezi.api.Api;
import com.ixtetix.baodanhezi.api.BaseContent;
import com.ixtetix.baodanhezi.api.BaseUrl;
import com.ixtetix.baodanhezi.api.helper.RetrofitCreateHelper;
import com.ixtetix.baodanhezi.api.helper.base.APIResult;
import com.ixtetix.baodanhezi.contract.SettingContract;
import com.ixtetix.baodanhezi.model.bean.WeiXin;
import com.ixtetix.baodanhezi.model.bean.WeixinBean;
import com.ixtetix.baodanhezi.model.bean.WeixinUserInfoBean;
import com.ixtetix.baodanhezi.model.bean.WxLoginBean;
import com.ixtetix.baodanhezi.model.eventBus.EventBean;
import com.ixtetix.baodanhezi.model.eventBus.GoMHMessageEvent;
import com.ixtetix.baodanhezi.model.eventBus.GoMainMessageEvent;
import com.ixtetix.baodanhezi.model.eventBus.MessageEvent;
import com.ixtetix.baodanhezi.presenter.SettingPresenter;
import com.ixtetix.baodanhezi.ui.activity.MainActivity;
import com.ixtetix.baodanhezi.wxapi.WXEntryActivity;
import com.ixtetix.sdk.base.BasePresenter;
import com.ixtetix.sdk.base.activity.BaseMVPCompatActivity;
import com.ixtetix.sdk.utils.LogUtils;
import com.ixtetix.sdk.utils.ToastUtils;
import com.ixtetix.sdk.utils.Utils;
import com.ixtetix.sdk.widgets.Dialog.DialogCancelView;
import com.ixtetix.sdk.widgets.SwitchButton.SwitchButtonFack;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.umeng.socialize.UMAuthListener;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.HashMap;
import java.util.Map;
import java.util.TreeMap;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Presenter results come back through the ISettingView callbacks below, and dialog buttons come
 * back through onDialogButtonClick.
 */
public class SettingActivity extends BaseMVPCompatActivity<SettingContract.ISettingPresenter, SettingContract.ISettingModel>
        implements SettingContract.ISettingView,DialogCancelView.OnDialogButtonClickListener{
    LinearLayout leftLayout;
    TextView centerTv;
    TextView rightTv;
    TextView weChartStatus;
    TextView wePhoneTxt;
    LinearLayout settingLayoutNotfily;
    LinearLayout settingLayoutAbout;
    SwitchButtonFack switchView;
    Button btnLogout;
    boolean status;
    /**
     * Version number read in initView and written back to preferences in logoutSuccess.
     */
    int lastVersion;

    /**
     * Stored bind flag as read in initView; only "yes" switches the label to the bound text.
     */
    private String isBind;
    /**
     * Request code given to the unbind dialog; onDialogButtonClick acts only on this code.
     */
    protected static final int REQUEST_CODE_FIRST = 1;
    protected DialogCancelView dialogCancelView;
    private IWXAPI api;//微信api
    /**
     * Sent as appid when the login code is exchanged for a token; wxLogin registers with
     * WXEntryActivity.WX_APP_ID instead.
     */
    public static String WX_APP_ID = "YOUR_WX_APP_ID";
    /**
     * Notification status last sent by setMassage, either 1 or 2; msgNoticeSuccess reads it to set
     * the switch. Starts at 1.
     */
    private int msgStatus=1;
    /**
     * Sent as secret in the code-for-token exchange in getAccessToken.
     */
    private String WX_APP_SECRET = "YOUR_WX_APP_SECRET";

    @Override
    protected void initData() {
        super.initData();
        // Registered here so WeiXin events from the WeChat callback reach onEventMainThread;
        // onDestroy unregisters.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        centerTv.setText("设置");
        rightTv.setVisibility(View.GONE);
        // Kept so logoutSuccess can write the same version back after clearing the session.
        lastVersion = SPUtils.getInstance().getInt(BaseContent.VERSION);
        isBind = SPUtils.getInstance().getString("bind");
        wePhoneTxt.setText(Utils.phoneNumber(SPUtils.getInstance().getString(BaseContent.USER_MOBILE)));
        // Only the exact string yes marks the account as bound; null, empty or "no" leave the
        // label as the layout sets it.
        if ("yes".equals(isBind)) {
            weChartStatus.setText("已经绑定");
            weChartStatus.setTextColor(getResources().getColor(R.color.text_2e2f33));
        }
        //解除绑定提示框
        dialogCancelView = new DialogCancelView(this, "解除绑定后！", "使用微信登录将无法查看此账号内容！", REQUEST_CODE_FIRST, this);
        // The wait dialog is hidden in getMsgSuccess, once the notification state has loaded.
        showWaitDialog("加载中");
        getMassage();
        // Each click sends a request, and the switch is then set from msgStatus in
        // msgNoticeSuccess.
        switchView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setMassage();
            }
        });
    }


    /**
     * With no thread mode given, greenrobot EventBus calls this on the thread that posted the
     * event, whatever the method name says.
     */
    @Subscribe
    public void onEventMainThread(WeiXin event) {
        LogUtils.d("收到eventbus请求 type:" + event.getType());
        // Only type 1, the login authorization result, is handled; other types are ignored.
        switch (event.getType()) {
            // result of the WeChat login authorization
            case 1:
                switch (event.getErrCode()) {
                    case BaseResp.ErrCode.ERR_AUTH_DENIED:
                        LogUtils.i("微信分享被拒绝.....");
                        break;
                    case BaseResp.ErrCode.ERR_OK:
                        // On success the one-time code from WeChat starts the token exchange.
                        String code = event.getCode();
                        getAccessToken(code);
                        break;
                    case BaseResp.ErrCode.ERR_USER_CANCEL:
                        showToast("微信登录取消.....");
                        break;
                    default:
                        break;
                }
                break;
            default:
                break;
        }
    }


    /**
     * Builds a sorted TreeMap holding the stored token and the requested status. An open switch
     * sends 2 and a closed one sends 1, so the request asks for the opposite of what the switch
     * shows; for example, an open switch sends status 2 and msgNoticeSuccess then closes it.
     */
    private void setMassage() {
        Map<String, String> map = new TreeMap<>();
        map.put("access_token", SPUtils.getInstance().getString("access_token"));
        if (switchView.isSwitchOpen()) {
            msgStatus = 2;
        } else {
            msgStatus = 1;
        }
        map.put("status", "" + msgStatus);
        mPresenter.msgNotice(map);
    }

    /**
     * Asks the presenter for the current notification state; the answer arrives in getMsgSuccess.
     */
    private void getMassage() {
        Map<String, String> map = new TreeMap<>();
        map.put("access_token", SPUtils.getInstance().getString("access_token"));
        mPresenter.getMsgNotice(map);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_setting;
    }

    @Override
    protected int setStatusBarColor() {
        return 0;
    }

    @Override
    public BasePresenter initPresenter() {
        return SettingPresenter.newInstance();
    }


    /**
     * Click target for every view bound in SettingActivity_ViewBinding. The WeChat row opens the
     * unbind dialog only when its label shows the bound text, so the choice follows the label and
     * not the stored bind flag; otherwise it starts a WeChat login. Logout sends the stored token
     * and waits for logoutSuccess.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.leftLayout:
                back();
                break;
            case R.id.we_chart_state:
                if ("已经绑定".equals(weChartStatus.getText().toString()))
                    dialogCancelView.show();
                else
                    wxLogin();
                break;
            case R.id.we_phone_txt:
                startActivity(ChangePhoneActivity.class);
                break;
            case R.id.setting_layout_reset:
                startActivity(SettingPwdActivity.class);
                break;
            case R.id.btn_logout:
                Map<String, String> map = new TreeMap<>();
                map.put("access_token", SPUtils.getInstance().getString("access_token"));
                mPresenter.logout(map);
                break;
        }
    }

    //微信登录
    public void wxLogin() {
        // APP_ID是微信公众平台设置应用时的'APP标识'这个字段
        api = WXAPIFactory.createWXAPI(this, WXEntryActivity.WX_APP_ID, true);
        // A new IWXAPI is created and registered on every call, before checking whether WeChat is
        // installed.
        api.registerApp(WXEntryActivity.WX_APP_ID);
        if (api != null && api.isWXAppInstalled()) {
            final SendAuth.Req req = new SendAuth.Req();
            // snsapi_userinfo is the scope that getWeiXinUserInfo relies on later; state is the
            // current time in milliseconds.
            req.scope = "snsapi_userinfo";
            req.state = String.valueOf(System.currentTimeMillis());
            // The reply does not come back here; it arrives as a WeiXin event handled by
            // onEventMainThread.
            api.sendReq(req);
        } else {
            showToast("用户未安装微信");
        }
    }

    /**
     * Removes the Umeng WeChat authorization. onComplete and onError set the stored "bind" flag to
     * "no" and reset the label, since the server unbind has already succeeded. Cancels leave both
     * as they were.
     */
    private void logout(SHARE_MEDIA plat) {
        UMShareAPI.get(this).deleteOauth(this, plat, new UMAuthListener() {
            @Override
            public void onStart(SHARE_MEDIA share_media) {

            }

            @Override
            public void onComplete(SHARE_MEDIA share_media, int i, Map<String, String> map) {
                showToast("解除微信授权成功");
                SPUtils.getInstance().put("bind", "no");
                weChartStatus.setText("未绑定");
                weChartStatus.setTextColor(getResources().getColor(R.color.me_txt_hin));
            }

            @Override
            public void onError(SHARE_MEDIA share_media, int i, Throwable throwable) {
                SPUtils.getInstance().put("bind", "no");
                weChartStatus.setText("未绑定");
                weChartStatus.setTextColor(getResources().getColor(R.color.me_txt_hin));
            }

            @Override
            public void onCancel(SHARE_MEDIA share_media, int i) {

            }
        });
    }

    //解绑微信
    private void unBindWx() {
        // Unbinds on the server first, and only result_code 0 goes on to remove the Umeng
        // authorization through logout. A missing body or any other code shows the failure toast,
        // and a transport failure shows the exception message.
        Map<String, String> map = new HashMap<>();
        map.put("access_token", SPUtils.getInstance().getString("access_token"));
        RetrofitCreateHelper.createApi(Api.class, BaseUrl.newUrl).unBind(map).enqueue(new Callback<APIResult>() {
            @Override
            public void onResponse(Call<APIResult> call, Response<APIResult> response) {
                if (response.body() != null && response.body().getResult_code() == 0) {
                    logout(SHARE_MEDIA.WEIXIN);
                } else
                    showToast("解除微信授权失败");
            }


            @Override
            public void onFailure(Call<APIResult> call, Throwable t) {
                ToastUtils.showToast(t.getMessage());
            }
        });
    }

    @Override
    public void showNetworkError() {
    }

    /**
     * Runs after the presenter's logout request succeeds. The activity finishes first, then
     * preferences are reset: first goes to "0", the saved version is restored and a logout marker
     * is set. MainActivity is started with CLEAR_TASK and NEW_TASK so the back stack is replaced,
     * and GoMainMessageEvent and GoMHMessageEvent are posted after that start.
     */
    @Override
    public void logoutSuccess() {
        btnLogout.setVisibility(View.GONE);
        finish();
        SPUtils.getInstance().put("first", "0");
        SPUtils.getInstance().put(BaseContent.VERSION, lastVersion);
        EventBus.getDefault().post(new EventBean("policy_tab"));
        SPUtils.getInstance().put("logut_success_bdhz", true);
        Intent mIntent = new Intent(this, MainActivity.class);
        mIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(mIntent);
        EventBus.getDefault().post(new GoMainMessageEvent("1"));
        EventBus.getDefault().post(new GoMHMessageEvent("0"));
    }

    /**
     * Status 1 from the server opens the switch; any other value closes it.
     */
    @Override
    public void getMsgSuccess(int status) {
        hideWaitDialog();
        if (status == 1)
            switchView.openSwitch();
        else
            switchView.closeSwitch();
    }

    /**
     * Uses the status this activity sent, not a value from the reply; with msgStatus 2 the switch
     * closes.
     */
    @Override
    public void msgNoticeSuccess() {
        if (msgStatus == 1)
            switchView.openSwitch();
        else
            switchView.closeSwitch();
    }

    //第二步：获取openID和access_token
    public void getAccessToken(String code) {
        // Exchanges the login code for an access token and openid at BaseUrl.WxUrl, sending appid,
        // secret and grant_type authorization_code. A null body or a reply without a token stops
        // the chain with a toast; otherwise getWeiXinUserInfo continues with the parsed bean.
        Map<String, String> map = new HashMap<>();
        map.put("code", code);
        map.put("appid", WX_APP_ID);
        map.put("secret", WX_APP_SECRET);
        map.put("grant_type", "authorization_code");
        RetrofitCreateHelper.createApi(Api.class, BaseUrl.WxUrl).wxGetAccessToken(map).enqueue(new Callback<Object>() {
            @Override
            public void onResponse(Call<Object> call, Response<Object> response) {
                // The body is received as a plain Object and parsed into WeixinBean from its
                // JSON form.
                if (response.body() == null) {
                    ToastUtils.showToast("网络异常");
                    return;
                }
                String result = new Gson().toJson(response.body());
                WeixinBean weixinBean = new Gson().fromJson(result, new TypeToken<WeixinBean>() {
                }.getType());
                // A reply without access_token, such as an error reply, ends the login here.
                if (weixinBean == null || weixinBean.getAccess_token() == null) {
                    ToastUtils.showToast("微信登录失败");
                    return;
                }
                getWeiXinUserInfo(weixinBean);
            }


            @Override
            public void onFailure(Call<Object> call, Throwable t) {
                ToastUtils.showToast(t.getMessage());

            }
        });
    }

    //第三步：获取微信用户信息
    public void getWeiXinUserInfo(WeixinBean weixinBean) {
        String url = "https://api.weixin.qq.com/sns/userinfo?access_token=" + weixinBean.getAccess_token()
                + "&openid=" + weixinBean.getOpenid();
        // The token and openid from the previous step are sent as parameters; a non-null body is
        // passed on to WxLogin.
        Map<String, String> map = new HashMap<>();
        map.put("access_token", weixinBean.getAccess_token());
        map.put("openid", weixinBean.getOpenid());
        RetrofitCreateHelper.createApi(Api.class, BaseUrl.WxUrl).wxGetUserInfo(map).enqueue(new Callback<WeixinUserInfoBean>() {
            @Override
            public void onResponse(Call<WeixinUserInfoBean> call, Response<WeixinUserInfoBean> response) {
                if (response.body() == null) {
                    ToastUtils.showToast("网络异常");
                    return;
                }
                String result1 = response.body().toString();
                WeixinUserInfoBean weixinUserInfoBean = (WeixinUserInfoBean) response.body();
                LogUtils.e(result1);
                WxLogin(weixinUserInfoBean);
            }


            @Override
            public void onFailure(Call<WeixinUserInfoBean> call, Throwable t) {
                ToastUtils.showToast(t.getMessage());
            }
        });
    }

    /**
     * Last step, which sends the WeChat profile with the user's own stored access_token to the app
     * server. result_code 0 with bind "no" keeps the current session and opens
     * WeChartPhoneActivity. Any other bind value replaces the stored token and user fields with
     * the returned ones, stores login and bind, posts the profile and GoMainMessageEvent "5", then
     * goes back. A non-zero code shows response.message(), the HTTP status text.
     */
    private void WxLogin(WeixinUserInfoBean weixinUserInfoBean) {
        Map<String, String> map = new HashMap<>();
        map.put("access_token", SPUtils.getInstance().getString("access_token"));
        map.put("openid", weixinUserInfoBean.getOpenid());
        map.put("unionid", weixinUserInfoBean.getUnionid());
        map.put("nickname", weixinUserInfoBean.getNickname());
        // sex is always sent as "1", not taken from the profile.
        map.put("sex", "1");
        map.put("city", weixinUserInfoBean.getCity());
        map.put("headimgurl", weixinUserInfoBean.getHeadimgurl());
        RetrofitCreateHelper.createApi(Api.class, BaseUrl.newUrl).loginToWx(map).enqueue(new Callback<APIResult<WxLoginBean>>() {
            @Override
            public void onResponse(Call<APIResult<WxLoginBean>> call, Response<APIResult<WxLoginBean>> response) {
                if (response.body() == null) {
                    ToastUtils.showToast("网络异常");
                    return;
                }
                if (response.body().getResult_code() == 0) {
                    WxLoginBean wxLoginBean = response.body().getData();
                    SPUtils.getInstance().put("userwx_id", wxLoginBean.getUserwx_id());
                    if ("no".equals(wxLoginBean.getBind())) {
                                startActivity(WeChartPhoneActivity.class);
                    } else {
                        SPUtils.getInstance().put("access_token", wxLoginBean.getAccess_token());
                        SPUtils.getInstance().put(BaseContent.USER_MOBILE, wxLoginBean.getUser_info().getMobile());
                        SPUtils.getInstance().put(BaseContent.USER_NICKNAME, wxLoginBean.getUser_info().getNickname());
                        SPUtils.getInstance().put(BaseContent.USER_ID, wxLoginBean.getUser_info().getUser_id());
                        Map map = new HashMap<>();
                        map.put("$uid", wxLoginBean.getUser_info().getUser_id() + "");
                        map.put("$title", "保单盒子");
                        map.put("$app_name", "保单盒子");
                        SPUtils.getInstance().put(BaseContent.USER_FAMILYID, wxLoginBean.getUser_info().getFamily_id());
                        SPUtils.getInstance().put(BaseContent.USER_IMAGE, wxLoginBean.getUser_info().getImage());
                        SPUtils.getInstance().put("login", wxLoginBean.getLogin());
                        // The stored bind flag is what initView checks the next time the screen
                        // opens.
                        SPUtils.getInstance().put("bind", wxLoginBean.getBind());
                        EventBus.getDefault().post(new MessageEvent(SPUtils.getInstance().getString(BaseContent.USER_NICKNAME), SPUtils.getInstance().getString(BaseContent.USER_MOBILE)));
                        EventBus.getDefault().post(new GoMainMessageEvent("5"));
                        back();
                    }
                } else
                    ToastUtils.showToast(response.message());
            }


            @Override
            public void onFailure(Call<APIResult<WxLoginBean>> call, Throwable t) {
                ToastUtils.showToast(t.getMessage());

            }
        });

    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the register call in initData so the destroyed activity gets no further
        // events.
        EventBus.getDefault().unregister(this);
    }

    /**
     * Only REQUEST_CODE_FIRST with the positive button starts unBindWx; a negative button or any
     * other code does nothing.
     */
    @Override
    public void onDialogButtonClick(int requestCode, boolean isPositive) {
        switch (requestCode) {
            case REQUEST_CODE_FIRST:
                if (isPositive)
                    unBindWx();
                break;
        }
    }


}
