/*
 * Holds the client's fixed build values and every server endpoint URL as static members; the class
 * has no instances and no logic. Most endpoint strings join a few base hosts (APP_WWW, APP_HOST,
 * APP_SZSF, APP_BANNER_HOST, trafficBase, orderBasic, invoiceBasic) with a path suffix, so moving
 * a service usually means editing one base. The final String fields are compile-time constants, so
 * Java copies their values into every class that reads them, and those classes must be recompiled
 * after a change. Some URLs spell out the host instead of using a base, and they do not follow
 * edits to that base.
 */
package com.quabedex.common.config;

import com.quabedex.common.other.BuildConfig;

/**
 * desc : App 配置表
 */
public final class AppConfig {
    /**
     * Returns a literal rather than a value read from the build, so it has to be kept in step with
     * the packaged version by hand; getVersionName below works the same way.
     */
    public static int getVersionCode() {
        return 10;
    }

    public static String getVersionName() {
        return "1.0.0";
    }

    /**
     * Always returns true, whatever isDebug says, so logging stays on in every build.
     */
    public static boolean isLogEnable() {
        return true;
    }

    /**
     * This is the only method here that reads the generated BuildConfig flag; getBuildType and the
     * DEBUG field are literals that do not follow it.
     */
    public static boolean isDebug() {
        return BuildConfig.DEBUG;
    }

    /**
     * Returns a literal rather than asking the runtime for the installed package name.
     */
    public static String getPackageName() {
        return "com.quabedex.service";
    }

    public static String getBuildType() {
        return "debug";
    }

    /**
     * Returns a fixed string literal.
     */
    public static String getBuglyId() {
        return "YOUR_BUGLY_APP_ID";
    }

    /**
     * Base for the LoginConfig endpoints and for Auxiliary; it already includes the "/sfapi/app"
     * path, so each suffix added to it starts with "/".
     */
    public static final String APP_HOST = "https://www.app.example/sfapi/app";
    public static final String APP_WWW = "https://www.app.example";
    public static final String APP_SZSF = "https://www.app.example/sfapi/szsfrz/api";
    public static final String APP_BANNER_HOST = "https://www.app.example/sfapi/dk/fk";
    public static final String COUPON_URL = "https://www.app.example/sfapi/qy/api/gateway/gw";
    public static final String APP_USER_QYWEB = "https://qy.app.example";
    /**
     * Has the same value as APP_WWW but is a separate constant, so editing one does not change the
     * other.
     */
    public static final String APP_OBS = "https://www.app.example";
    public static final String APP_URL = "www.app.example";
    public static final String PAY_WWW = "https:////pay.app.example";
    /**
     * No other constant in this class uses it as a base.
     */
    public static final String NAV_BASE_URL = "https://ngps.app.example";
    public static final String HTTPS = "https://";

    public static final String MY_HOUSE_BASE = APP_WWW + "/ams";
    /**
     * 意见反馈添加，列表
     */

    public static final String FEED_BACK_ADD = APP_BANNER_HOST + "/proposal/addProposal";
    public static final String FEED_BACK_LIST = APP_BANNER_HOST + "/proposal/getByCondition";
    public static final String BANNER_LIST = APP_BANNER_HOST + "/banner/listandpic";
    /**
     * 消息的特殊标示
     */
    public static String MESSAGE_CODE = "xasf_dkfw_app";

    /**
     * Not final, so it is not copied into callers, any code can reassign it at runtime, and it
     * stays separate from the BuildConfig.DEBUG value that isDebug returns.
     */
    public static boolean DEBUG = true;

    /**
     * Also not final, so each use reads its current value instead of a copy made at compile time.
     */
    public static String WxAppid = "YOUR_WX_APP_ID";
    /**
     * These paths carry no host and end with "?", so a caller appends a query string; for example,
     * adding "a=1&b=2" gives ".../appChargePay/index?a=1&b=2".
     */
    public static final String WxPayChargeBaseUrl = "/page/myInfo/pages/appChargePay/index?";  //收费账单付款参数
    public static final String WxPayParkPayBaseUrl = "/page/travel/pages/appParkingPay/index?"; //停车缴费参数
    public static final String WxPayContractCwzl = "/page/myInfo/pages/appContractPay/index?"; //合同付款参数
    public static final String WxPayCdzBaseUrl = "/page/myInfo/pages/appEVCharger/index?"; //充电桩缴费

