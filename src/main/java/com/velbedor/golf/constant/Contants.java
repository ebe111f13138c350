/*
 * Collects app-wide constants and shared mutable state in public static fields of one class. Most
 * entries are final strings used as keys or fixed values, grouped loosely by feature. Others are
 * int result codes, numeric category and property ids, and a block of non-final fields that hold
 * session and screen state for the whole process. That state lives only as long as the process:
 * every field returns to its initializer value whenever Android starts the process again.
 */
package com.velbedor.golf.constant;

import android.os.Environment;

import com.velbedor.golf.bean.CheckAllBean;
import com.velbedor.golf.bean.GolfModelBean;

import java.util.ArrayList;

public class Contants {
    /**
     * Non-final, unlike most keys here, so any class can reassign it and every later reader sees
     * the new value.
     */
    public static String X_TOKEN = "x-access-token";
    public static final int BALANCE_PERCENTAGE = 10000;
    public static final int INIT_MULTIPLE = 2;
    public static String Header_key = "User-Agent";
    /**
     * Final fields set from literals are compile-time constants: the compiler copies their values
     * into each reading class, so a changed value reaches a caller only when that caller is
     * recompiled.
     */
    public static final String TREAT = "treat";
    public static final String CN = "CN";
    public static final String FSHOP = "FSHOP";
    public static final String CONTENT = "content";
    public static final String ZAN = "zan";
    public static final String EMIT = "emit";
    public static final String USER = "user";
    public static final String NETPAY = "netpay";
    public static final String GOOD = "good";
    public static final String PAGE = "pages";
    // Held by this app alone (signature level): the "aliyun" push receivers take only its broadcasts.
    public static final String PUSH_PERMISSION = "com.velbedor.golf.permission.PUSH";
    public static final String SORT = "sort";
    public static final String COUNTS = "counts";
    public static final String IMG_URL = "imgurl";
    public static final String PROID = "proid";
    public static final String PRICE = "price";
    public static final String SALES = "sales";
    public static final String USER_NO = "userno";
    public static final String TOTAL_FEE = "total_fee";
    public static final String BOOKING_NO = "bookingno";
    public static final String ORDER_NO = "orderno";
    public static final String ISPUSH = "ispush";
    /**
     * Built once when Contants is initialized, by appending "/yzrs" to the external storage root;
     * with a root of /storage/emulated/0 it becomes /storage/emulated/0/yzrs. Unlike the literal
     * constants, reading it triggers that initialization.
     */
    public static final String APKFILEDIR = Environment.getExternalStorageDirectory()
            .getAbsolutePath() + "/yzrs";
    public static final String APKDOWNLOAD_URL = "http://www.golfapp.example/download/golfapp.apk";
    public static final String APKFILENAME = "yazhirenshengGolf.apk";
    /**
     * MD5 is another non-final key, while CHECK_MD5 beside it is final.
     */
    public static String MD5 = "md5";
    public static final String CHECK_MD5 = "check_md5";
    public static final String ENVIRONMENT = "environment";
    public static final String SHOP_CART_ID = "shopCartid";
    public static final String GOOD_COLOR = "good_color";
    public static final String GOOD_SIZE = "good_size";
    public static final String GOOD_NUM = "good_num";
    public static final String PRODUCT_NAME = "product_name";
    public static final String BOOKING_DATE = "bookingDate";
    public static final String SELECT_DATE = "selectDate";
    public static final String COURSE = "course";
    public static final String AC = "ac";
    public static final String COUNTY = "county";
    public static final String MERCHANTNO = "merchantno";
    public static final String LAST_GOLF_AC = "last_golf_ac";
    public static final String DISTANCE = "distance";
    public static final String MOREINFO = "moreinfo";
    public static final String DIFFICULTY = "difficulty";
    /**
     * Category ids are held as digit strings, so they match only by exact text; a value with a
     * leading space or a different length will not match.
     */
    public static final String CATEGORY_STORE = "1605060002";
    public static final String CATEGORY_GOLF = "1605060003";
    public static final String RECMD = "recmd";
    public static final String SIZES = "sizes";
    public static final String CATEGORY_GOLF_TICKET = "1605060004";
    public static final String TOTAL = "total";
    public static final String AMOUNT = "amount";
    public static final String ENDTIME = "endTime";
    public static final String SARTTIME = "sartTime";
    public static final String USER_BALANCE = "balance";
    public static final String ADDRESS_NO = "addressno";
    public static final String POSTCODE = "postcode";
    public static final String MOBILE = "mobile";
    public static final String ADDRINFO = "addrinfo";
    public static final String ISDEFAULT = "isdefault";
    public static final String MEINFO = "meinfo";
    public static final String MORE_SERVICE_TOTAL_PRICE = "moreServiceTotalPrice";
    public static final String MORE_SERVICE_DATAS = "moreServiceDatas";
    public static final String MORE_SERVICE_SHAFT_PRICE = "more_service_shaft_price";
    public static final String MORE_SERVICE_BRAND_PRICE = "more_service_brand_price";
    public static final String CATEGORY_ACCSSORY = "1605130008";
    public static final String CATEGORY_BALL = "1605270014";
    public static final String CATEGORY_EXERCISE = "1606130047";
    public static final String CATEGORY_TEACHING = "1605290016";
    public static final String CATEGORY_ID = "categoryid";
    public static final String DESC = "desc";
    public static final String ASC = "asc";
    public static final String HOLE = "hole";
    public static final String PAYARRAY = "payarray";
    public static final String PROARRAY = "proarray";
    public static final String TRADEACTION = "tradeaction";
    public static final String PAYMENT = "payment";
    public static final String CATEGORY = "category";
    /**
     * CATEGORY_TRAVEL_USUALLY_ADULT and CATEGORY_TRAVEL hold the same id, so a comparison against
     * one also matches the other.
     */
    public static final String CATEGORY_TRAVEL_USUALLY_ADULT = "1605290017";
    public static final String CATEGORY_TRAVEL = "1605290017";
    /**
     * Apart from the shared adult id above, the travel ids come in USUALLY and SPECIAL pairs for
     * the five traveler kinds that TravelDateOrderBean counts: adult, adult single, adult double,
     * non-playing and child. All ten values differ.
     */
    public static final String CATEGORY_TRAVEL_SPECIAL_ADULT = "1606190062";
    public static final String CATEGORY_TRAVEL_USUALLY_ADULT_SINGLE = "1608240090";
    public static final String CATEGORY_TRAVEL_SPECIAL_ADULT_SINGLE = "1608240093";
    public static final String CATEGORY_TRAVEL_USUALLY_NON_PLAYING = "1608240091";
    public static final String CATEGORY_TRAVEL_SPECIAL_NON_PLAYING = "1608240092";
    public static final String CATEGORY_TRAVEL_USUALLY_CHILD = "1607150078";
    public static final String CATEGORY_TRAVEL_SPECIAL_CHILD = "1607210079";
    public static final String CATEGORY_TRAVEL_USUALLY_ADULT_DOUBLE = "1608240089";
    public static final String CATEGORY_TRAVEL_SPECIAL_ADULT_DOUBLE = "1608240094";
    public static final String OPTION = "option";
    public static final String PROPERTY_TEXT = "propertyText";

