package com.example.housinginformation.zfh_android.base.net;

/**
 * Generic response envelope: a code string, a message and a typed data payload, read through
 * getters only.
 */
public class HttpResult<T> {
    private String code;
    private String message;
    private T data;

    public String getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public T getData() {
        return data;
    }
}
