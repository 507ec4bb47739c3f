/*
 * Shows the policy analysis web page inside an AgentWeb view placed in the container layout, with
 * the title bar reduced to its centre text. Its web client intercepts navigations: URLs containing
 * "login" open LoginActivity, "miniPrograms" launch a WeChat mini program, "serverPage" posts a
 * "message_tab" EventBus event, and other links open in H5WebviewActivity once loadCount is at
 * least 1. The fragment's resume, pause and view destruction are forwarded to the WebView, and the
 * page reloads whenever the fragment becomes visible while a network is connected. The static
 * loadCount is shared by all instances and is reset only in onDestroyView.
 */
package com.ixtetix.baodanhezi.ui.fragment.policy;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.graphics.Bitmap;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.NetworkUtils;
import com.blankj.utilcode.util.SPUtils;
import com.ixtetix.baodanhezi.R;
import com.ixtetix.baodanhezi.model.eventBus.EventBean;
import com.ixtetix.baodanhezi.ui.activity.me.LoginActivity;
import com.ixtetix.baodanhezi.ui.activity.message.H5WebviewActivity;
import com.ixtetix.sdk.base.BasePresenter;
import com.ixtetix.sdk.base.fragment.BaseRecycleFragment;
import com.ixtetix.sdk.utils.ToastUtils;
import com.just.agentweb.AgentWeb;
import com.just.agentweb.DefaultWebClient;
import com.just.agentweb.WebChromeClient;
import com.just.agentweb.WebViewClient;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.HashMap;
import java.util.Map;

import butterknife.BindView;

import org.greenrobot.eventbus.EventBus;

@SuppressLint("NewApi")
public class PolicyNewFragment extends BaseRecycleFragment {

    /**
     * Assigned in initUI and dereferenced by onResume, onPause, onSupportVisible and
     * onDestroyView, so those calls rely on initUI having run first.
     */
    protected AgentWeb mAgentWeb;

    public static final String URL_KEY = "url_key";
    @BindView(R.id.leftLayout)
    LinearLayout leftLayout;
    @BindView(R.id.centerTv)
    TextView centerTv;
    @BindView(R.id.rightTv)
    TextView rightTv;
    @BindView(R.id.container)
    LinearLayout mLinearLayout;

    private boolean isError;
    /**
     * Static, so every instance of this fragment shares it; getUrl increments it, onDestroyView
     * sets it back to 0, and the web client's last branch reads it.
     */
    private static int loadCount = 0;
    /**
     * The arguments bundle starts empty, so URL_KEY is unset and getUrl falls back to the default
     * analysis URL.
     */
    public static PolicyNewFragment newInstance() {
        Bundle args = new Bundle();
        PolicyNewFragment fragment = new PolicyNewFragment();
        fragment.setArguments(args);
        return fragment;
    }
    @Override
    public int getLayoutId() {
        return R.layout.fragment_policy_fenxi;
    }

