/*
 * Empty model implementing MAPContract.Modle, with no members or state.
 */
package com.example.housinginformation.zfh_android.model;

import com.example.housinginformation.zfh_android.contract.MAPContract;

public class MapModle implements MAPContract.Modle {
}
