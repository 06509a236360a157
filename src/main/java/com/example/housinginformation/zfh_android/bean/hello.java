/*
 * Splits a fixed string on underscores and prints the third part, 789.
 */
package com.example.housinginformation.zfh_android.bean;

public class hello {
    public static void main(String[] args){
        String a = "123_456_789".split("_")[2];
        System.out.println(a);
    }
}