    public static final String GETMETHOD = "get";
    public static final String POSTMETHOD = "post";
    public static final String CNY = "cny";
    public static final String DIVERSITY = "diversity";
    public static final String SCORE = "score";
    public static final String FOLLOW = "follow";
    public static final String GRADE = "grade";
    public static final String CARD_NO = "cardno";
    public static final String CARD_TYPE = "cardtype";
    public static final String BANKPAY = "bankpay";
    public static final String BILLNO = "billno";
    public static final String CLOTHES = "clothes";
    public static final String PRO_NAME = "proname";
    public static final String CATEGORY_CLOTHES = "1605060007";
    public static final String SIZE = "size";
    /**
     * Non-final int flag that starts at 0 and is shared by every reader in the process.
     */
    public static int ISPUBLISH;
    public static final String PROVINCE = "province";
    public static final String READ = "read";
    public static final String REVEIW = "reveiw";
    public static final String CITY = "city";
    public static final String EMAIL = "email";
    public static final String COUPON_NO = "couponno";
    public static final String CREATE_TIME = "createtime";
    public static final String PRO_PERTY = "property";
    /**
     * Property ids are ints, unlike the string category ids; this one and the four from
     * PROPERTY_CABINET to PROPERTY_CADDIE are all distinct.
     */
    public static final int PROPERTY_HOLE = 1610111458;
    public static final String CONTACT = "contact";
    public static final String REMARK = "remark";
    public static final String ORDERS = "orders";
    public static final String POSTAGE = "postage";
    public static final String WEATHER = "weather";// 天气字符串
    /**
     * Weather codes run from 1 to 7 with one value each, so a switch over them can list every case
     * once; any other int is not a weather code here.
     */
    public static final int WEATHER_SUN = 0x01;// 天气晴
    public static final int WEATHER_CLUNDY = 0x02;// 天气多云
    public static final int WEATHER_FOG = 0x03;// 天气雾
    public static final int WEATHER_RAIN = 0x04;// 天气雨
    public static final int WEATHER_THUNDER = 0x05;// 天气雷
    public static final int WEATHER_SNOW = 0x06;// 天气雪
    public static final int WEATHER_WIND = 0x07;// 天气风

