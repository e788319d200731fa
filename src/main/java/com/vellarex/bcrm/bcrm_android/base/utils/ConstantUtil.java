/*
 * Gathers the app's shared constants in one place: display labels compared against text, six-digit
 * service codes, keys and tags passed between screens, request codes for activity results, and
 * JSON arrays of value-name pairs for pick lists. It holds no methods and no instance state, and
 * every member is static, so callers read them through the class name. Most members are final, but
 * the JSON list strings are not, so an assignment anywhere changes the list that every later
 * reader sees. Some names share a value, so a comparison against that value cannot tell them
 * apart.
 */
package com.vellarex.bcrm.bcrm_android.base.utils;

/**
 * <p>类说明</p>常量的type值
 */

public class ConstantUtil {

    //活跃状态
    public static final String enable = "启用";
    /**
     * Status labels are held as Chinese display text, and equals checks against them are exact, so
     * a value with extra spaces or other wording matches none of enable, disable or KEYONG.
     */
    public static final String disable = "注销";
    public static final String KEYONG = "可用";

    /**
     * The value is the same three letters as the name and holds no Chinese text, unlike the status
     * labels above.
     */
    public static final String LKL = "LKL";

    //用于过滤搜索的字段
    public static final String agentStr = "运营商: ";
    /**
     * Both prefixes end in a colon and a space, so code that cuts a prefix off a line must drop
     * its full length, 5 characters for agentStr and 6 for categoryText, or the rest keeps leading
     * punctuation.
     */
    public static final String categoryText = "经营类别: ";
    /**
     * WX holds the same string "WING_CLOSE" as WING_SIGINGED, so a check against either constant
     * also accepts the other.
     */
    public static final String WX = "WING_CLOSE";


    /**
     * A lone percent sign is kept as a String so it can be joined onto text with + rather than
     * added as a char.
     */
    public static final String PERSENT = "%";


    //关闭主调整activity时使用
    public static final int FINISH_MAIN_ACTIVITY_REQUESTCODE = 1006;
    /**
     * 1006 and 1007 sit between SLIDE_CLICK_COMMIT (1005) and SEARCH_REQUEST (1008), which keeps
     * every int code from 1000 to 1009 distinct.
     */
    public static final int FINISH_MAIN_ACTIVITY_RESULTCODE = 1007;

    /**
     * These labels are matched exactly, like the status labels, so the text must agree character
     * for character.
     */
    public static final String YZY = "翼专员";
    public static final String man = "男";
    public static final String girl = "女";


    //营销人员
    public static final String COMPONENT_SALES_OPERATOR = "003100";
    /**
     * Codes are Strings so their leading zeros survive: parsed as an int, "003100" would become
     * 3100 and no longer equal the code. The first three digits group them, with 000 for operator,
     * 001 for channel, 002 for merchant and 003 for sales codes.
     */
    public static final String COMPONENT_SALES_SERVICE = "003000";
    public static final String COMPONENT_OPERATOR_SERVICE = "000001";
    public static final String COMPONENT_CHANNEL_SERVICE = "001001";
    public static final String COMPONENT_MERCHANT_SERVICE = "002001";
    public static final String COMPONENT_SALES_CHANNEL = "003200";
    /**
     * The fast-sign codes start with 61, which sets them apart from the 000 to 003 groups. The two
     * request codes differ only in their last digit.
     */
    public static final String COMPONENT_FAST_SIGN = "610000";
    public static final String COMPONENT_FAST_SIGN_REQUEST_COMMON = "611002";
    public static final String COMPONENT_FAST_SIGN_REQUEST = "611001";
    /**
     * COMPONENT_PAY_SERVICE ends in 00, and the payment kind codes below count up from it in the
     * last two digits, 010101 to 010105.
     */
    public static final String COMPONENT_PAY_SERVICE = "010100";