    /**
     * --------------------------------OA接口------------------------------------------
     */
    //oa相关
    public static final String OFFICE_COMMON = "https://oa.app.example";
    /**
     * The parking-lease endpoints below all start from APP_WWW, except ParkSpaceUserContractSign,
     * which spells out the host.
     */
    public static final String BaseParkSpaceRental = APP_WWW + "/sfapi/tcc/lease"; //车位租赁
    public static final String ParkSpaceOrderCwzl = APP_WWW + "/sfapi/order/order/cwzl/";  //我的车位订单
    public static final String ParkSpaceUserApplyList = APP_WWW + "/sfapi/tcc/lease/parking/tccLeaseApply/userApplySum"; //根据userId查询车位信息申请列表

    /**
     * The ":pay" segment is plain path text, not a port; the same colon form appears again in the
     * order and payment URLs below.
     */
    public static final String ParkSpaceCwzlPay = APP_WWW + "/sfapi/order/order/info:pay"; //车位租赁个人信息中心已生成合同完成支付接口

    /**
     * A full literal URL, so changing APP_WWW leaves this address unchanged.
     */
    public static final String ParkSpaceUserContractSign = "https://www.app.example/cwzl/signature"; //车位租赁 租赁合同的电子签

    public static final String ParkSpaceUserList = APP_WWW + "/sfapi/tcc/lease/parking/tccLeaseApply/userList"; //车位租赁 tcc车位出租报表信息 个人的车位出租列表
    public static final String ParkSpaceUserGetCode = APP_WWW + "/sfapi/tcc/lease/parking/tccLeaseCode";  //车位租赁 tcc车位出租验证码获取接口	后台调用

    public static final String ParkSpaceCreate = APP_WWW + "/sfapi/tcc/lease/parking/tccLeaseApply";//车位租赁 tcc车位出租申请创建接口  个人
    public static final String ParkSpaceManageList = APP_WWW + "/sfapi/tcc/lease/parking/tccLeaseApply/applyList"; // tcc车位出租报表信息 车位列表
    public static final String ParkSpaceManageApplyList = APP_WWW + "/sfapi/tcc/lease/parking/tccLeaseApply/applySum"; //tcc车位出租报表信息  车位申请列表
    public static final String ParkSpaceManageUserSum = APP_WWW + "/sfapi/tcc/lease/parking/tccLeaseContract/userSum"; //tcc车位出租报表信息  个人租赁合同列表
    public static final String ParkSpaceManageContractSum = APP_WWW + "/sfapi/tcc/lease/parking/tccLeaseContract/contractSum";  //tcc车位出租报表信息  租赁合同列表

    public static final String ParkSpaceManageContractListUser = APP_WWW + "/sfapi/tcc/lease/parking/tccLeaseContract/user"; //tcc车位 个人的租赁合同列表

    public static final String ParkSpaceManageAddContract = APP_WWW + "/sfapi/tcc/lease/parking/addContract"; //tcc车位出租系统  车位申请转变成合同
    /**
     * Same string as ParkSpaceManageTccLeaseContract on the next line; the two names produce one
     * identical URL.
     */
    public static final String ParkSpaceManageContractList = APP_WWW + "/sfapi/tcc/lease/parking/tccLeaseContract"; //tcc车位出租系统  合同查询
    public static final String ParkSpaceManageTccLeaseContract = APP_WWW + "/sfapi/tcc/lease/parking/tccLeaseContract"; //tcc车位出租申请我的车位信息禁用接口  (自己更改合同状态)
    public static final String ParkSpaceManageSendContract = APP_WWW + "/sfapi/tcc/lease/parking/tccLeaseContract/send";  //tcc车位出租合同发送 更改合同状态

    public static final String ParkSpaceManageApproval = APP_WWW + "/sfapi/tcc/lease/parking/tccApproval"; // tcc车位出租申请审批 修改车位申请表状态为审核/驳回

    public static final String ParkTimeBuySumApply = APP_WWW + "/sfapi/tcc/lease/parking/tccBuyTime/buySum"; //时长购买申请报表信息 时长购买申请列表
    public static final String ParkTimeBuyApplyTcc = APP_WWW + "/sfapi/tcc/lease/parking/tccBuyTime"; //时长购买申请
    /**
     * Ends with "/", unlike ParkTimeBuyApplyTcc, so a suffix can be appended as the next path
     * segment.
     */
    public static final String ParkTimeBuySH = APP_WWW + "/sfapi/tcc/lease/parking/tccBuyTime/"; //时长申请 接口审批
    public static final String ParkTimeBuySumApplyUser = APP_WWW + "/sfapi/tcc/lease/parking/tccBuyTime/buySumUser"; //时长申请 个人报表信息 时长购买申请总表
    public static final String ParkTimeBuyApplyUser = APP_WWW + "/sfapi/tcc/lease/parking/tccBuyTime/userList"; //时长申请 个人报表信息 个人时长申请列表
    public static final String ParkTimeBuyOrder = APP_WWW + "/sfapi/order/order/scBuy/"; //时长购买个人订单

