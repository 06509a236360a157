/*
 * A fragment that uses the fragment_assistant layout and creates an AssistantFragmentPresenter,
 * but never asks it for data and leaves the loading and failure callbacks empty. Its one behaviour
 * is the GPS prompt. A click on the openGPS view calls openGps, which calls openGPSSEtting. That
 * method asks LocationManager whether the GPS provider is on and, only when it is off, shows a
 * dialog that either closes or opens the system location settings. Coming back from the settings
 * screen goes to onActivityResult, which only forwards to super, so this fragment does not check
 * GPS again.
 */
package com.example.housinginformation.zfh_android.fragment;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.location.LocationManager;
import android.os.Bundle;
import android.provider.Settings;
import android.widget.Toast;

import butterknife.OnClick;

import com.example.housinginformation.zfh_android.R;
import com.example.housinginformation.zfh_android.base.basemvp.view.frg.BaseMvpFragment;
import com.example.housinginformation.zfh_android.contract.AssistantContract;
import com.example.housinginformation.zfh_android.presenter.AssistantFragmentPresenter;

public class AssistantFragment extends BaseMvpFragment<AssistantFragmentPresenter> implements AssistantContract.View {
    /**
     * Request code sent with the location-settings intent; onActivityResult here does not compare
     * against it.
     */
    private int GPS_REQUEST_CODE = 1;
    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void failure(String msg) {

    }
    /**
     * Bound to the openGPS view by the binding class, so a tap runs the GPS prompt.
     */
    @OnClick(R.id.openGPS)
    public void openGps(){
        openGPSSEtting();
    }

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_assistant;
    }



    @Override
    public void fetchData() {

    }

    @Override
    protected AssistantFragmentPresenter createPresenter() {
        return new AssistantFragmentPresenter();
    }


    @Override
    public void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
    }
    /**
     * Reports only the GPS provider, not network location, and needs the fragment to be attached
     * because it gets the system service through getActivity.
     */
    private boolean checkGpsIsOpen() {
        LocationManager locationManager = (LocationManager) getActivity().getSystemService(Context.LOCATION_SERVICE);
        boolean isOpen = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);
        return isOpen;
    }

    /**
     * 跳转GPS设置
     */
    private void openGPSSEtting() {
        // When GPS is already on, the method does nothing and no dialog appears.
        if (!checkGpsIsOpen()) {
            new AlertDialog.Builder(getActivity()).setTitle("GPS")
                    .setMessage("去打开定位权限")
                    .setNegativeButton("关闭",
                            new DialogInterface.OnClickListener() {

                                @Override
                                public void onClick(DialogInterface dialog,
                                                    int which) {
                                    Toast.makeText(getActivity(), "close", Toast.LENGTH_SHORT).show();
                                    dialog.dismiss();
                                }
                            })

                    .setPositiveButton("设置",
                            new DialogInterface.OnClickListener() {

                                @Override
                                public void onClick(DialogInterface dialog,
                                                    int which) {
                                    // Opens the system location-source settings screen. Using
                                    // startActivityForResult sends the return to onActivityResult
                                    // with GPS_REQUEST_CODE.
                                    Intent intent = new Intent(
                                            Settings.ACTION_LOCATION_SOURCE_SETTINGS);
                                    startActivityForResult(intent, GPS_REQUEST_CODE);
                                }
                            }).setCancelable(false).show();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }
}