    //资质审核中
    public static final String ZHIZHI_SHENHEIND = "资质审核中";
    /**
     * The three review-state labels share the prefix 资质审核, so a startsWith check on that prefix
     * matches all three. Only an exact equals tells them apart.
     */
    public static final String ZHIZHI_SHENHE_DEFALTE = "资质审核失败";
    public static final String ZHIZHI_SHENHE_SUCCESS = "资质审核成功";
    //筛选页面广播使用
    public static final String SEARCH_LOADING = "SEARCH_LOADING";
    /**
     * The codes come in pairs, odd for the HIGH variant and even for the COMMON one. For example,
     * 0003 is OPERATORLIST_HIGH_SALES and 0004 is OPERATORLIST_COMMON.
     */
    public static final String HIGH_SALES = "0001";
    public static final String SALES_COMMON = "0002";
    public static final String OPERATORLIST_HIGH_SALES = "0003";
    public static final String OPERATORLIST_COMMON = "0004";
    public static final String CHANNEL_HIGH_SALES = "0005";
    public static final String CHANNEL_COMMON = "0006";
    /**
     * These keys and tags are plain strings. A sender and a receiver match only when both use the
     * same constant or the identical literal.
     */
    public static final String SEARCH_TAG = "search_tag";
    public static final String SEARCH_TEXT = "search";
    public static final String OPEN_SEARCH_ACTIVITY = "openActivity";
    public static final String SEARCH_SIGN_ACTIVITY = "SEARCH_SIGN_ACTIVITY";
    public static final String SEARCH_BANK_ACTIVITY = "SEARCH_BANK_ACTIVITY";
    public static final String CHANNEL_ADD = "CHANNEL_ADD";
    public static final String CHANNEL_LIST = "CHANNEL_LIST";
    public static final String CHANNEL_DETAIL = "CHANNEL_DETAIL";
    public static final String CHANNEL_LIST_LOADING = "CHANNEL_LIST_LOADING";
    public static final String CHANNEL_DETAIL_LOADING = "CHANNEL_DETAIL_LOADING";
    public static final String OPERATOR_LIST = "OPERATOR_LIST";
    public static final String OPERATOR_LIST_LOADING = "OPERATOR_LIST_LOADING";
    public static final String OPERATOR_DETAIL_LOADING = "OPERATOR_DETAIL_LOADING";
    public static final String OPERATOR_DETAIL = "OPERATOR_DETAIL";
    public static final String OPERATOR_ADD = "OPERATOR_ADD";
    public static final String SALES_LIST = "SALES_LIST";
    public static final String SALES_DETAIL = "SALES_DETAIL";
    public static final String SALES_ADD = "SALES_ADD";
    public static final String SALES_ADD_UPDATE = "SALES_ADD_UPDATE";
    public static final String SALES_UPDATE = "SALES_UPDATE";
    public static final String MERCHANT_LIST = "MERCHANT_LIST";
    public static final String MERCHANT_DETAIL = "MERCHANT_DETAIL";
    public static final String MERCHANT_MESSAGE = "MERCHANT_MESSAGE";
    public static final String WING_STORE_LIST = "WING_STORE_LIST";

    /**
     * GET_ keys are kept apart from the list and detail keys above, so a receiver can tell a
     * request that only returns search data from one that opens a page.
     */
    public static final String GET_TRANSFER_SALES_LIST = "GET_TRANSFER_SALES_LIST";
    //仅仅返回搜索数据
    public static final String GET_SALES_LIST = "GET_SALES_LIST";
    public static final String GET_SALES_DETAIL = "GET_SALES_DETAIL";
    public static final String GET_CHANNEL_ADD = "GET_CHANNEL_ADD";
    public static final String GET_CHANNEL_LIST = "GET_CHANNEL_LIST";
    public static final String GET_CHANNEL_DETAIL = "GET_CHANNEL_DETAIL";
    public static final String GET_OPERATOR_ADD = "GET_OPERATOR_ADD";
    public static final String GET_OPERATOR_LIST = "GET_OPERATOR_LIST";
    public static final String GET_OPERATOR_DETAIL = "GET_OPERATOR_DETAIL";
    public static final String GET_WING_STORE_DETAIL = "GET_WING_STORE_DETAIL";
    public static final String GET_WING_STORE_LIST = "GET_WING_STORE_LIST";

    /**
     * GET_ALIPAY_STATUS and SUBMIT_ALIPAY_STATUS further down are separate keys, so listening for
     * one does not catch the other.
     */
    public static final String GET_ALIPAY_STATUS = "GET_ALIPAY_STATUS";

