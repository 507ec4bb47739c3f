package com.ixtetix.baodanhezi.api;

import com.ixtetix.baodanhezi.api.helper.base.APIResult;
import com.ixtetix.baodanhezi.model.bean.AddFamilyBean;
import com.ixtetix.baodanhezi.model.bean.AddShareFamilyBean;
import com.ixtetix.baodanhezi.model.bean.BulterListBean;
import com.ixtetix.baodanhezi.model.bean.CompanyBean;
import com.ixtetix.baodanhezi.model.bean.DataId;
import com.ixtetix.baodanhezi.model.bean.DiagPolicyList;
import com.ixtetix.baodanhezi.model.bean.DiagPolicySuccessList;
import com.ixtetix.baodanhezi.model.bean.DropBean;
import com.ixtetix.baodanhezi.model.bean.DropSellectBean;
import com.ixtetix.baodanhezi.model.bean.EndAddShowBean;
import com.ixtetix.baodanhezi.model.bean.FamilyDetailBean;
import com.ixtetix.baodanhezi.model.bean.FeedBackListBean;
import com.ixtetix.baodanhezi.model.bean.GetExtendData;
import com.ixtetix.baodanhezi.model.bean.GuanJIaPay;
import com.ixtetix.baodanhezi.model.bean.HelpListBean;
import com.ixtetix.baodanhezi.model.bean.HistoryNameBean;
import com.ixtetix.baodanhezi.model.bean.HomeBean;
import com.ixtetix.baodanhezi.model.bean.InsSelectBean;
import com.ixtetix.baodanhezi.model.bean.JieDuBetailBean;
import com.ixtetix.baodanhezi.model.bean.LoginBean;
import com.ixtetix.baodanhezi.model.bean.LogoutBean;
import com.ixtetix.baodanhezi.model.bean.MsgBean;
import com.ixtetix.baodanhezi.model.bean.MsgNotice;
import com.ixtetix.baodanhezi.model.bean.MyFamilyBean;
import com.ixtetix.baodanhezi.model.bean.MyPolicyBeanNew;
import com.ixtetix.baodanhezi.model.bean.PolicyDetailNewBean;
import com.ixtetix.baodanhezi.model.bean.PolicyPhotoListBean;
import com.ixtetix.baodanhezi.model.bean.PosterBean;
import com.ixtetix.baodanhezi.model.bean.QuestionListBean;
import com.ixtetix.baodanhezi.model.bean.QuestionTagBean;
import com.ixtetix.baodanhezi.model.bean.ReceivePolicyListBean;
import com.ixtetix.baodanhezi.model.bean.RegisterDeviceBean;
import com.ixtetix.baodanhezi.model.bean.SendVerifyCodeBean;
import com.ixtetix.baodanhezi.model.bean.ShareCountBean;
import com.ixtetix.baodanhezi.model.bean.ShareFamilyListBean;
import com.ixtetix.baodanhezi.model.bean.SharePolicyBean;
import com.ixtetix.baodanhezi.model.bean.ShareSubmitBean;
import com.ixtetix.baodanhezi.model.bean.ShareUrl;
import com.ixtetix.baodanhezi.model.bean.TabIconBean;
import com.ixtetix.baodanhezi.model.bean.UpdataBean;
import com.ixtetix.baodanhezi.model.bean.WeiXinPay;
import com.ixtetix.baodanhezi.model.bean.WeixinUserInfoBean;
import com.ixtetix.baodanhezi.model.bean.WxLoginBean;
import com.ixtetix.baodanhezi.model.bean.onePage;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import retrofit2.Call;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/**
 * usage    接口
 */

public interface Api {

    //登录 密码登录
    @FormUrlEncoded
    @POST("auth/login_pwd")
    Observable<APIResult<LoginBean>> loginToPwd(@FieldMap Map<String, String> maps);

    //登录 验证码登录
    @FormUrlEncoded
    @POST("auth/login_message_verify")
    Observable<APIResult<LoginBean>> LoginTo(@FieldMap Map<String, String> maps);

    //发送验证码
    @FormUrlEncoded
    @POST("homepage/send_verify_message")
    Observable<APIResult<SendVerifyCodeBean>> SendVerifyMessage(@FieldMap Map<String, String> maps);

    //注册桌面通知
    @FormUrlEncoded
    @POST("auth/register")
    Call<APIResult<RegisterDeviceBean>> RegisterDevice(@FieldMap Map<String, String> maps);

