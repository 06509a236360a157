/*
 * Shows one single-choice question and saves the chosen answer. initView reads the intent "index"
 * and asks the presenter for the full question list. getCheck marks the default option of every
 * question, then shows the question at that index in a grid and records its id and preselected
 * value. Taps replace the value, postva saves it with the question id, and getSava posts
 * IsfInshBean("back") for subscribers such as OneActivity before closing.
 */
package com.example.housinginformation.zfh_android.activity;

import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.example.housinginformation.zfh_android.R;
import com.example.housinginformation.zfh_android.adapter.OnlyHobbyAdapter;
import com.example.housinginformation.zfh_android.base.basemvp.view.act.BaseMvpActivity;
import com.example.housinginformation.zfh_android.bean.CheckHouseBean;
import com.example.housinginformation.zfh_android.bean.IsfInshBean;
import com.example.housinginformation.zfh_android.contract.OnlyHoobyContract;
import com.example.housinginformation.zfh_android.presenter.OnlyHobbyPresenter;
import com.tendcloud.tenddata.TCAgent;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class OnlyCheckHobby extends BaseMvpActivity<OnlyHobbyPresenter> implements OnlyHoobyContract.View {

    @BindView(R.id.hoobyrc)
    RecyclerView hobbyRc;
    OnlyHobbyAdapter hobbyAdapter;
    @BindView(R.id.title)
    TextView tvTitle;
    @BindView(R.id.desc)
    TextView tvdesc;
    List<CheckHouseBean.OptionsBean> mValue = new ArrayList<>();
    /**
     * Position of the question to show in the list returned by getCheck, taken from the intent
     * extra "index".
     */
    int index;
    /**
     * Holds the preselected default once the question is shown, and the tapped option after a tap.
     */
    String value = "0";
    /**
     * Id of the shown question, set in getCheck and sent along with value by postva.
     */
    String id;

    @OnClick(R.id.tool_back)
    public void back(){
        finish();
    }
    @OnClick(R.id.postva)
    public void postva(){
        // Sends the current value with the question id; if tapped before getCheck has run, value
        // is still "0" and id is null.
        mPresenter.getSava(value, id, null);
    }


    @Override
    public int getLayoutResId() {
        return R.layout.activity_only_check_hobby;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        TCAgent.onPageEnd(this, "单选");
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        TCAgent.onPageStart(this, "单选");
        super.initView(savedInstanceState);
        // Without extras, the questions are never requested and the screen stays empty.
        if (getIntent().getExtras() != null)
        {
            index = getIntent().getExtras().getInt("index");
            mPresenter.getCheck();
        }
    }

    @Override
    public OnlyHobbyPresenter createPresenter() {
        return new OnlyHobbyPresenter();
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void failure(String content) {

    }

    @Override
    public void getCheck(List<CheckHouseBean> checkHouseBean) {
        // For each question, only the first comma-separated entry of choose counts. For example,
        // choose "2,5" with options 1, 2 and 3 marks option 2, and when no option matches, the
        // first option is marked.
        for (CheckHouseBean checkHouseBeans :checkHouseBean){
            String[] as = checkHouseBeans.getChoose().split(",");
            int position = 0;
            for (CheckHouseBean.OptionsBean mOptionsBean : checkHouseBeans.getOptions()) {
                if (mOptionsBean.getValues().equals(as[0])) {
                    position++;
                    mOptionsBean.setDefSelect(true);
                }else {
                    mOptionsBean.setDefSelect(false);
                }
            }
            if (position == 0) {
                checkHouseBeans.getOptions().get(0).setDefSelect(true);
            }

        }
        id = checkHouseBean.get(index).getId();
        // The preselected value follows the same rule as the marking above: the chosen entry if an
        // option has it, else the first option's value.
        String chosen = checkHouseBean.get(index).getChoose().split(",")[0];
        value = checkHouseBean.get(index).getOptions().get(0).getValues();
        for (CheckHouseBean.OptionsBean mOptionsBean : checkHouseBean.get(index).getOptions()) {
            if (mOptionsBean.getValues().equals(chosen)) {
                value = chosen;
                break;
            }
        }
        tvTitle.setText(checkHouseBean.get(index).getQuestion());
        tvdesc.setText(checkHouseBean.get(index).getTips());
        // Uses one column per option up to four; for example, 3 options give 3 columns and 6
        // options give rows of 4 then 2.
        if (checkHouseBean.get(index).getOptions().size() < 4){
            hobbyRc.setLayoutManager(new GridLayoutManager(this,checkHouseBean.get(index).getOptions().size()));

        }else {
            hobbyRc.setLayoutManager(new GridLayoutManager(this,4));
        }
        hobbyAdapter = new OnlyHobbyAdapter(this,checkHouseBean.get(index).getOptions());
        hobbyRc.setAdapter(hobbyAdapter);
        hobbyAdapter.setOnItemClickLitener(new OnlyHobbyAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(String id) {
                // A tap replaces the preselected default held in value.
                value = id;

            }
        });
    }

    @Override
    public void getSava(String isSuccess) {
        // Closing happens on any save answer; the posted event also makes a registered OneActivity
        // finish.
        EventBus.getDefault().post(new IsfInshBean("back"));
        finish();
    }
}
