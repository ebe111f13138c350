/*
 * Holds the absolute addresses the client uses to reach its backend and its web pages, as public
 * static String fields that callers read directly; the class has no methods and builds no
 * addresses. Most fields sit under one API root and cover account, order and refund, store and
 * cart, game and score card, social post, news, teaching and payment calls. A few point to the
 * image host, static HTML pages or a separate upload host. Some fields are final and some are not,
 * so the non-final ones can be reassigned at run time, and every later reader then sees the new
 * value.
 */
package com.velbedor.golf.constant;

/**
 * Every member is a static field, so callers reach an address through the class name without an
 * instance, and no code here encodes, checks or joins them.
 */
public class Url {
    /**
     * Not final, like several fields below: any code can assign a new address here, and all later
     * reads return that value instead of this initializer.
     */
    public static String REGISTER = "https://api.golfapp.example/golf/register";//注册
    public static String LOGIN = "https://api.golfapp.example/golf/login";//登录
    /**
     * VCODE and VERIFYVCODE share the sms segment, so a change to that part of the path has to be
     * made in both strings.
     */
    public static String VCODE = "https://api.golfapp.example/golf/sms/vcode";//获取验证码
    public static String NEWLOGINPWD = "https://api.golfapp.example/golf/newloginpwd";
    public static final String ORDERQUERY = "https://api.golfapp.example/golf/my/order/query";
    /**
     * Shared prefix of the API addresses, ending in a slash so a path can be appended directly;
     * for example Rel_Url + "login" equals LOGIN and Rel_Url + "my/order/pay" equals PAY. The
     * other fields spell the prefix out in full instead of building on this one, so editing it
     * moves none of them.
     */
    public  static final String Rel_Url = "https://api.golfapp.example/golf/";
    public static final String VERIFYVCODE = "https://api.golfapp.example/golf/sms/verifyVcode";
    /**
     * Uses plain http on a separate image host, and its trailing slash means a relative image path
     * appended to it forms a full address.
     */
    public static final String IMGPATH = "http://img.golfapp.example/";
    public static String GETFRIEND = "https://api.golfapp.example/golf/my/club/friend";//球友列表
    public static String WEATHER = "https://api.golfapp.example/golf/weather";//天气
    public static String NEWFRIEND = "https://api.golfapp.example/golf/my/club/new";//新的球友
    public static String INFO = "https://api.golfapp.example/golf/my/club/info";//球友俱乐部信息
    public static String LOGINOUT = "https://api.golfapp.example/golf/logout";//退出登录
    /**
     * Holds exactly the same string as MY, trailing slash included; the two are separate literals,
     * so editing one leaves the other unchanged.
     */
    public static String GETPHONE = "https://api.golfapp.example/golf/my/" ; //手机绑定

    public static String EDITPWD = "https://api.golfapp.example/golf/my/editpwd" ; //修改密码

    /*核对订单*/
    public static final String MY_ORDER_BOOKINGCOURSE = "https://api.golfapp.example/golf/my/order/bookingCourse" ;
    /*发布订单*/
    public static final String CREATEORDER ="https://api.golfapp.example/golf/my/order/create" ;
    /*订单列表*/
    public static final String ORDERINFO ="https://api.golfapp.example/golf/my/order/info" ;
    /**
     * Lies outside the my/ branch that the other order addresses use, as do ORDER_OBTAIN and the
     * check, store list, home and brand addresses.
     */
    public static final String ORDER_ABOUT ="https://api.golfapp.example/golf/order/about" ;
    public static String TBPHONE ="https://api.golfapp.example/golf/my/tourism/tbPhone" ;  //添加游客
    /*获取优惠券*/
    public static final String GETCOUPONSLISTISOK ="https://api.golfapp.example/golf/my/coupons/getcouponsListIsok" ;
    /*支付订单*/
    public static final String UPDATE ="https://api.golfapp.example/golf/my/order/update" ;
    /*支付接口统一*/
    public static final String PAY ="https://api.golfapp.example/golf/my/order/pay" ;
    /*删除订单*/
    public static final String DELORDER ="https://api.golfapp.example/golf/my/order/del" ;
    /*取消订单退款 预览*/
    public static final String REFUNDPROMPT ="https://api.golfapp.example/golf/my/orderreturn/refundprompt" ;
    /*取消订单*/
    public static final String RETURN ="https://api.golfapp.example/golf/my/orderreturn" ;


