/*
 * Edits one multi-choice preference question. initView reads the question index from the "index"
 * extra, creates an empty TagAdapter and asks the presenter for every question. getCheck marks
 * each option whose value appears in the question's comma-separated choose string. It then shows
 * question p with a grid of at most four columns and fills the adapter with that question's
 * options. The ok button joins the checked values and saves them under the question's id. getSava
 * then posts an IsfInshBean on EventBus and closes the screen.
 */
package com.example.housinginformation.zfh_android.activity;

import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.example.housinginformation.zfh_android.R;
import com.example.housinginformation.zfh_android.adapter.TagAdapter;
import com.example.housinginformation.zfh_android.base.basemvp.view.act.BaseMvpActivity;
import com.example.housinginformation.zfh_android.bean.CheckHouseBean;
import com.example.housinginformation.zfh_android.bean.IsfInshBean;
import com.example.housinginformation.zfh_android.contract.HobbyContract;
import com.example.housinginformation.zfh_android.presenter.HobbyPresenter;
import com.tendcloud.tenddata.TCAgent;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 多选偏好详情页
 */
public class HobbyActivity extends BaseMvpActivity<HobbyPresenter> implements HobbyContract.View {

    private static final String TAG = "HobbyActivity";

    @BindView(R.id.hoobyrc)
    RecyclerView hobbyRc;

    @BindView(R.id.title)
    TextView tvTitle;
    @BindView(R.id.desc)
    TextView tvdesc;

    TagAdapter hobbyAdapter;

    boolean select;
    TextView tvshow;

    List<CheckHouseBean.OptionsBean> mValue=new ArrayList<>();
    List<CheckHouseBean.OptionsBean> optionsBean=new ArrayList<>();

    /**
     * Index of the question to show; getInt returns 0 when the extras lack the "index" key.
     */
    int p;
    boolean isSelect;

    /**
     * Id of question p, set in getCheck and sent with the save request.
     */
    String id;
    String valuse="";

    List<String> listvalue=new ArrayList<>();

    List<Boolean> list=new ArrayList<>();

    @OnClick(R.id.tool_back)
    public void back() {
        finish();
    }

    //保存多选的值
    @OnClick(R.id.ok)
    public void postValue() {
        //实现点击确定按钮获取多选值
        List<CheckHouseBean.OptionsBean> checkedAll = hobbyAdapter.getCheckedAll();
        // Each value is followed by a comma: checked values a and b give "a,b,", and no checked
        // options give an empty string.
        StringBuffer sb = new StringBuffer();
        for (int i = 0; i< checkedAll.size(); i++){
            sb.append(checkedAll.get(i).getValues());
            sb.append(",");

        }
        Log.d(TAG, "postValue: "+sb.toString());

        // The selection travels with the id captured in getCheck; the third argument is passed as
        // an empty string.
        mPresenter.getSava(sb.toString(), id, "");
    }

    @Override
    protected void onDestroy() {
        TCAgent.onPageEnd(this, "多选偏好");
        super.onDestroy();
    }


    @Override
    public void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        TCAgent.onPageStart(this, "多选偏好");
        super.initView(savedInstanceState);
        if (getIntent().getExtras() != null) {
            p = getIntent().getExtras().getInt("index");
            // The adapter exists only when the screen was started with extras; postValue and
            // getCheck both use it.
            hobbyAdapter = new TagAdapter(new ArrayList<>(), this);
        }

        mPresenter.getCheck();
    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_hobby;
    }

    @Override
    public HobbyPresenter createPresenter() {
        return new HobbyPresenter();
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


    //列表数据传来时 判定数据状态 是否被选状态，列表页跳转过来 需要展示的被选项与之匹配
    @Override
    public void getCheck(List<CheckHouseBean> checkHouseBeanList) {
        // Every question's options are marked, though only question p is displayed.
        for (CheckHouseBean item : checkHouseBeanList) {
            // A choose of "1,3" becomes ["1","3"], and an option is selected when its value equals
            // one of those strings exactly.
            String[] v = item.getChoose().split(",");
            List list = Arrays.asList(v);
            int isCheck = 0;
            for (CheckHouseBean.OptionsBean dataItem : item.getOptions()) {
                if (list.contains(dataItem.getValues())) {
                    dataItem.setDefSelect(true);
                    isCheck += 1;
                } else {
                    dataItem.setDefSelect(false);
                }
            }
            // When no option matches, the first option is marked as the default selection.
            if (isCheck == 0) {
                item.getOptions().get(0).setDefSelect(true);
            }
        }

        // p must be a valid index into the returned list.
        id = checkHouseBeanList.get(p).getId();
        tvTitle.setText(checkHouseBeanList.get(p).getQuestion());
        tvdesc.setText(checkHouseBeanList.get(p).getTips());
        // With fewer than four options each one gets its own column: 3 options give one row of 3.
        // Four or more options wrap at 4 columns.
        if (checkHouseBeanList.get(p).getOptions().size() < 4) {

            hobbyRc.setLayoutManager(new GridLayoutManager(this, checkHouseBeanList.get(p).getOptions().size()));
        } else {
            hobbyRc.setLayoutManager(new GridLayoutManager(this, 4));
        }
        hobbyRc.setAdapter(hobbyAdapter);
        hobbyAdapter.addAll(checkHouseBeanList.get(p).getOptions());


    }

    @Override
    public void getSava(String msg) {
        //发送eventbus刷新
        EventBus.getDefault().post(new IsfInshBean("back"));
        // The reply text is not inspected; any reply posts the event and closes the screen.
        finish();
    }
}
