/*
 * Pairs each numeric status code with a Chinese message text and turns a raw code back into its
 * text. Each constant stores its code and message through the constructor. When the class
 * initializes, a static block copies every constant into a shared code-to-message map, which the
 * static getMsg(int) reads. Codes are not declared in numeric order, and one code, 311, is
 * declared twice.
 */
package com.ixronix.pm.commonlib.constant;

import android.annotation.SuppressLint;

import java.util.HashMap;
import java.util.Map;

/**
 * 错误码对应的提示消息
 */
public enum ServiceCodeStatus {
    /**
     * Each constant is a (code, message) pair. Negative codes come first, then 0, then positive
     * codes, but later groups jump back to lower numbers such as 130 or 300.
     */
    MOBILECODE_FREQUENTLY(-8, "获取短信验证码频繁"),               //短信验证码频繁 出现错误
    DB_ERROR(-100, "DB 错误"),                      // DB 错误
    CACHE_ERROR(-200, "Memcache 错误"),             // Memcache 错误
    SEQ_ERROR(-300, "序列号服务 错误"),             // 序列号服务 错误
    PARAM_ERROR(-400, "请求参数错误"),
    SERVER_ERROR(-500, "服务未知错误"),             // 服务未知错误
    BANKSERVER_ERROR(-501, "银行网关请求失败"),
    MOBILESERVER_ERROR(-502, "短信网关请求失败"),
    EMAILSERVER_ERROR(-503, "邮件网关请求失败"),
    GASERVER_ERROR(-504, "公安网关请求失败"),
    SUCCESS(0, "成功"),
    USER_NOTLOGIN(100, "登录超时，请重新登录"),           // 登录超时
    LOGINPASSWD_ERROR(101, "手机号或密码错误"),                // 登录用户名或密码错误
    PAYPASSWD_ERROR(102, "支付密码错误"),               // 支付密码错误
    USER_ISEXIST(103, "该手机号码已存在"),                // 用户已经存在
    USER_NOTEXIST(104, "该手机号码未注册"),               // 用户不存在
    MOBILECODE_ERROR(105, "短信验证码错误，请重新输入"), //短信验证码错误
    EMAILCODE_ERROR(106, "短信验证码已过期，请重新获取"),
    MOBILE_ERROR(107, "请输入有效手机号码"),
    PWD_FORMAT_ERROR(108, "请设置6-15位数字与字母组合密码"),              //初始化密码格式错误
    IDCARD_ERROR(109, "请输入有效身份证号码"),                         //身份证格式
    TRUENAME_ERROR(110, "姓名和身份证不一致"),
    POSTCODE_ERROR(111, "邮政编码输入错误"),
    BANKCARD_ERROR(112, "请输入正确的储蓄卡号"),
    OPEN_TIMEOUT(113, "操作超时，请再次提交"),                  // 页面操作超时
    OPEN_TRADEPWD_ERROR(114, "请设置6-10位交易密码"),                //交易密码验证失败
    OPEN_MONEYPWD_ERROR(115, "请设置6-10位资金密码"),                //资金密码验证失败
    OPEN_TRADE_MONEY_PWD_ERROR(116, "交易密码与资金密码不能重复"),     //交易密码与资金密码重复
    PWD_NEW_OLD_NOT_SAME(117, "新旧密码不能相同"),
    TRANSFER_OUT_NOT_TIME(119, "非出金时段"),                 //非出金时段
    TRANSFER_IN_NOT_TIME(120, "非入金时段"),                  //非入金时段
    ACCNO_SIGNED(121, "该身份证已存在签约关系"),
    LOGIN_GOLD_PWD_ERROR(122, "上金所交易密码输入错误"),

