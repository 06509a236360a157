/*
 * Shows one preference question about school-district housing, lets the user pick a no-school
 * option or a have-school option, and saves the answer through the presenter. initView reads the
 * question position from the intent extras and asks the presenter for all questions. getCheck
 * takes the question at index, fills the title and tips, keeps its options, and replays the stored
 * answer through setValue or setSchoolValue. Typing in inputSchool asks the presenter for matching
 * schools, which arrive in getSchool and fill the suggestion list. postValue sends the answer, and
 * getSava posts an EventBus event and closes the screen; the option handlers read optionsBean, so
 * getCheck must run before them.
 */
package com.example.housinginformation.zfh_android.activity;

import android.annotation.SuppressLint;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.RequiresApi;
import android.support.v4.content.res.ResourcesCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.example.housinginformation.zfh_android.Dialog.AifenxiDialog;
import com.example.housinginformation.zfh_android.R;
import com.example.housinginformation.zfh_android.adapter.SerchSchoolListAdapter;
import com.example.housinginformation.zfh_android.base.basemvp.view.act.BaseMvpActivity;
import com.example.housinginformation.zfh_android.bean.CheckHouseBean;
import com.example.housinginformation.zfh_android.bean.IsfInshBean;
import com.example.housinginformation.zfh_android.bean.SerchSchoolList;
import com.example.housinginformation.zfh_android.contract.SchoolCheckContract;
import com.example.housinginformation.zfh_android.presenter.SchoolCheckPresenter;
import com.tendcloud.tenddata.TCAgent;