    //旧接口 获取主页数据
    @FormUrlEncoded
    @POST("policy_index_v23000")
    Observable<APIResult<HomeBean>> homePolicy(@FieldMap Map<String, String> maps);

    //新接口 获取首页数据
    @FormUrlEncoded
    @POST("homepage/index")
    Observable<APIResult<HomeBean>> newHomePolicy(@FieldMap Map<String, String> maps);

    //首页更新缴费状态
    @FormUrlEncoded
    @POST("policy/update_pay_status")
    Observable<APIResult> homeUpdateStatus(@FieldMap Map<String, String> maps);

    //退出登录
    @FormUrlEncoded
    @POST("auth/logout")
    Observable<APIResult<LogoutBean>> logout(@FieldMap Map<String, String> maps);

    //我的保单列表 旧接口
    @FormUrlEncoded
    @POST("my_policy_v23000")
    Observable<APIResult<MyPolicyBeanNew>> myPolicyList(@FieldMap Map<String, String> maps);

    //我的保单列表 品牌/险种 新接口
    @FormUrlEncoded
    @POST("policy/my_policy_option")
    Observable<APIResult<DropSellectBean>> policyOption(@FieldMap Map<String, String> maps);

    //使用新品牌 保单系列接口my_policy
    @FormUrlEncoded
    @POST("policy/my_policy")
    Observable<APIResult<MyPolicyBeanNew>> myNewPolicyList(@FieldMap Map<String, Object> maps);

    //获取被保人
    @FormUrlEncoded
    @POST("insured/list")
    Observable<APIResult<MyFamilyBean>> myFamily(@FieldMap Map<String, String> maps);

    //获取险种列表
    @FormUrlEncoded
    @POST("get_product")
    Observable<APIResult<List<CompanyBean>>> getProduct(@FieldMap Map<String, String> maps);

    //获取保险公司列表
    @FormUrlEncoded
    @POST("get_company")
    Observable<APIResult<List<CompanyBean>>> getCompany(@FieldMap Map<String, String> maps);

    //新接口 类似history
    @FormUrlEncoded
    @POST("insured/list_small")
    Observable<APIResult<HistoryNameBean>> getHistoryName(@FieldMap Map<String, String> maps);

    //修改账号信息
    @FormUrlEncoded
    @POST("mine/personal_data_edit")
    Observable<APIResult<LoginBean>> editData(@FieldMap Map<String, String> maps);

    //修改手机第一步 发送验证码给老手机
    @FormUrlEncoded
    @POST("auth/change_mobile_verify_old")
    Observable<APIResult<SendVerifyCodeBean>> changeOldMoble(@FieldMap Map<String, String> maps);

    //修改手机第二步 验证验证码与登录
    @FormUrlEncoded
    @POST("auth/change_mobile_verify_new")
    Observable<APIResult<LogoutBean>> changeNewMoble(@FieldMap Map<String, String> maps);

    //获取修改列表页面配置
    @FormUrlEncoded
    @POST("policy/edit_policy")
    Observable<APIResult> editPolicyInput(@FieldMap Map<String, String> maps);

    //添加保单 第一步 配置
    @FormUrlEncoded
    @POST("policy/add_product")
    Observable<APIResult<DataId>> addProduct(@FieldMap Map<String, String> maps);

    //添加保单 第二步 主被险
    @FormUrlEncoded
    @POST("policy/add")
    Observable<APIResult<DataId>> addPolicyNewTwo(@FieldMap Map<String, String> maps);

    //添加保单 第三步 意外责任
    @FormUrlEncoded
    @POST("policy/add_three")
    Observable<APIResult> addPolicyNewThree(@FieldMap Map<String, String> maps);

    //添加保单 第四步 附加险
    @FormUrlEncoded
    @POST("policy/add_other")
    Observable<APIResult> addPolicyNewFour(@FieldMap Map<String, String> maps);

    //添加保单 影像件
    @FormUrlEncoded
    @POST("policy/add_image")
    Observable<APIResult<DataId>> addPolicyImage(@FieldMap Map<String, String> maps);

    //添加保险公司 姓名展示
    @FormUrlEncoded
    @POST("policy/get_company")
    Observable<APIResult> getCompanyNew(@FieldMap Map<String, String> maps);

    //添加险种展示险种
    @FormUrlEncoded
    @POST("policy/get_product")
    Observable<APIResult> getProductNew(@FieldMap Map<String, String> maps);