    public static String CHECK_LIST = "https://api.golfapp.example/golf/check";//球会列表
    public static String STORE_LIST =  "https://api.golfapp.example/golf/store/list";
    /**
     * Unlike its neighbours it ends in a slash, so a segment appended directly becomes the last
     * element of the path.
     */
    public static final String STORE_INFO =  "https://api.golfapp.example/golf/my/store/info/";
    /*评价商品*/
    public static final String ADDEVALUATE =  "https://api.golfapp.example/golf/store/addEvaluate";



    /*添加游客 保存游客*/
    public static final String ADD_TOURIST = "https://api.golfapp.example/golf/my/tourism/addtou";
    /*编辑游客*/
    public static final String UPDATE_TOURIST = "https://api.golfapp.example/golf/my/tourism/edittou";

    /*查询游客*/
    public static final String QUERY_TOURIST =  "https://api.golfapp.example/golf/my/tourism/querytou";


    /*商店首页数据*/
    public static final String STORE_HOME =  "https://api.golfapp.example/golf/store/home";
    /*商品列表*/
    public static final String STORE_BRAND =  "https://api.golfapp.example/golf/store/brand";
    /*加入购物车 修改购物车数量 -- 删除购物车的商品*/
    public static final String CART =  "https://api.golfapp.example/golf/my/store/cart";
    /*获取购物车数据*/
    public static final String GET_CART =  "https://api.golfapp.example/golf/my/store/getCart";
    /*快递信息*/
    public static final String EXPRESS =  "https://api.golfapp.example/golf/my/parcel/express";

    /*订单收货*/
    public static final String ORDER_OBTAIN =  "https://api.golfapp.example/golf/order/obtain";
    /*订单退货退款列表*/
    public static final String REIMBURSE =  "https://api.golfapp.example/golf/my/store/return/list";
    /*关闭交易*/
    public static final String CLOSE =  "https://api.golfapp.example/golf/my/store/return/close";
    /*申请退货退款*/
    public static final String APPLY =  "https://api.golfapp.example/golf/my/store/return/apply";

    /*邀请码*/
    public static final String INVITATION = "https://api.golfapp.example/golf/my/invitation";
    public static String SETTINGS = "https://api.golfapp.example/golf/my/settings";//设置
    /**
     * Of the game addresses only GAMEDEL is final; the others can be reassigned like the fields
     * further up.
     */
    public static String GAMELIST = "https://api.golfapp.example/golf/my/game/gameList";
    public static String GAMEINFO = "https://api.golfapp.example/golf/my/game/gameInfo";
    public static String GAMEGROUP = "https://api.golfapp.example/golf/my/game/gameGroup";
    public static String CLUB_CITYS = "https://api.golfapp.example/golf/clubCitys";
    public static final String GAMEDEL = "https://api.golfapp.example/golf/my/game/gameDel";
    public static String GAMEUP = "https://api.golfapp.example/golf/my/game/gameUp";
    public static String GAMETOTAL = "https://api.golfapp.example/golf/my/game/gameTotal";
    public static String MSG = "https://api.golfapp.example/golf/my/msg";
    public static String COUNT = "https://api.golfapp.example/golf/my/msg/count";
    public static String CLUBS = "https://api.golfapp.example/golf/clubs";//附近球会
    public static String TEAMMATE = "https://api.golfapp.example/golf/my/teammate";
    public static String GAMERESULTS = "https://api.golfapp.example/golf/my/game/gameResults";



    public static String CREATE = "https://api.golfapp.example/golf/my/scoreCard/create";
    /**
     * Ends in a slash, so whatever is appended becomes a further path segment after addv103.
     */
    public static String SCARDNO = "https://api.golfapp.example/golf/my/scoreCard/addv103/";
    public static final String SCARDDETAIL = "https://api.golfapp.example/golf/my/scoreCard/myCard";

    public static String CHANGEPHONE = "https://api.golfapp.example/golf/my/changephone";


    //统计发球台距离
    public static String STATISTICS = "https://api.golfapp.example/golf/my/scoreCard/statistics";

    public static final String DELCARD = "https://api.golfapp.example/golf/my/scoreCard/delCard";
    public static final String BOOKING = "https://api.golfapp.example/golf/my/scoreCard/booking";