    public static final String CURRENCY = "currency";

    public static final String BALL = "ball";//球
    public static final String ACCESSORY = "accessory";//配件

    public static final String TOURIST_NO = "touristno";
    /**
     * The result codes 101 to 114 in this block and below are each used once, so a handler can
     * tell them apart by value alone.
     */
    public static final int COACH_INFO_SUCCESS = 111;
    public static final int COACH_INFO_FAIL = 112;
    public static final int COURSE_INFO_SUCCESS = 113;
    public static final int COURSE_INFO_FAIL = 114;
    public static final String OOS = "oos";
    public static final String CHECK = "check";
    /**
     * INTERVITECODE has no initializer and reads null until assigned.
     */
    public static String INTERVITECODE;
    public static final String TOURIST_NAME = "touristname";
    public static final String PROCODE = "procode";
    public static final String HB = "CN.HU";
    public static final String WH = "CN.HU.WH";
    public static final String PHONE_NO = "phoneno";
    public static final String TYPE = "type";
    public static final String SPECIALITY = "speciality";
    public static final String SHOW_BRAND = "showbrand";
    /**
     * Value 2 is not reused by the login result codes, which start at 3.
     */
    public static final int SELECT_MORE_SERVICE_RESULT = 2;

    public static final String IS_FIRST_RUN = "is_first_run";
    public static final String KEY = "key";
    public static final String ACCESS_TOKEN = "accessToken";

    public static final int ME_DISCOUNT_SUCCESS = 107;
    public static final int ME_MEMBER_SUCCESS = 108;
    /**
     * Login result codes form succeed/failure pairs covering 3 to 14 with no repeats; a new pair
     * would take 15 and 16 to stay distinct.
     */
    public static final int TRAVEL_TO_LOGIN_RESULT_SUCCEED = 7;
    public static final int TRAVEL_TO_LOGIN_RESULT_FAILURE = 8;
    public static final int COURT_TO_LOGIN_RESULT_SUCCEED = 3;
    public static final int COURT_TO_LOGIN_RESULT_FAILURE = 4;
    public static final int SHOP_TO_LOGIN_RESULT_SUCCEED = 5;
    public static final int SHOP_TO_LOGIN_RESULT_FAILURE = 6;
    public static final int SIGNUPING_SUCCESS = 109;
    public static final int SIGNUPING_FAIL = 110;
    public static final int DYNAMICOMMENT_CODE_SUCCESS = 101;
    public static final int DYNAMICOMMENT_CODE_FAIL = 102;
    public static final int DUNAMIC_INFORMATION_SUCCESS = 103;
    public static final int DUNAMIC_INFORMATION_FAIL = 104;
    public static final int CLUB_INFORMATION_SUCCESS = 105;
    public static final int CLUB_CONTANCT_SUCCESS = 106;
    public static final int EXERCISE_TO_LOGIN_RESULT_SUCCEED = 9;
    public static final int EXERCISE_TO_LOGIN_RESULT_FAILURE = 10;

    public static final int COURT_F_TO_LOGIN_RESULT_SUCCEED = 11;
    public static final int COURT_F_TO_LOGIN_RESULT_FAILURE = 12;
    public static final int EXERCISE_E_TO_LOGIN_RESULT_SUCCEED = 13;
    public static final int EXERCISE_E_TO_LOGIN_RESULT_FAILURE = 14;
    public static final int PROPERTY_CABINET = 1610111470;
    public static final int PROPERTY_CATERING = 1610111472;
    public static final int PROPERTY_CART = 1610131476;
    public static final int PROPERTY_CADDIE = 1610131477;