    //添加保险公司
    @FormUrlEncoded
    @POST("policy/add_company")
    Observable<APIResult<DataId>> addCompanyNew(@FieldMap Map<String, String> maps);

    //添加保单 第一步 配置
    @FormUrlEncoded
    @POST("add_policy_input_update")
    Observable<APIResult> addPolicyInput(@FieldMap Map<String, String> maps);

    //添加保单 第二步 附加问题
    @FormUrlEncoded
    @POST("add_policy_input_two")
    Observable<APIResult> addPolicyTwo(@FieldMap Map<String, String> maps);

    //修改密码
    @FormUrlEncoded
    @POST("auth/pwd_edit")
    Observable<APIResult> editPwd(@FieldMap Map<String, String> maps);

    //忘记密码
    @FormUrlEncoded
    @POST("auth/pwd_forget")
    Observable<APIResult> forgetPwd(@FieldMap Map<String, String> maps);

    //保单详情
    @FormUrlEncoded
    @POST("policy/detail")
    Observable<APIResult<PolicyDetailNewBean>> myPolicyDetail(@FieldMap Map<String, String> maps);

    //删除保单
    @FormUrlEncoded
    @POST("policy/delete")
    Observable<APIResult> delPolicy(@FieldMap Map<String, String> maps);

    //被保人添加倒计时页面
    @FormUrlEncoded
    @POST("insured/add")
    Call<APIResult<DropBean>> addDialogIns(@FieldMap Map<String, String> maps);

    //被保人选择页面数据
    @FormUrlEncoded
    @POST("insured/option")
    Observable<APIResult<InsSelectBean>> getInsturedOption(@FieldMap Map<String, String> maps);

    //添加被保人
    @FormUrlEncoded
    @POST("insured/add")
    Observable<APIResult<AddFamilyBean>> addFamily(@FieldMap Map<String, String> maps);

    //删除被保人
    @FormUrlEncoded
    @POST("insured/del")
    Observable<APIResult> deleteFamily(@FieldMap Map<String, String> maps);

    //修改被保人
    @FormUrlEncoded
    @POST("insured/edit")
    Observable<APIResult> editFamily(@FieldMap Map<String, String> maps);

    //被保人详情
    @FormUrlEncoded
    @POST("insured/detail")
    Observable<APIResult<FamilyDetailBean>> familyDetail(@FieldMap Map<String, String> maps);

    //修改保单影像件
    @FormUrlEncoded
    @POST("policy/edit_image")
    Observable<APIResult> editImage(@FieldMap Map<String, String> maps);

    //删除保单影像件
    @FormUrlEncoded
    @POST("policy/delete_img")
    Observable<APIResult> policyDelImg(@FieldMap Map<String, String> maps);

    //请求公众号
    @FormUrlEncoded
    @POST("homepage/open_page")
    Observable<APIResult<onePage>> openPage(@FieldMap Map<String, String> maps);

    //请求消息列表
    @FormUrlEncoded
    @POST("homepage/msg_list")
    Observable<APIResult<MsgBean>> msgList(@FieldMap Map<String, String> maps);

    //请求帮助列表
    @FormUrlEncoded
    @POST("mine/help_list")
    Observable<APIResult<HelpListBean>> getHelpList(@FieldMap Map<String, String> maps);

    //解读列表
    @FormUrlEncoded
    @POST("diagnosis/list")
    Observable<APIResult<DiagPolicySuccessList>> diagPolicySuccessList(@FieldMap Map<String, String> maps);

    //解读待支付列表
    @FormUrlEncoded
    @POST("diagnosis/policy_list")
    Observable<APIResult<DiagPolicyList>> diagPolicyList(@FieldMap Map<String, String> maps);

    //意见反馈
    @FormUrlEncoded
    @POST("mine/opinion_add")
    Observable<APIResult> feedBack(@FieldMap Map<String, String> maps);

    //意见反馈历史列表
    @FormUrlEncoded
    @POST("mine/opinion_list")
    Observable<APIResult<FeedBackListBean>> getFeedBackHis(@FieldMap Map<String, String> maps);

    //获取消息通知状态
    @FormUrlEncoded
    @POST("mine/push_status")
    Observable<APIResult<MsgNotice>> getMsgNotice(@FieldMap Map<String, String> maps);

    //更改消息通知显示
    @FormUrlEncoded
    @POST("mine/push_change_status")
    Observable<APIResult> msgNotice(@FieldMap Map<String, String> maps);

