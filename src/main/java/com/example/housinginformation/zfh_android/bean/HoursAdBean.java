/*
 * Declares no members of its own and inherits everything from AdvantageBean.
 */
package com.example.housinginformation.zfh_android.bean;

public class HoursAdBean extends AdvantageBean {
}
