/*
 * Empty model implementing HeadContract.Modle, with no members or state.
 */
package com.example.housinginformation.zfh_android.model;

import com.example.housinginformation.zfh_android.contract.HeadContract;

public class HeanModle implements HeadContract.Modle {}
