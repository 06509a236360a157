/*
 * Shows a screen of house-search criteria: a three-column grid of check items plus the user's down
 * payment, down ratio and office address, all loaded through CheckHousePresenter. initView builds
 * the adapter and asks the presenter for both data sets, and onResume asks again; the presenter
 * answers through getCheck and getUserHouse, which refill the grid and the three text views. Taps
 * on grid items and on the payment and address rows open other screens, while back and the go
 * button close the screen or hand control to HomeActivity. The TCAgent page timing opened in
 * initView is closed in onDestroy under the same label.
 */
package com.example.housinginformation.zfh_android.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.example.housinginformation.zfh_android.R;
import com.example.housinginformation.zfh_android.adapter.ChecHouseAdapter;
import com.example.housinginformation.zfh_android.base.basemvp.view.act.BaseMvpActivity;
import com.example.housinginformation.zfh_android.bean.CheckHouseBean;
import com.example.housinginformation.zfh_android.bean.FinishBean;
import com.example.housinginformation.zfh_android.bean.UserHouseBean;
import com.example.housinginformation.zfh_android.contract.CheckHouseContract;
import com.example.housinginformation.zfh_android.presenter.CheckHousePresenter;
import com.example.housinginformation.zfh_android.utils.UserTools;
import com.tendcloud.tenddata.TCAgent;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class CheckHouseActivty extends BaseMvpActivity<CheckHousePresenter> implements CheckHouseContract.View {
    @BindView(R.id.check_house_rc)
    RecyclerView checkHouseRc;
    ChecHouseAdapter checHouseAdapter;
    /**
     * Starts as the list handed to the adapter's constructor; getCheck later points this field at
     * each list the presenter delivers.
     */
    List<CheckHouseBean> checkHouseBeanLists = new ArrayList<>();
    @BindView(R.id.setting_payment)
    TextView settingPayMent;
    @BindView(R.id.setting_payment_num)
    TextView settingPayMentNum;
    @BindView(R.id.adress)
    TextView adress;
    String startMain;
    String cid;
    /**
     * Whenever the intent has extras, posts a FinishBean carrying its "cid" extra on the EventBus
     * before closing; that cid is null when extras exist without the key.
     */
    @OnClick({R.id.tool_back})
    public void back(){
        if (getIntent().getExtras() != null){
            EventBus.getDefault().post(new FinishBean(getIntent().getExtras().getString("cid")));
        }
        finish();
    }

    /**
     * Three cases: no extras opens HomeActivity with flag 1 only; extras with a "cid" also send
     * "startmain"; extras without "cid" do nothing. CLEAR_TOP with SINGLE_TOP brings an existing
     * HomeActivity forward and clears the screens above it instead of stacking a new one.
     */
    @OnClick({R.id.gotocheckHouse})
    public void starthouse(){
        if (getIntent().getExtras() != null){
            if (getIntent().getExtras().getString("cid")!=null){
                int flag = 1;
                Intent intent = new Intent(this, HomeActivity.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
                intent.putExtra("flag", flag);
                intent.putExtra("startmain", "startMian");
                startActivity(intent);
            }

        }else {
            int flag = 1;
            Intent intent = new Intent(this, HomeActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
            intent.putExtra("flag", flag);
            startActivity(intent);
        }
    }
    @OnClick({R.id.adress_setting})
    public void startAdress(){
        startActivity(SavaAdressActivity.class);
    }
    /**
     * Down payment from the last getUserHouse call; it stays 0 until a nonzero value arrives and
     * is sent to DownPayMent under the key "rata".
     */
    int rate;
    @OnClick({R.id.ll_payment})
    public void startPayment(){
        Bundle bundle = new Bundle();
        bundle.putInt("rata",rate);
        startActivity(DownPayMent.class,bundle);
    }
    @OnClick({R.id.ll_shape_doricr})
    public void startDownpaymentD(){
        startActivity(DownpaymentDiroctActivity.class);
    }
    /**
     * Ends the TCAgent page timing with the same label that initView passed to onPageStart.
     */
    @Override
    protected void onDestroy() {
        TCAgent.onPageEnd(this, "智能淘房");
        super.onDestroy();
    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_check_house_activty;
    }

    @Override
    public CheckHousePresenter createPresenter() {
        return new CheckHousePresenter();
    }

    /**
     * The adapter must exist before the presenter is asked for data, because getCheck writes into
     * checHouseAdapter.
     */
    @Override
    public void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        TCAgent.onPageStart(this, "智能淘房");
        checHouseAdapter = new ChecHouseAdapter(this, R.layout.check_item, checkHouseBeanLists);
        checkHouseRc.setAdapter(checHouseAdapter);
        // Three grid cells per row.
        checkHouseRc.setLayoutManager(new GridLayoutManager(this, 3));
        checHouseAdapter.setListner(new ChecHouseAdapter.ItemOnclick() {
            @Override
            public void onclick(int postion, String id, boolean end) {
                if (postion == 0) {
                    Bundle bundle = new Bundle();
                    bundle.putInt("index", postion);
                    startActivity(SchoolCheckActivity.class);
                } else {
                    if (end){
                        Bundle bundle = new Bundle();
                        bundle.putInt("index", postion);
                        startActivity(HobbyActivity.class, bundle);
                    }else {
                        Bundle bundle = new Bundle();
                        bundle.putInt("index", postion);
                        startActivity(OnlyCheckHobby.class, bundle);
                    }

                }
            }
        });
        mPresenter.getCheck();
        mPresenter.getUserHouse();
    }

    @Override
    public void failure(String msg) {

    }

    @Override
    public void getCheck(List<CheckHouseBean> checkHouseBeanList) {
        // Reads index 1 of the list and of its options, only when each has at least two entries.
        if (checkHouseBeanList.size() > 1 && checkHouseBeanList.get(1).getOptions().size() > 1) {
            Log.i("==11",""+ checkHouseBeanList.get(1).getOptions().get(1).isDefSelect());
        }
        // The adapter drops the entries it was showing, the old list is emptied, then the field
        // takes the new list and its items are added; an empty list from the presenter leaves the
        // grid empty.
        checHouseAdapter.removeAll(checkHouseBeanLists);
        checkHouseBeanLists.clear();
        checkHouseBeanLists = checkHouseBeanList;
        checHouseAdapter.addAll(checkHouseBeanLists);
    }

    @Override
    public void getUserHouse(UserHouseBean userHouseBean) {
        // A zero down payment leaves rate and any earlier text unchanged; otherwise a value of 80
        // becomes rate 80 and shows as "80万".
        if (userHouseBean.getDownPayment()!=0){
            rate = userHouseBean.getDownPayment();
            settingPayMent.setText(userHouseBean.getDownPayment()+"万");
        }
        // A ratio of 10 shows "全款"; any other value is followed by "成", so 3 becomes "3成".
        if (userHouseBean.getDownRatio() == 10){
            settingPayMentNum.setText("全款");
        }else {
            settingPayMentNum.setText(userHouseBean.getDownRatio()+"成");
        }
        // An empty office address shows a prompt to set one; otherwise the address gets a region
        // prefix chosen by comparing cities.
        if (userHouseBean.getOfficeAddress().equals("")){
            adress.setText("去设置,以自己或家人方便上班的中心位置来选房");
        }else {
            adress.setText(userHouseBean.getOfficeAddress());
            // The containment test runs both ways, so a saved city "Hangzhou City" and a region
            // city "Hangzhou" match and only the district is prefixed; without a match the city
            // and district are both prefixed.
            if (UserTools.getUserAdress(this).getCity().contains(userHouseBean.getRegions().getCity())||userHouseBean.getRegions().getCity().contains(UserTools.getUserAdress(this).getCity())){
                adress.setText(userHouseBean.getRegions().getDistrict()+"-"+userHouseBean.getOfficeAddress());
            }else {
                adress.setText(userHouseBean.getRegions().getCity()+"-"+userHouseBean.getRegions().getDistrict()+"-"+userHouseBean.getOfficeAddress());
            }

        }
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    /**
     * Reloads both data sets on every resume, so values changed on the payment or address screens
     * appear when the user comes back.
     */
    @Override
    protected void onResume() {
        mPresenter.getCheck();
        mPresenter.getUserHouse();
        super.onResume();
    }
}
