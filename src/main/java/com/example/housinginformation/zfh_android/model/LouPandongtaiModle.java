/*
 * Empty model implementing LoupanDongTaiContract.Modle, with no members or state.
 */
package com.example.housinginformation.zfh_android.model;

import com.example.housinginformation.zfh_android.contract.LoupanDongTaiContract;

public class LouPandongtaiModle implements LoupanDongTaiContract.Modle{}
