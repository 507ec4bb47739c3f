/*
 * Defines shared string constants used across the app: key names for stored values and request
 * fields, and groups of tracking-event labels for each screen. For example, EventAddDevice passes
 * ACCESS_TOKEN to SPUtils to read the saved token. Callers read the static fields directly. The
 * class holds no logic and is never instantiated in the shown code.
 */
package com.ixtetix.baodanhezi.api;

public class BaseContent {




    /**
     * Fields declared without final, like this one, are ordinary static variables. Any code can
     * reassign them at runtime, and every later reader then sees the new value.
     */
    public static String IS_UPDATE_URL = "is_update_url";
    public static String USER_ID = "user_id";
    public static String USER_MOBILE = "mobile";
    /**
     * Has the same value as ADD_POLICY_FAMILY_ID, so both constants address the same entry in any
     * map or store they are used with.
     */
    public static String USER_FAMILYID ="family_id";
    public static String USER_NICKNAME ="nickname";
    public static String USER_IMAGE = "image";
    public static String IS_UPDATE_TYPE = "is_update_type";
    public static String FAMILY_LIST = "family_list";
    public static String SELECT_FAMILY_ID = "select_family_id";
    public static String SELECT_FAMILY_NAME = "select_family_name";
    public static String  SELECT_FAMILY_IMAGE ="select_family_image";
    public static String SEARCH_CONDITION ="search_condition";
    public static String SEARCH_CONDITIOTYPE ="search_condition_type";
    /**
     * Its value is "company_id", identical to ADD_POLICY_COMPANY_ID, so the two constants are
     * interchangeable wherever they serve as keys.
     */
    public static String COMPANY_URL ="company_id";
    public static String COMPANY_NAME ="company_name";
    public static String INSURED_OPTION ="insured_option";

    public static String LOGIN_SIG ="sig";
    public static String CHANGE_SIG ="change_sig";
    public static String VERSION ="version";

    /**
     * In the group from here to ADD_POLICY_BENEFICIARY, several values are bare field names with
     * no prefix, so they can coincide with keys defined elsewhere in this class.
     */
    public static String ADDINS_LIST ="add_ins_list";
    public static String ADD_POLICY_ID ="add_policy_id";
    public static String ADD_POLICY_DETAIL ="add_policy_detail";
    public static String ADD_POLICY_FAMILY_ID ="family_id";
    public static String ADD_POLICY_PRODUCT_TYPE ="product_type";
    public static String ADD_POLICY_PRODUCT_TYPE_NAME ="product_type_name";
    public static String ADD_POLICY_POLICY_NUMBER ="policy_number";
    public static String ADD_POLICY_PRODUCT_ID ="product_id";
    public static String ADD_POLICY_ALL_UNIT_NAME ="all_unit_name";
    public static String ADD_POLICY_UNIT_NAME ="unit_name";
    public static String ADD_POLICY_COMPANY_ID ="company_id";
    public static String ADD_POLICY_AUT_TYPE ="auto_toal_type";
    public static String ADD_POLICY_AUT ="auto_toal_size";
    public static String ADD_POLICY_POLICY_HOLDER ="policy_holder";
    public static String ADD_POLICY_INSURED ="insured";
    public static String ADD_POLICY_BENEFICIARY ="beneficiary";

    /**
     * From here to SHARE_COUNT the fields are final compile-time constants, so Java copies their
     * values into calling classes when those are compiled. Changing one means recompiling its
     * callers, which is not needed for the non-final fields.
     */
    public static final String  HEAD_IMAGE_NAME ="bdhz_head_image";
    public static final String  SHOW_HAS_POLICY ="has_policy";
    public static final String  IS_REGISTER ="is_register";
    /**
     * EventAddDevice reads the stored token under this key and sends it as the access_token
     * request field.
     */
    public static final String  ACCESS_TOKEN ="access_token";
    public static final String FIRST_APP = "first";
    public static final String ADD_FAMILY_NAME ="add_family_name";
    public static final String ADD_FAMILY_ID ="add_family_id";
    public static final String SHOW_TAB_TI ="home_ti_shi";
    public static final String IS_LOGIN ="login";
    public static final String IS_BIND ="bind";
    public static final String IS_BANBEN_UPDATE ="is_banben_update";
    public static final String SHARE_COUNT ="share_count";


    public static String ME_TOP_BG ="me_top_bg";
    public static String NET_TAB_IOC ="net_tab_ioc";
    public static String NET_TAB_COLOR ="net_tab_color";
    public static String NET_TAB_ADD_IMG ="net_tab_add_img";
    public static String NET_DIALOG ="get_net_dialog";

    public static String UPDATE_GET ="is_update_dialog";

