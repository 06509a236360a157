/*
 * Marker type; BasePresenter requires its model type to implement it.
 */
package com.example.housinginformation.zfh_android.base.basemvp.model;

public interface IModel {
}
