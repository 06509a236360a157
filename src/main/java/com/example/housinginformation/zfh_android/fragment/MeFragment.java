/*
 * Shows the user's profile page: a greeting with nickname and avatar, the email status, counts of
 * community posts and browsing history, and a red badge when the server's version differs from the
 * installed one. getIsLogin checks UserTools for a user. With none it resets the views to guest
 * defaults. Otherwise it asks MeFragmentPresenter for four fetches, whose results come back
 * through the contract callbacks getCommityList, getEmail, getUserInfo and getHistory. Click
 * handlers open screens and send logged-out users to LoginActivity, while EventBus subscribers,
 * live between onCreate and onDestroy, react to version, page-id and jump events.
 */
package com.example.housinginformation.zfh_android.fragment;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.example.housinginformation.zfh_android.R;
import com.example.housinginformation.zfh_android.activity.CheckHouseActivty;
import com.example.housinginformation.zfh_android.activity.ComunntyListActivity;
import com.example.housinginformation.zfh_android.activity.FeedBackActivity;
import com.example.housinginformation.zfh_android.activity.HeadActivity;
import com.example.housinginformation.zfh_android.activity.HistoryActivity;
import com.example.housinginformation.zfh_android.activity.LoginActivity;
import com.example.housinginformation.zfh_android.activity.SettingActivity;
import com.example.housinginformation.zfh_android.activity.SubscribeEmailActivity;
import com.example.housinginformation.zfh_android.activity.UpadatMessageActivity;
import com.example.housinginformation.zfh_android.base.basemvp.view.frg.BaseMvpFragment;
import com.example.housinginformation.zfh_android.bean.CommityListBean;
import com.example.housinginformation.zfh_android.bean.GetEmailBean;
import com.example.housinginformation.zfh_android.bean.HistoryBean;
import com.example.housinginformation.zfh_android.bean.OterFragmentBean1;
import com.example.housinginformation.zfh_android.bean.ReciverFragmentBeanAi4;
import com.example.housinginformation.zfh_android.bean.SetDefels;
import com.example.housinginformation.zfh_android.bean.UpdatVersion;
import com.example.housinginformation.zfh_android.bean.UserInfo;
import com.example.housinginformation.zfh_android.contract.MeFragmentContract;
import com.example.housinginformation.zfh_android.presenter.MeFragmentPresenter;
import com.example.housinginformation.zfh_android.utils.UserTools;
import com.squareup.picasso.Picasso;
import com.tendcloud.tenddata.TCAgent;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MeFragment extends BaseMvpFragment<MeFragmentPresenter> implements MeFragmentContract.View {
    @BindView(R.id.tv_isvip)
    TextView tvIsVip;
    @BindView(R.id.commity_size)
    TextView commitySizes;
    @BindView(R.id.hostory_size)
    TextView hostorySize;
    @BindView(R.id.email)
    TextView emails;
    @BindView(R.id.heand)
    CircleImageView head;
    @BindView(R.id.nickname)
    TextView nickName;
    @BindView(R.id.red_message)
    LinearLayout redMessage;
    /**
     * Sent unchanged as the page id in every ReciverFragmentBeanAi4 reply; evetid is overwritten
     * just before each reply is posted.
     */
    String pageId="pageid20190700";
    String evetid ="";
    /**
     * commitySize holds the post count as text, while histotySize holds the number of history
     * groups, not the item total that the label shows.
     */
    String commitySize,histotySize;
     /**
      * isLogin is only the value cached by the last getIsLogin call; the feedback, email, demand
      * and nickname clicks rely on it, whereas the community, head and history clicks query
      * UserTools again.
      */
     boolean isLogin,flags;
    /**
     * headImageUrl stays null until getUserInfo receives a non-null avatar, and lookHead uses that
     * null to choose between viewing the picture and editing the profile.
     */
    String email="未设置邮箱",nickname="你好买房者",headImageUrl;
    /**
     * Set in onAttach from the host context and used only to forward SetDefels events.
     */
    private OnJumpClickListeners onJumpClickListener;
    /**
     * 1 means the avatar viewer was just opened; the next onResume reads it and resets it to 0.
     */
    int status=0;
    /**
     * 跳转我的顶贴
     */
    @OnClick(R.id.ll_community)
    public void startActivity() {
        if(UserTools.getUserTool(getActivity())!=null){
            // Calls the base class's startActivity(Class) overload, not this no-argument click
            // method of the same name.
            startActivity(ComunntyListActivity.class);
        }else {
            startActivity(LoginActivity.class);
        }
    }

    @OnClick(R.id.heand)
    public void lookHead() {
        if(UserTools.getUserTool(getActivity())!=null){
            if(headImageUrl!=null){
                // Makes the resume that follows closing HeadActivity skip the profile reload.
                status=1;
                Bundle bundle=new Bundle();
                // HeadActivity receives the avatar URL under the key "head".
                bundle.putString("head",headImageUrl);
                startActivity(HeadActivity.class,bundle);
            }else {
                // A logged-in user with no known avatar goes to the profile editor instead.
                startActivity(UpadatMessageActivity.class);
            }
        }else {
            startActivity(LoginActivity.class);
        }
    }
    /**
     * 跳转设置
     */
    @OnClick(R.id.ll_setting)
    public void startSetting() {
        startActivity(SettingActivity.class);
    }

    /**
     * 反馈
     */
    @OnClick(R.id.ll_feedback)
    public void startFeed() {
        if(isLogin){
            startActivity(FeedBackActivity.class);
        }else {
            startActivity(LoginActivity.class);
        }

    }

    /**
     * 去订阅邮箱
     */
    @OnClick(R.id.ll_email)
    public void stratEmail() {
        if(isLogin){
            startActivity(SubscribeEmailActivity.class);

        }else {
            startActivity(LoginActivity.class);
        }

    }

    /**
     * 我的需求
     */
    @OnClick(R.id.demand)
    public void startCheckHouse() {
        if(isLogin){
            startActivity(CheckHouseActivty.class);
        }else {
            startActivity(LoginActivity.class);
        }

    }

    @OnClick(R.id.nickname)
    public void startupadataMessage() {
        if (isLogin) {
            startActivity(UpadatMessageActivity.class);
        }else {
            // Unlike the other gated clicks, a guest gets only a toast here, not the login screen.
            toast("您还没登录");
        }
    }

    /**
     * 浏览足迹
     */
    @OnClick(R.id.ll_history)
    public void starthisory() {
        if(  UserTools.getUserTool(getActivity())!=null){
            startActivity(HistoryActivity.class);

        }else {
            startActivity(LoginActivity.class);
        }

    }

    /**
     * 登录
     */
    @OnClick(R.id.tv_isvip)
    public void startLogin() {
        startActivity(LoginActivity.class);
    }


    @Override
    protected MeFragmentPresenter createPresenter() {
        return new MeFragmentPresenter();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The host must implement OnJumpClickListeners; any other context makes this cast throw
        // ClassCastException.
        onJumpClickListener = (OnJumpClickListeners) context;
   }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void onResume() {
        // Example: tapping the avatar sets status to 1, so the resume on return skips getIsLogin
        // and sets status back to 0; any other resume refreshes the whole profile.
        if(status==0){
            getIsLogin();
            super.onResume();
        }else {
            status=0;
            super.onResume();
        }

    }

    @Override
    public void failure(String msg) {

    }
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without this registration the three @Subscribe methods receive nothing; onDestroy undoes
        // it.
        EventBus.getDefault().register(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(UpdatVersion reciver) {
       // Any UpdatVersion posted on the bus hides the badge, whatever its contents; getVersion,
       // which receives one from the presenter, is what decides to show it.
       if( redMessage.getVisibility()==View.VISIBLE){
           redMessage.setVisibility(View.GONE);
       }

    }
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(OterFragmentBean1 testBean) {
        // Replies with a ReciverFragmentBeanAi4 carrying this page id. Only the event id differs
        // between logged-out and logged-in users. Only the screen in front replies.
        if (!isResumed()) {
            return;
        }
        if(UserTools.getUserTool(getActivity())==null){
            evetid ="evtid20190701";
            EventBus.getDefault().post(new ReciverFragmentBeanAi4(evetid,pageId,null));
        }else {
            evetid ="evtid20190702";
            EventBus.getDefault().post(new ReciverFragmentBeanAi4(evetid,pageId,null));
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Closes the page-timing span opened in initView.
        TCAgent.onPageEnd(getActivity(), "我的");
        EventBus.getDefault().unregister(this);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.fragmen_me;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        // Opens a page-timing span with the same page name that onDestroy ends.
        TCAgent.onPageStart(getActivity(), "我的");
        getIsLogin();
        // The version result comes back through getVersion, which sets the badge.
        mPresenter.getVersion();
        flags=false;

    }

    @Override
    public void fetchData() {

    }
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(SetDefels testBean) {
        // Forwards each SetDefels event to the host activity; the check covers events that arrive
        // before onAttach has run.
        if (onJumpClickListener != null) {
            onJumpClickListener.onJumMiam();
        }
    }

    public void getIsLogin() {
        // The guest branch writes default text and the default avatar straight away. The logged-in
        // branch leaves the views showing their old values until each presenter callback updates
        // its own view, so the order in which the callbacks return does not matter.
        if(UserTools.getUserTool(getActivity())==null){
            isLogin=false;
            emails.setText("未设置邮箱");
            nickName.setText("你好：游客");
            tvIsVip.setVisibility(View.VISIBLE);
            head.setImageResource(R.drawable.information_avatar);
            commitySizes.setText("0");
            hostorySize.setText("0");

        }else {
            isLogin=true;
            tvIsVip.setVisibility(View.GONE);
            mPresenter.getCommityList();
            mPresenter.getEmail();
            mPresenter.getUserInfo();
            mPresenter.getHistory();
        }
    }

    @Override
    public void getIsLoginFalse(String code) {
        // Shows the message exactly as the presenter passes it.
        toast(code);
    }

    @Override
    public void getUserInfo(UserInfo userInfo) {
        // The nickname is always replaced, but the avatar and headImageUrl change only when the
        // server sends a non-null one, so a previous avatar stays in place otherwise.
        nickname=userInfo.getNickName();
        nickName.setText("你好："+nickname);
        if(userInfo.getAvatar()!=null){
            Picasso.with(getActivity()).load(userInfo.getAvatar()).into(head);
            headImageUrl=userInfo.getAvatar();
        }

    }

    @Override
    public void getEmail(GetEmailBean emailBean) {
        String s=emailBean.getEmail();
        Log.i("s",s);
        // An empty address shows the not-set text and any other address shows the set text.
        if(emailBean.getEmail().isEmpty()){
            emails.setText("未设置邮箱");
        }else {
            if(emailBean.getEmail().equals("")){
                emails.setText("未设置邮箱");
            }else {
                emails.setText("已设置邮箱");
            }
        }

    }

    @Override
    public void getHistory(List<HistoryBean> historyBean) {
        // Example: two groups holding 3 and 4 entries give histotySize "2", but the label shows 7,
        // the count of entries summed over every group's data list.
        histotySize=historyBean.size()+"";
        int pageNo=0;
        for (int i = 0; i <historyBean.size() ; i++) {
            for (int j = 0; j <historyBean.get(i).getDataList().size() ; j++) {
                pageNo++;
            }

        }
        hostorySize.setText(pageNo+"");
    }

    @Override
    public void getCommityList(List<CommityListBean> commityListBean) {
        // The label shows how many posts the list holds.
        commitySize=commityListBean.size()+"";
        commitySizes.setText(commitySize);
    }

    @Override
    public void getVersion(UpdatVersion updatVersion) {
        getVersionName(getActivity());
        // Plain string comparison of versionName with the server's version: installed "1.0.2"
        // against server "1.0.3" shows the badge, and equal strings hide it.
        if(!getVersionName(getActivity()).equals(updatVersion.getVersion())){
            redMessage.setVisibility(View.VISIBLE);
        }else {
            redMessage.setVisibility(View.GONE);

        }
    }
    /**
     * Reads versionName of this app's own installed package.
     */
    public static String getVersionName(Context context) {

        String ss=getPackageInfo(context).versionName;
        Log.i("ss",ss);
        return getPackageInfo(context).versionName;
    }
    /**
     * 获取版本号
     *
     * @param context 上下文
     * @return 当前应用的版本号
     */
    public static int getVersionCode(Context context) {
        return getPackageInfo(context).versionCode;
    }
    private static PackageInfo getPackageInfo(Context context) {
        // Stays null if the package lookup throws, since the exception is only printed.
        PackageInfo pInfo = null;

        try {
            PackageManager pManager = context.getPackageManager();
            pInfo = pManager.getPackageInfo(context.getPackageName(),
                    PackageManager.GET_CONFIGURATIONS);
        } catch (Exception e) {
            e.printStackTrace();
        }

        return pInfo;

    }
    /**
     * The host activity implements this; onJumMiam runs once for each SetDefels event.
     */
    public interface OnJumpClickListeners {
        void onJumMiam();
    }
}