    /**
     * As a final int this is a compile-time constant, so it can appear as a case label in a switch
     * statement.
     */
    public static final int RX_BUS_CODE_HEAD_IMAGE_URI = 10001;

    public static final String IS_SHOW_GUNAJIA ="is_show_gj";

    public static final String USERWXID ="userwx_id";

    public static final String SEX ="sex";
    public static final String BIRTHER ="birther";

    //首页埋点
    public static String SY_01 = "首页-全家头像";
    public static String SY_02 = "首页-家人头像";
    public static String SY_03 = "首页-添加被保险人";
    public static String SY_04 = "首页-问号-说明";
    public static String SY_05 = "首页-列表-保单";
    public static String SY_06 = "首页-列表-完成缴费";
    public static String SY_07 = "首页-列表-全部保单";
    public static String SY_08 = "首页-底部-首页";
    public static String SY_09 = "安卓-首页-底部-保障分析";
    /**
     * SY_09 and SY_10 carry an extra leading segment that SY_08 and SY_11 lack, so labels within
     * one group don't share a common prefix.
     */
    public static String SY_10 = "安卓-首页-底部-管家服务";
    public static String SY_11 = "首页-底部-我的";
    public static String SY_12 = "首页-底部-添加保单";
    public static String SY_13 = "首页-底部-拍照上传保单";
    public static String SY_14 = "首页-底部-手动添加保单";
    public static String SY_15 = "首页-底部-关闭添加保单";
    /**
     * Ends with a trailing hyphen and names no control, unlike its neighbours.
     */
    public static String SY_16 = "安卓-首页-";
    public static String SY_19 = "安卓-首页-我的保单入口";
    //我的保单埋点
    public static String WDBD_01 = "我的保单-筛选-被保人";
    public static String WDBD_02 = "我的保单-筛选-保险类型";
    public static String WDBD_03 = "我的保单-筛选-保障状态";
    public static String WDBD_04 = "我的保单-筛选-排序规则";
    public static String WDBD_05 = "我的保单-筛选-列表-保单";
    /**
     * WDBD_06 to WDBD_08 hold lowercase identifiers rather than descriptive labels, so their text
     * matches their constant names.
     */
    public static String WDBD_06 = "wdbd_06";
    public static String WDBD_07 = "wdbd_07";
    public static String WDBD_08 = "wdbd_08";
    //新增保单埋点

    public static String TJBD_01 = "添加保单-返回";
    public static String TJBD_02 = "添加保单-保单号";
    public static String TJBD_03 = "添加保单-保险公司";
    public static String TJBD_04 = "添加保单-保险产品";
    public static String TJBD_05 = "添加保单-投保人";
    public static String TJBD_06 = "添加保单-投保人-历史";
    public static String TJBD_07 = "添加保单-被保险人";
    public static String TJBD_08 = "添加保单-受益人";
    public static String TJBD_09 = "添加保单-受益人-历史";
    public static String TJBD_10 = "添加保单-受益人-比例";
    public static String TJBD_11 = "添加保单-受益人-删除";
    public static String TJBD_12 = "添加保单-添加受益人";
    public static String TJBD_13 = "添加保单-下一步";
    //新增保单2埋点
    public static String TJBD_2_01 = "添加保单2-上一步";
    public static String TJBD_2_02 = "添加保单2-生效日期";
    public static String TJBD_2_03 = "添加保单2-保障时间";
    public static String TJBD_2_04 = "添加保单2-保障时间-单位";
    public static String TJBD_2_05 = "添加保单2-缴费方式";
    public static String TJBD_2_06 = "添加保单2-缴费方式-单位";
    public static String TJBD_2_07 = "添加保单2-保费";
    public static String TJBD_2_08 = "添加保单2-保费-单位";
    public static String TJBD_2_09 = "添加保单2-缴费总时长";
    public static String TJBD_2_10 = "添加保单2-缴费总时长-单位";
    public static String TJBD_2_11 = "添加保单2-保额";
    public static String TJBD_2_12 = "添加保单2-保额-单位";
    public static String TJBD_2_13 = "添加保单2-下一步";
    /**
     * Like WDBD_06, this field and TJBD_2_15 hold lowercase identifiers instead of labels.
     */
    public static String TJBD_2_14 = "tjbd_2_14";
    public static String TJBD_2_15 = "tjbd_2_15";
    //新增保单3埋点
    public static String TJBD_3_01 = "添加保单3-上一步";
    public static String TJBD_3_02 = "添加保单3-保障项目";
    public static String TJBD_3_03 = "添加保单3-保障项目-删除";
    /**
     * TJBD_3_04, TJBD_3_05 and TJBD_3_11 hold the identical label, as do TJBD_3_06 with TJBD_3_13
     * and TJBD_3_07 with TJBD_3_14. The text alone can't tell those events apart.
     */
    public static String TJBD_3_04 = "添加保单3-被保人";
    public static String TJBD_3_05 = "添加保单3-被保人";
    public static String TJBD_3_06 = "添加保单3-保额";
    public static String TJBD_3_07 = "添加保单3-保额-单位";
    public static String TJBD_3_08 = "添加保单3-添加保障项目";
    public static String TJBD_3_09 = "添加保单3-附加险名称";
    public static String TJBD_3_10 = "添加保单3-附加险-删除";
    public static String TJBD_3_11 = "添加保单3-被保人";
    public static String TJBD_3_12 = "添加保单3-保费";
    public static String TJBD_3_13 = "添加保单3-保额";
    public static String TJBD_3_14 = "添加保单3-保额-单位";
    public static String TJBD_3_15 = "添加保单3-添加附加险";
    public static String TJBD_3_16 = "添加保单3-跳过";
    public static String TJBD_3_17 = "添加保单3-保存";
    //新增保单4埋点
    public static String TJBD_4_01 = "添加保单4-上一步";
    public static String TJBD_4_02 = "添加保单4-缴费银行";
    public static String TJBD_4_03 = "添加保单4-银行卡号";
    public static String TJBD_4_04 = "添加保单4-经纪人";
    public static String TJBD_4_05 = "添加保单4-经纪人手机号";
    public static String TJBD_4_06 = "添加保单4-备注";
    public static String TJBD_4_07 = "添加保单4-跳过";
    public static String TJBD_4_08 = "添加保单4-保存";
    /**
     * TJBD_4_09 and TJBD_4_10 also hold lowercase identifiers matching their constant names.
     */
    public static String TJBD_4_09 = "tjbd_4_09";
    public static String TJBD_4_10 = "tjbd_4_10";

