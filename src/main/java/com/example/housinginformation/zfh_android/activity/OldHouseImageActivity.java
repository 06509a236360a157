/*
 * Shows the photo list of one old-house listing and lets the user collect or uncollect it and
 * share it to WeChat. initView opens a loading dialog and asks the presenter for the house named
 * by the intent extra "id". getOldHouse then fills the adapter and picUrl, sets the photo count
 * and the collect icon, and closes the dialog. Toggling collection goes through the presenter,
 * which calls Collection back; that callback shows a popup for three seconds and sets the label
 * that goNext checks. Sharing records a target in flag, asks the presenter for share data, and
 * getH5AppShare passes that flag on to WeChatShareUtil.
 */
package com.example.housinginformation.zfh_android.activity;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.support.annotation.Nullable;
import android.support.v4.content.res.ResourcesCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.example.housinginformation.zfh_android.Dialog.GoodsDetailsBannerDialog;
import com.example.housinginformation.zfh_android.Dialog.LoadingDialog;
import com.example.housinginformation.zfh_android.R;
import com.example.housinginformation.zfh_android.adapter.OldHousImageAdapter;
import com.example.housinginformation.zfh_android.base.basemvp.view.act.BaseMvpActivity;
import com.example.housinginformation.zfh_android.base.net.HttpResult;
import com.example.housinginformation.zfh_android.bean.AdvantageBean;
import com.example.housinginformation.zfh_android.bean.H5AppBean;
import com.example.housinginformation.zfh_android.bean.IsLoginResult;
import com.example.housinginformation.zfh_android.bean.NewSameHouseBean;
import com.example.housinginformation.zfh_android.bean.OldHouseBean;
import com.example.housinginformation.zfh_android.bean.RoomBean;
import com.example.housinginformation.zfh_android.bean.SameHouseBean;
import com.example.housinginformation.zfh_android.contract.OldHouseActivityContract;
import com.example.housinginformation.zfh_android.presenter.OldImagePresent;
import com.example.housinginformation.zfh_android.utils.BitmapUtils;
import com.example.housinginformation.zfh_android.utils.WeChatShareUtil;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.tendcloud.tenddata.TCAgent;

import java.util.ArrayList;
import java.util.List;

public class OldHouseImageActivity extends BaseMvpActivity<OldImagePresent> implements OldHouseActivityContract.View {

    @BindView(R.id.photo)
    TextView tvPhoto;
    @BindView(R.id.imageRc)
    RecyclerView imageRc;
    @BindView(R.id.is_collect)
    ImageView imageView;
    @BindView(R.id.ll_popu)
    RelativeLayout ll_popu;
    @BindView(R.id.isSuccess)
    TextView tvSuccess;
    @BindView(R.id.go_next)
    TextView goNext;
    OldHousImageAdapter oldHousImageAdapter;
    CountDownTimer timer;
    LoadingDialog loadingDialog;
    /**
     * Starts empty and is the list the adapter is built on; getOldHouse replaces this reference
     * with the response photos and feeds them to the adapter through addAll.
     */
    List<OldHouseBean.PhotosBean> list=new ArrayList<>();
    /**
     * Target URLs in the same order as the photos, so the index from an item click selects the
     * same picture in the banner dialog; getOldHouse appends to it on every call.
     */
    List<String> picUrl = new ArrayList<>();
    /**
     * Listing id from the intent extra "id", read in initView and again in collect; goNext and the
     * share requests reuse it.
     */
    String id;
    String childId;

    @OnClick(R.id.tool_back)
    public void backs(){
        finish();
    }

