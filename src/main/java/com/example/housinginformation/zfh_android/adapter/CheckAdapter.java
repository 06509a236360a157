/*
 * Declares an adapter class with no fields or methods, so it carries no behavior.
 */
package com.example.housinginformation.zfh_android.adapter;

public class CheckAdapter {
}