    //登录埋点
    public static String DL_01 = "验证码登录-验证码";
    public static String DL_02 = "验证码登录-登录";
    public static String DL_03 = "验证码登录-微信登录";
    public static String DL_04 = "验证码登录-密码登录";
    public static String DL_05 = "手机密码登录-忘记密码";
    public static String DL_06 = "手机密码登录-登录";
    public static String DL_07 = "手机密码登录-验证码登录";
    public static String DL_08 = "微信登录-登录";
    public static String DL_09 = "微信绑定-验证码";
    public static String DL_10 = "微信绑定-绑定";
    //我的埋点
    public static String WD_01 = "安卓-我的-编辑个人信息";
    public static String WD_02 = "安卓-我的-被保险人管理";
    public static String WD_03 = "安卓-我的-保单相册";
    public static String WD_04 = "安卓-我的-问卷调查";
    public static String WD_05 = "安卓-我的-帮助文档";
    public static String WD_06 = "安卓-我的-意见反馈";
    public static String WD_07 = "安卓-我的-关于我们";
    public static String WD_08 = "安卓-我的-设置";
    public static String WD_09 = "安卓-我的-版本更新";
    public static String WD_10 = "安卓-我的-同步给家人";
    public static String WD_11 = "安卓-我的-联系我们";
    public static String WD_12 = "安卓-我的-分享产品";
    public static String WD_13 = "安卓-我的-关于保单盒子";
    public static String WD_14 = "安卓-我的-支持我们";
    //保险问答埋点
    public static String BXWD_01 = "保险问答-提示";
    public static String BXWD_02 = "保险问答-标签1";
    public static String BXWD_03 = "保险问答-标签2";
    public static String BXWD_04 = "保险问答-标签3";
    public static String BXWD_05 = "保险问答-标签4";
    public static String BXWD_06 = "保险问答-标签5";
    public static String BXWD_07 = "保险问答-标签6";
    /**
     * BXWD_08 adds a leading segment and a longer path than BXWD_01 to BXWD_07, so this group's
     * labels don't all begin the same way.
     */
    public static String BXWD_08 = "安卓-服务-保险问答-提交问题";


    //顾问管家
    public static String GJ_01 ="管家-欢迎弹窗";
    public static String GJ_02 ="管家-banner";
    public static String GJ_03 ="管家-服务项目";
    public static String GJ_04 ="管家-我的服务";
    public static String GJ_05 ="安卓-服务-保单诊断";
    public static String GJ_06 ="安卓-服务-方案定制";
    public static String GJ_07 ="管家-喜欢理赔服务";
    public static String GJ_08 ="安卓-管家-想要其他服务";
    public static String GJ_09 ="我的服务-问答";
    public static String GJ_10 ="我的服务-保险方案定制";
    public static String GJ_11 ="安卓-服务-问答";



}