    BALANCE_NOT_ENOUGH(304, "账户余额不足"),                  // 账户余额不足
    /**
     * Code 311 is also given to CODE_ERROR_NOT_TRADE_TIME further down with the same message, so a
     * lookup of 311 yields this text whichever entry the map keeps.
     */
    TRADE_NOT_TIME(311, "非交易时间段"),                     // 非交易时间段
    SZG_BANKCHECK_FAIL(8000, "银联验证不通过"),           // 银联验证不通过
    SZG_MSGCHECK_FAIL(8001, "验证失败，请重新验证"),       // 短信或者邮件验证码错误
    SZG_ACCTNO_EXIST(8002, "此账号已与银行存在签约关系，详情请咨询客服"), // 此账号已经开户
    SZG_ACCTNO_INVALID(8003, "资金密码不正确"),
    SZG_PAYPWD_ERROR(8004, "原交易密码不正确"),              // 支付密码错误
    SZG_MONEYPWD_ERROR(8005, "原资金密码不正确"),            // 入金密码错误
    SZG_ACC_NOT_TRADE(8006, "该账户当天不能指定交易"),
    SZG_ACC_FROZEN(8007, "客户已冻结"),
    SZG_ACC_NOT_EXIST(8008, "客户不存在"),

    SZG_TRADESTATE_FAIL(8100, "当前为非交易时间段"),
    SZG_SYSSTATE_FAIL(8101, "当前系统状态不允许该交易"),
    SZG_TRADEPRICE_FAIL(8102, "产品价格不在涨跌停范围内"),
    SZG_TRADEDATE_FAIL(8103, "交易日期不相符，不允许交易"),
    SZG_PWD_FAIL(8104, "交易编码或交易密码不正确"),
    SZG_MONEY_LACK(8105, "可用资金不足"),
    SZG_POSITION_LACK(8106, "可用持仓不足"),

    SZG_GETMONEY_NG(8200, "可提资金不足"),                 //可提资金不足
    //请求返回系统错误提示
    /**
     * 未知错误
     */
    UNKNOWN_NET_ERROR(5000, "系统繁忙，请稍后再试"),
    /**
     * 网络连接失败
     */
    NET_NO_CONNECTION_ERROR(5001, "连接失败，请检查您的网络链接"),
    /**
     * 连接超时
     */
    NET_CONNECTION_TIME_OUT_ERROR(5002, "网络不流畅,连接超时,请您稍后再试试~"),
    /**
     * 网络传输超时
     */
    NET_SOCKET_TIME_OUT_ERROR(5003, "网络异常，请稍后重试"),
    /**
     * 服务器 404 错误
     */
    SERVER_404_ERROR(5004, "访问人数太多了,服务器累啦,请您稍后再试试"),
    /**
     * 服务器 500 错误
     */
    SERVER_500_ERROR(5005, "访问人数太多了,服务器累啦,请您稍后再试试"),
    /**
     * 解析错误
     */
    DATA_PARSE_ERROR(5050, "访问人数太多了,请您稍后再试试"),
    /**
     * 刷新token失败
     */
    GET_TOKEN_FAIL(5051, "网络不流畅,刷新试试吧~"),
    /**
     * session过期
     */
    SESSION_TIME_OUT_ERROR(5052, "登录状态过期,请重新登录"),

    /**
     * 交易登录所绑定过的账号
     */
    HAS_BIND_BEFORE(130, "该交易账号已经绑定过其他用户"),

    /**
     * 绑定失败
     */
    BIND_ERROR(131, "绑定失败"),

    /**
     * 记录不属于本机构客户
     */
    CODE_NOT_OUR_BRANCH_USER(132, "非本机构客户号"),

    /**
     * 不允许交易(T+2)
     */
    CODE_NOT_ALLOWED_TRADE(137, "不允许交易(T+2)"),

    /**
     * 非法的交易类型
     */
    CODE_TRADE_TRADETYPE_INVALID(300, "非法的交易类型"),

    /**
     * 订单创建失败
     */
    CODE_TRADE_CREATEORDER_FAIL(301, "订单创建失败"),

    /**
     * 非法的合约产品
     */
    CODE_TRADE_PRODCODE_INVALID(302, "非法的合约产品"),

    /**
     * 订单处理失败
     */
    CODE_TRADE_SUBORDER_FAIL(303, "订单处理失败"),

    /**
     * 委托单查询失败
     */
    CODE_TRADE_DELEGATEQUERY_FAIL(305, "委托单查询失败"),