    @OnClick(R.id.is_collect)
    public void collect() {
        // Re-reads the id from the extras before asking the presenter to toggle collection; the
        // result comes back through Collection.
        if (getIntent().getExtras() != null)
        {
            id = getIntent().getExtras().getString("id");
            mPresenter.isCollection(id);
        }
    }
    @OnClick(R.id.share_wechat)
    public void show() {
        initShareDialog1();

    }
    private IWXAPI api;
    private String App_id = "YOUR_WECHAT_APP_ID";
    /**
     * 微信分享
     */
    public void register(final Context context) {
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
    /**
     * Thumbnail loaded for the last share request; getH5AppShare shares only when it is non-null.
     */
    Bitmap bitmap;

    @Override
    protected void onDestroy() {
        // Cancelling the timer stops a pending onFinish from touching ll_popu after the activity
        // is gone, and dismissing the dialog keeps its window from outliving the activity.
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
        if (loadingDialog != null) {
            loadingDialog.dismiss();
            loadingDialog = null;
        }
        super.onDestroy();
        // Ends the analytics page that initView starts under the same name.
        TCAgent.onPageEnd(this, "旧房图片");
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        TCAgent.onPageStart(this, "旧房图片");
        super.initView(savedInstanceState);
        super.initView(savedInstanceState);
        loadingDialog = new LoadingDialog(this);
        // The dialog is shown before the request is sent, and only getOldHouse or getOldHouseFail
        // dismiss it.
        loadingDialog.show();
        if (getIntent() .getExtras() != null){
            id = getIntent().getExtras().getString("id");
            mPresenter.getHouse(id);
        }
        oldHousImageAdapter = new OldHousImageAdapter(this,R.layout.old_image_item,list);
        imageRc.setLayoutManager(new LinearLayoutManager(this));
        imageRc.setAdapter(oldHousImageAdapter);
        oldHousImageAdapter.setListner(new OldHousImageAdapter.setOnclick() {
            @Override
            public void setListner(String id, int index) {
                // The clicked index becomes the start page of a banner over every photo URL in
                // picUrl.
                new GoodsDetailsBannerDialog(OldHouseImageActivity.this, picUrl, index).show();

            }
        });


    }
    /**
     * Share target chosen in the share dialog: 0 for the share_wechat button and 1 for ll_pyq;
     * getH5AppShare passes it to WeChatShareUtil.
     */
    int flag;
    @OnClick(R.id.go_next)
    public void goNext(){
        // Collection sets the label to 撤销 after a collection is cancelled, so a tap toggles it
        // back; any other label opens the home screen.
        if (goNext.getText().toString().equals("撤销")){
            mPresenter.isCollection(id);
        }else {
            Intent intent = new Intent(OldHouseImageActivity.this, HomeActivity.class);
            // CLEAR_TOP with SINGLE_TOP returns to an existing HomeActivity, removes the
            // activities above it and delivers the extra flag 3 to that instance.
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP
                    | Intent.FLAG_ACTIVITY_SINGLE_TOP);
            int flag = 3;
            intent.putExtra("flag",flag);
            startActivity(intent);

        }
    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_old_house_image;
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
    public void getOldHouse(OldHouseBean oldHouseBean) {
        if (loadingDialog != null){
            loadingDialog.dismiss();
            loadingDialog =null;
        }
        // Replaces the reference with the response photos; addAll then hands them to the adapter,
        // which was built on the earlier list.
        list =oldHouseBean.getPhotos();
        oldHousImageAdapter.addAll(list);
        for (int i = 0; i < list.size(); i++) {
            picUrl.add(list.get(i).getTarget());
        }
        // Shows the count in brackets; for example, 5 photos gives "  (5张)".
        tvPhoto.setText("  (" + oldHouseBean.getPhotos().size() + "张)" );
        if (oldHouseBean.isCollect()){
            Drawable drawable = ResourcesCompat.getDrawable(getResources(), R.drawable.common_icon_collection_s, null);
            imageView.setBackground(drawable);
        }else {
            Drawable drawable = ResourcesCompat.getDrawable(getResources(), R.drawable.common_icon_collection_n_s, null);
            imageView.setBackground(drawable);
        }
    }

    @Override
    public void Collection(String code, String msg,boolean Flag) {
        // A new timer starts only while the popup is hidden, so a second result during the three
        // seconds updates the texts without restarting it.
        if (ll_popu.getVisibility() == View.GONE) {
            // Runs for 3000 ms with 1000 ms ticks: the first tick makes the popup visible right
            // away and onFinish hides it about three seconds later.
            timer = new CountDownTimer(3 * 1000, 1000) {
                @Override
                public void onTick(long millisUntilFinished) {
                    ll_popu.setVisibility(View.VISIBLE);
                }
                @Override
                public void onFinish() {
                    ll_popu.setVisibility(View.GONE);
                }
            }.start();

        }
        int isCollect;
        // Flag true means the listing is now collected (label 查看, view the list); false means it
        // was cancelled (label 撤销, which goNext treats as undo).
        if (Flag){
            isCollect = 1;
            tvSuccess.setText("收藏到“心仪房源”");
            goNext.setText("查看");
        }else {
            isCollect = 0;
            tvSuccess.setText("取消收藏");
            goNext.setText("撤销");


        }
        toast(msg);
        // isCollect mirrors Flag and picks the filled or outline collect icon, the same pair
        // getOldHouse uses.
        if (isCollect == 0){
            Drawable drawable = ResourcesCompat.getDrawable(getResources(), R.drawable.common_icon_collection_n_s, null);
            imageView.setBackground(drawable);
        }else {
            Drawable drawable = ResourcesCompat.getDrawable(getResources(), R.drawable.common_icon_collection_s, null);
            imageView.setBackground(drawable);
        }
    }

    @Override
    public void getRoomData(RoomBean contentBean) {

    }

    @Override
    public void isLogin(IsLoginResult isLogin) {

    }

    @Override
    public void getNewHousData(SameHouseBean sameHouseBean) {

    }

    @Override
    public void getPhone(HttpResult httpResult) {

    }

    @Override
    public void getH5AppShare(H5AppBean data) {
        Log.i("s","s");
        WXWebpageObject webpage = new WXWebpageObject();
        webpage.webpageUrl = data.getLink();
        WXMediaMessage msg = new WXMediaMessage(webpage);
        msg.title = data.getTitle();
        msg.description = data.getContent();
        bitmap = BitmapUtils.returnBitMap(data.getImgsrc());
        // Nothing is shared when the thumbnail cannot be loaded; otherwise flag chooses the share
        // target set in the share dialog.
        if(bitmap != null){
            WeChatShareUtil.getInstance(this).shareUrl(data.getLink(), data.getTitle(), bitmap,data.getContent(),flag);

        }

    }

    @Override
    public void getLoginCollect(String data) {

    }

    @Override
    public void getAdData(List<AdvantageBean> bannerBean) {

    }

    @Override
    public void getNewSameHouse(List<NewSameHouseBean> sameHouseBean) {

    }

    @Override
    public void getOldHouseFail() {
        // On failure only the dialog closes; the list, count and icon stay as they were.
        if (loadingDialog != null){
            loadingDialog.dismiss();
            loadingDialog =null;
        }
    }

    @Override
    public OldImagePresent createPresenter() {
        return new OldImagePresent();
    }
    Dialog mShareDialog;

    private void initShareDialog1() {
        // A new bottom dialog is built on every share tap, bound to the bottom edge and using the
        // share animation.
        mShareDialog = new Dialog(this, R.style.dialog_bottom_full);
        mShareDialog.setCanceledOnTouchOutside(true);
        mShareDialog.setCancelable(true);
        Window window = mShareDialog.getWindow();
        window.setGravity(Gravity.BOTTOM);
        window.setWindowAnimations(R.style.share_animation);
        View view = View.inflate(this, R.layout.lay_share, null);
        mShareDialog.show();
        view.findViewById(R.id.share_wechat).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                flag = 0;
                // Both share buttons send the same request with id and 1; only flag tells the two
                // targets apart when getH5AppShare runs.
                mPresenter.getShareApp(id,1);


            }
        });
        view.findViewById(R.id.ll_pyq).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                flag = 1;
                mPresenter.getShareApp(id,1);
            }
        });
        view.findViewById(R.id.cancle).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mShareDialog.dismiss();
            }
        });

        window.setContentView(view);
        // The dialog window spans the full screen width, and its height fits the inflated share
        // layout.
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }
}
