/*
 * Declares ActivityUtils, a public class with no fields or methods.
 */
package com.example.housinginformation.zfh_android.utils;

public class ActivityUtils {
}
