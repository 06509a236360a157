package com.example.housinginformation.zfh_android.base.net.error;

/**
 * Fixed error kinds, each pairing a code string, from 1001 to 1006 in declaration order, with a
 * message string; getCode() and getMsg() expose them.
 */
public enum ErrorStatus {
    NETWORK_ERROR("1001", "网络错误"),
    NETWORK_CONNECT_TIMEOUT("1002", "连接超时"),
    NETWORK_CONNECT_ERROR("1003", "连接失败"),
    DATA_ANALYSIS_ERROR("1004", "数据解析错误"),
    UNKNOWN_HOST_ERROR("1005", "无法连接服务器"),
    PARAMETER_ERROR("1006", "请求参数错误");

    /**
     * Final, so each constant's pair never changes after construction.
     */
    private final String code;
    private final String msg;

    ErrorStatus(String code, String msg) {
        this.code = code;
        this.msg = msg;
    }

    public String getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }
}
