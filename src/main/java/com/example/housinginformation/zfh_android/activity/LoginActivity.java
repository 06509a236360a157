/*
 * Login screen that takes a phone number and an SMS code, sends them through
 * LoginActivityPresenter and reacts to the presenter's callbacks. Requesting a code starts a
 * 60-second countdown, and the status and s fields record it so the send button can refuse early
 * resends. A successful login stores the user and posts LoginSuccessBean. It may check collection
 * state for an id passed in extras, then calls getMsg. That call either finishes the screen or
 * opens OneActivity. EventBus registration spans onCreate to onDestroy, and an IsfInshBean
 * carrying "back" closes the screen.
 */
package com.example.housinginformation.zfh_android.activity;

import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.support.annotation.Nullable;
import android.support.annotation.RequiresApi;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.example.housinginformation.zfh_android.R;
import com.example.housinginformation.zfh_android.base.basemvp.view.act.BaseMvpActivity;
import com.example.housinginformation.zfh_android.bean.H5Bean;
import com.example.housinginformation.zfh_android.bean.IsLoginResult;
import com.example.housinginformation.zfh_android.bean.IsRefreShBean;
import com.example.housinginformation.zfh_android.bean.IsfInshBean;
import com.example.housinginformation.zfh_android.bean.LoginResult;
import com.example.housinginformation.zfh_android.bean.LoginStatusBean;
import com.example.housinginformation.zfh_android.bean.LoginSuccessBean;
import com.example.housinginformation.zfh_android.contract.LoginActivityContract;
import com.example.housinginformation.zfh_android.presenter.LoginActivityPresenter;
import com.example.housinginformation.zfh_android.utils.UserTools;
import com.tendcloud.tenddata.TCAgent;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class LoginActivity extends BaseMvpActivity<LoginActivityPresenter> implements LoginActivityContract.View {
  @BindView(R.id.edit_phone)
  EditText editPhone;
  @BindView(R.id.edit_code)
  EditText editCode;
  @BindView(R.id.login)
  TextView login;
  @BindView(R.id.send_code)
  TextView sendCode;
  @OnClick(R.id.tool_back)
  public void back(){
    finish();
  }
  /**
   * Created only after the presenter reports code "0" in getCodeMsg; it stays null otherwise,
   * which is why onDestroy checks it.
   */
  CountDownTimer timer;
  int status; //0为初始值，1为倒计时中不可重发，2为倒计时结束可以重发
  /**
   * Whole seconds left in the countdown, refreshed on every tick. For example, 42,300 ms remaining
   * gives 42, and it feeds the resend toast.
   */
  int s;
  @OnClick(R.id.login)
  public void login(){
    // Both values are trimmed of surrounding spaces before the presenter sees them; no checks are
    // made here.
    String phone = editPhone.getText().toString().trim();
    String code = editCode.getText().toString().trim();
    mPresenter.getLoginMsg(phone,code);
  }
  String webH5;
  @OnClick(R.id.xieyi)
  public void startWeb() {
    // The protocol URL comes back asynchronously in getH5, which opens WebActivity.
    mPresenter.getH5();
  }

  @Override
  public int getLayoutResId() {
    return R.layout.activity_login;
  }

  String houseId;

  @Override
  public void initView(Bundle savedInstanceState) {
    super.initView(savedInstanceState);
    TCAgent.onPageStart(this,"登录");
    // On a new instance status is still 0 here, so the else branch runs and the send button is
    // made clickable.
    if(status==1){
      toast("请秒后重发");
    }else {
      sendCode.setClickable(true);
    }
    sendCode.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        // While the countdown runs, a click only reports the seconds left. In states 0 and 2 it
        // asks for a code with the phone text untrimmed.
        if(status==1){
          toast("请"+s+"秒后重发");
        }else {
          mPresenter.getPhoneCode(editPhone.getText().toString());
        }
      }
    });
    // After any edit that leaves the code field non-empty, another watcher is added to editPhone.
    // The login button turns blue with white text only when a later phone edit leaves the phone
    // field non-empty. Nothing here restores the old style if a field is cleared.
    editCode.addTextChangedListener(new TextWatcher() {
          @Override
          public void beforeTextChanged(CharSequence s, int start, int count, int after) {

          }

          @Override
          public void onTextChanged(CharSequence s, int start, int before, int count) {

          }

          @Override
          public void afterTextChanged(Editable s) {
            if (editCode.getText().toString().length() > 0) {
              editPhone.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }

                @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN)
                @Override
                public void afterTextChanged(Editable s) {
                  if (editPhone.getText().toString().length() > 0) {
                    login.setBackground(getResources().getDrawable(R.drawable.bluecolor_shape));
                    login.setTextColor(getResources().getColor(R.color.white));
                  }
                }
              });
            }
          }
        });
    // This mirrors the watcher above with the fields swapped, so the button is restyled once both
    // fields have text, whichever field is typed into first.
    editPhone.addTextChangedListener(new TextWatcher() {
      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {

      }

      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {

      }

      @Override
      public void afterTextChanged(Editable s) {
        if (editPhone.getText().toString().length() > 0) {
          editCode.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN)
            @Override
            public void afterTextChanged(Editable s) {
              if (editCode.getText().toString().length() > 0) {
                login.setBackground(getResources().getDrawable(R.drawable.bluecolor_shape));
                login.setTextColor(getResources().getColor(R.color.white));
              }
            }
          });
        }
      }
    });
    super.initView(savedInstanceState);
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
  public LoginActivityPresenter createPresenter() {
    return new LoginActivityPresenter();
  }

  @Override
  public void getCodeMsg(String Msg, String code) {
    // The server message is shown whether or not the request succeeded; only code "0" starts the
    // countdown.
    toast(Msg);
    if (code.equals("0")) {
      // Runs 60,000 ms with ticks every 1,000 ms. The first tick shows about "59秒重发", and onFinish
      // switches the button back to a blue "重发验证码".
      timer = new CountDownTimer(60000, 1000) {
        @Override
        public void onTick(long millisUntilFinished) {
          // status is set on every tick rather than once at start, so it reads 1 from the first
          // tick until onFinish sets it to 2.
          status=1;
          sendCode.setText(millisUntilFinished / 1000 + "秒重发");
          sendCode.setTextColor(Color.parseColor("#CBCBCB"));
          s = (int) (millisUntilFinished/1000);
        }

        @Override
        public void onFinish() {
          //可以获取
          status=2;
          sendCode.setEnabled(true);
          sendCode.setClickable(true);
          sendCode.setTextColor(Color.parseColor("#0074E4"));
          sendCode.setText("重发验证码");
        }
      }.start();
    }
  }

  @Override
  public void getLoginMsg(LoginResult loginResult) {
        // With a null result no user is stored, yet getMsg is still called below.
        if(loginResult!=null){
          UserTools.setAppUser(loginResult);
          EventBus.getDefault().post(new LoginSuccessBean());
          UserTools.setAppUserLogin(new LoginStatusBean(0),this);
          // When extras carry both keys, "id" wins and "standid" is ignored. Each path ends in a
          // presenter callback, collection or isCollect, and both of those finish the screen.
          if(getIntent().getExtras()!=null) {
            if (getIntent().getExtras().getString("id") != null) {
              mPresenter.isCollection(getIntent().getExtras().getString("id"));//判断当前是否收藏
            } else if (getIntent().getExtras().getString("standid") != null) {
              mPresenter.isCollect(getIntent().getExtras().getString("standid"));
            }
          }
        }

        // Runs on every login response, so its getMsg callback can close this screen or open
        // OneActivity independently of the collection check above.
        mPresenter.getMsg();

  }

  @Override
  public void collection(String code, String msg, boolean isCollectin) {
    toast(msg);
    finish();
  }


  @Override
  public void isCollect(String code, String msg, boolean falg) {
    toast(msg);
    // Posts a refresh event so subscribers can update their collected state before this screen
    // closes.
    EventBus.getDefault().post(new IsRefreShBean("refresh"));
    finish();
  }

  @Override
  public void getMsg(IsLoginResult isLoginResult) {
    Log.i("is",""+isLoginResult.isModified());
    // When the flag is set, the same IsfInshBean("back") is posted that onMessageEvent below
    // reacts to, and then the screen finishes.
    if(isLoginResult.isModified()==true){
      EventBus.getDefault().post(new IsfInshBean("back"));
      finish();
    }else {
      // The login screen stays open underneath OneActivity.
      startActivity(OneActivity.class);
    }
  }

  @Override
  public void getH5(H5Bean h5Bean) {
    Bundle bundle = new Bundle();
    // WebActivity reads the URL under the key "web".
    bundle.putString("web",h5Bean.getProtocol());
    startActivity(WebActivity.class,bundle);
  }

  @Override
  protected void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Registration here is paired with the unregister in onDestroy; without it the @Subscribe
    // method below would never be called.
    EventBus.getDefault().register(this);
  }

  @Override
  protected void onDestroy() {
    super.onDestroy();
    TCAgent.onPageEnd(this,"登录");
    EventBus.getDefault().unregister(this);
    // Cancelling stops pending ticks from touching sendCode after the activity is gone.
    if (timer != null) {
      timer.cancel();
    }
  }
  @Subscribe(threadMode = ThreadMode.MAIN)
  public void onMessageEvent(IsfInshBean testBean){
    // Any "back" event closes this screen, including one this activity posted itself in getMsg.
    if(testBean.getBack().equals("back")){
      finish();
    }
  }
}