    /**
     * Same text as ParkEtcBindCarManageList; ParkEtcBindCarManageBind differs only by a trailing
     * slash.
     */
    public static final String ParkEtcBindCar = APP_WWW + "/sfapi/tcc/lease/parking/tccEtc"; //etc卡绑定申报 查询该卡是否绑过账户，是否到期

    public static final String ParkEtcBindCarManageList = APP_WWW + "/sfapi/tcc/lease/parking/tccEtc"; //ect卡绑定系统  审批列表
    public static final String ParkEtcBindCarManageBind = APP_WWW + "/sfapi/tcc/lease/parking/tccEtc/"; //ect卡绑定系统  接口审批
    public static final String ParkEtcBindCarSumApplyManage = APP_WWW + "/sfapi/tcc/lease/parking/tccEtc/etcSum"; //etc申请信息总表
    public static final String ParkEtcBindCarSumApplyUser = APP_WWW + "/sfapi/tcc/lease/parking/tccEtc/etcUserSum"; //etc申请个人信息总表
    public static final String ParkEtcBindCarUserList = APP_WWW + "/sfapi/tcc/lease/parking/tccEtc/userList"; //etc卡绑定申报 查询用户是否已申请

    /**
     * The trailing slash allows a segment to be appended; ParkEtcBindCarList is the same path
     * without the slash.
     */
    public static final String ParkEtcCarRecord = APP_WWW + "/sfapi/tcc/lease/parking/tccEtcRecord/"; //查询当前etc状态记录

    public static final String ParkEtcOrderByCarNo = APP_WWW + "/sfapi/order/order/etc:carNo"; //根据车牌查询etc申请的订单号

    public static final String ParkEtcBindCarList = APP_WWW + "/sfapi/tcc/lease/parking/tccEtcRecord"; //etc购买的列表

    /**
     * --------------------------------企业风采------------------------------------------
     */

    public static final String EnterpriseInfo = APP_WWW + "/sfapi/oa/ztgl/sfbg/enterpriseInfo/";

    /**
     * The enterprise and policy lists live under "/sfapi/oa/ztgl/sfbg", while their dictionaries
     * come from the separate "/sfapi/ps/api/system/dict" tree.
     */
    public static final String QYFWCS_qyml_list = APP_WWW + "/sfapi/oa/ztgl/sfbg/qfCorporation";//企业馆列表
    public static final String QYFWCS_qyml_zd = APP_WWW + "/sfapi/ps/api/system/dict/qf/corporation:listItem";//企业馆字典
    public static final String QYFWCS_zcfw_zd = APP_WWW + "/sfapi/ps/api/system/dict/qf/policy:listItem";//政策馆字典
    public static final String QYFWCS_zcfw_list = APP_WWW + "/sfapi/oa/ztgl/sfbg/qfPolicy";//政策馆列表
    public static final String QYFWCS_fwsx_list = APP_WWW + "/sfapi/oa/ztgl/sfbg/qfServiceItem";//服务事项列表

    /**
     * The upload endpoints differ only in the last segment after "/uploadMany/", so a new upload
     * category takes one more line with a new suffix.
     */
    public static final String UPLOAD_MORE_AUTH = APP_WWW + "/sfapi/ps/api/obs/uploadMany/auth";
    public static final String UPLOAD_CHEWEI_ZL = APP_WWW + "/sfapi/ps/api/obs/uploadMany/cwzl";//车位上传图片
    public static final String UPLOAD_BUY_PARK = APP_WWW + "/sfapi/ps/api/obs/uploadMany/tcsc";//购买车位交费上传图片
    public static final String UPLOAD_CHEWEI_XSZ = APP_WWW + "/sfapi/ps/api/obs/uploadMany/xsz";
    public static final String UPLOAD_MORE_BSBX = APP_WWW + "/sfapi/ps/api/obs/uploadMany/bsbx";
    public static final String UPLOAD_MORE_REMEN = APP_WWW + "/sfapi/ps/api/obs/uploadMany/rm";
    public static final String UPLOAD_MORE_YJFK = APP_WWW + "/sfapi/ps/api/obs/uploadMany/yj";
    public static final String UPLOAD_MORE_INVITA = APP_WWW + "/sfapi/ps/api/obs/uploadMany/tx";
    public static final String SERVICE_LOCATION_TREE = APP_WWW + "/sfapi/oa/ztgl/sfbg/carrier";
    /**
     * Built on APP_HOST rather than APP_WWW, giving ".../sfapi/app/adas/getData".
     */
    public static final String Auxiliary = APP_HOST + "/adas/getData";//人脸识别  ADAS接口

