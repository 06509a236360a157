/*
 * Encodes a fixed name as GBK bytes, decodes them as UTF-8 and prints the resulting string.
 */
package com.example.housinginformation.zfh_android.activity;

import java.io.UnsupportedEncodingException;

public class Test {


    public static void main(String[] args) throws UnsupportedEncodingException {
        byte[] b1 = "张三".getBytes("GBK");
        String name1 = new String(b1, "UTF-8");
        System.out.println(name1);
    }
}
