/*
 * Holds the fixed web addresses the app calls for home-page features: app update, articles and
 * notices, parking and recharge, messages, indoor navigation, wallet, weather and meetings. Every
 * member is a public static final String built only from literals, so each is a compile-time
 * constant copied into calling classes, which must be recompiled when a value changes. Several
 * entries are prefixes: they end in a slash or an empty query value and expect the caller to
 * append an id or token. The navigation and meeting groups are built by joining a shared base with
 * a path.
 */
package com.quabedex.common.url;

//首页相关
public class HomeConfig {

    //更新APP
    public static final String appVersion = "https://www.service.example/sfapi/app/banner/getUpdateApkInfo";

    //文章列表
    public static final String article_list = "https://www.service.example/sfapi/yg/api/article/getArticleList";

    //新闻列表
    public static final String notice_list = "https://www.service.example/sfapi/yg/api/notice/list";

    //文章详情
    public static final String article_detail = "https://www.service.example/sfapi/yg/api/article/info";

    /**
     * Uses the dk/fk service prefix, which STORES_LIST below also uses.
     */
    public static final String VR_HOUSE_LIST = "https://www.service.example/sfapi/dk/fk/customers/topic/list";

    //VR场景
    public static final String VR_HOUSE_URL = "https://www.service.example/sfapi/app/notice/getVRUrl";

    public static final String STORES_LIST = "https://www.service.example/sfapi/dk/fk/stores/list";

    /**
     * The only entry here under the adas service path.
     */
    public static final String getOtherSystemData = "https://www.service.example/sfapi/app/adas/getOtherSystemData";

    /**
     * This entry and the next use the /ams prefix instead of /sfapi, on the same host.
     */
    public static final String MY_FLOOR_COLLECTION_LIST = "https://www.service.example/ams/renter/collection/room_list";
    public static final String MY_CANCEL_COLLECTION = "https://www.service.example/ams/renter/collection/cancelV1";


    //充值
    public static final String PAY_RECHARGE = "https://www.service.example/sfapi/app/traffic/payRecharge";

    //停车场预约
    public static final String PARK_RESERVATION = "https://www.service.example/sfapi/app/traffic/carOrder";

    //车牌绑定
    public static final String PARK_MY_CARD_LIST = "https://www.service.example/sfapi/app/traffic/listMark";
    /**
     * Shares the app/traffic prefix with the plate list above; only the last segment differs.
     */
    public static final String PARK_CANCEL_BIND_CARD = "https://www.service.example/sfapi/app/traffic/operMark";

    /**
     * These four lookups all hang off the same traffic prefix as the parking and recharge entries.
     */
    public static final String PARK_PARKING_INFO = "https://www.service.example/sfapi/app/traffic/getParkingInfo";
    public static final String PARK_PARKNUM_BYDATE = "https://www.service.example/sfapi/app/traffic/searchParkNumByDate";
    public static final String PARK_CARVISITOR_RECORD = "https://www.service.example/sfapi/app/traffic/pageListCarVisitorRecord";
    public static final String PARK_CAR_RECORD_DETAIL = "https://www.service.example/sfapi/app/traffic/getCarRecordDetail";

    public static final String PARK_CANCEL_CARORDER = "https://www.service.example/sfapi/app/traffic/cancelCarOrder";

    /**
     * Looks a charge up by order number, yet sits under the traffic path rather than a payment
     * one.
     */
    public static final String PAY_GETCHARGE_BYORDERNUM = "https://www.service.example/sfapi/app/traffic/getChargeRecordByOrderNum";


    public static final String MESSAGE_APP_PUSH = "https://www.service.example/sfapi/ps/api/sfps/appPush";
    public static final String MESSAGE_LIST = "https://www.service.example/sfapi/ps/api/sfps/message";
    /**
     * The colon suffix is part of the path itself, as in MESSAGE_READ_ALL, not a separate segment.
     */
    public static final String MESSAGE_UN_READ = "https://www.service.example/sfapi/ps/api/sfps/message:unreadCount";
    /**
     * Ends in a slash, so the caller appends the message id, for example an id of 42 gives
     * .../message/42.
     */
    public static final String MESSAGE_READ_ONE = "https://www.service.example/sfapi/ps/api/sfps/message/";
    public static final String MESSAGE_READ_ALL = "https://www.service.example/sfapi/ps/api/sfps/message:readAll";


    //室内导航
    public static final String NAV_HELPER = "https://nav.service.example";
    public static final String NAV_serverUrl = NAV_HELPER + "/MiniProgram/index.html#/";
    /**
     * Uses the wss scheme and repeats the navigation host as a literal instead of deriving it from
     * NAV_HELPER, so a host change must be made here as well.
     */
    public static final String NAV_webSocketUrl = "wss://nav.service.example/locateengine/websocket/";
    public static final String NAV_uploadUrlByLocation = NAV_HELPER + "/locateengine";


    //我的钱包url
    public static final String LEVEL_MONEY = "https://wallet.service.example/#/pagesB/myWallet/myWallet?signPlugin=0&type=0&access_id=";

    /**
     * Same deviceParams base as the weekly weather entry, differing only in the final segment.
     */
    public static final String INTERNET_WEATHER = "https://www.service.example/sfapi/st/api/ecology/deviceParams/getLastDeviceParams";

    public static final String WeekWeather_WEATHER = "https://www.service.example/sfapi/st/api/ecology/deviceParams/weekWeather";



    //会议


    public static final String MEETING_BASE_URL = "https://www.service.example/sfapi/oa/hyszt";

    //取消预订
    public static final String CANCEL_ORDER = "https://www.service.example/sfapi/app/traffic/cancelOrder";
    /**
     * Ends in token=, so the caller's token is joined on directly; plain concatenation does not
     * URL-encode it.
     */
    public static final String OFFICE_H5_URL = "https://office.service.example/#/pages/splash/index?token=";
    //取消预定
    public static final String MEETING_ReleaseTimes = MEETING_BASE_URL + "/oa/reservationTime/releaseTime";
    //助餐合计
    public static final String MEETING_SortList = MEETING_BASE_URL + "/oa/service/sortList";
    //支付合计
    public static final String MEETING_PaySortList = MEETING_BASE_URL + "/oa/pay/sortList";
    //提交点餐数据
    public static final String MEETING_SaveMenu = MEETING_BASE_URL + "/oa/pay";
    //对账字节
    public static final String MEETING_PutReceipt = MEETING_BASE_URL + "/oa/reservation/receipt";
    //下载对账字节
    public static final String MEETING_DownloadReceipt = MEETING_BASE_URL + "/oa/pay/downloadReceipt?id=";
    //保存对账
    public static final String MEETING_SaveReceiptRemark = MEETING_BASE_URL + "/oa/reservationNew/editReceiptRemark";
    //查询封禁记录
    public static final String MEETING_GetBanRecord = MEETING_BASE_URL + "/oa/reservationNew/getBanRecord";
    //审核到会状态
    public static final String MEETING_EditArrive = MEETING_BASE_URL + "/oa/reservationNew/editArrive";
    //查询到会状态
    public static final String MEETING_GetArrive = MEETING_BASE_URL + "/oa/reservationNew/getArrive";
    //保存实收金额
    public static final String MEETING_SaveRealMoney = MEETING_BASE_URL + "/oa/reservation/saveMoney";

    //会议预定
    public static final String MEETING_ReservationAdd = MEETING_BASE_URL + "/oa/reservation/add";


}
