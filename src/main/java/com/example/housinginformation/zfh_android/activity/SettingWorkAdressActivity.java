/*
 * Work-address picker: each non-empty edit of the input box starts an AMap POI search in the city
 * passed in the intent. Each current result list replaces the RecyclerView adapter. Tapping a
 * result sends its address parts and coordinates to the presenter through isSavaAdress. The reply
 * arrives in getMsg, which shows it, posts IsfInshBean("back") and PostAdressBean on EventBus, and
 * closes the screen. query and poiSearch hold the latest request, and onPoiSearched ignores
 * answers whose query differs from it.
 */
package com.example.housinginformation.zfh_android.activity;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;
import com.amap.api.services.core.SuggestionCity;
import com.amap.api.services.poisearch.PoiResult;
import com.amap.api.services.poisearch.PoiSearch;
import com.example.housinginformation.zfh_android.R;
import com.example.housinginformation.zfh_android.adapter.SettingAdressAdapter;
import com.example.housinginformation.zfh_android.adapter.SettingWorkAdreesAdapter;
import com.example.housinginformation.zfh_android.base.basemvp.view.act.BaseMvpActivity;
import com.example.housinginformation.zfh_android.bean.IsfInshBean;
import com.example.housinginformation.zfh_android.bean.PoiAddressBean;
import com.example.housinginformation.zfh_android.bean.PostAdressBean;
import com.example.housinginformation.zfh_android.contract.SettinWorkAdressActivityContract;
import com.example.housinginformation.zfh_android.presenter.SettingWorkPresenter;
import com.tendcloud.tenddata.TCAgent;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/*
设置工作地址
 */
public class SettingWorkAdressActivity extends BaseMvpActivity<SettingWorkPresenter> implements SettinWorkAdressActivityContract.View, PoiSearch.OnPoiSearchListener {
    @BindView(R.id.rc_adress)
    RecyclerView rcAdress;
    @BindView(R.id.input_adress)
    EditText inputAdress;
    SettingWorkAdreesAdapter mSettingWorkAdreesAdapter;
    @BindView(R.id.no_adress)
    TextView tvAdress;
    @BindView(R.id.no_adress1)
    TextView tvAdress1;
    @BindView(R.id.gong_adress)
    LinearLayout goneTexy;
    @BindView(R.id.clear)
    ImageView imageClear;
    @OnClick(R.id.tool_back)
    public void back() {
        finish();
    }
    @OnClick(R.id.clear)
    public void clear() {
        inputAdress.setText("");
    }
    @OnClick(R.id.back)
    public void backs() {
        finish();
    }
    /**
     * The latest search request, compared in onPoiSearched to drop answers for older keywords. For
     * example, typing "ab" quickly makes the answer for "a" mismatch, so it is ignored.
     */
    private PoiSearch.Query query;
    private PoiResult poiResult;
    private PoiSearch poiSearch;
    private String keyWord = "";
    private int currentPage = 0;
   /**
    * Coordinates from the intent extras, 0 when none are given; they are only logged and handed to
    * the adapter.
    */
   double x=0;
   double y=0;
    /**
     * City used to scope each search; stays empty when the intent has no extras.
     */
    String city = "";
    List<PoiAddressBean> mList = new ArrayList<>();