    /**
     * The visitor and car endpoints below add their paths to this base; trafficBAse2 is a
     * different base ("/sfapi/tx/api"), so the two groups cannot be swapped.
     */
    public static final String trafficBase = APP_WWW + "/sfapi/txUser/api";
    public static final String unifyConfirmTrad = APP_WWW + "/sfapi/pay/payment/trade:confirm";//通用支付-确认支付

    public static final String trafficpassNoGetPay = trafficBase + "/sdg/api/car/getPlateNoByPassageNo";
    public static final String trafficpassNotoPay = trafficBase + "/sdg/api/car/noCarInOrOut";
    public static final String trafficCartoPay = trafficBase + "/sdg/api/car/carToPay";
    public static final String trafficSearchCarpay = trafficBase + "/sdg/api/visitor/searchCarPayInfo";//查询微信支付参数

    public static final String trafficCancelReservation = trafficBase + "/sdg/api/visitor/cancelReservation";  //取消 API

    public static final String trafficVisitorAppointment = trafficBase + "/sdg/api/visitor/visitorAppointment";  // 预约 API

    public static final String trafficSearchVisitorReasons = trafficBase + "/sdg/api/visitor/searchVisitorReasons";  // 查询访问事由 API !!

    public static final String trafficGetFloorByRegionId = trafficBase + "/sdg/api/visitor/getFloorByRegionId";  // 根据园区id查询楼 API !!

    public static final String trafficGetCallerRegionInfo = trafficBase + "/sdg/api/visitor/getCallerRegionInfo";  //查询是否允许访客预约,（是否可以展示访客邀约的入口) API !!

    public static final String trafficPageListVisitorInvite = trafficBase + "/sdg/api/visitor/pageListVisitorInvite";  //  APP分页查询访客邀约记录 API !!

    public static final String trafficVisitorInviteCreate = trafficBase + "/sdg/api/visitor/visitorInvite";  //  APP邀约访客
    public static final String trafficPageListDoorRecord = trafficBase + "/sdg/api/door/pageListDoorRecord";  //  访客本地门禁记录查询

    public static final String trafficPageListVisitorRecord = trafficBase + "/sdg/api/visitor/pageListVisitorRecord";  //APP分页查询访客预约记录
    public static final String trafficGetOrderById = trafficBase + "/sdg/api/visitor/getOrderById";   // APP 根据访客邀约ID查询访客邀约
    public static final String trafficApprovalVisitorOrder = trafficBase + "/sdg/api/visitor/approvalVisitorOrder";      //访客预约审核 API

    public static final String trafficBAse2 = APP_WWW + "/sfapi/tx/api";
    public static final String trafficgetgetCarApplysNumber = trafficBAse2 + "/sdg/api/temporaryCar/getCarApplysNumber";
    public static final String trafficgetCarApplyDetail = trafficBAse2 + "/sdg/api/temporaryCar/getCarApplyDetail";
    public static final String trafficgetCarApplys = trafficBAse2 + "/sdg/api/temporaryCar/getCarApplys";
    public static final String trafficupdateCarApplys = trafficBAse2 + "/sdg/api/temporaryCar/updateCarApplys";
    public static final String trafficAddCar = trafficBAse2 + "/sdg/api/temporaryCar/addCarApplys";
    public static final String trafficExamine = trafficBAse2 + "/sdg/api/temporaryCar/examine";

