/*
 * Settings screen that shows the installed version name, flags a newer release with a badge, opens
 * the agreement page, shares an app link to WeChat and clears the stored user. Clicks reach the
 * @OnClick methods, which either show a dialog or ask the presenter for data. The presenter
 * answers through the SettingActivityContract.View callbacks getVersion, getH5, getH5AppShare and
 * getMsg. upadata can only offer a download after getVersion has filled newVersion and updataLoad;
 * before that it treats the app as current. The share dialog stores the chosen target in flag, and
 * getH5AppShare reads it later.
 */
package com.example.housinginformation.zfh_android.activity;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.example.housinginformation.zfh_android.Dialog.CancelOrOkDialog;
import com.example.housinginformation.zfh_android.Dialog.LoadingDialog;
import com.example.housinginformation.zfh_android.R;
import com.example.housinginformation.zfh_android.base.basemvp.view.act.BaseMvpActivity;
import com.example.housinginformation.zfh_android.bean.H5AppBean;
import com.example.housinginformation.zfh_android.bean.H5Bean;
import com.example.housinginformation.zfh_android.bean.IsfInshBean;
import com.example.housinginformation.zfh_android.bean.LoginSuccessBean;
import com.example.housinginformation.zfh_android.bean.UpdatVersion;
import com.example.housinginformation.zfh_android.contract.SettingActivityContract;
import com.example.housinginformation.zfh_android.presenter.SettingActivityPresenter;
import com.example.housinginformation.zfh_android.utils.BitmapUtils;
import com.example.housinginformation.zfh_android.utils.UserTools;
import com.example.housinginformation.zfh_android.utils.WeChatShareUtil;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.tendcloud.tenddata.TCAgent;

import org.greenrobot.eventbus.EventBus;

/*
设置
 */
public class SettingActivity extends BaseMvpActivity<SettingActivityPresenter> implements SettingActivityContract.View{
    @BindView(R.id.verserName)
    TextView versName;
    @BindView(R.id.cancle_back)
    RelativeLayout ll_back;
    /**
     * WeChat API handle, created once by register; the later call from initView keeps the instance
     * made in onCreate.
     */
    private IWXAPI api;
    private String App_id = "YOUR_WECHAT_APP_ID";
    Dialog mShareDialog;
    /**
     * Share target picked in the share dialog: 0 for the share_wechat button and 1 for the ll_pyq
     * button. It is passed unchanged as the last argument of WeChatShareUtil.shareUrl.
     */
    int flag;
    @BindView(R.id.red_message)
    LinearLayout redMessage;

    /**
     * Download link and version string from the last getVersion callback; both stay null until
     * that callback runs.
     */
    String updataLoad;
    String newVersion;
    Bitmap bitmap;
    @BindView(R.id.tv_user_)
    TextView tvUser_;
    /**
     * Shown by backCancle while the presenter request runs; getMsg dismisses it and resets the
     * field.
     */
    LoadingDialog loadingDialog;
    /**
     * The version dialog currently shown, if any; onResume dismisses it and resets the field.
     */
    CancelOrOkDialog cancelOrOkDialog;
    @OnClick(R.id.startWeb)
    public void startWeb() {
        mPresenter.getH5();
    }

    @OnClick(R.id.tool_back)
    public void back() {
        finish();
    }

    @OnClick(R.id.upadata_app)
    public void upadata() {
        // The badge is hidden as soon as this entry is clicked, whichever branch follows.
        redMessage.setVisibility(View.GONE);
        // A null newVersion (no reply yet) and a match with the installed versionName both count
        // as up to date. For example, installed "1.2" with server "1.2" shows the no-update
        // dialog, while server "1.3" offers the download.
        if (newVersion == null || newVersion.equals(getVersionName(this))) {
            cancelOrOkDialog = new CancelOrOkDialog(this,"暂无更新版本"){
                @Override
                public void cancel() {
                    super.cancel();
                }

                @Override
                public void ok() {
                    cancel();
                }
            };
            cancelOrOkDialog.show();
        }else {
            cancelOrOkDialog = new CancelOrOkDialog(this,"发现新版本前往下载"){
                @Override
                public void cancel() {
                    super.cancel();
                }

                @Override
                public void ok() {
                    // Hands updataLoad to whatever app handles ACTION_VIEW for that URI, so the
                    // download happens outside this screen.
                    Intent intent = new Intent();
                    intent.setAction("android.intent.action.VIEW");
                    Uri content_url = Uri.parse(updataLoad);
                    intent.setData(content_url);
                    SettingActivity.this.startActivity(intent);
                    cancel();
                }
            };
            cancelOrOkDialog.show();
        }
        // Posted on every click in both branches, carrying an empty UpdatVersion.
        EventBus.getDefault().post(new UpdatVersion());
    }