    @Override
    public int getLayoutResId() {
        return R.layout.activity_setting_work_adress;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        TCAgent.onPageEnd(this, "设置中心位置");
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        TCAgent.onPageStart(this, "设置中心位置");
        super.initView(savedInstanceState);
        // Both hints start hidden and reappear only when the box is emptied.
        tvAdress.setVisibility(View.GONE);
        tvAdress1.setVisibility(View.GONE);
        // Focus together with SOFT_INPUT_STATE_VISIBLE opens the keyboard on entry.
        inputAdress.setFocusable(true);
        inputAdress.setFocusableInTouchMode(true);
        inputAdress.requestFocus();
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);
        // When extras exist but lack a key, getString gives null for "city" and getDouble gives
        // 0.0 for "x" or "y".
        if (getIntent().getExtras() != null) {
            city = getIntent().getExtras().getString("city");
            x = getIntent().getExtras().getDouble("x");
            y = getIntent().getExtras().getDouble("y");
        }
        inputAdress.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Every non-empty edit fires a new search, one per keystroke. Typing three letters
                // sends three requests, and only the answer for the last one passes the query
                // check.
                if (inputAdress.getText().toString().length() > 0) {
                    imageClear.setVisibility(View.VISIBLE);
                    keyWord = inputAdress.getText().toString();
                    doSearchQuery();
                    tvAdress.setVisibility(View.GONE);
                    tvAdress1.setVisibility(View.GONE);
                } else {
                    imageClear.setVisibility(View.GONE);
                    tvAdress.setVisibility(View.VISIBLE);
                    tvAdress1.setVisibility(View.VISIBLE);

                }
            }
        });
    }

    /**
     * Always asks for page 0 with 50 results per page in the given category and city. Each call
     * replaces query and poiSearch, so answers to older searches fail the match in onPoiSearched.
     */
    protected void doSearchQuery() {
        currentPage = 0;
        query = new PoiSearch.Query(keyWord, "生活服务", city);
        query.setPageSize(50);
        query.setPageNum(currentPage);
        poiSearch = new PoiSearch(this, query);
        poiSearch.setOnPoiSearchListener(this);
        poiSearch.searchPOIAsyn();
    }

    @Override
    public SettingWorkPresenter createPresenter() {
        return (new SettingWorkPresenter());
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

    @Override
    public void onPoiSearched(PoiResult poiResult, int rCode) {
        // A non-success code, a null query or a query other than the current one leaves the list
        // as it was.
        if (rCode == AMapException.CODE_AMAP_SUCCESS) {
            if (poiSearch != null && poiResult.getQuery() != null) {
                if (poiResult.getQuery().equals(query)) {
                    ArrayList<PoiAddressBean> data = new ArrayList<>();
                    List<PoiItem> poiItems = poiResult.getPois();
                    List<SuggestionCity> suggestionCities = poiResult.getSearchSuggestionCitys();
                    // Each PoiItem becomes a PoiAddressBean holding longitude first, then
                    // latitude, title, snippet, province, city and district names.
                    for (PoiItem poiItem : poiItems) {
                        LatLonPoint llp = poiItem.getLatLonPoint();
                        double lon = llp.getLongitude();
                        double lat = llp.getLatitude();
                        String title = poiItem.getTitle();
                        String text = poiItem.getSnippet();
                        String provinceName = poiItem.getProvinceName();
                        String cityName = poiItem.getCityName();
                        String adName = poiItem.getAdName();
                        data.add(new PoiAddressBean(lon, lat, title, text,provinceName,cityName,adName));
                    }
                    Log.i("x", x+"");
                    Log.i("x", y+"");
                    // An empty result shows the goneTexy notice; any other result hides it.
                    if (data.size()<1){
                        goneTexy.setVisibility(View.VISIBLE);
                    }else {
                        goneTexy.setVisibility(View.GONE);
                    }
                      // A new adapter is built for every accepted result, carrying the intent
                      // coordinates and the text currently in the box.
                      mSettingWorkAdreesAdapter = new SettingWorkAdreesAdapter(this, R.layout.workadress_item, data,x,y,inputAdress.getText().toString());
                    rcAdress.setAdapter(mSettingWorkAdreesAdapter);
                    rcAdress.setLayoutManager(new LinearLayoutManager(this));
                    // The item callback passes its values straight to isSavaAdress; the
                    // presenter's answer comes back in getMsg.
                    mSettingWorkAdreesAdapter.setItemONClickLishen(new SettingAdressAdapter.ItemONClickLishen() {
                        @Override
                        public void itemOnclick(String adress, String city, String district, String provice, String streect,String x,String y) {
                             mPresenter.isSavaAdress(adress,city,district,provice,streect,x,y);
                        }
                    });
                }
            }
        }
    }

    @Override
    public void onPoiItemSearched(PoiItem poiItem, int i) {

    }
    @Override
    public void getMsg(String msg) {
        // Shows the presenter's message, notifies EventBus subscribers with IsfInshBean("back")
        // and PostAdressBean, and closes the picker.
        toast(msg);
        EventBus.getDefault().post(new IsfInshBean("back"));
        EventBus.getDefault().post(new PostAdressBean());
        finish();

    }
}
