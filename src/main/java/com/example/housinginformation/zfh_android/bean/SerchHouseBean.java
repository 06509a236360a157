package com.example.housinginformation.zfh_android.bean;

/**
 * Answer of house/region/search: the same list shape as house/more.
 */
public class SerchHouseBean extends MoreHouseBean {
}
