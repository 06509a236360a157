/*
 * Shows a new-home listing's photos grouped by type, with a total count, a favourite toggle and
 * WeChat sharing. initView shows a loading dialog and asks NewHousePresenter for the listing.
 * getNewHouse then closes the dialog, counts and lists the photos, and installs a click handler
 * that opens ShowImageDialoge at the tapped picture. The favourite icon and the undo label both
 * call collect, and collection updates the icon and shows a banner for three seconds. The share
 * buttons store their choice in flag and request share data, which getH5AppShare sends through
 * WeChatShareUtil.
 */
package com.example.housinginformation.zfh_android.activity;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.support.annotation.Nullable;
import android.support.annotation.RequiresApi;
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

import com.example.housinginformation.zfh_android.Dialog.LoadingDialog;
import com.example.housinginformation.zfh_android.Dialog.ShowImageDialoge;
import com.example.housinginformation.zfh_android.R;
import com.example.housinginformation.zfh_android.adapter.ImageAdapter;
import com.example.housinginformation.zfh_android.adapter.ImageTypeAdpter;
import com.example.housinginformation.zfh_android.base.basemvp.view.act.BaseMvpActivity;
import com.example.housinginformation.zfh_android.bean.H5AppBean;
import com.example.housinginformation.zfh_android.bean.ImageBean;
import com.example.housinginformation.zfh_android.bean.NewHouseBean;
import com.example.housinginformation.zfh_android.bean.SelectImageBean;
import com.example.housinginformation.zfh_android.contract.NewHouseContract;
import com.example.housinginformation.zfh_android.presenter.NewHousePresenter;
import com.example.housinginformation.zfh_android.utils.BitmapUtils;
import com.example.housinginformation.zfh_android.utils.WeChatShareUtil;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.tendcloud.tenddata.TCAgent;

import java.util.ArrayList;
import java.util.List;

public class ImageDeatilsActivity extends BaseMvpActivity<NewHousePresenter> implements NewHouseContract.View {
    int partNum;
    @BindView(R.id.image_type)
    RecyclerView rcImageType;
    @BindView(R.id.photo_num)
    TextView tvPhoto;
    ImageTypeAdpter imageTypeAdpter;
    @BindView(R.id.is_collect)
    ImageView imageView;
    /**
     * Running total of pictures across all groups. It is never reset, so a second getNewHouse call
     * adds to the earlier count.
     */
    int sphoto = 0;
    String id;
    List<NewHouseBean.LoupanBean.PhotosBean> typeList = new ArrayList<>();
    LoadingDialog loadingDialog;
    int partnetId;
    ImageBean imageBean;
    @BindView(R.id.isSuccess)
    TextView tvSuccess;
    @BindView(R.id.ll_popu)
    RelativeLayout ll_popu;
    @BindView(R.id.go_next)
    TextView goNext;
    /**
     * A field rather than a local because the click handler's inner loop uses it as its counter.
     */
    int k;
    String type;
    /**
     * Flat list of every picture across groups, rebuilt on each picture click; its order defines
     * the indices the viewer works with.
     */
    List<SelectImageBean> selectImageBeans = new ArrayList<>();

    /**
     * Countdown for the banner; onDestroy cancels it so its callbacks stop once the activity is
     * gone.
     */
    CountDownTimer timer;

    Dialog mShareDialog;
    Bitmap bitmap;
    //APP_ID 替换为你的应用从官方网站申请到的合法appID
    private String App_id = "YOUR_WECHAT_APP_ID";
    private IWXAPI api;
    /**
     * Set to 0 when share_wechat is tapped and 1 when ll_pyq is tapped. getH5AppShare reads it
     * when the response arrives, so it reflects the most recent button pressed.
     */
    int flag;

    @OnClick(R.id.is_collect)
    public void collect() {
        mPresenter.collect(id);
    }

    @OnClick(R.id.share)
    public void share() {
        // The share dialog is built once, on the first tap, and reused on later taps.
        if (mShareDialog == null) {
            initShareDialog();
        }
        mShareDialog.show();
    }

