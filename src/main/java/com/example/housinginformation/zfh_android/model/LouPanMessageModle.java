/*
 * Empty model implementing LouPanMessageContract.Modle, with no members or state.
 */
package com.example.housinginformation.zfh_android.model;

import com.example.housinginformation.zfh_android.contract.LouPanMessageContract;

public class LouPanMessageModle implements LouPanMessageContract.Modle{
}