    /**
     * START_SALES and CANCEL_SALES are string keys. Their int counterparts, INTEGER_START_SALES
     * (1203) and INTEGER_CANCEL_SALES (1202), are separate values and do not compare equal to
     * them.
     */
    public static final String START_SALES = "START_SALES";
    public static final String CANCEL_SALES = "CANCEL_SALES";
    public static final String TRANSFER_SALES = "TRANSFER_SALES";
    public static final String RESET_PWD = "RESET_PWD";
    public static final String SAVE_RATE = "SAVE_RATE";
    public static final String MODIFY_RATE = "MODIFY_RATE";
    public static final String SET_REWARD = "SET_REWARD";

    public static final String ALIPAY = "ALIPAY";
    public static final String ROAT_ACTIVITY = "ROAT_ACTIVITY";

    /**
     * The payment kinds follow COMPONENT_PAY_SERVICE (010100) and take suffixes 01 to 05, so the
     * next free code in this group is 010106.
     */
    public static final String WEIXIN = "010101";
    public static final String BEST_PAY = "010102";
    public static final String ALIPAY_PERMISSION = "010103";
    public static final String LAKALA = "010104";
    public static final String MY_BANK = "010105";
    //请求码
    public static final int SEARCH_REQUEST_CODE = 1000;
    /**
     * SEARCH_REQUEST_CODE/SEARCH_RESULT_CODE (1000/1001) and SEARCH_REQUEST/SEARCH_RESULT
     * (1008/1009) are different numbers. A result must be checked against the pair its request
     * used.
     */
    public static final int SEARCH_RESULT_CODE = 1001;
    public static final int SLIDE_CLICK_PASS = 1002;
    public static final int SLIDE_CLICK_REJECT = 1003;
    public static final int SLIDE_CLICK_DELETE = 1004;
    public static final int SLIDE_CLICK_COMMIT = 1005;

    /**
     * This second search pair starts right after FINISH_MAIN_ACTIVITY_RESULTCODE (1007).
     */
    public static final int SEARCH_REQUEST = 1008;
    public static final int SEARCH_RESULT = 1009;

    /**
     * The 1200 to 1203 codes sit just below the photo codes, which start at 1204.
     */
    public static final int BUSINESS_LICENSE = 1200;
    public static final int ORGANIZATION = 1201;
    public static final int INTEGER_CANCEL_SALES = 1202;
    public static final int INTEGER_START_SALES = 1203;

    //拍照返回
    public static final int PHOTO_ONE = 1204;
    /**
     * Each capture slot gets its own code so that the result handler can tell which image came
     * back. PHOTO_ONE to PHOTO_FOU run from 1204 to 1207.
     */
    public static final int PHOTO_TWO = 1205;
    public static final int PHOTO_THR = 1206;
    public static final int PHOTO_FOU = 1207;
    public static final int PHOTO_IDENTIFICATION_ONE = 1208;
    public static final int PHOTO_IDENTIFICATION_TWO = 1209;
    public static final int PHOTO_LICENSE_ONE = 1210;
    public static final int PHOTO_LICENSE_TWO = 1211;
    public static final int PHOTO_STORE_ONE = 1212;
    public static final int PHOTO_STORE_TWO = 1213;
    public static final int PHOTO_STORE_THR = 1214;
    public static final int PHOTO_AGREEMENT = 1215;
    /**
     * PHOTO_AGREEMENT_1 takes 1224, the highest code in the 12xx block, while codes 1216 to 1223
     * fill the gap below it.
     */
    public static final int PHOTO_AGREEMENT_1 = 1224;
    public static final int PHOTO_LICENSE = 1216;
    public static final int PHOTO_LICENSEOPEN = 1218;
    public static final int PHOTO_ORGANIZATION = 1217;
    public static final int PHOTO_STORE = 1219;
    public static final int PHOTO_OTHER = 1220;

    /**
     * These two codes have five digits and lie outside the 12xx block. Every int code in this
     * class stays below 65536, so each fits in 16 bits.
     */
    public static final int PHOTO_BANCK_FRONT = 12010;
    public static final int PHOTO_PASSPORT = 12008;


    /**
     * PHOTO_APP_PAGE_SHOW equals PHOTO_LICENSE (1216) and PHOTO_PAGE_SHOW equals
     * PHOTO_ORGANIZATION (1217). A result for one cannot be told from the other, and Java rejects
     * both names as case labels in the same switch.
     */
    public static final int PHOTO_APP_PAGE_SHOW = 1216;
    public static final int PHOTO_PAGE_SHOW = 1217;
    public static final int PHOTO_INDOOR = 1221;
    public static final int PHOTO_INDOOR_CASHIER = 1222;
    public static final int PHOTO_GROUP_PHOTO = 1223;