    @Override
    public BasePresenter initPresenter() {
        return null;
    }
    @Override
    public void onLazyInitView(Bundle savedInstanceState) {
        super.onLazyInitView(savedInstanceState);
    }
    @Override
    public void initUI(View v, Bundle savedInstanceState) {
        centerTv.setText("保单分析");
        rightTv.setVisibility(View.GONE);
        leftLayout.setVisibility(View.GONE);
        // The parent layout params of -1 are MATCH_PARENT in both directions; go(getUrl()) loads
        // the first page and, through getUrl, raises loadCount before any link can be intercepted.
        mAgentWeb = AgentWeb.with(_mActivity)//
                .setAgentWebParent(mLinearLayout, new LinearLayout.LayoutParams(-1, -1))
                .useDefaultIndicator()
                .setWebChromeClient(mWebChromeClient) //
                .setWebViewClient(mWebViewClient) //
                .setMainFrameErrorView(R.layout.agentweb_error_page,-1)
                .setSecurityType(AgentWeb.SecurityType.STRICT_CHECK)
                .setOpenOtherPageWays(DefaultWebClient.OpenOtherPageWays.DERECT)
                .interceptUnkownUrl()
                .createAgentWeb()
                .ready()
                .go(getUrl());

        mAgentWeb.getWebCreator().getWebView().setOverScrollMode(WebView.OVER_SCROLL_NEVER);
    }
    @Override
    public void initData() {
        super.initData();
    }
    @Override
    public void onResume() {
        // The WebView is resumed and paused together with the fragment.
        mAgentWeb.getWebLifeCycle().onResume();
        super.onResume();
    }
    @Override
    public void onPause() {
        mAgentWeb.getWebLifeCycle().onPause();
        super.onPause();
    }
    /**
     * Application id passed to WXAPIFactory.createWXAPI in goWeiXin.
     */
    public static String WX_APP_ID = "YOUR_WX_APP_ID";
    public String getUrl() {
        // Counted on every call, including the one initUI makes for the first load.
        loadCount++;
        // getArguments() is non-null for instances built by newInstance; a fragment created
        // without arguments would throw here.
        String url = getArguments().getString(URL_KEY);
        if (TextUtils.isEmpty(url)){
            // The fallback URL appends the access_token stored through SPUtils as a query
            // parameter.
            url = "https://web.policybox.example/2019_analysis/"+"?access_token="+SPUtils.getInstance().getString("access_token");
        }
        // the token is masked so it does not end up in the log
        LogUtils.e(loadCount+";;;;;;;;;;;;;;;;;;;"+url.replaceAll("access_token=[^&]*", "access_token=***"));
        return url;
    }

