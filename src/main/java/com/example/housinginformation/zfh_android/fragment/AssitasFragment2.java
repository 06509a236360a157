/*
 * A fragment that shows a titled list of user-type items together with a GPS prompt. In initView
 * and again in each onResume, it checks whether UserTools returns a stored user, picks one of two
 * event ids and a background colour to match, and asks the presenter for data. It then shows
 * either the data panel or the GPS panel, depending on whether GPS is on. The presenter answers
 * through getData, which fills the RecyclerView and sends item clicks to other activities by
 * button id. A LoginSuccessBean posted on EventBus makes the presenter check the login state, and
 * getIsLogin repeats the same event-id choice from that answer. Registration happens in onCreate
 * and unregistration in onDestroy.
 */
package com.example.housinginformation.zfh_android.fragment;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.location.LocationManager;
import android.os.Bundle;
import android.provider.Settings;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.example.housinginformation.zfh_android.R;
import com.example.housinginformation.zfh_android.activity.CheckHouseActivty;
import com.example.housinginformation.zfh_android.activity.FeedBackActivity;
import com.example.housinginformation.zfh_android.activity.LoginActivity;
import com.example.housinginformation.zfh_android.activity.StartActivitys;
import com.example.housinginformation.zfh_android.adapter.UserTypeAdapter;
import com.example.housinginformation.zfh_android.base.basemvp.view.frg.BaseMvpFragment;
import com.example.housinginformation.zfh_android.bean.LoginSuccessBean;
import com.example.housinginformation.zfh_android.bean.UserTypeBean;
import com.example.housinginformation.zfh_android.contract.AssitasFragment2Contract;
import com.example.housinginformation.zfh_android.presenter.AssitasFragment2Presenter;
import com.example.housinginformation.zfh_android.utils.UserTools;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class AssitasFragment2 extends BaseMvpFragment<AssitasFragment2Presenter> implements AssitasFragment2Contract.View {
    @BindView(R.id.xj_desc)
    TextView xjDesc;
    @BindView(R.id.eventRc)
    RecyclerView eventRc;
    /**
     * Hold the ids last sent to the presenter. Each refresh overwrites them before calling
     * getData.
     */
    String eventId = "";
    String pageId = "";
    String cid = "";
    UserTypeAdapter userTypeAdapter;
    @BindView(R.id.ll_data)
    LinearLayout lldata;
    @BindView(R.id.ll_gps)
    LinearLayout llgps;
    @BindView(R.id.ll_data3)
    LinearLayout linearLayout;
    /**
     * Request code sent with the settings intent; onActivityResult matches it to show the prompt
     * again.
     */
    private int GPS_REQUEST_CODE = 1;
    List<UserTypeBean.ItemsBean> list = new ArrayList<>();

    @OnClick(R.id.openGPS)
    public void openGps() {
        openGPSSEtting();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registering here is paired with unregistering in onDestroy. Without it, onMessageEvent
        // is never delivered.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Runs on the main thread because it ends in view updates. The event's contents are ignored,
     * and the presenter is asked for the login state instead.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
//订阅者的事件处理方法，参数就为订阅的事件类型
    public void onMessageEvent(LoginSuccessBean reciver) {
        mPresenter.getisLogin();
    }

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_ass2;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        // A null result from UserTools is treated as logged out, which gives a white background
        // and the first event id. Otherwise the background is base_background and the second event
        // id is used. The page id is the same in both cases, and the third argument is always
        // null.
        if (UserTools.getUserTool(getActivity()) == null) {
            lldata.setBackgroundColor(getActivity().getResources().getColor(R.color.white));
            pageId = "pgid20190701";
            eventId = "evtid20190701";
            mPresenter.getData(eventId, pageId, null);
        } else {
            lldata.setBackgroundColor(getActivity().getResources().getColor(R.color.base_background));
            pageId = "pgid20190701";
            eventId = "evtid20190702";
            mPresenter.getData(eventId, pageId, null);
        }
        // Exactly one of the two panels is visible: data when GPS is on, the GPS prompt when it is
        // off.
        if (checkGpsIsOpen()) {
            lldata.setVisibility(View.VISIBLE);
            llgps.setVisibility(View.GONE);
        } else {
            lldata.setVisibility(View.GONE);
            llgps.setVisibility(View.VISIBLE);
        }


    }
    @Override
    public void fetchData() {

    }

    @Override
    protected AssitasFragment2Presenter createPresenter() {
        return new AssitasFragment2Presenter();
    }

    /**
     * Builds a new adapter on every response, so the list always shows exactly the latest items.
     * The layout manager is set each time as well, and the notify call comes right after
     * setAdapter.
     */
    @Override
    public void getData(UserTypeBean userTypeBean) {
        xjDesc.setText(userTypeBean.getTitle());
        userTypeAdapter = new UserTypeAdapter(getActivity(), userTypeBean.getItems());
        eventRc.setAdapter(userTypeAdapter);
        eventRc.setLayoutManager(new LinearLayoutManager(getActivity()));
        userTypeAdapter.notifyDataSetChanged();
        // Routes taps by button id. The checks are separate ifs, but the ids differ, so at most
        // one branch runs.
        userTypeAdapter.setLishen(new UserTypeAdapter.ItemOnClickListner() {
            @Override
            public void itemOclick(String id, String cid) {
                if (id.equals("btn201901")) {
                    startActivity(CheckHouseActivty.class);
                }
                if (id.equals("btn201902")) {
                    startActivity(LoginActivity.class);
                }
                if (id.equals("btn201903")) {
                    // With an empty or null cid, nothing happens. With cid "42", StartActivitys
                    // opens with extras check="check" and id="42".
                    if (cid == null || cid.equals("")) {
                    } else {
                        Bundle bundle = new Bundle();
                        bundle.putString("check", "check");
                        bundle.putString("id", cid);
                        startActivity(StartActivitys.class, bundle);
                    }
                }
                if (id.equals("btn201904")) {
                    startActivity(FeedBackActivity.class);
                }
                // Builds the same extras and target as btn201903, but without testing cid first.
                if (id.equals("btn201905")) {
                    Bundle bundle = new Bundle();
                    bundle.putString("check", "check");
                    bundle.putString("id", cid);
                    startActivity(StartActivitys.class, bundle);
                }
            }
        });

    }

    /**
     * The second data callback from the presenter has no effect in this view.
     */
    @Override
    public void getData2(UserTypeBean userTypeBean) {
    }

    /**
     * Makes the same choice as initView, but driven by the presenter's login answer after a
     * LoginSuccessBean instead of by UserTools.
     */
    @Override
    public void getIsLogin(boolean isLogin) {
        if (isLogin) {
            lldata.setBackgroundColor(getActivity().getResources().getColor(R.color.base_background));
            pageId = "pgid20190701";
            eventId = "evtid20190702";
            mPresenter.getData(eventId, pageId, null);
        } else {
            lldata.setBackgroundColor(getActivity().getResources().getColor(R.color.white));
            pageId = "pgid20190701";
            eventId = "evtid20190701";
            mPresenter.getData(eventId, pageId, null);
        }
    }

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
     * Repeats initView's refresh on every resume. Returning from the settings screen or from a
     * launched activity therefore reloads the list and re-evaluates which panel shows.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (UserTools.getUserTool(getActivity()) == null) {
            lldata.setBackgroundColor(getActivity().getResources().getColor(R.color.white));
            pageId = "pgid20190701";
            eventId = "evtid20190701";
            mPresenter.getData(eventId, pageId, null);
        } else {
            lldata.setBackgroundColor(getActivity().getResources().getColor(R.color.base_background));
            pageId = "pgid20190701";
            eventId = "evtid20190702";
            mPresenter.getData(eventId, pageId, null);
        }

        if (checkGpsIsOpen()) {
            lldata.setVisibility(View.VISIBLE);
            llgps.setVisibility(View.GONE);
        } else {
            lldata.setVisibility(View.GONE);
            llgps.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Reads only the GPS provider state, and needs an attached activity to reach LocationManager.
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
        // Shows the non-cancelable dialog only while GPS is off, so the user has to choose close
        // or settings.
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
                                    Intent intent = new Intent(
                                            Settings.ACTION_LOCATION_SOURCE_SETTINGS);
                                    startActivityForResult(intent, GPS_REQUEST_CODE); // 此为设置完成后返回到获取界面
                                }
                            }).setCancelable(false).show();
        }
    }

    /**
     * The settings screen's resultCode is ignored because openGPSSEtting checks the live provider
     * state. If GPS is now on, nothing appears; if it is still off, the dialog is shown again.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == GPS_REQUEST_CODE) {
            openGPSSEtting();
        }
    }
}