    //拉卡拉页面跳转下一页传递数据
    public static final String LKL_ONE = "ONE";
    /**
     * The values "ONE" and "TWO" drop the LKL prefix, and LKL_PAGE holds "LKLPAGE" with no
     * underscore, so literals must copy these exact spellings.
     */
    public static final String LKL_TWO = "TWO";
    public static final String LKL_PAGE = "LKLPAGE";
    public static final String LKL_SIGNED_PAGE = "LKL_SIGNED_PAGE";
    public static final String LKL_PAGE_ONE = "LKL_PAGE_ONE";
    public static final String LKL_PAGE_TWO = "LKL_PAGE_TWO";
    public static final String LKL_PAGE_THR = "LKL_PAGE_THR";

    //注册旺财通步骤传递下一个页面数据
    public static final String WING_SIGINGED = "WING_CLOSE";
    /**
     * WX_SIGINGED and M_BANK hold their own names, while WING_SIGINGED holds "WING_CLOSE", the
     * same value as WX.
     */
    public static final String WX_SIGINGED = "WX_SIGINGED";
    public static final String M_BANK = "M_BANK";

    /**
     * The page keys pair up with the step keys below, for example WING_SIGINGED_PAGE with
     * WING_SIGINGED_PAGE_ONE and _TWO.
     */
    public static final String WING_SIGINGED_PAGE = "WING_SIGINGED_PAGE";
    public static final String M_BANK_SIGNED_PAGE = "M_BANK_SIGNED_PAGE";
    public static final String WING_SIGINGED_PAGE_ONE = "WING_SIGINGED_PAGE_ONE";
    public static final String WING_SIGINGED_PAGE_TWO = "WING_SIGINGED_PAGE_TWO";
    public static final String WING_SIGINGED_PAGE_TWO_GETI = "WING_SIGINGED_PAGE_TWO_GETI";
    public static final String M_BANK_ONE = "M_BANK_ONE";
    public static final String M_BANK_TWO = "M_BANK_TWO";
    public static final String WX_SIGINGED_ONE = "WX_SIGINGED_ONE";
    public static final String WX_SIGINGED_TWO = "WX_SIGINGED_TWO";


    /**
     * Each list is a JSON array of objects with a numeric value and a Chinese name. Here value 1
     * is 对公账户 and 2 is 法人账户.
     */
    public static String ACCOUNT_TYPE = "[{ \"value\":1,\"name\":\"对公账户\"},{ \"value\":2, \"name\":\"法人账户\"}]";

    /**
     * ACCOUNT_TYPE_FAREN keeps only the value-1 entry of ACCOUNT_TYPE. PEOPLE_TYPE_FAREN likewise
     * keeps only the value-1 entry of PEOPLE_TYPE, so a choice of 2 cannot come from either
     * shortened list.
     */
    public static String ACCOUNT_TYPE_FAREN = "[{ \"value\":1,\"name\":\"对公账户\"}]";
    /**
     * ACCOUNT_TYPES uses the same two labels as ACCOUNT_TYPE but numbers them 57 and 58, so the
     * same label carries different values in the two lists.
     */
    public static String ACCOUNT_TYPES = "[{ \"value\":57,\"name\":\"对公账户\"},{ \"value\":58, \"name\":\"法人账户\"}]";
    //ACCOUNT_TYPES中的账户类型值
    public static final String SEVEN = "57";
    /**
     * The JSON values are numbers, while SEVEN and EIGHT are Strings. A comparison needs the
     * string form, for example String.valueOf(57).equals(SEVEN) is true.
     */
    public static final String EIGHT = "58";
    /**
     * MERCHANT_TYPE numbers 企业商户 as 1. The lists below number similar labels differently, so a
     * value means something only against the list it came from.
     */
    public static String MERCHANT_TYPE = "[{ \"value\":1,\"name\":\"企业商户\"},{ \"value\":2, \"name\":\"个人商户\"}]";