    /**
     * Both shouldOverrideUrlLoading overloads test the same cases in the same order (no hit test,
     * login, miniPrograms, serverPage, then loadCount); returning true keeps the WebView from
     * loading the URL itself.
     */
    private WebViewClient mWebViewClient = new WebViewClient(){
        @TargetApi(Build.VERSION_CODES.N)
        @Override
        public boolean shouldOverrideUrlLoading(WebView webView, WebResourceRequest request) {
            WebView.HitTestResult hitTestResult = webView.getHitTestResult();
            // A non-empty URL arriving while getHitTestResult() gives null is consumed and nothing
            // is opened.
            if (!TextUtils.isEmpty(request.getUrl().toString()) && hitTestResult==null) {
                return true;
            }
            if (request.getUrl().toString().contains("login")){
                // Only this overload sets IsShakyHome before opening login; onSupportVisible sets
                // it back to false.
                SPUtils.getInstance().put("IsShakyHome",true);
                startNewActivity(LoginActivity.class);
                return true;
            }else if (request.getUrl().toString().contains("miniPrograms")){ //跳转到小程序系统联系人页面
                // For "x?miniPrograms&page=pages/a" the mini program opens at "pages/a".
                goWeiXin(getUrlMinData(request.getUrl().toString()), "YOUR_MINI_PROGRAM_ID");
                return true;
            }else if (request.getUrl().toString().contains("serverPage")){ //跳转到底部消息页面
                EventBus.getDefault().post(new EventBean("message_tab"));
                return true;
            }else if (loadCount>=1){
                Bundle bundle = new Bundle();
                bundle.putString("url",request.getUrl().toString());
                startNewActivity(H5WebviewActivity.class,bundle);
                return true;
            }
            return super.shouldOverrideUrlLoading(webView, request);
        }

        @Override
        public void onReceivedError(WebView webView, WebResourceRequest webResourceRequest, WebResourceError webResourceError) {
            super.onReceivedError(webView, webResourceRequest, webResourceError);
        }

        @Override
        public void onPageStarted(WebView webView, String s, Bitmap bitmap) {
            
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView webView, String s) {
            WebView.HitTestResult hitTestResult = webView.getHitTestResult();
            if (!TextUtils.isEmpty(s) && hitTestResult==null) {
                return true;
            }
            if (s.contains("login")){
                startNewActivity(LoginActivity.class);
                return true;
            }else if (s.contains("miniPrograms")){ //跳转到小程序系统联系人页面
                goWeiXin(getUrlMinData(s), "YOUR_MINI_PROGRAM_ID");
                return true;
            }else if (s.contains("serverPage")){ //跳转到底部消息页面
                EventBus.getDefault().post(new EventBean("message_tab"));
                return true;
            }else if (loadCount>=1){
                Bundle bundle = new Bundle();
                bundle.putString("url",s);
                startNewActivity(H5WebviewActivity.class,bundle);
                return true;
            }
            return super.shouldOverrideUrlLoading(webView, s);
        }

        @Override
        public void onPageFinished(WebView webView, String s) {
            super.onPageFinished(webView, s);
        }
    };
    private WebChromeClient mWebChromeClient = new WebChromeClient(){
        @Override
        public void onReceivedTitle(WebView webView, String s) {
            super.onReceivedTitle(webView, s);
        }
    };
    /**
     * Returns everything after the first "page=", including any later parameters. For example,
     * "x?page=p/q&a=1" gives "p/q&a=1". A URL with '?' but no "page=" gives "". Without '?'
     * past index 0 the result is "".
     */
    private String getUrlMinData(String url) {
        String arg = "";
        if (url.indexOf("?") > 0) {
            // When "page=" occurs more than once, only the text between the first and second
            // occurrence is kept: "x?page=a&page=b" gives "a&".
            String[] ss = url.split("page=");
            if (ss.length > 1) {
                arg = ss[1].toString();
            }
        }
        return arg;
    }
    /**
     * Splits the text after the first '?' on '&' and then on '=', and returns the value of the
     * "page" key, or null when no such key exists: "a?page=x&b=2" gives "x". Each pair must
     * contain '=' because s2[1] is read for every pair; a URL without '?' past index 0 gives "".
     */
    private String getUrlData(String url) {
        String ids = "";
        if (url.indexOf("?") > 0) {
            String[] ss = url.split("\\?");
            String arg = ss[1];
            String[] s = arg.split("&");
            LogUtils.i("webview_url_arg=>>",arg);
            Map<String, String> map = new HashMap<>();
            for (int i = 0; i < s.length; i++) {
                String[] s2 = s[i].split("=");
                map.put(s2[0], s2[1]);
            }
            LogUtils.i("mapinfo=>>",map.toString());
            ids = map.get("page");
            LogUtils.e("arg=>>",ids );
        }
        return ids;
    }
    /********************
     * 跳转微信小程序内
     * @param path 跳转小程序的页面
     ******************/
    private void goWeiXin(String path,String name){
        // UMShareAPI decides whether WeChat is installed; only then is a release-type launch
        // request sent, with name as the mini program's user name and path as its page; otherwise
        // a toast is shown.
        if (UMShareAPI.get(mActivity).isInstall(mActivity, SHARE_MEDIA.WEIXIN)) {
            IWXAPI api = WXAPIFactory.createWXAPI(mActivity, WX_APP_ID);
            WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
            req.userName = name;                        // 填小程序原始id
            req.path = path;                            //拉起小程序页面的可带参路径，不填默认拉起小程序首页
            req.miniprogramType = WXLaunchMiniProgram.Req.MINIPTOGRAM_TYPE_RELEASE;// 可选打开 开发版，体验版和正式版
            api.sendReq(req);
        }else {
            ToastUtils.showToast("您没有安装微信，无法联系管家");
        }
    }
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
    }
    @Override
    public void onSupportVisible() {
        super.onSupportVisible();
        // Clears the flag that the login branch sets, then reloads the current page each time the
        // fragment becomes visible, but only while a network is connected.
        SPUtils.getInstance().put("IsShakyHome",false);
        if (NetworkUtils.isConnected()) {
            mAgentWeb.getUrlLoader().reload();
        }
    }
    @Override
    protected void showLoading() {
    }
    @Override
    protected void onErrorViewClick(View v) {
    }
    @Override
    public void onDestroyView() {
        // Destroys the WebView and resets the static loadCount, so the next view starts counting
        // again from 0.
        mAgentWeb.getWebLifeCycle().onDestroy();
        loadCount = 0;
        super.onDestroyView();
    }
}
