/*
 * Empty implementation of WebContract.Modle; it adds no calls of its own.
 */
package com.example.housinginformation.zfh_android.model;

import com.example.housinginformation.zfh_android.contract.WebContract;

public class WebModel implements WebContract.Modle {

}
