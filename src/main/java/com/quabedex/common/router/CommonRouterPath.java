/*
 * Central table of string route paths, grouped by feature into nested classes. Each group defines
 * a prefix and builds each path by appending a segment to it, so a group's paths share a first
 * segment such as "/Service" or "/MineFrag". All values are compile-time constant expressions, so
 * Java inlines them into the code that reads them. A changed value therefore takes effect in
 * another module only once that module is recompiled.
 */
package com.quabedex.common.router;

public class CommonRouterPath {
    /**
     * Module: APP 基础类 例如：登录  关于
     */
    public static class APP {
        /**
         * Prefix for this group; it is private, so only the paths below expose it, and changing it
         * moves every path in the group.
         */
        private static final String APP = "/app";

        /**
         * Resolves to "/app/login".
         */
        public static final String PAGER_LOGIN = APP + "/login";
        /**
         * 主页面
         */
        public static final String APP_MAIN = APP + "/main";

        /**
         * 指纹登陆注册
         */
        public static final String PAGER_Finger_login = APP + "/finger_open";

        /**
         * 忘记密码
         */
        public static final String PAGER_Forget_Password = APP + "/forgetpassword";

        /**
         * 提示弹窗
         */
        public static final String PAGER_DIALOG = APP + "/dialog";

        /**
         * Like the other APP paths, this keeps the single "/app" segment before its own name,
         * giving "/app/web_browser".
         */
        public static final String PAGER_Web_browser = APP + "/web_browser";
    }

    /**
     * Message-related routes; each value is "/Message" plus one segment, for example
     * "/Message/MessagePage" for PAGER_Message.
     */
    public static class Message {
        /**
         * Starts with a capital letter, unlike the "/app" prefix; the value is used exactly as
         * written.
         */
        private static final String Message = "/Message";
        public static final String MessageAndArticleSearch = Message + "/MessageAndArticleSearch";
        public static final String PAGER_Message = Message + "/MessagePage";
        public static final String MessageDetail = Message + "/MessageDetail";
        public static final String NotificationDetail = Message + "/NotificationDetail";
        public static final String NotificationList = Message + "/NotificationList";
        /**
         * The segment text differs from the constant name: the value is "/Message/shareToWx".
         */
        public static final String ShapeNavToWeixin = Message + "/shareToWx";
        /**
         * Likewise the value is "/Message/playAlipay", which does not follow the constant name.
         */
        public static final String PayAliMiniPath = Message + "/playAlipay";
    }


    /**
     * Module: 内容中心 例如：发现 文章
     */
    public static class ContentCenter {
        /**
         * Prefix for content pages; the group's paths all begin "/ContentCenter/".
         */
        private static final String ContentCenter = "/ContentCenter";
        /**
         * 文章页面
         */
        public static final String PAGER_ARTICLES = ContentCenter + "/articles";

        /**
         * 发现页面
         */
        public static final String PAGER_FIND = ContentCenter + "/findPage";

        /**
         * 文章页面
         */
        public static final String PAGER_ARTICLE_DETAIL = ContentCenter + "/article/detail";
        /**
         * Resolves to "/ContentCenter/Service", a path distinct from anything in the Service
         * group, whose paths begin "/Service/".
         */
        public static final String PAGER_SERVICE = ContentCenter + "/Service";

        public static final String PAGER_HOME = ContentCenter + "/HomePage";

        public static final String PAGER_MINE = ContentCenter + "/minePage";



    }

    //服务功能
    public static class Service {
        /**
         * Prefix shared by every constant in this group. "/Service" equals the last segment of
         * ContentCenter.PAGER_SERVICE, but the two do not collide because that one begins with
         * "/ContentCenter".
         */
        private static final String SERVICE = "/Service";
        public static final String SERVICE_Browse = SERVICE + "/Browse";
        public static final String SERVICE_Nav_Browse = SERVICE + "/Nav_Browse";
        public static final String SERVICE_YJFK = SERVICE + "/Yjfk";
        public static final String SERVICE_VR_HOUSE_LIST = SERVICE + "/Vr_house";
        //会议室预约申批
        public static final String SERVICE_MEETING_SHENPI = SERVICE + "/HiyishiShenpi";