    /**
     * This list has four entries, values 1 to 4, in the order the names appear.
     */
    public static String WING_SET_ACCOUNT_TYPE = "[{ \"value\":1,\"name\":\"日结\"},{ \"value\":2, \"name\":\"一周双结\"},{ \"value\":3, \"name\":\"周结\"},{ \"value\":4, \"name\":\"月结\"}]";
    public static String WING_ACCOUNT_TYPE = "[{ \"value\":1,\"name\":\"对公账户\"},{ \"value\":2, \"name\":\"法人账户\"}]";

    /**
     * 企业 is 3 here, while 企业商户 is 2 in MY_ACCOUNT_TYPES and 1 in MERCHANT_TYPE. 自然人 is 1 here and
     * 3 in MY_ACCOUNT_TYPES.
     */
    public static String LKL_MERCHANT_TYPE = "[{ \"value\":3,\"name\":\"企业\"},{ \"value\":2, \"name\":\"个体工商户\"},{ \"value\":1, \"name\":\"自然人\"}]";
    public static String MY_ACCOUNT_TYPES = "[{ \"value\":1,\"name\":\"个体工商户\"},{ \"value\":2, \"name\":\"企业商户\"},{ \"value\":3, \"name\":\"自然人\"}]";
    public static String ID_TYPE = "[{ \"value\":1,\"name\":\"身份证\"},{ \"value\":2, \"name\":\"护照\"}]";

    public static String WING_ID_TYPE = "[{ \"value\":1,\"name\":\"身份证\"},{ \"value\":2, \"name\":\"护照\"},{ \"value\":3, \"name\":\"台胞证\"}]";
    public static String DEPARTMENT_TYPE = "[{ \"value\":1,\"name\":\"省直管\"},{ \"value\":2, \"name\":\"分公司直管\"}]";
    public static String MY_MERCHANT_TYPES = "[{ \"value\":1,\"name\":\"实体特约商户\"},{ \"value\":2, \"name\":\"网络特约商户\"},{ \"value\":3, \"name\":\"实体兼网络特约商户\"}]";
    /**
     * These lists give 法人账户 the value 1 and 对公账户 the value 2, the reverse of ACCOUNT_TYPE. A value
     * from one must not be read with the other.
     */
    public static String MY_BANK_ACCOUNT_TYPES = "[{ \"value\":1, \"name\":\"法人账户\"}]";
    public static String MY_BANK_ACCOUNT_TYPES_QIYE = "[{ \"value\":2,\"name\":\"对公账户\"}]";
    public static String MY_SETTLE_TYPES = "[{ \"value\":1,\"name\":\"结算到他行卡\"},{ \"value\":2, \"name\":\"结算到余利宝\"}]";
    /**
     * The values are 1 and 3 with no 2, so a list position cannot stand in for the value: the
     * second entry, at index 1, has value 3.
     */
    public static String MY_CHART_TYPES = "[{ \"value\":1, \"name\":\"使用商户公众号\"},{ \"value\":3,\"name\":\"使用服务商公众号\"}]";
    public static String MY_BANK_PLACE = "[{ \"value\":1,\"name\":\"上传门店照片\"},{ \"value\":2, \"name\":\"上传经营场所的租赁合同\"}]";
    public static String PEOPLE_TYPE = "[{ \"value\":1,\"name\":\"法人\"},{ \"value\":2, \"name\":\"经办人\"}]";
    public static String PEOPLE_TYPE_FAREN = "[{ \"value\":1,\"name\":\"法人\"}]";


    /**
     * ADD_WING_STORE holds its own name as its value, like most of the tags here.
     */
    public static final String ADD_WING_STORE = "ADD_WING_STORE";

    //关闭主界面
    public static final String BACK_ACTIVITY = "BACK_ACTIVITY";

    //审核保存使用
    public static final int SUBMIT_STRICTLY = 10000;
    /**
     * The submit modes are ints 10000 to 10002, and their save tags are Strings. An int code never
     * equals a String tag, so each check must use the matching type.
     */
    public static final String SAVE_STRICTLY = "SAVE_STRICTLY";
    //非强制
    public static final int SUBMIT_NOT_STRICTLY = 10001;
    //退回强制
    public static final int BACK_NOT_SAVE = 10002;
    public static final String SAVE_NOT_STRICTLY = "SAVE_NOT_STRICTLY";
    //运营商撤销审批服务
    public static final String COMMIT_OPERATOR_SERVICE = "000016";
    /**
     * Each operator code has a COMMON partner. For detail, add, update and delete, the partner is
     * 8 higher, as 000011 is to 000019, but for commit it is 7 higher, 000016 to 000023. A partner
     * must therefore be looked up by name, not worked out.
     */
    public static final String COMMIT_OPERATOR_SERVICE_COMMON = "000023";