    /**
     * --------------------------------统一缴费相关------------------------------------------
     */
    //支付Gateway
    public static final String unifyPay = APP_WWW + "/sfapi/pay";
    //我的账户这些统统用统一支付的接口
    public static final String unifyMyRp = APP_WWW + "/sfapi/pay/payment/bill:myRp";
    /**
     * The payment endpoints repeat the literal "/sfapi/pay" instead of building on unifyPay, so
     * changing unifyPay does not move them.
     */
    public static final String unitfyBillListMy = APP_WWW + "/sfapi/pay/payment/bill:listMy";
    public static final String unifyListMyAccountBill = APP_WWW + "/sfapi/pay/payment/accountBill:listMy";
    /**
     * Ends with a slash, so a business number appended here becomes the last path segment.
     */
    public static final String unifyBillByBizNo = APP_WWW + "/sfapi/pay/payment/bill/";
    public static final String unifyAccountConfig = APP_WWW + "/sfapi/pay/payment/accountConfig";//安全模式
    /**
     * The ":unfree" and ":free" suffixes name opposite actions on the same accountConfig path.
     */
    public static final String unifyAccountConfigUnFree = APP_WWW + "/sfapi/pay/payment/accountConfig:unfree";//关闭免密支付
    public static final String unifyAccountConfigTrue = APP_WWW + "/sfapi/pay/payment/accountConfig:free";//开启免密支付
    public static final String unifyCheckPassword = APP_WWW + "/sfapi/pay/payment/accountConfig:checkPasswd";//校验
    public static final String unifySetPayPassword = APP_WWW + "/sfapi/pay/payment/accountConfig:updatePasswd";//设置密码
    public static final String unifyDefaultAccount = APP_WWW + "/sfapi/pay/payment/account:default";//默认账户
    public static final String unifygenBizNo = APP_WWW + "/sfapi/pay/payment/trade:genBizNo";
    public static final String unifyRechargeTrade = APP_WWW + "/sfapi/pay/payment/trade:recharge";//充值
    public static final String unifyTradCash = APP_WWW + "/sfapi/pay/payment/trade:cash";//余额支付接口
    public static final String unifyBillCount = APP_WWW + "/sfapi/pay/payment/bill:count";

    //统一认证
    public static final String loginByPasswordAndCode = APP_SZSF + "/onecity/bc/boss/oauth2.0/token";
    public static final String loginoauthMe = APP_SZSF + "/onecity/bc/boss/oauth2.0/me";//刷新token，获取用户信息使用
    public static final String szsfUserREgister = APP_SZSF + "/onecity/bc/boss/userRegister/userSelfRegister";//注册新用户
    public static final String szsfGetUserRoleList = APP_SZSF + "/onecity/bc/boss/oauth2.0/getRolesByUserId";
    public static final String szsfSaveUserEdit = APP_SZSF + "/onecity/bc/boss/api/v1_0/user/saveOrEdit";
    public static final String szsfUserDelete = APP_SZSF + "/onecity/bc/boss/oauth2.0/deleteUser";

    public static final String getMessageVerificationCode = APP_SZSF + "/onecity/bc/boss/getMessageVerificationCode";//短信接口
    public static final String szsfsetUserPasswordByPhone = APP_SZSF + "/onecity/bc/boss/api/v1_0/user/setUserPasswordByPhone";//重置密码

    /**
     * Written out in full from APP_WWW rather than from orderBasic, which is declared after it.
     */
    public static final String getBusinessTypeList = APP_WWW + "/sfapi/order/sfapi/txzf/api/sdq/api/v1/app/getBusinessTypeList";

    public static final String orderBasic = APP_WWW + "/sfapi/order";

    public static final String orderBasicTcf = orderBasic + "/order/tcf";
    public static final String orderTcfgetPoints = orderBasic + "/order/tcf:getPoints";
    public static final String orderBasicCdz = orderBasic + "/order/cdf";
    public static final String orderBasicInvoiceCreate = orderBasic + "/order/invoice";
    public static final String orderBasicETCInvoiceCreate = orderBasic + "/order/etc/invoice";
    public static final String orderBasicMyOrderList = orderBasic + "/order/info:listMy";
    public static final String orderBasicMyOrderByNo = orderBasic + "/order/info";
    /**
     * The same path as orderBasicMyOrderByNo plus "/", so an order number is appended as a
     * segment; orderBasicGetByCdqNo works the same way for "/order/cdf/".
     */
    public static final String orderBasicMyOrderDelete = orderBasic + "/order/info/";
    public static final String orderBasicGetByCdqNo = orderBasic + "/order/cdf/";

    public static final String invoiceBasic = APP_WWW + "/sfapi/invoice";