        /////会议室预约回执
        public static final String SERVICE_MEETING_RECEIPT_DETAIL = SERVICE + "/MeetingReceiptDetail";
        /////会议室预约状态
        public static final String SERVICE_MEETING_STATUS = SERVICE + "/HiyishiStatus";
        /////展厅状态
        public static final String SERVICE_SHOWROOM_STATUS = SERVICE + "/ShowRoomStatus";
        //车牌抬杆 用户主端
        public static final String SERVICE_Baobei_user_detail = SERVICE + "/BaobeiUserDetail";
        //车牌抬杆 操作员端
        public static final String SERVICE_Baobei_manage_detail = SERVICE + "/BaobeiManageDetail";
        /**
         * Resolves to "/Service/ParkBuyTimeDetail"; the manage variant below differs only by
         * "Manage" in the segment.
         */
        public static final String SERVICE_Park_BuyTime_detail = SERVICE + "/ParkBuyTimeDetail";
        //车牌抬杆操作员端 购买时间车位
        public static final String SERVICE_Park_BuyTime_Manage_detail = SERVICE + "/ParkBuyTimeManageDetail";
        public static final String SERVICE_Park_zl_detail = SERVICE + "/ParkZlDetail";
        public static final String SERVICE_BAOXIU_DETAIL = SERVICE + "/BaoxiuDetail";
        //合同会签
        public static final String SERVICE_CONTRACT_QIANSHU = SERVICE + "/ContractQianshu";
        /**
         * The value's segment is "ContractShenpi"; the constant name is spelled differently.
         */
        public static final String SERVICE_CONTRACT_SHEPI = SERVICE + "/ContractShenpi";

        ///停车绑卡车
        public static final String SERVICE_PARK_ETC_MANAG_BIND_CAR = SERVICE + "/ParkEtcBindCarManage";
        public static final String SERVICE_PARK_ETC_USER_BIND_CAR = SERVICE + "/ParkEtcBindCarUser";
        public static final String SERVICE_CONTRACT_QSUSER = SERVICE + "/ContractQianshuUser";

        public static final String SERVICE_FEED_BACK = SERVICE + "/Feed_Back";

        /**
         * Resolves to "/Service/ParkBuyTimeDetailParkOrderByEtc". It shares its leading text with
         * SERVICE_Park_BuyTime_detail but is a separate path.
         */
        public static final String SERVICE_PARK_ETC_ORDER = SERVICE + "/ParkBuyTimeDetailParkOrderByEtc";


    }

    public static class HOME {
        /**
         * Unlike most groups, this prefix is public, so other code can read "/Home" directly.
         */
        public static final String HOME = "/Home";
        ////////停驶公告////////////
        public static final String HOT_SHENHE_JILU_DETAIL = HOME + "/hotShenheJiluDetail";
        ///////操作指南/////////////////
        public static final String HOT_OPERATION_DETAIL = HOME + "/hotOpeDetail";
        public static final String HOT_MY_OPERATION_DETAIL = HOME + "/hotmYDetail";

//        主页上访客邀请界面使用
        public static final String VISITOR = HOME + "/visitor";
//        仅AffairFrag 页面访客在审批使用 界面将完成的、审批中、审批失败放在一个界面  根据跳转传的status 在界面展示对应的状态
        public static final String VISITOR_EXAM = HOME + "/visitorNeedExam";
//        仅AffairFrag 页面处于审批界面
        public static final String VISITOR_EXAM_APPROVE = VISITOR_EXAM + "/approve";
//        仅AffairFrag 界面点击 同意后在此界面填写内容提交审批
        public static final String VISITOR_EXAM_Completed = VISITOR_EXAM + "/Completed";
//        仅AffairFrag 界面点击 拒绝后在此界面填写内容提交审批
        public static final String VISITOR_EXAM_REFUSE = VISITOR_EXAM + "/refuse";
        /**
         * Built from VISITOR_EXAM rather than HOME, so it gains a third segment,
         * "/Home/visitorNeedExam/Invalid", as do the approve, Completed and refuse paths above.
         */
        public static final String VISITOR_EXAM_Invalid = VISITOR_EXAM + "/Invalid";
//        仅MessageFrag页面 点击‘我的访客’的【新增邀请】后 弹出的界面，在此界面填写访客信息
        public static final String VISITOR_SELFEX= HOME + "/visitorSelfExam";

