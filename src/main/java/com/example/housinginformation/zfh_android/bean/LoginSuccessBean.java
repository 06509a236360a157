/*
 * Declares an empty class with no fields or methods.
 */
package com.example.housinginformation.zfh_android.bean;

public class LoginSuccessBean {
}