    @OnClick(R.id.ll_share)
    public void share() {
        showDialog();
    }
    @OnClick(R.id.cancle_back)
    public void backCancle(){
        // The loading dialog stays up until the presenter answers in getMsg, which dismisses it,
        // clears the user and finishes the screen.
        loadingDialog = new LoadingDialog(this);
        loadingDialog.show();
        mPresenter.getMsg();
    }
    /**
     * The null check makes every call after the first do nothing, so calling this from both
     * onCreate and initView creates and registers the API only once.
     */
    public void register(Context context) {
        if (api == null) {
            api = WXAPIFactory.createWXAPI(context, App_id, true);
            api.registerApp(App_id);
        }
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        register(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Ends the TCAgent page span that initView opened under the same page name.
        TCAgent.onPageEnd(this, "设置");
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        TCAgent.onPageStart(this, "设置");
        super.initView(savedInstanceState);
        register(this);
        versName.setText(getVersionName(this));
        status = 1;
        // Starts the version request; its answer arrives in getVersion, which sets the badge.
        mPresenter.getVersion();
        // Without a stored user the cancle_back row is hidden, so backCancle can only be clicked
        // while a user exists.
        if (UserTools.getUserTool(this)== null){
            ll_back.setVisibility(View.GONE);
        }
        tvUser_.setText(String.format("%s", "用户服务协议&隐私政策"));
    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_setting;
    }

    @Override
    public SettingActivityPresenter createPresenter() {
        return new SettingActivityPresenter();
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
     * Builds the share dialog the first time it is needed and reuses that instance afterwards.
     */
    private void showDialog() {
        if (mShareDialog == null) {
            initShareDialog();
        }
        mShareDialog.show();
    }

    private void initShareDialog() {
        // A bottom-anchored, full-width dialog that closes on an outside touch or back. Its two
        // buttons only record the target and request share content; they do not dismiss it.
        mShareDialog = new Dialog(this, R.style.dialog_bottom_full);
        mShareDialog.setCanceledOnTouchOutside(true);
        mShareDialog.setCancelable(true);
        Window window = mShareDialog.getWindow();
        window.setGravity(Gravity.BOTTOM);
        window.setWindowAnimations(R.style.share_animation);
        View view = View.inflate(this, R.layout.lay_share, null);
        view.findViewById(R.id.share_wechat).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                flag = 0;
                // Requests share content for the installed version with type 4; the reply comes
                // back in getH5AppShare, which reads flag.
                mPresenter.getShareApp(getVersionName(SettingActivity.this),4);
            }
        });
        view.findViewById(R.id.ll_pyq).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                flag = 1;
                mPresenter.getShareApp(getVersionName(SettingActivity.this),4);
            }
        });
        window.setContentView(view);
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    int status;

    @Override
    protected void onResume() {
        super.onResume();
        // Dismisses any version dialog when the screen returns, for example after the download
        // link opened another app.
        if (cancelOrOkDialog!=null){
            cancelOrOkDialog.dismiss();
            cancelOrOkDialog = null;
        }
    }

    @Override
    public void getMsg(String Msg) {
        if (loadingDialog!=null){
            loadingDialog.dismiss();
            loadingDialog =null;
        }
        // Clears the stored user, then posts IsfInshBean("back") and LoginSuccessBean before the
        // toast and finish.
        UserTools.setAppUser(null);
        EventBus.getDefault().post(new IsfInshBean("back"));
        EventBus.getDefault().post(new LoginSuccessBean());
        toast(Msg);
        finish();
    }

    @Override
    public void getH5AppShare(H5AppBean h5AppBean) {
        WXWebpageObject webpage = new WXWebpageObject();
        webpage.webpageUrl = h5AppBean.getLink();
        WXMediaMessage msg = new WXMediaMessage(webpage);
        msg.title = h5AppBean.getTitle();
        msg.description =  h5AppBean.getContent();
        // The image at getImgsrc is loaded into a Bitmap. When that yields null, no share call is
        // made. Otherwise the link, title and bitmap go to WeChatShareUtil with flag picking the
        // target.
        bitmap = BitmapUtils.returnBitMap(h5AppBean.getImgsrc());
        if (bitmap!=null){
            WeChatShareUtil.getInstance(SettingActivity.this).shareUrl(h5AppBean.getLink(), h5AppBean.getTitle(), bitmap, h5AppBean.getTitle(), flag);
        }
    }

    @Override
    public void getH5(H5Bean h5Bean) {
        Bundle bundle = new Bundle();
        // Passes the presenter's protocol value to WebActivity under the key "web".
        bundle.putString("web",h5Bean.getProtocol());
        startActivity(WebActivity.class,bundle);

    }

    public static String getVersionName(Context context) {
        return getPackageInfo(context).versionName;
    }
    public static int getVersionCode(Context context) {
        return getPackageInfo(context).versionCode;
    }
    /**
     * Looks up this app's own PackageInfo. Any exception is printed and null is returned, so
     * getVersionName and getVersionCode depend on this lookup succeeding.
     */
    private static PackageInfo getPackageInfo(Context context) {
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

    @Override
    public void getVersion(UpdatVersion updatVersion) {
        updataLoad = updatVersion.getDownloadUrl();
        newVersion = updatVersion.getVersion();
        // The badge shows only when the server version differs from the installed versionName. For
        // example, "1.2" against "1.3" makes it visible.
        if (getVersionName(SettingActivity.this).equals(updatVersion.getVersion())){
            redMessage.setVisibility(View.GONE);
        }else {
            redMessage.setVisibility(View.VISIBLE);
        }
    }
}