    //运营商审批服务
    public static final String AUDIT_OPERATOR_SERVICE = "000017";

    //删除运营商服务
    public static final String DELETE_OPERATOR_SERVICE = "000014";
    /**
     * DELETE_OPERATOR_SERVICE_COMMON (000022) sits between the commit pair's codes, so the COMMON
     * codes 000019 to 000023 do not follow the order of their base codes.
     */
    public static final String DELETE_OPERATOR_SERVICE_COMMON = "000022";

    //更新运营商服务
    public static final String UPDATE_OPERATOR_SERVICE = "000013";
    public static final String UPDATE_OPERATOR_SERVICE_COMMON = "000021";

    //新增运营商服务
    public static final String ADD_OPERATOR_SERVICE = "000012";
    public static final String ADD_OPERATOR_SERVICE_COMMON = "000020";

    //详情获取运营商详情
    public static final String DETAIL_OPERATOR_SERVICE = "000011";
    public static final String DETAIL_OPERATOR_SERVICE_COMMON = "000019";

    //登录过期
    public static final String LOGIN_OUT_OF_DATE = "000006";

    //运营商审批通道
    public static final String AUDIT_CHANNEL_OPERATOR = "001024";
    //比例分账
    public static final String PRORATA_CHANNEL_OPERATOR = "001025";
    //删除通道
    public static final String DELETE_CHANNEL_OPERATOR = "001026";
    /**
     * Channel COMMON codes are each one above their base, for example 001026 to 001027 and 001014
     * to 001015.
     */
    public static final String DELETE_CHANNEL_OPERATOR_COMMON = "001027";
    //撤销通道
    public static final String COMMIT_CHANNEL_OPERATOR = "001022";
    public static final String COMMIT_CHANNEL_OPERATOR_COMMON = "001023";
    //更新通道
    public static final String UPDATE_CHANNEL_OPERATOR = "001020";
    public static final String UPDATE_CHANNEL_OPERATOR_COMMON = "001021";
    //新增通道
    public static final String ADD_CHANNEL_OPERATOR = "001018";
    public static final String ADD_CHANNEL_OPERATOR_COMMON = "001019";

    //详情通道
    public static final String DETAIL_CHANNEL_OPERATOR = "001016";
    public static final String DETAIL_CHANNEL_OPERATOR_COMMON = "001017";
    //详情通道服务
    public static final String DETAIL_CHANNEL_SERVICE = "001014";
    public static final String DETAIL_CHANNEL_SERVICE_COMMON = "001015";

    //详情商户详情
    public static final String DETAIL_MERCHANT_OPERATOR = "002018";
    /**
     * Merchant COMMON codes also sit one above their base, for example 002018 to 002019.
     */
    public static final String DETAIL_MERCHANT_OPERATOR_COMMON = "002019";

    //新增商户
    public static final String ADD_MERCHANT_OPERATOR = "002022";
    public static final String ADD_MERCHANT_OPERATOR_COMMON = "002023";

    //修改商户详情
    public static final String UPDATE_MERCHANT_OPERATOR = "002026";
    public static final String UPDATE_MERCHANT_OPERATOR_COMMON = "002027";

    //新增商户渠道
    public static final String ADD_MERCHANT_CHANNEL = "002024";
    public static final String ADD_MERCHANT_CHANNEL_COMMON = "002025";

    //修改商户渠道
    public static final String UPDATE_MERCHANT_CHANNEL = "002028";
    public static final String UPDATE_MERCHANT_CHANNEL_COMMON = "002029";

    //详情商户渠道
    public static final String DETAIL_MERCHANT_CHANNEL = "002020";
    public static final String DETAIL_MERCHANT_CHANNEL_COMMON = "002021";

    //详情商户服务
    public static final String DETAIL_MERCHANT_SERVICE = "002016";
    public static final String DETAIL_MERCHANT_SERVICE_COMMON = "002017";