    //新解读 生成订单
    @FormUrlEncoded
    @POST("diagnosis/make_order")
    Observable<APIResult<GuanJIaPay>> diagPolicyPay(@FieldMap Map<String, String> maps);

    //添加解读保单方法
    @FormUrlEncoded
    @POST("diagnosis/pay_after")
    Observable<APIResult> diagPolicyAfter(@FieldMap Map<String, String> maps);

    //调取解读条款图片
    @FormUrlEncoded
    @POST("diagnosis/poster")
    Observable<APIResult<PosterBean>> diagPolicyPoster(@FieldMap Map<String, String> maps);

    //管家筛选标签接口
    @FormUrlEncoded
    @POST("question/tag")
    Observable<APIResult<QuestionTagBean>> qiestionTag(@FieldMap Map<String, String> maps);

    //选择后不用魔方别人直接看见
    @FormUrlEncoded
    @POST("question/need_service")
    Observable<APIResult> needService(@FieldMap Map<String, String> maps);

    //管家端提问
    @FormUrlEncoded
    @POST("question/add")
    Observable<APIResult> questionAdd(@FieldMap Map<String, String> maps);

    //管家端提问列表
    @FormUrlEncoded
    @POST("question/list")
    Observable<APIResult<QuestionListBean>> questionList(@FieldMap Map<String, String> maps);

    //管家端保费返还
    @FormUrlEncoded
    @POST("butler/bzfx_free")
    Observable<APIResult> bzfxFree(@FieldMap Map<String, String> maps);

    //管家端获取内容
    @FormUrlEncoded
    @POST("butler/index")
    Observable<APIResult<BulterListBean>> butlerIndex(@FieldMap Map<String, String> maps);

    //管家端生成支付订单
    @FormUrlEncoded
    @POST("butler/make_order")
    Observable<APIResult<GuanJIaPay>> makePay(@FieldMap Map<String, String> maps);

    //管家端保费分析生成订单
    @FormUrlEncoded
    @POST("butler/make_order_bzfx")
    Observable<APIResult<GuanJIaPay>> makePaybzfx(@FieldMap Map<String, String> maps);

    //加入理赔后关注
    @FormUrlEncoded
    @POST("butler/claims_praise")
    Observable<APIResult> claimsPraise(@FieldMap Map<String, String> maps);

    //获取tab页图标
    @FormUrlEncoded
    @POST("icon")
    Call<APIResult<TabIconBean>> getTabIcon(@FieldMap Map<String, String> maps);

    //微信支付
    @FormUrlEncoded
    @POST("auth/pay")
    Observable<APIResult<WeiXinPay>> wxPay(@FieldMap Map<String, String> maps);

    //判断微信支付状态
    @FormUrlEncoded
    @POST("pay_status")
    Observable<APIResult> wxPayStatus(@FieldMap Map<String, String> maps);

    //微信登录
    @FormUrlEncoded
    @POST("auth/login_wx")
    Call<APIResult<WxLoginBean>> loginToWx(@FieldMap Map<String, String> maps);

    //微信登录绑定用户
    @FormUrlEncoded
    @POST("auth/wx_binding_phone")
    Observable<APIResult<LoginBean>> wxSendPhone(@FieldMap Map<String, String> maps);

    //微信登录绑定号码发送验证码
    @FormUrlEncoded
    @POST("auth/wx_binding_phone_send_msg")
    Observable<APIResult<SendVerifyCodeBean>> wxSendMsg(@FieldMap Map<String, String> maps);

    //解除绑定
    @FormUrlEncoded
    @POST("auth/un_bind")
    Call<APIResult> unBind(@FieldMap Map<String, String> maps);

    //获取延保详情选项
    @FormUrlEncoded
    @POST("policy/edit_payment_type_get")
    Observable<APIResult<GetExtendData>> getExtendList(@FieldMap Map<String, String> maps);

    //提交缴费方式和失效日期
    @FormUrlEncoded
    @POST("policy/edit_payment_type_sub")
    Observable<APIResult> submitExtendBus(@FieldMap Map<String, String> maps);

    //修改主保单
    @FormUrlEncoded
    @POST("policy/edit_policy_main")
    Observable<APIResult> EditPolicyMain(@FieldMap Map<String, String> maps);