import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class SchoolCheckActivity extends BaseMvpActivity<SchoolCheckPresenter> implements SchoolCheckContract.View {
    @BindView(R.id.title)
    TextView tvTitle;
    @BindView(R.id.desc)
    TextView tvdesc;
    @BindView(R.id.no_school)
    TextView noSchool;
    @BindView(R.id.hava_school)
    TextView havaSchool;
    @BindView(R.id.check_school)
    LinearLayout llCheckSchool;
    @BindView(R.id.input_school)
    EditText inputSchool;
    @BindView(R.id.sechSchool)
    RecyclerView schoolRecycle;
    /**
     * Position of the question to show in the list passed to getCheck; read from the "index" extra
     * and left at 0 when the intent has no extras.
     */
    int index;
    int isCheck = 0;
    private static final String TAG = "HobbyActivity";
    AifenxiDialog cancleDialog;
    SerchSchoolListAdapter serchSchoolListAdapter;
    /**
     * Answer sent on save: the name of option 0 for no school, or the values of option 1 for
     * have-school.
     */
    String value;
    /**
     * Id of the shown question, set in getCheck and sent with every save.
     */
    String id;
    /**
     * School name from a tapped suggestion or a restored answer; postValue reads the text box only
     * while this is non-null.
     */
    String item;
    /**
     * drawable3 and drawable4 mark the selected option, with white text; drawable1 and drawable2
     * mark the unselected one, with black text.
     */
    Drawable drawable1;
    Drawable drawable2;
    Drawable drawable3;
    Drawable drawable4;
    @OnClick(R.id.tool_back)
    public void back() {
        finish();
    }

    @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN)
    List<CheckHouseBean.OptionsBean> mValue = new ArrayList<>();
    List<SerchSchoolList> serchSchoolLists = new ArrayList<>();
    /**
     * Becomes true on the first touch of inputSchool; until then, text changes do not reveal the
     * suggestion list, including the text that getCheck restores.
     */
    boolean flagdd = false;

    @SuppressLint("ResourceAsColor")
    @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN)
    @OnClick(R.id.no_school)
    public void setValue() {
        // Clearing flag makes postValue send null as the school name.
        flag = false;
        isCheck++;
        // Needs getCheck to have filled optionsBean; on the initial empty list, get(0) throws
        // IndexOutOfBoundsException.
        value = optionsBean.get(0).getName();
        noSchool.setBackground(drawable3);
        noSchool.setTextColor(getResources().getColor(R.color.white));
        havaSchool.setBackground(drawable2);
        havaSchool.setTextColor(getResources().getColor(R.color.black));
        // INVISIBLE, unlike GONE, hides the school box but keeps its layout space.
        llCheckSchool.setVisibility(View.INVISIBLE);
    }

    /**
     * True while the have-school option is selected; only then can postValue send a school name.
     */
    boolean flag = false;

    @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN)
    @OnClick(R.id.hava_school)
    public void setSchoolValue() {
        flag = true;
        isCheck++;
        // Option 1 contributes getValues, while option 0 contributes getName.
        value = optionsBean.get(1).getValues();
        Log.i("va", value);
        havaSchool.setBackground(drawable4);
        havaSchool.setTextColor(getResources().getColor(R.color.white));
        noSchool.setBackground(drawable1);
        noSchool.setTextColor(getResources().getColor(R.color.black));
        llCheckSchool.setVisibility(View.VISIBLE);
    }

    @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN)
    @OnClick(R.id.postvalue)
    public void postValue() {

        // A school name is sent only with the have-school option and only after item was set by a
        // suggestion tap or a restored answer; the current box text then replaces item. Example:
        // selecting have-school and typing without tapping a suggestion leaves item null, so null
        // is sent.
        if (flag && item != null) {
            item = inputSchool.getText().toString();
            mPresenter.getSava(value, id, item);
        } else {

            mPresenter.getSava(value, id, null);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Ends the analytics page opened in initView; the page name must match the one passed to
        // onPageStart.
        TCAgent.onPageEnd(this, "学位房偏好");
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        TCAgent.onPageStart(this, "学位房偏好");
        super.initView(savedInstanceState);
        if(getIntent().getExtras()!=null){
            index = getIntent().getExtras().getInt("index");
        }
        drawable1 = ResourcesCompat.getDrawable(getResources(), R.drawable.downpayment1, null);
        drawable2 = ResourcesCompat.getDrawable(getResources(), R.drawable.downpament2, null);
        drawable3 = ResourcesCompat.getDrawable(getResources(), R.drawable.downpayment33, null);
        drawable4 = ResourcesCompat.getDrawable(getResources(), R.drawable.downpayment4, null);
        // The reply arrives in getCheck, which fills the question and replays the stored answer.
        mPresenter.getCheck();
        inputSchool.setOnTouchListener(new View.OnTouchListener() {
            int flagss = 0;

            @SuppressLint("ClickableViewAccessibility")
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Any touch turns on showing the suggestion list for later text changes.
                flagdd = true;
                if (flagss == 2) {
                    flagdd = true;
                    schoolRecycle.setVisibility(View.VISIBLE);
                }
                // Returning false lets the EditText still handle the touch itself, so focus and
                // cursor placement work as usual.
                return false;
            }
        });
        inputSchool.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                try {
                    // Encoding to UTF-8 and decoding back gives the same text; the checked
                    // UnsupportedEncodingException is why this sits in a try block.
                    byte[] b1 = inputSchool.getText().toString().getBytes("UTF-8");
                    String desc = new String(b1, "UTF-8");
                    mPresenter.getSchoolList(desc);
                } catch (UnsupportedEncodingException e) {
                    e.printStackTrace();
                }
                if (flagdd) {
                    schoolRecycle.setVisibility(View.VISIBLE);
                }
                // Every change builds a new adapter over serchSchoolLists and the current text;
                // getSchool later swaps the list contents into whichever adapter is current.
                serchSchoolListAdapter = new SerchSchoolListAdapter(SchoolCheckActivity.this, R.layout.serch_schooli_item, serchSchoolLists, inputSchool.getText().toString());
                schoolRecycle.setAdapter(serchSchoolListAdapter);

                schoolRecycle.setLayoutManager(new LinearLayoutManager(SchoolCheckActivity.this));
                serchSchoolListAdapter.setListner(new SerchSchoolListAdapter.setItemOnclicke() {
                    @Override
                    public void setListner(String name) {
                        item = name;
                        // setText runs afterTextChanged again, and that call may show the list, so
                        // the hide on the next line must come after it.
                        inputSchool.setText(item);
                        schoolRecycle.setVisibility(View.GONE);
                    }
                });
                // Empty text always hides the list, even after the box was touched.
                if (inputSchool.getText().toString().length() < 1) {
                    schoolRecycle.setVisibility(View.GONE);
                }
            }
        });

    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_school_check;
    }

    @Override
    public SchoolCheckPresenter createPresenter() {
        return new SchoolCheckPresenter();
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
     * Options of the shown question: entry 0 is the no-school option and entry 1 the have-school
     * option; the list is empty until getCheck runs.
     */
    @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN)
    List<CheckHouseBean.OptionsBean> optionsBean = new ArrayList<>();

    @Override
    public void getCheck(List<CheckHouseBean> checkHouseBeanList) {
        // The list must hold more than index entries.
        id = checkHouseBeanList.get(index).getId();
        tvTitle.setText(checkHouseBeanList.get(index).getQuestion());
        tvdesc.setText(checkHouseBeanList.get(index).getTips());
        optionsBean = checkHouseBeanList.get(index).getOptions();
        String s = checkHouseBeanList.get(index).getChoose();
        // getChoose must be non-null. The fixed no-requirement text selects the no-school option;
        // any other value selects the have-school option, and "1" also restores the stored school
        // name.
        if (s.equals("无学位要求")) {

            setValue();
        } else {
            setSchoolValue();
            if (s.equals("1")) {
                item = checkHouseBeanList.get(index).getItem();
                // This setText also runs afterTextChanged, which requests matching schools; the
                // list stays hidden unless the box has been touched.
                inputSchool.setText(checkHouseBeanList.get(index).getItem());
            }

        }


    }

    @Override
    public void getSava(String msg) {
        // Subscribers receive an IsfInshBean carrying "back" before this screen closes.
        EventBus.getDefault().post(new IsfInshBean("back"));
        finish();

    }

    @Override
    public void getSchool(List<SerchSchoolList> mserchSchoolLists) {
        // Old entries are removed from the adapter before the field points at the new list, and
        // then the new entries are added.
        serchSchoolListAdapter.removeAll(serchSchoolLists);
        serchSchoolLists = mserchSchoolLists;
        serchSchoolListAdapter.addAll(serchSchoolLists);
        serchSchoolListAdapter.notifyDataSetChanged();
    }

    List<Boolean> list = new ArrayList<>();
}