    //注销商户服务
    public static final String CANCEL_MERCHANT_SERVICE = "002030";
    //启用商户服务
    public static final String START_MERCHANT_SERVICE = "002031";
    //重置秘钥
    public static final String RESET_MERCHANT_SERVICE = "002032";
    /**
     * Only the reset code has a COMMON partner here. Cancel (002030) and start (002031) stand
     * alone. In the sales codes that follow, each action takes three consecutive codes in the
     * order service, operator, channel, for example add at 003004, 003005 and 003006.
     */
    public static final String RESET_MERCHANT_SERVICE_COMMON = "002033";

    //营销人员
    public static final String ADD_SALES_OPERATOR = "003005";
    //营销服务商
    public static final String ADD_SALES_SERVICE = "003004";
    //营销渠道
    public static final String ADD_SALES_CHANNEL = "003006";
    //营销人员
    public static final String DETAIL_SALES_OPERATOR = "003008";
    //营销服务
    public static final String DETAIL_SALES_SERVICE = "003007";
    //营销渠道
    public static final String DETAIL_SALES_CHANNEL = "003009";
    //启用人员
    public static final String START_SALES_OPERATOR = "003014";
    //启用服务商
    public static final String START_SALES_SERVICE = "003013";
    //启用渠道
    public static final String START_SALES_CHANNEL = "003015";
    //注销人员
    public static final String CANCEL_SALES_OPERATOR = "003017";
    //注销服务商
    public static final String CANCEL_SALES_SERVICE = "003016";
    //注销渠道
    public static final String CANCEL_SALES_CHANNEL = "003018";
    //重置秘钥服务商
    public static final String RESET_SALES_SERVICE = "003019";
    //重置秘钥人员
    public static final String RESET_SALES_OPERATOR = "003020";
    //重置秘钥渠道
    public static final String RESET_SALES_CHANNEL = "003021";
    //转移服务商
    public static final String TRANS_SALES_SERVICE = "003022";
    //转移人员
    public static final String TRANS_SALES_OPERATOR = "003023";
    //转移渠道
    public static final String TRANS_SALES_CHANNEL = "003024";
    //修改人员
    public static final String UPDATE_SALES_OPERATOR = "003011";
    //修改服务商
    public static final String UPDATE_SALES_SERVICE = "003010";
    //修改渠道
    public static final String UPDATE_SALES_CHANNEL = "003012";
    //进入旺财宝小微界面广播传递资料
    public static final String MY_BANK_INFO = "MY_BANK_INFO";
    /**
     * Each key's value spells its own name, so changing a value means changing every literal that
     * compares against it.
     */
    public static final String SUBMIT_INFO = "SUBMIT_INFO";
    public static final String SUBMIT_INFO_CHANGE = "SUBMIT_INFO_CHANGE";
    public static final String GET_MERCHANT_MESSAGE_INFO = "GET_MERCHANT_MESSAGE_INFO";
    public static final String QUALIFICATION_MESSAGE = "QUALIFICATION_MESSAGE";
    public static final String QUALIFICATION_MESSAGE_PHOTO = "QUALIFICATION_MESSAGE_PHOTO";
    public static final String QUALIFICATION_MESSAGE_VIEW_MODLE = "QUALIFICATION_MESSAGE_VIEW_MODLE";
    public static final String SUBMIT_ALIPAY_STATUS = "SUBMIT_ALIPAY_STATUS";
    public static final String MY_BEST_PAY_INFO = "MY_BEST_PAY_INFO";
    public static final String BANK_MESSAGE = "BANK_MESSAGE";
    public static final String QUALIFICATION_MESSAGE_INFO = "QUALIFICATION_MESSAGE_INFO";
    public static final String FILLINFORMATION = "FILLINFORMATION";
    public static final String FILLINFORMATION_PHOTO = "FILLINFORMATION_PHOTO";
    public static final String BANK_CARD_ACTIVITY = "BANK_CARD_ACTIVITY";
    //供应商拒绝
    public static final String DELETE_WING_STORE = "DELETE_WING_STORE";
    //供应商提交
    public static final String COMMIT_WING_STORE = "COMMIT_WING_STORE";
    //供应商更改
    public static final String UPDATE_WING_STORE = "UPDATE_WING_STORE";

    /**
     * WING_STORE_ADD_UPDATE parallels SALES_ADD_UPDATE and is a separate key from ADD_WING_STORE
     * and UPDATE_WING_STORE, so a listener on either of those does not receive it.
     */
    public static final String WING_STORE_ADD_UPDATE = "WING_STORE_ADD_UPDATE";
}