    String imageUrl;

    @OnClick(R.id.go_next)
    public void goNext() {
        // Branches on the label that collection last set. The label from its un-favourite branch
        // makes this tap call collect again, and any other label opens HomeActivity.
        if (goNext.getText().toString().equals("撤销")) {
            mPresenter.collect(id);
        } else {
            Intent intent = new Intent(this, HomeActivity.class);
            // CLEAR_TOP with SINGLE_TOP reuses an existing HomeActivity and finishes the
            // activities above it instead of stacking a new one. The flag extra 3 is passed for
            // HomeActivity to read.
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
            intent.putExtra("flag", 3);
            startActivity(intent);
        }
    }

    @OnClick(R.id.tool_back)
    public void back() {
        finish();
    }

    private void log(String msg) {
        Log.e(">>>>", "  " + msg);
    }

    @Override
    protected void onDestroy() {
        TCAgent.onPageEnd(this, "新房查看图片");
        // timer is null if collection never ran.
        if (timer != null) {
            timer.cancel();
        }
        super.onDestroy();
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        TCAgent.onPageStart(this, "新房查看图片");
        loadingDialog = new LoadingDialog(this);
        loadingDialog.show();
        // id is kept for collect and sharing. Without extras no request is made, so nothing here
        // dismisses the loading dialog.
        if (getIntent().getExtras() != null) {
            id = getIntent().getExtras().getString("id");
            mPresenter.getNewHouse(getIntent().getExtras().getString("id"));
        }
        imageTypeAdpter = new ImageTypeAdpter(this, R.id.image_type, typeList);
        rcImageType.setAdapter(imageTypeAdpter);
        rcImageType.setLayoutManager(new LinearLayoutManager(this));
    }