    public static String CLUBINFO = "https://api.golfapp.example/golf/my/club/dynamic";//球会动态
    /**
     * INFORMATION and LIST_OF_POSTS hold identical strings, so both requests reach the same
     * endpoint; editing one does not change the other.
     */
    public static String INFORMATION = "https://api.golfapp.example/golf/my/dynamic/list";//球友动态资讯
    public static String TOPIC = "https://api.golfapp.example/golf/my/dynamic/tops";//话题列表
    public static String LIST_OF_POSTS = "https://api.golfapp.example/golf/my/dynamic/list";//球会动态帖子列表
    public static String RELEASE_POST = "https://api.golfapp.example/golf/my/dynamic/msg";//球会发布动态帖子
    /**
     * SHIELDING has the same value as the final field SHIELDINGLIST, but this one is not final and
     * can be reassigned on its own.
     */
    public static String SHIELDING = "https://api.golfapp.example/golf/my/dynamic/bad";////球会屏蔽动态帖子列表
    public static String BADLIST = "https://api.golfapp.example/golf/my/dynamic/badList";//球会屏蔽动态帖子(关注球友/屏蔽)

    public static String VIP = "https://api.golfapp.example/golf/my/vip/vip";//会员卡列表
    public static String ADDVIP = "https://api.golfapp.example/golf/my/vip/addVip";//获取一张VIP卡

    public static String PRAISE = "https://api.golfapp.example/golf/my/dynamic/zan";//赞
    /**
     * COMMENTTS and REVIEW hold the same address; only REVIEW is final.
     */
    public static String COMMENTTS = "https://api.golfapp.example/golf/my/dynamic/review";//评论

    public static final String DYINFO = "https://api.golfapp.example/golf/my/dynamic/info";//动态详情
    public static final String DELREVIEW = "https://api.golfapp.example/golf/my/dynamic/delReview";//删除评论

    public static final String DISTANCE = "https://api.golfapp.example/golf/my/dynamic/distance";//距离
    public static final String INFORM = "https://api.golfapp.example/golf/my/dynamic/inform";//举报
    public static final String FOCUS = "https://api.golfapp.example/golf/my/dynamic/subscribe";//关注/取消

    public static final String SHOWZAN = "https://api.golfapp.example/golf/my/dynamic/showZan";//查看点赞人列表
    public static final String SHOW_REVIEW = "https://api.golfapp.example/golf/my/dynamic/show_review";//查看单条帖子的评论列表 （二级联动）
    public static String DELETE = "https://api.golfapp.example/golf/my/dynamic/delDynamic";//删除动态
    public static final String TOTALMARK = "https://api.golfapp.example/golf/my/dynamic/totalMark";//标记数
    public static final String TOTAL = "https://api.golfapp.example/golf/my/dynamic/total";//标记为已读

    /**
     * The teaching pages use plain http on the web host instead of the API root, and each names a
     * complete .html file, so nothing is appended to them.
     */
    public static final String INDEX = "http://www.golfapp.example/readAND/read/teach/index.html";//html页面
    public static final String RULESGOLF = "http://www.golfapp.example/readAND/read/teach/rules_golf.html";//html页面
    public static final String ETIQUETTEURL = "http://www.golfapp.example/readAND/read/teach/etiquette.html";//html页面
    public static final String BEGINNERSEQUIPMENT = "http://www.golfapp.example/readAND/read/teach/beginners_equipment.html";//html页面
    public static final String GOLFBALLSURL = "http://www.golfapp.example/readAND/read/teach/golf_balls.html";//html页面
    public static final String SERVICEAGRESS="http://zentao.golfapp.example:81/";
    public static final String VIPAGRESS="http://www.golfapp.example/readAND/rules/members.html";//html页面
    public static final String GOLFNEWS="http://www.golfapp.example/readAND/ads/ad1/golf_news.html";

    /**
     * Trailing-slash form of the news list; READING + "golf" gives READINGGOLF, and the health and
     * finance fields follow the same pattern.
     */
    public static final String READING = "https://api.golfapp.example/golf/news/list/";//阅读全部列表
    public static final String READINGGOLF = "https://api.golfapp.example/golf/news/list/golf";//阅读高尔夫
    public static final String READINGHEALTH = "https://api.golfapp.example/golf/news/list/health";//阅读健康
    public static final String READINGFINANCEF = "https://api.golfapp.example/golf/news/list/finance";//阅读财富

