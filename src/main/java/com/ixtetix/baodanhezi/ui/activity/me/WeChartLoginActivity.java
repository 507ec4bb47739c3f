/*
 * Login screen that offers WeChat login, with an agreement checkbox that enables or disables the
 * WeChat button. wxLogin sends a SendAuth request. The result comes back as a WeiXin EventBus
 * event of type 1, whose code starts a three-step chain: getAccessToken exchanges it for a WeChat
 * token, getWeiXinUserInfo fetches the profile, and WxLogin sends that profile to the app's own
 * server. On a bound account the server's session values are written to SPUtils and MainActivity
 * starts in a fresh task. An unbound account goes to the phone-binding screen. Events arrive only
 * between the EventBus registration in initData and the unregistration in onDestroy.
 */
package com.ixtetix.baodanhezi.ui.activity.me;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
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
import com.ixtetix.baodanhezi.constant.TDStats;
import com.ixtetix.baodanhezi.model.bean.WeiXin;
import com.ixtetix.baodanhezi.model.bean.WeixinBean;
import com.ixtetix.baodanhezi.model.bean.WeixinUserInfoBean;
import com.ixtetix.baodanhezi.model.bean.WxLoginBean;
import com.ixtetix.baodanhezi.presenter.LoginPresenter;
import com.ixtetix.baodanhezi.ui.activity.MainActivity;
import com.ixtetix.baodanhezi.utils.NetUtils;
import com.ixtetix.baodanhezi.wxapi.WXEntryActivity;
import com.ixtetix.sdk.base.BasePresenter;
import com.ixtetix.sdk.base.activity.BaseMVPCompatActivity;
import com.ixtetix.sdk.utils.LogUtils;
import com.ixtetix.sdk.utils.ToastUtils;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * 类说明：微信登陆
 */
public class WeChartLoginActivity extends BaseMVPCompatActivity{
    /**
     * Its selected state records agreement consent and also decides whether the WeChat button
     * accepts clicks.
     */
    View AgreementStatus;

    LinearLayout leftLayout;
    TextView centerTv;
    TextView rightTv;
    TextView txt_login_or;
    TextView txt_login_left;
    TextView txt_login_right;

    LinearLayout weChart;
    TextView loginLogoToAgreement;
    LinearLayout lLAgreement;
    NetUtils netUtils;
    /**
     * Sent as appid in the token exchange in getAccessToken.
     */
    public static String WX_APP_ID = "YOUR_WX_APP_ID";
    /**
     * Sent as secret alongside the code in getAccessToken.
     */
    private String WX_APP_SECRET = "YOUR_WX_APP_SECRET";