    /**
     * 成交单查询失败
     */
    CODE_TRADE_ENTRUSETQUERY_FAIL(306, "成交单查询失败"),

    /**
     * 持仓单查询失败
     */
    CODE_TRADE_HOLDPRODUCTQUERY_FAIL(307, "持仓单查询失败"),

    /**
     * 账户查询失败
     */
    CODE_TRADE_FUNDTRANSQUERY_FAIL(308, "账户查询失败"),

    /**
     * 更新资金流水订单状态失败
     */
    CODE_TRADE_UPDATEACCOUNTFLOW_FAIL(309, "更新资金流水订单状态失败"),

    /**
     * 平仓数目大于最大可平数目
     */
    CODE_ERROR_CONV_OUT(310, "平仓数目大于最大可平数目"),

    /**
     * 不是交易时间段
     */
    CODE_ERROR_NOT_TRADE_TIME(311, "非交易时间段"),

    /**
     * 昵称已被存在
     */
    CODE_NICKNAME_EXISTED(125, "该昵称已被占用，请尝试别的名字"),

    /**
     * 昵称不符合要求
     */
    CODE_NICKNAME_INVALID(126, "昵称不符合要求"),

    /**
     * 修改密码当前密码错误
     */
    CODE_MODIFY_OLDPASS_ERROR(127, "当前密码错误"),

    /***********  oneKeyLogin ********/
    CODE_UNIONLOGIN_GETTOKEN_ERROR(400, "获取token失败"),

    CODE_UNIONLOGIN_GETUSERINFO_ERROR(401, "获取用户信息失败"),

    /**
     *  需要邀请码
     */
    CODE_NEED_INVITE(135, "需要邀请码"),

    /**
     * 无效的邀请码
     */
    CODE_INVALID_INVITE(136, "无效的邀请码"),

    /************************* 聊天室 *****************/
    /**
     * 聊天室禁言
     */
    CODE_FORBIDDEN_TO_CHAT(500, "您已被房间管理员禁言"),

    /**
     * 内容包含敏感词
     */
    CODE_NICKNAME_SENSITIVE(134, "内容包含敏感词"),

    /**
     * 交易-登录交易超时
     */
    LOGIN_TRADE_TIMEOUT(123, "用户登录交易所超时"),

    /**
     * 交易 -交易登录唯一设备
     */
    LOGIN_TRADE_ONLY_DEVICE(124, "用户交易所登录唯一设备");;

    /**
     * Code used as the key in allMsgMap; it is not unique among constants, since 311 appears
     * twice.
     */
    private final int value;
    private final String msg;

    /**
     * Java does not let an enum constructor touch the non-constant static allMsgMap, which is not
     * yet set while the constants are built, so registration happens in the static block below
     * instead.
     */
    ServiceCodeStatus(int value, String msg) {
        this.value = value;
        this.msg = msg;
    }

    /**
     * Integer keys trigger Android lint's advice to use SparseArray; this annotation silences that
     * advice and keeps a plain HashMap.
     */
    @SuppressLint("UseSparseArrays")
    private static final Map<Integer, String> allMsgMap = new HashMap<>();

    static {
        // Runs after all constants and allMsgMap exist and walks values() in declaration order.
        // For a repeated code the later put replaces the earlier one, so 311 ends up mapped from
        // CODE_ERROR_NOT_TRADE_TIME.
        for (ServiceCodeStatus serviceCodeStatus : ServiceCodeStatus.values()) {
            allMsgMap.put(serviceCodeStatus.getValue(), serviceCodeStatus.getMsg());
        }
    }

    /**
     * Returns this constant's own message directly, without going through the shared map.
     */
    public String getMsg() {
        return msg;
    }

    public int getValue() {
        return value;
    }

    /**
     * Boxes the code and looks it up in allMsgMap. A code with no constant, such as 118 or 1,
     * returns null, so callers must handle a missing message. Example: getMsg(304) gives
     * BALANCE_NOT_ENOUGH's text.
     */
    public static String getMsg(int value) {
        return allMsgMap.get(value);
    }

}