    public static final String CATES = "https://api.golfapp.example/golf/news/cates";//获取Tab

    /**
     * SEARCH and SEARCHLIST are identical strings held in two fields.
     */
    public static final String SEARCH = "https://api.golfapp.example/golf/search/list";//搜索内容获取

    /**
     * Same as CATES with a v2 segment inserted before cates, so both versions can be called side
     * by side.
     */
    public static final String CATESV2 = "https://api.golfapp.example/golf/news/v2/cates";

    public static final String SEARCHCONTACT="https://api.golfapp.example/golf/my/search/listBYdl";//球友搜索

    /**
     * Both payment preparation addresses sit under bill/ instead of the my/order branch used by
     * PAY and UPDATE.
     */
    public static final String PRE_UNION_PAY = "https://api.golfapp.example/golf/bill/preUnionPay";//银联支付

    public static final String PRE_WEI_PAY = "https://api.golfapp.example/golf/bill/preWeipay";//微信支付

    public static final String ALIAS = "https://api.golfapp.example/golf/my/club/alias";


    public static final String SHIELDINGLIST="https://api.golfapp.example/golf/my/dynamic/bad";//屏蔽列表


    public static final String EVALUATE = "https://api.golfapp.example/golf/teach/evaluate";//教学评价
    public static final String TEACHLIST = "https://api.golfapp.example/golf/teach/teachList";//教学获取列表
    public static final String TEACHCLUB = "https://api.golfapp.example/golf/teach/teachClub";
    public static final String TEACHINFO="https://api.golfapp.example/golf/my/teach/teachInfo";


    public static final String TEACHCOURSE="https://api.golfapp.example/golf/my/teach/teachCourse";//免费约球

    public static final String MYTEACHING="https://api.golfapp.example/golf/my/teach/myteaching";
    public static final String MYTEACHLIST="https://api.golfapp.example/golf/my/teach/myteachlist";
    public static final String PLAYTEACHING="https://api.golfapp.example/golf/my/teach/playteaching";//活动
    public static final String TEACHING="https://api.golfapp.example/golf/my/teach/Teaching";
    public static final String USERFEEDBACK="https://api.golfapp.example/golf/my/userfeedback";

    /**
     * Points to a different host from the API root and to storage/ instead of golf/, so changing
     * Rel_Url or the API host would not affect uploads.
     */
    public static final String UPLOAD = "https://testapi.golfapp.example/storage/upload";



    public static final String SEARCHLIST = "https://api.golfapp.example/golf/search/list";


    /**
     * Prefix of every my/ address; MY + "address" equals MY_ADDRESS, and MY + "settings" equals
     * SETTINGS.
     */
    public static final String MY="https://api.golfapp.example/golf/my/";

    public static final String MY_ADDRESS="https://api.golfapp.example/golf/my/address";

    public static final String MY_ADDRESS_DELETE="https://api.golfapp.example/golf/my/address_del";

    public static final String REVIEW="https://api.golfapp.example/golf/my/dynamic/review";

    public static final String TRAVEL_CONTRACT_URL="http://www.golfapp.example/readAND/treval/members.html";

    /**
     * Differs from GETCOUPONSLISTISOK only in the last path segment, so the two are distinct
     * endpoints.
     */
    public static final String GETCOUPONSLIST ="https://api.golfapp.example/golf/my/coupons/getcouponsList";

    /**
     * The five aboutball addresses share the my/aboutball/ prefix and are final, so they cannot be
     * reassigned at run time.
     */
    public static final String ABOUTBALL_BATCHINVITE="https://api.golfapp.example/golf/my/aboutball/batchInvite";

    public static final String ABOUTBALL_ACCEPT="https://api.golfapp.example/golf/my/aboutball/accept";

    public static final String ABOUTBALL_REFUSE="https://api.golfapp.example/golf/my/aboutball/refuse";

    public static final String ABOUTBALL_DETAIL="https://api.golfapp.example/golf/my/aboutball/detail";

    public static final String ABOUTBALL_BATCHCANCEL="https://api.golfapp.example/golf/my/aboutball/batchCancel";
}