    /**
     * Creates and registers the WeChat API only on the first call; later calls keep the existing
     * instance.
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
    public int getLayoutResId() {
        return R.layout.activity_image_deatils;
    }

    @Override
    public NewHousePresenter createPresenter() {
        return new NewHousePresenter();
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

    @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN)
    @Override
    public void getNewHouse(final NewHouseBean newHouseBean) {
        // Dismisses the loading dialog and drops the reference, so a repeated callback skips this
        // step.
        if (loadingDialog != null) {
            loadingDialog.dismiss();
            loadingDialog = null;
        }
        // Counts pictures group by group. For example, groups of 3 and 5 pictures give sphoto 8,
        // which is shown in parentheses with the unit suffix.
        for (int i = 0; i < newHouseBean.getLoupan().getPhotos().size(); i++) {
            for (int i1 = 0; i1 < newHouseBean.getLoupan().getPhotos().get(i).getPics().size(); i1++) {
                sphoto++;
            }
        }
        tvPhoto.setText("(" + sphoto + "张)");
        // typeList now refers to the listing's own photo list, which the click handler below
        // walks.
        typeList = newHouseBean.getLoupan().getPhotos();
        imageTypeAdpter.addAll(typeList);
        // The icon is changed only when the listing is already a favourite; otherwise the layout's
        // default background stays.
        if (newHouseBean.isCollect()) {
            if (newHouseBean.isCollect()) {
                Drawable drawable = ResourcesCompat.getDrawable(getResources(), R.drawable.common_icon_collection_s, null);
                imageView.setBackground(drawable);
            } else {
                Drawable drawable = ResourcesCompat.getDrawable(getResources(), R.drawable.common_icon_collection_n_s, null);
                imageView.setBackground(drawable);
            }
        }
        selectImageBeans = new ArrayList<>();

        // The callback gives postion as the picture's index within its group and parP as the
        // group's index.
        imageTypeAdpter.setLishen(new ImageAdapter.ItemONClickLishen() {

            @Override
            public void itemOnclick(String url, String type, int postion, int parP) {

                // Each entry gets its group index i, the list's size before adding as a running
                // index, and the picture's target. For example, groups of 2 and 3 pictures give
                // running indices 0 to 4, with group 1's first picture at index 2.
                selectImageBeans.clear();
                for (int i = 0; i < typeList.size(); i++) {
                    for (k = 0; k < typeList.get(i).getPics().size(); k++) {
                        selectImageBeans.add(new SelectImageBean(i, selectImageBeans.size(), newHouseBean.getLoupan().getPhotos().get(i).getPics().get(k).getTarget()));
                    }
                }

                // 1-based index of the clicked picture across all groups
                boolean flag = false;
                int postions = 0;
                // Stops at the clicked picture. For parP 1 and postion 0, with a first group of 2
                // pictures, postions ends at 3, so entry 2 is opened.
                for (int i = 0; i < typeList.size(); i++) {

                    if (flag)
                        break;
                    for (int j = 0; j < typeList.get(i).getPics().size(); j++) {
                        postions++;
                        if (i == parP && j == postion) {
                            flag = true;
                            break;
                        }
                    }
                }
                // The viewer gets the groups, the flat list and the clicked entry. If parP and
                // postion match no picture, postions equals the total count and the last entry is
                // opened.
                ShowImageDialoge showImageDialoge = new ShowImageDialoge(ImageDeatilsActivity.this,
                        typeList, selectImageBeans,
                        selectImageBeans.get(postions - 1), false, null);
                showImageDialoge.show();


            }
        });

    }

    @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN)
    @Override
    public void collection(String code, String msg, boolean isCollectin) {

        // A new timer starts only while the banner is hidden. onTick fires at the start and then
        // each second, keeping the banner visible until onFinish hides it after 3000 ms. Taps
        // during those three seconds update the text but do not restart the countdown.
        if (ll_popu.getVisibility() == View.GONE) {
            timer = new CountDownTimer(3 * 1000L, 1000) {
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
        // These labels also decide what goNext does: the un-favourite branch's label makes the
        // next goNext tap call collect again.
        if (isCollectin) {
            tvSuccess.setText("收藏到“心仪房源”");
            goNext.setText("查看");
        } else {
            tvSuccess.setText("取消收藏");
            goNext.setText("撤销");
        }
        toast(msg);
        // The icon shows the state returned by the call, whichever state the listing had before.
        if (isCollectin) {
            Drawable drawable = ResourcesCompat.getDrawable(getResources(), R.drawable.common_icon_collection_s, null);
            imageView.setBackground(drawable);
        } else {
            Drawable drawable = ResourcesCompat.getDrawable(getResources(), R.drawable.common_icon_collection_n_s, null);
            imageView.setBackground(drawable);
        }
    }


    @Override
    public void getH5AppShare(H5AppBean h5AppBean) {
        WXWebpageObject webpage = new WXWebpageObject();
        webpage.webpageUrl = h5AppBean.getLink();
        WXMediaMessage msg = new WXMediaMessage(webpage);
        msg.title = h5AppBean.getTitle();
        msg.description = h5AppBean.getContent();

        // Loads the share image from imgsrc; if that yields null, nothing is shared. flag selects
        // the target chosen in the share dialog.
        bitmap = BitmapUtils.returnBitMap(h5AppBean.getImgsrc());
        if (bitmap != null)
            WeChatShareUtil.getInstance(this).shareUrl(h5AppBean.getLink(), h5AppBean.getTitle(), bitmap, h5AppBean.getTitle(), flag);
    }

    private void initShareDialog() {
        // A full-width dialog anchored to the bottom that closes on an outside touch or back. Both
        // buttons request the same share data with type 2 and differ only in flag.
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
                // flag is set before the request so that getH5AppShare reads this choice when the
                // response arrives.
                flag = 0;
                mPresenter.getShareApp(id, 2);

            }
        });

        view.findViewById(R.id.ll_pyq).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                flag = 1;
                mPresenter.getShareApp(id, 2);
            }
        });
        window.setContentView(view);
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }
}