    public static final String invoiceInvoiceListMy = invoiceBasic + "/invoice/info:listMy";
    public static final String invoiceInvoiceInfo = invoiceBasic + "/invoice/info";
    public static final String invoiceBuyerListMy = invoiceBasic + "/invoice/buyer:listMy";
    public static final String invoiceBuyerCreate = invoiceBasic + "/invoice/buyer";

    /**
     * A full literal URL that repeats the host, so it does not follow APP_WWW.
     */
    public static final String ORDER_INCIDENT = "https://www.app.example/sfapi/wy/asset/api/workitem/workitem/incident";

    /**
     * These repeat the trafficBase prefix as literal text, so editing trafficBase does not update
     * them.
     */
    public static final String generalUserCarList = APP_WWW + "/sfapi/txUser/api/sdg/api/car/searchUserCarList"; //查询用户车列表
    public static final String generalBindUserCar = APP_WWW + "/sfapi/txUser/api/sdg/api/car/bindUserCar"; //绑定用户车辆
    public static final String generalCancelBindUserCar = APP_WWW + "/sfapi/txUser/api/sdg/api/car/cancelBindUserCar"; //取消绑定用户车辆

    public static final String SERVICE_BAOXIU_CREATE = APP_WWW + "/sfapi/wy/asset/api/cbp-api/new/incident"; // 物业 表单报修 新建
    /**
     * Ends with a slash so an id can be appended; the create and list URLs add "incident" under
     * different parents ("new" and "seach").
     */
    public static final String SERVICE_BAOXIU_DETAIL = APP_WWW + "/sfapi/wy/asset/api/cbp-api/new/";
    public static final String SERVICE_BAOXIU_DOMAINS = APP_WWW + "/sfapi/wy/asset/api/cbp-api/sys-domains/items";
    public static final String SERVICE_BAOXIU_LIST = APP_WWW + "/sfapi/wy/asset/api/cbp-api/seach/incident"; // 物业 表单报修 列表

    public static final String SFBG_SP_LIST = APP_WWW + "/sfapi/oa/ztgl/sfbg/khCustomer"; //视频供应商列表
    /**
     * Uses its own host and port 11443, separate from every other base here.
     */
    public static final String CALL_CENTER_BASE = "https://vc.app.example:11443";
    public static final String CALL_CENTER_GET_ID = CALL_CENTER_BASE + "/im/queues?service_id=mw_vc_webchat";
    /**
     * Ends with "attachment_id=", so a value appended by the caller becomes the value of that
     * query parameter.
     */
    public static final String CALL_CENTER_urlHead = CALL_CENTER_BASE + "/webchat_rtc/webchat.html?service_id=mw_vc_webchat&queue=support@vc.app.example&view_type=2&attachment_id=";// 接待员发消息的url

    /**
     * The event and registration endpoints share APP_BANNER_HOST with the banner and feedback URLs
     * above.
     */
    public static final String hotEventsSearch = APP_BANNER_HOST + "/event/search";//全部活动列表查询
    public static final String hotCountSearch = APP_BANNER_HOST + "/event/search/count";//全部活动数量查询

    public static final String hotEventDetail = APP_BANNER_HOST + "/event/search/detail"; //活动详情查询
    public static final String hotEventsAdd = APP_BANNER_HOST + "/registration/add";//报名新增
    public static final String hotMySearchList = APP_BANNER_HOST + "/registration/search/my"; //我的活动列表
    /**
     * Each count endpoint pairs with a list endpoint by adding "/count" to the list path.
     */
    public static final String hotMySearchCount = APP_BANNER_HOST + "/registration/search/my/count"; //我的活动列表数
    public static final String hotCheckSearchList = APP_BANNER_HOST + "/event/search/check"; //审核流程查询接口
    public static final String hotApprovalsSearch = APP_BANNER_HOST + "/event/search/approvals"; //我的审核
    public static final String hotApprovalSearchList = APP_BANNER_HOST + "/registration/search/approval"; //我的审核
    public static final String hotApprovalRegistion = APP_BANNER_HOST + "/registration/approval"; //审批
    public static final String hotSearchDetail = APP_BANNER_HOST + "/registration/search/detail"; //我的活动详情查询

    public static final String hotSearchList = APP_BANNER_HOST + "/registration/search";
    public static final String hotDeleteRegister = APP_BANNER_HOST + "/registration/delete";//删除我的报名
    public static final String hotCheckRegistration = APP_BANNER_HOST + "/registration/checkRegistration";//扫码是否有这个人

    public static final String hotRegistrationScanDetail = APP_BANNER_HOST + "/registration/scan/detail"; //人员进场扫码列表
}