    /**
     * Recreated on every wxLogin call.
     */
    private IWXAPI api;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_we_chart_login;
    }

    @Override
    protected int setStatusBarColor() {
        return 0;
    }

    @Override
    public BasePresenter initPresenter() {
        return LoginPresenter.newInstance();
    }

    @Override
    protected void initData() {
        super.initData();
        // Required for onEventMainThread to receive the WeiXin result of the auth request.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        centerTv.setText("登录");
        rightTv.setVisibility(View.GONE);
        txt_login_or.setVisibility(View.VISIBLE);
        txt_login_left.setText("手机验证码登录");
        txt_login_right.setText("手机号密码登录");
        // The screen starts with the agreement checked, matching the enabled WeChat button.
        AgreementStatus.setSelected(true);
        AgreementStatus.setBackground(getResources().getDrawable(R.mipmap.agreement_p));
        SpannableString spannableString = new SpannableString("同意《平台服务协议》");
        ClickableSpan clickableSpan1 = new ClickableSpan() {
            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                /* 重新绘制下颜色*/
                ds.setColor(getResources().getColor(R.color.blue_global));
                //去除下划线
                ds.setUnderlineText(false);
            }

            @Override
            public void onClick(View view) {
                startNewActivity(XieActivity.class);
            }
        };
        // Starting at index 2 skips the two leading characters, so of the 10-character text only
        // the 8 characters of the bracketed agreement title, indices 2 to 9, are clickable.
        spannableString.setSpan(clickableSpan1, 2, spannableString.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        // A transparent highlight keeps the link from flashing a coloured background when tapped.
        loginLogoToAgreement.setHighlightColor(Color.TRANSPARENT);
        loginLogoToAgreement.setText(spannableString);
        // Without LinkMovementMethod the TextView ignores the ClickableSpan and onClick never
        // runs.
        loginLogoToAgreement.setMovementMethod(LinkMovementMethod.getInstance());
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.leftLayout:
                back();
                break;
            case R.id.ll_we_chart:
                TDStats.onEvent(mContext, BaseContent.DL_08);
                wxLogin();
                break;
            case R.id.txt_login_left:
                TDStats.onEvent(mContext, BaseContent.DL_07);
                startActivity(LoginActivity.class);
                // Finishing here after starting the phone-login screen keeps this screen out of
                // the back stack.
                back();
                break;
            case R.id.txt_login_right:
                TDStats.onEvent(mContext, BaseContent.DL_04);
                startActivity(LoginPwdActivity.class);
                back();
                break;
            // Toggles consent; unchecking greys the WeChat button and makes it non-clickable, so
            // taps on it stop reaching onViewClicked until consent is given again.
            case R.id.agreement_status:
                if (AgreementStatus.isSelected()) {
                    AgreementStatus.setSelected(false);
                    AgreementStatus.setBackground(getResources().getDrawable(R.mipmap.agreement_n));
                    weChart.setBackgroundColor(getResources().getColor(R.color.text_9f9ea8));
                    weChart.setClickable(false);
                } else {
                    AgreementStatus.setSelected(true);
                    AgreementStatus.setBackground(getResources().getDrawable(R.mipmap.agreement_p));
                    weChart.setBackgroundColor(getResources().getColor(R.color.blue_global));
                    weChart.setClickable(true);
                }
                break;
        }
    }

    /**
     * With no threadMode given, EventBus calls this on whichever thread posted the event.
     */
    @Subscribe
    public void onEventMainThread(WeiXin weiXin) {
        LogUtils.d("收到eventbus请求 type:" + weiXin.getType());
        // Only type 1 with ERR_OK continues the login, passing the returned code to
        // getAccessToken; a cancel shows a toast, and types 2 and 3 only log.
        if (weiXin.getType() == 1) {
            int errcode = weiXin.getErrCode();
            switch (errcode) {
                case BaseResp.ErrCode.ERR_OK:
                    String code = weiXin.getCode();
                    getAccessToken(code);
                    break;
                case BaseResp.ErrCode.ERR_USER_CANCEL:
                    showToast("微信登录取消.....");
                    break;
                case BaseResp.ErrCode.ERR_AUTH_DENIED:
                    LogUtils.i("微信分享被拒绝.....");
                    break;
                default:
                    break;
            }
        } else if (weiXin.getType() == 2) {
            int errcode = weiXin.getErrCode();
            switch (errcode) {
                case BaseResp.ErrCode.ERR_OK:
                    LogUtils.i("微信分享成功.....");

                    break;
                case BaseResp.ErrCode.ERR_USER_CANCEL:
                    LogUtils.i("微信分享取消.....");
                    break;
                case BaseResp.ErrCode.ERR_AUTH_DENIED:
                    LogUtils.i("微信分享被拒绝.....");
                    break;
                default:
                    break;
            }

        } else if (weiXin.getType() == 3) {
            if (weiXin.getErrCode() == 0) {
                LogUtils.i("微信支付成功.....");
            }
        }
    }

    /**
     * 通过code获取access_token
     *
     * @param code 第一步请求Code成功后返回
     */
    public void getAccessToken(String code) {
        Map<String, String> map = new HashMap<>();
        map.put("code", code);
        map.put("appid", WX_APP_ID);
        map.put("secret", WX_APP_SECRET);
        map.put("grant_type", "authorization_code");

        // Calls the WeChat endpoint under BaseUrl.WxUrl with code, appid, secret and grant_type
        // "authorization_code" as parameters.
        Api api = RetrofitCreateHelper.createApi(Api.class, BaseUrl.WxUrl);
        api.wxGetAccessToken(map).enqueue(new Callback<Object>() {
            @Override
            public void onResponse(Call<Object> call, Response<Object> response) {
                if (response.body() == null) {
                    ToastUtils.showToast("网络异常");
                    return;
                }
                Gson gson = new Gson();
                // The body is typed as Object, so it is serialised back to JSON and parsed again
                // to turn the generic value into a WeixinBean.
                String result = gson.toJson(response.body());
                WeixinBean allMsg = gson.fromJson(result, new TypeToken<WeixinBean>() {
                }.getType());
                // A reply without access_token, such as an error body, is treated as a failed
                // login.
                if (allMsg == null || allMsg.getAccess_token() == null) {
                    ToastUtils.showToast("微信登录失败");
                    return;
                }
                // Both the token and openid from this reply are needed by the next step.
                getWeiXinUserInfo(allMsg);
            }

            @Override
            public void onFailure(Call<Object> call, Throwable t) {
                ToastUtils.showToast(t.getMessage());
            }
        });
    }


    /**
     * 通过access_token openid 获取用户个人信息
     *
     * @param weixin 微信参数
     */
    public void getWeiXinUserInfo(WeixinBean weixin) {
        String url = "https://api.weixin.qq.com/sns/userinfo?access_token=" + weixin.getAccess_token() + "&openid=" + weixin.getOpenid();

        Map<String, String> map = new HashMap<>();
        // The token and openid are passed as request parameters to wxGetUserInfo.
        map.put("access_token", weixin.getAccess_token());
        map.put("openid", weixin.getOpenid());
        Api api = RetrofitCreateHelper.createApi(Api.class, BaseUrl.WxUrl);
        api.wxGetUserInfo(map)
                .enqueue(new Callback<WeixinUserInfoBean>() {
                    @Override
                    public void onResponse(Call<WeixinUserInfoBean> call, Response<WeixinUserInfoBean> response) {
                        if (response.body() == null) {
                            ToastUtils.showToast("网络异常");
                            return;
                        }
                        // The profile is logged before being forwarded to the app server.
                        String result = response.body().toString();
                        WeixinUserInfoBean allMsg = response.body();
                        LogUtils.e(result);
                        WxLogin(allMsg);
                    }

                    @Override
                    public void onFailure(Call<WeixinUserInfoBean> call, Throwable t) {
                        ToastUtils.showToast(t.getMessage());
                    }
                });
    }

    private void WxLogin(WeixinUserInfoBean object) {
        Map<String, String> map = new HashMap<>();
        // Sends the app's own stored access_token, not the WeChat one, plus the WeChat profile
        // fields to the app server under BaseUrl.newUrl.
        map.put("access_token", SPUtils.getInstance().getString("access_token"));
        map.put("openid", object.getOpenid());
        map.put("unionid", object.getUnionid());
        map.put("nickname", object.getNickname());
        map.put("sex", object.getSex());
        map.put("city", object.getCity());
        map.put("headimgurl", object.getHeadimgurl());//头像 加载用
        Api api2 = RetrofitCreateHelper.createApi(Api.class, BaseUrl.newUrl);
        api2.loginToWx(map)
                .enqueue(new Callback<APIResult<WxLoginBean>>() {
                    @Override
                    public void onResponse(Call<APIResult<WxLoginBean>> call, Response<APIResult<WxLoginBean>> response) {
                        if (response.body() == null) {
                            ToastUtils.showToast("网络异常");
                        } else {
                            // A result_code of 0 means success; any other code shows the HTTP
                            // response message.
                            if (response.body().getResult_code() == 0) {
                                WxLoginBean wxBean = response.body().getData();
                                // userwx_id is saved before branching, so it is stored whether or
                                // not the account is bound.
                                SPUtils.getInstance().put("userwx_id", wxBean.getUserwx_id());
                                // "no" in bind sends the user to the phone-binding screen and
                                // leaves this screen open; any other value is treated as a
                                // completed login.
                                if ("no".equals(wxBean.getBind())) {
                                    startActivity(WeChartPhoneActivity.class);
                                } else {
                                    // Stores the session token, flag and user profile values that
                                    // the rest of the app reads from SPUtils.
                                    SPUtils.getInstance().put("logut_success_bdhz", true);
                                    SPUtils.getInstance().put("access_token", wxBean.getAccess_token());
                                    SPUtils.getInstance().put(BaseContent.USER_MOBILE, wxBean.getUser_info().getMobile());
                                    SPUtils.getInstance().put(BaseContent.USER_NICKNAME, wxBean.getUser_info().getNickname());
                                    SPUtils.getInstance().put(BaseContent.USER_ID, wxBean.getUser_info().getUser_id());
                                    Map<String, String> map = new HashMap<>();
                                    map.put("$uid", "" + wxBean.getUser_info().getUser_id());
                                    map.put("$title", "保单盒子");
                                    map.put("$app_name", "保单盒子");
                                    SPUtils.getInstance().put(BaseContent.USER_FAMILYID, wxBean.getUser_info().getFamily_id());
                                    SPUtils.getInstance().put(BaseContent.USER_IMAGE, wxBean.getUser_info().getImage());

                                    SPUtils.getInstance().put("login", wxBean.getLogin());
                                    SPUtils.getInstance().put("bind", wxBean.getBind());
                                    Intent it = new Intent(WeChartLoginActivity.this, MainActivity.class);
                                    // NEW_TASK with CLEAR_TASK removes every activity below
                                    // MainActivity, so Back does not return to any login screen.
                                    it.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK
                                            | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                                    startActivity(it);
                                    back();
                                }
                            } else {
                                ToastUtils.showToast(response.message());
                            }
                        }
                    }

                    @Override
                    public void onFailure(Call<APIResult<WxLoginBean>> call, Throwable t) {
                        ToastUtils.showToast(t.getMessage());
                    }
                });
    }

    /**
     * 微信登录
     */
    public void wxLogin() {
        // Created with signature checking on and registered each time before it is used.
        api = WXAPIFactory.createWXAPI(this, WXEntryActivity.WX_APP_ID, true);
        api.registerApp(WXEntryActivity.WX_APP_ID);
        // Without the WeChat app installed no request is sent and only a toast is shown.
        if (api != null && api.isWXAppInstalled()) {
            //发送授权登录信息；
            SendAuth.Req req = new SendAuth.Req();

            // The snsapi_userinfo scope is what allows the later user-info call to return the
            // nickname, city and avatar.
            req.scope = "snsapi_userinfo";
            // The current time in milliseconds gives each auth request its own state value.
            req.state = String.valueOf(System.currentTimeMillis());
            api.sendReq(req);

        } else {
            showToast("用户未安装微信");
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregistering stops EventBus from delivering WeiXin events to this activity after it is
        // destroyed.
        EventBus.getDefault().unregister(this);
    }
}