        /////////////我的优惠券////////////////
        public static final String HOME_MY_COUPON = HOME + "/coupon";
        ///////////////抽奖/////////////
        public static final String HOME_TICKET_MASTER = HOME + "/ticketmaster";


    }


    /**
     * 我的模块 例如：交易
     */
    public static class Mine {
        /**
         * The prefix is "/MineFrag", not "/Mine"; every path in this group starts with it.
         */
        private static final String MINE = "/MineFrag";

        /**
         * Full value is "/MineFrag/myparkingorder".
         */
        public static final String MINE_MY_PARKING_ORDER = MINE + "/myparkingorder"; //停车订单

        public static final String MINE_MY_CONSUMERECORD_DETAIL = MINE + "/consumeRecord";  ///消费记录
        public static final String MINE_ETC_ORDER_DETAIL = MINE + "/etcOrderDetail";
        public static final String MINE_SCBuy_DETAIL = MINE + "/scBuyDetail";

        /**
         * 车辆预充值
         */
        public static final String MINE_CHARGE_STATION = MINE + "/chargeStation";


        public static final String MINE_MyOrderList = MINE + "/myorderList";
        public static final String MINE_Contract_ORDER_DETAIL = MINE + "/contractOrderDetail";
        public static final String MINE_MY_ORDER_DETAIL = MINE + "/orderDetail";
        /**
         * Gives "/MineFrag/auth", while MINE_MY_result below gives "/MineFrag/authresult".
         */
        public static final String MINE_MY_AUTH = MINE + "/auth";
        public static final String MINE_MY_result = MINE + "/authresult";

        //绑定车牌
        public static final String MINE_ADDCAR = MINE + "/addcar";
        public static final String MINE_BIND_CAR_LIST = MINE + "/bindCarList";

        public static final String MINE_SET_PASSWORD = MINE + "/toSetPassword";
        public static final String MINE_ETC_WRITE_LIST = MINE + "/etcWriteList";
    }


    /**
     * 我的模块 例如：充电
     */
    public static class Current {
        /**
         * Public prefix "/Current"; the three paths below each add one segment, for example
         * "/Current/recharge".
         */
        public static final String CURRENT = "/Current";

        public static final String CURRENT_HOME = CURRENT + "/currenttest";
        public static final String CURRENT_NAVIGATION = CURRENT + "/navigation";
        public static final String CURRENT_RECHARGE = CURRENT + "/recharge";
    }

    /**
     * 我的模块 例如：访客
     */
    public static class Visitor {
        /**
         * Public prefix "/Visitor"; its paths are separate from HOME's visitor paths, which begin
         * "/Home".
         */
        public static final String VISITOR = "/Visitor";
        public static final String VISITOR_ICREATE = VISITOR + "/create";
        public static final String VISITOR_CREATE_SELF = VISITOR + "/create_self";
        /**
         * The value is "/Visitor/visitor", repeating the word as a second segment; HOME.VISITOR is
         * "/Home/visitor".
         */
        public static final String VISITOR_INVITATION = VISITOR + "/visitor";
        public static final String VISITOR_INVITATION_SELF = VISITOR + "/visitor_self";

    }
}