    /**
     * From here down most fields are non-final statics that act as process-wide state: ints start
     * at 0, booleans at false, and Strings and lists without an initializer at null.
     */
    public static final String ADULTLIST = "adultList";
    public static int ISREADINGHEALTH;
    public static int ISREADINGFINANCE;
    public static int ISREADINGGOLF;

    //体验会员id
    public static final int EXPERIENCE_VIP = 1609224521;
    public static final String PRACTICE_DISTANCE = "pdistance";
    public static final String PRACTICE_RECMD = "precmd";
    public static final String PRACTICE_PRICE = "pprice";
    public static final String TRAVEL_HOT = "hot";
    public static final String TRAVEL_GLOBAL = "global";
    /**
     * TRAVEL_RECMD and TRAVEL_AC hold the same strings as RECMD and AC, so each pair is
     * interchangeable in any lookup.
     */
    public static final String TRAVEL_RECMD = "recmd";
    public static final String TRAVEL_AC = "ac";

    public static int MYSAPCECOUNT;
    public static int MYSAPCEDETAIL;

    public static String SPACEUSERNO;
    public static String DYUSERNO;
    public static int ISDYNAMICTOPIC;
    public static boolean ISDYNAMIC =  false;

    public static int ISDYNAMICATTTN;

    public static int DYISREAD;
    public static int LOGINOUTTYPE;
    public static int DYNAMICLOGIN;
    public static boolean ISCLUB =  false;

    public static boolean HDIEYEAR =  false;
    public static boolean ISMAINDRAWER =  false;
    /**
     * These lists start null, so readers must assign or null-check them before iterating.
     */
    public static ArrayList<CheckAllBean.AdsListBean> TEACHLIST;

    public static ArrayList<GolfModelBean> TOPICLIST;

    public static ArrayList<GolfModelBean> MODELLIST;
    //用来判断是否是动态对应得图标
    public static int SELECTID =  0;
    public static int BALANCE =  0;
    //微信app_id
    public static final String WX_APP_ID = "YOUR_WX_APP_ID";
    public static int GameType;
    public static int GradeInt;
    public static int USERTYPE =  0;
    public static int ISDYNAMFIRE =  0;

    public static int ALiTYPE =  0;
    /**
     * LOCVERSION, SERVERSION and SERMINVERSION stay 0 until assigned, so a comparison made before
     * assignment sees all three as equal.
     */
    public static int LOCVERSION =  0;
    public static int SERVERSION =  0;
    public static int SERMINVERSION =  0;
    public static String LOCVERSIONNAME =  "";

    /**
     * HEADER_KEY and Header_key above hold the same header name; only this one is final and so is
     * inlined into readers.
     */
    public static final String HEADER_KEY = "User-Agent";
    /**
     * Header_value has no initializer and stays null until assigned.
     */
    public static String Header_value;
    /**
     * In the user fields from USERNO through DEVICEID, USERNO starts at 0, USER_TYPE at "D" and
     * the rest at empty strings; all return to these values whenever the process restarts.
     */
    public static int USERNO = 0;
    public static String AVATAR = "";
    public static String NICKNAME = "";
    public static String PHONE = "";

    public static String BACIMG = "";
    public static String USER_EMAIL = "";
    public static String USER_TYPE = "D";
    public static String TRUENAME = "";

    public static String DEVICEID = "";

    /**
     * orderNum and orderWho start empty and are shared by every screen in the process.
     */
    public static String orderNum = "";
    public static String orderWho = "";

    /**
     * The LOGION fields hold key strings but are not final, so reassigning one changes the key for
     * every later reader in the process.
     */
    public static String LOGIONUSERNAME =  "username";
    public static String LOGIONPASSWORD =  "password";
    public static String LOGIONTOKEN =  "token";
    public static String LOGIONHEAD =  "avatar";
    public static String LOGIONGRADE =  "grade";
    public static String LOGIONUSERNO =  "userno";
    public static String LOGIONNICKNAME =  "nickname";
    public static String LOGIONPHONE =  "phone";
    public static String LOGIONBACIMG =  "bacimg";
    public static String LOGIONTRUENAME =  "truename";
    public static String LOGIONUSEREMAIL =  "useremail";

    public static String FORGETPASSRLPWD =  "rlpwd";
}