    //修改受益人
    @FormUrlEncoded
    @POST("policy/edit_policy_beneficiary")
    Observable<APIResult> EditPolicyBeneficy(@FieldMap Map<String, String> maps);

    //修改附加险
    @FormUrlEncoded
    @POST("policy/edit_policy_other")
    Observable<APIResult> EditPolicyOther(@FieldMap Map<String, String> maps);

    //修改附加问题
    @FormUrlEncoded
    @POST("policy/edit_policy_add")
    Observable<APIResult> EditPolicyAdd(@FieldMap Map<String, String> maps);

    //获取报单链接
    @FormUrlEncoded
    @POST("policy/share_url")
    Observable<APIResult<ShareUrl>> getShareUrl(@FieldMap Map<String, String> maps);

    //添加保单埋点接口
    @FormUrlEncoded
    @POST("event_add")
    Call<APIResult> eventAdd(@FieldMap Map<String, String> maps);

/////////////////////////////////////////////////报单合作地方//////////////////////////////////////////////////////////

    //h5支付页面判断是否展示
    @FormUrlEncoded
    @POST("policy/end_add_show")
    Observable<APIResult<EndAddShowBean>> endAddShow(@FieldMap Map<String, String> maps);

/////////////////////////////////////////////////报单合作地方//////////////////////////////////////////////////////////

    //////////////////////////////////////////////////保单分享合作////////////////////////////////////////////////////
    //获取可以分享的保单列表
    @FormUrlEncoded
    @POST("share/policy_choice_list")
    Observable<APIResult<SharePolicyBean>> sharePolicy(@FieldMap Map<String, String> maps);

    //分享保单
    @FormUrlEncoded
    @POST("share/share_do")
    Observable<APIResult<ShareSubmitBean>> shareSubmit(@FieldMap Map<String, String> maps);

    //获取分享的保单
    @FormUrlEncoded
    @POST("share/policy_get")
    Observable<APIResult> getPolicy(@FieldMap Map<String, String> maps);

    //获取保单列表
    @FormUrlEncoded
    @POST("share/policy_get_list")
    Observable<APIResult<ReceivePolicyListBean>> getPolicyList(@FieldMap Map<String, String> maps);

    //拒绝保单
    @FormUrlEncoded
    @POST("share/policy_refuse")
    Observable<APIResult> refusePolicy(@FieldMap Map<String, String> maps);

    //删除分享人
    @FormUrlEncoded
    @POST("share/receive_delete")
    Observable<APIResult> delShareFaily(@FieldMap Map<String, String> maps);

    //添加分享家庭
    @FormUrlEncoded
    @POST("share/receive_add")
    Observable<APIResult<AddShareFamilyBean>> addShareFamily(@FieldMap Map<String, String> maps);


    //查询分享数量
    @FormUrlEncoded
    @POST("share/share_count")
    Observable<APIResult<ShareCountBean>> shareCount(@FieldMap Map<String, String> maps);

    //获取家庭列表
    @FormUrlEncoded
    @POST("share/receive_list")
    Observable<APIResult<ShareFamilyListBean>> shareFamilyList(@FieldMap Map<String, String> maps);

    //未登陆接口 版本更新
    @FormUrlEncoded
    @POST("homepage/version_update")
    Call<APIResult<UpdataBean>> autoUpdate(@FieldMap Map<String, String> maps);

    //微信登录三步操作
    @FormUrlEncoded
    @POST("oauth2/access_token")
    Call<Object> wxGetAccessToken(@FieldMap Map<String, String> maps);

    /**
     * Unlike the APIResult-based methods, the response body here is converted straight into
     * WeixinUserInfoBean, so that bean must match the top level of the returned JSON rather than a
     * data field inside a wrapper. The access-token method above works the same way, except that
     * it returns Object and so gets back untyped parsed JSON. A Retrofit Call can be executed only
     * once, so retrying the request needs clone() or a fresh call to this method with the same
     * field map.
     */
    @FormUrlEncoded
    @POST("userinfo")
    Call<WeixinUserInfoBean> wxGetUserInfo(@FieldMap Map<String, String> maps);

    //解读详情
    @FormUrlEncoded
    @POST("diagnosis/detail")
    Observable<APIResult<JieDuBetailBean>> jieduDetail(@FieldMap Map<String, String> maps);

    //获取影像件
    @FormUrlEncoded
    @POST("mine/photo_album")
    Observable<APIResult<PolicyPhotoListBean>> policyPhoto(@FieldMap Map<String, String> maps);

}
