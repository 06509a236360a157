/*
 * Fills a three-column grid from the presenter's city list and shows the stored city at the top,
 * or a fallback string when there is none. Tapping a city stores a new UserSavaBean holding only
 * that city, updates the label and sends getmsg. The tap does not close the screen: it finishes
 * only when the presenter answers through getmsg. TCAgent is told when the page starts in initView
 * and when it ends in onDestroy.
 */
package com.example.housinginformation.zfh_android.activity;

import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.example.housinginformation.zfh_android.R;
import com.example.housinginformation.zfh_android.adapter.CityItemAdapter;
import com.example.housinginformation.zfh_android.base.basemvp.view.act.BaseMvpActivity;
import com.example.housinginformation.zfh_android.bean.CityList;
import com.example.housinginformation.zfh_android.bean.UserSavaBean;
import com.example.housinginformation.zfh_android.contract.AddressGpsActivityContract;
import com.example.housinginformation.zfh_android.presenter.AddressGPSActivityPresenter;
import com.example.housinginformation.zfh_android.utils.UserTools;
import com.tendcloud.tenddata.TCAgent;

import java.util.ArrayList;
import java.util.List;

/**
 * City picker: lists the cities of city/list; the picked city is kept with
 * UserTools.setAppUserAdress (the home feed shows it), reported through setLocations, and the
 * screen closes.
 */
public class AdressGPSActivity extends BaseMvpActivity<AddressGPSActivityPresenter> implements AddressGpsActivityContract.View {
    @BindView(R.id.tv_city)
    TextView tvCity;
    @BindView(R.id.rc_city)
    RecyclerView rcCitys;

    CityItemAdapter cityItemAdapter;
    /**
     * Handed to the adapter when it is built; later lists arrive through getCityListSuccess.
     */
    List<CityList> cityLists = new ArrayList<>();

    /**
     * The current city is kept as it is.
     */
    @OnClick(R.id.tv_city)
    public void backs() {
        finish();
    }

    @OnClick(R.id.tool_back)
    public void back() {
        finish();
    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_adress_gps;
    }

    @Override
    public AddressGPSActivityPresenter createPresenter() {
        return new AddressGPSActivityPresenter();
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        TCAgent.onPageStart(this, "选择城市");
        super.initView(savedInstanceState);
        UserSavaBean userSavaBean = UserTools.getUserAdress(this);
        // A null bean, a null city and an empty string all count as no city and show main_no_city.
        if (userSavaBean != null && userSavaBean.getCity() != null && !userSavaBean.getCity().equals("")) {
            tvCity.setText(userSavaBean.getCity());
        } else {
            tvCity.setText(R.string.main_no_city);
        }
        cityItemAdapter = new CityItemAdapter(this, R.layout.city_item, cityLists);
        rcCitys.setLayoutManager(new GridLayoutManager(this, 3));
        rcCitys.setAdapter(cityItemAdapter);
        cityItemAdapter.setItemOnclick(new CityItemAdapter.ItemOnclick() {
            @Override
            public void setListner(String cityName) {
                UserSavaBean bean = new UserSavaBean();
                bean.setCity(cityName);
                UserTools.setAppUserAdress(bean, AdressGPSActivity.this);
                tvCity.setText(cityName);
                // Only the city is known here; the other location fields are left out of the query.
                mPresenter.getmsg(cityName, null, null, null, null, null, null, null, null, null, null, null, null);
            }
        });
        mPresenter.getCityList(0);
    }

    @Override
    protected void onDestroy() {
        TCAgent.onPageEnd(this, "选择城市");
        super.onDestroy();
    }

    @Override
    public void getCityListSuccess(List<CityList> cityList) {
        // Clearing first stops repeated responses from duplicating cities in the grid.
        cityItemAdapter.clear();
        cityItemAdapter.addAll(cityList);
    }

    @Override
    public void getmsg(String msg) {
        // Ignores msg, so any reply closes the screen.
        finish();
    }
}
