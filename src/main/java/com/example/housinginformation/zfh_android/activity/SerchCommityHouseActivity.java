/*
 * Shows search results for one community. Two cards come from the bean's getMinTotal() and
 * getMinUnit() listings, and a hidden list holds its getOthers() listings. The user can toggle
 * favorites on any of them. initView reads the "id" and "room" extras and asks the presenter for
 * the data; the presenter's getHouseList callback fills both cards and builds the list adapter. A
 * favorite click records in status which icon it came from, and in houseid which listing, before
 * calling the presenter. The collection callback then uses status to repaint the right icon and
 * shows a three-second banner whose button either re-sends the last toggle or opens HomeActivity.
 * id1, id2, house1 and house2 are set only in getHouseList, so the card handlers depend on it
 * having run.
 */
package com.example.housinginformation.zfh_android.activity;

import android.content.Intent;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.support.annotation.RequiresApi;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.example.housinginformation.zfh_android.R;
import com.example.housinginformation.zfh_android.adapter.SerchCommityHouseRoomAdapter;
import com.example.housinginformation.zfh_android.base.basemvp.view.act.BaseMvpActivity;
import com.example.housinginformation.zfh_android.bean.IsLoginResult;
import com.example.housinginformation.zfh_android.bean.SerchouseRoomsBean;
import com.example.housinginformation.zfh_android.contract.SerchCommityHouseActivityContract;
import com.example.housinginformation.zfh_android.presenter.SerchCommityPresenter;
import com.example.housinginformation.zfh_android.utils.KeyWordUtil;
import com.tendcloud.tenddata.TCAgent;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

public class SerchCommityHouseActivity extends BaseMvpActivity<SerchCommityPresenter> implements SerchCommityHouseActivityContract.View {
    /**
     * Views without a 2 suffix belong to the card filled from getMinTotal(); views with a 2 suffix
     * belong to the card filled from getMinUnit().
     */
    @BindView(R.id.ll_showHouse)
    TextView showHouse;
    @BindView(R.id.is_collect)
    ImageView isCollect;
    @BindView(R.id.is_collect2)
    ImageView isCollect2;
    @BindView(R.id.tv_title2)
    TextView tvTitle2;
    @BindView(R.id.unit_price2)
    TextView unitPrice2;
    @BindView(R.id.title_image)
    ImageView titleImage;
    @BindView(R.id.title_image2)
    ImageView titleImage2;
    @BindView(R.id.ll_compare_the_difference)
    RelativeLayout llCompare;
    @BindView(R.id.ll_compare_the_difference2)
    RelativeLayout llCompare2;
    @BindView(R.id.old_desc)
    TextView oldDesc;
    @BindView(R.id.old_desc2)
    TextView oldDesc2;
    @BindView(R.id.old_tip)
    TextView oldTip;
    @BindView(R.id.old_tip2)
    TextView oldTip2;
    @BindView(R.id.tv_adress)
    TextView adress;
    @BindView(R.id.tv_adress2)
    TextView adress2;
    @BindView(R.id.tv_tip)
    TextView tvTip;
    @BindView(R.id.tv_tip2)
    TextView tvTip2;
    @BindView(R.id.rate)
    TextView rata;
    @BindView(R.id.rate2)
    TextView rata2;
    @BindView(R.id.newHouse)
    LinearLayout llNewHous;
    @BindView(R.id.newHouse2)
    LinearLayout llNewHous2;
    @BindView(R.id.ll_oldhouse)
    FrameLayout llOldHouse;
    @BindView(R.id.ll_oldhouse2)
    FrameLayout llOldHouse2;
    @BindView(R.id.old_house_price)
    TextView oldHouseDesc;
    @BindView(R.id.old_house_price2)
    TextView oldHouseDesc2;
    @BindView(R.id.gone_house)
    RecyclerView recycleview;
    @BindView(R.id.ll_popu)
    RelativeLayout ll_popu;
    /**
     * Rebuilt on every getHouseList call around the bean's others list.
     */
    SerchCommityHouseRoomAdapter mSerchCommityHouseRoomAdapter;
    List<SerchouseRoomsBean.OthersBean> mList = new ArrayList<>();
    List<SerchouseRoomsBean.OthersBean> houseListBeanList = new ArrayList<>();

    @OnClick(R.id.tool_back)
    public void back() {
        finish();
    }

    @BindView(R.id.isSuccess)
    TextView tvSuccess;
    @BindView(R.id.go_next)
    TextView goNext;

    @OnClick(R.id.is_collect)
    public void collect1() {
        // status 1 tells collection() to repaint isCollect; houseid is kept so the banner's "撤销"
        // button can re-send a toggle for this same listing.
        status = 1;
        houseid = id1;
        mPresenter.collection(id1);
    }


    @OnClick(R.id.is_collect2)
    public void collect2() {
        // Same as collect1 for the second card, with status 2 so that isCollect2 is the icon
        // repainted.
        houseid = id2;
        status = 2;
        mPresenter.collection(id2);
    }

    /**
     * Drives the banner; it is cancelled in onDestroy so that its ticks stop touching views after
     * the activity is gone.
     */
    CountDownTimer timer;

    @OnClick(R.id.go_next)
    public void goNext() {
        // collection() sets this text: "撤销" appears after a favorite is removed. Tapping it
        // re-sends collection for houseid, and status is left unchanged so the same icon is
        // repainted. Any other text ("查看") opens HomeActivity with flag 3.
        if (goNext.getText().toString().equals("撤销")) {
            mPresenter.collection(houseid);
        } else {
            int flag = 3;
            Intent intent = new Intent(this, HomeActivity.class);
            // With CLEAR_TOP plus SINGLE_TOP, an existing HomeActivity in the task is brought
            // forward, with the activities above it closed, and receives the intent in onNewIntent
            // rather than being recreated.
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
            intent.putExtra("flag", flag);
            startActivity(intent);
        }
    }

    @Override
    protected void onDestroy() {
        if (timer != null) {
            timer.cancel();
        }
        super.onDestroy();
        // Closes the analytics page opened by onPageStart in initView under the same page name.
        TCAgent.onPageEnd(this, "根据小区搜索");
    }


    @Override
    public void initView(Bundle savedInstanceState) {
        TCAgent.onPageStart(this, "根据小区搜索");

        super.initView(savedInstanceState);
        // Without extras no request is made and the screen stays unfilled; room is sent as a
        // string, so room 2 becomes "2".
        if (getIntent().getExtras() != null) {
            standId = getIntent().getExtras().getString("id");
            room = getIntent().getExtras().getInt("room");
            mPresenter.getHouseList(getIntent().getExtras().getString("id"), room + "");
        }

    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_serch_commity_house;
    }

    @Override
    public SerchCommityPresenter createPresenter() {
        return new SerchCommityPresenter();
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    boolean house2;
    int houseSize;
    @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN)
    @OnClick(R.id.ll_showHouse)
    public void showMore() {
        // Turns the "显示其他N个房源" link into a bold black "其它房源" heading and reveals the list, which
        // stays hidden until this click.
        showHouse.setBackground(null);
        showHouse.setText("其它房源");
        showHouse.setTextSize(20);
        showHouse.getPaint().setFakeBoldText(true);
        showHouse.setTextColor(getResources().getColor(R.color.black));
        recycleview.setVisibility(View.VISIBLE);
    }


    @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN)
    @Override
    public void getHouseList(SerchouseRoomsBean mSerchouseRoomsBean) {
        // The count appears in the link text; for example, five others give "显示其他5个房源".
        houseSize = mSerchouseRoomsBean.getOthers().size();
        showHouse.setText("显示其他" + houseSize + "个房源");
        // The isXin flags and ids are kept for start/start2 and collect1/collect2, which run after
        // this callback.
        house1 = mSerchouseRoomsBean.getMinTotal().isXin();
        house2 = mSerchouseRoomsBean.getMinUnit().isXin();
        id1 = mSerchouseRoomsBean.getMinTotal().getId();
        id2 = mSerchouseRoomsBean.getMinUnit().getId();
        title_name.setText(mSerchouseRoomsBean.getTitle());
        houseType.setText(mSerchouseRoomsBean.getMinTotal().getUseType());
        adress.setText(mSerchouseRoomsBean.getMinTotal().getCommunity() + " · " + mSerchouseRoomsBean.getMinTotal().getBlockName());
        tvTitle.setText(mSerchouseRoomsBean.getMinTotal().getTitle());
        // The favorite icon starts from the server's isCollect state; later changes come from
        // collection().
        if (mSerchouseRoomsBean.getMinTotal().isCollect()) {
            Resources resources = getResources();
            Drawable btnDrawable = resources.getDrawable(R.drawable.common_icon_collection_s);
            isCollect.setBackgroundDrawable(btnDrawable);
        } else {
            Resources resources = getResources();
            Drawable btnDrawable = resources.getDrawable(R.drawable.common_icon_collection_n);
            isCollect.setBackgroundDrawable(btnDrawable);
        }

        // A listing where isXin is true shows the new-house block; otherwise it shows the
        // old-house block with unit price, type, orientation and area.
        if (mSerchouseRoomsBean.getMinTotal().isXin()) {
            llNewHous.setVisibility(View.VISIBLE);
            llOldHouse.setVisibility(View.GONE);
            // The int cast truncates the total price; for example, 123.9 shows as ￥123万.
            unitPrice.setText("￥" + (int) mSerchouseRoomsBean.getMinTotal().getTotalPrice() + "万");
            // compareTo(...) < 1 holds for a rate at or below 1, so a rate of exactly 1 still
            // shows the tip here. A rate above 1 hides the compare row.
            if (mSerchouseRoomsBean.getMinTotal().getDiscountRate().compareTo(BigDecimal.valueOf(1)) < 1) {
                if (mSerchouseRoomsBean.getMinTotal() != null) {
                    tvTip.setText(mSerchouseRoomsBean.getMinTotal().getTips());
                }
            } else {
                llCompare.setVisibility(View.GONE);
            }
        } else {
            llNewHous.setVisibility(View.GONE);
            llOldHouse.setVisibility(View.VISIBLE);
            oldDesc.setText(mSerchouseRoomsBean.getMinTotal().getUnitPrice() + "元/㎡ · " + mSerchouseRoomsBean.getMinTotal().getHouseType() + " · " +
                    mSerchouseRoomsBean.getMinTotal().getOrientation() + " · " + mSerchouseRoomsBean.getMinTotal().getArea() + "㎡");
            oldHouseDesc.setText("￥" + (int) mSerchouseRoomsBean.getMinTotal().getTotalPrice() + "万");
            // In the old-house branch, only a rate strictly below 1 shows the tip and rate; a rate
            // of 1 or more hides both.
            if (mSerchouseRoomsBean.getMinTotal().getDiscountRate().compareTo(BigDecimal.valueOf(1)) == -1) {
                oldTip.setText(mSerchouseRoomsBean.getMinTotal().getTips());

                // The tip is split on "均价", and the text after the first occurrence is passed with
                // the full tip and tab_color to KeyWordUtil.matcherSearchTitle, whose result
                // replaces the plain tip. split drops trailing empty strings: a tip ending in "均价"
                // yields one element, so the plain text stays.
                String s = mSerchouseRoomsBean.getMinTotal().getTips();
                if ((s != null) && (!s.isEmpty()) && (!s.equals(""))) {
                    String[] arr;
                    arr = s.split("均价");
                    if (arr.length > 1) {
                        String jj = arr[1];
                        oldTip.setText(KeyWordUtil.matcherSearchTitle(getResources().getColor(R.color.tab_color), s, jj));
                    }
                }
                // BigDecimal.valueOf(10).setScale(-1) is 1E+1, so the rate is multiplied by ten
                // and its scale drops by one. For example, 0.85 becomes 8.5 and the text reads
                // "均价8.5折".
                rata.setText("均价" + mSerchouseRoomsBean.getMinTotal().getDiscountRate().multiply(BigDecimal.valueOf(10).setScale(-1, BigDecimal.ROUND_HALF_UP)) + "折");
            } else {
                oldTip.setVisibility(View.GONE);
                rata.setVisibility(View.GONE);
            }
        }
        // Glide loads the picture asynchronously; the background is cleared as soon as the load
        // starts.
        Glide.with(this).load(mSerchouseRoomsBean.getMinTotal().getPicUrl()).into(titleImage);
        titleImage.setBackground(null);

        // The second card repeats the same steps from getMinUnit(), except that its old-house line
        // joins unit price and house type with "." instead of " · ".
        houseType2.setText(mSerchouseRoomsBean.getMinUnit().getUseType());
        adress2.setText(mSerchouseRoomsBean.getMinUnit().getCommunity() + " · " + mSerchouseRoomsBean.getMinUnit().getBlockName());
        tvTitle2.setText(mSerchouseRoomsBean.getMinUnit().getTitle());
        if (mSerchouseRoomsBean.getMinUnit().isCollect()) {
            Resources resources = getResources();
            Drawable btnDrawable = resources.getDrawable(R.drawable.common_icon_collection_s);
            isCollect2.setBackgroundDrawable(btnDrawable);
        } else {
            Drawable btnDrawable = getResources().getDrawable(R.drawable.common_icon_collection_n);
            isCollect2.setBackgroundDrawable(btnDrawable);
        }
        if (mSerchouseRoomsBean.getMinUnit().isXin()) {
            llNewHous2.setVisibility(View.VISIBLE);
            llOldHouse2.setVisibility(View.GONE);
            unitPrice2.setText("￥" + (int) mSerchouseRoomsBean.getMinUnit().getTotalPrice() + "万");
            if (mSerchouseRoomsBean.getMinUnit().getDiscountRate().compareTo(BigDecimal.valueOf(1)) < 1) {
                if (mSerchouseRoomsBean.getMinUnit() != null) {
                    tvTip2.setText(mSerchouseRoomsBean.getMinUnit().getTips());
                }
            } else {
                llCompare2.setVisibility(View.GONE);
            }
        } else {
            llNewHous2.setVisibility(View.GONE);
            llOldHouse2.setVisibility(View.VISIBLE);
            oldDesc2.setText(mSerchouseRoomsBean.getMinUnit().getUnitPrice() + "元/㎡" + "." + mSerchouseRoomsBean.getMinUnit().getHouseType() + " · " + mSerchouseRoomsBean.getMinUnit().getOrientation() + " · " + mSerchouseRoomsBean.getMinUnit().getArea() + "㎡");
            oldHouseDesc2.setText("￥" + (int) mSerchouseRoomsBean.getMinUnit().getTotalPrice() + "万");
            if (mSerchouseRoomsBean.getMinUnit().getDiscountRate().compareTo(BigDecimal.valueOf(1)) == -1) {
                oldTip2.setText(mSerchouseRoomsBean.getMinUnit().getTips());

                String s = mSerchouseRoomsBean.getMinUnit().getTips();
                if ((s != null) && (!s.isEmpty()) && (!s.equals(""))) {
                    String[] arr;
                    arr = s.split("均价");
                    if (arr.length > 1) {
                        String jj = arr[1];
                        oldTip2.setText(KeyWordUtil.matcherSearchTitle(getResources().getColor(R.color.tab_color), s, jj));
                    }
                }
                rata2.setText("均价" + mSerchouseRoomsBean.getMinUnit().getDiscountRate().multiply(BigDecimal.valueOf(10).setScale(-1, BigDecimal.ROUND_HALF_UP)) + "折");
            } else {
                oldTip2.setVisibility(View.GONE);
                rata2.setVisibility(View.GONE);
            }
        }
        Glide.with(this).load(mSerchouseRoomsBean.getMinUnit().getPicUrl()).into(titleImage2);
        titleImage2.setBackground(null);
        // mList now refers to the bean's others list, and the adapter below is built on that list.
        mList = mSerchouseRoomsBean.getOthers();
        int size = mList.size();
        mSerchCommityHouseRoomAdapter = new SerchCommityHouseRoomAdapter(this, R.layout.fragment_islogin_item, mList);

        recycleview.setAdapter(mSerchCommityHouseRoomAdapter);
        // The layout manager is set after the adapter; both are in place before this callback
        // returns.
        recycleview.setLayoutManager(new LinearLayoutManager(this));
        // An item's favorite click stores the tapped ImageView in views so that collection() can
        // repaint it. status is set to 3 only after the request is sent, so the repaint relies on
        // the presenter's callback arriving afterwards.
        mSerchCommityHouseRoomAdapter.setLishen(new SerchCommityHouseRoomAdapter.ItemONClickLishen() {
            @Override
            public void itemOnclick(String id, View view, boolean isColleection) {
                views = (ImageView) view;
                houseid = id;
                mPresenter.collection(id);
                //其他房源id
                status = 3;
            }
        });
    }

    @Override
    public void isLogin(IsLoginResult isLogin) {

    }

    @Override
    public void failure(String msg) {

    }

    @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN)
    @Override
    public void collection(String code, String msg, boolean isCollectin) {
        // A timer starts only while the banner is hidden, so a toggle within the three seconds
        // updates its text without restarting it. onTick runs at the start and about once a
        // second, keeping the banner visible; onFinish hides it after 3000 ms.
        if (ll_popu.getVisibility() == View.GONE) {
            timer = new CountDownTimer(3000, 1000) {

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
        boolean collection;
        // The text pairs match goNext(): a new favorite offers "查看", which opens HomeActivity, and
        // a removed favorite offers "撤销", which re-sends the toggle.
        if (isCollectin) {
            collection = true;
            tvSuccess.setText("收藏到“心仪房源”");
            goNext.setText("查看");
        } else {
            collection = false;
            tvSuccess.setText("取消收藏");
            goNext.setText("撤销");
        }
        // status 1 repaints the first card's icon, 2 the second's, and 3 the list item saved in
        // views; at the default 0, before any click, no icon changes.
        switch (status) {
            case 1:
                if (collection) {
                    Drawable btnDrawable = getResources().getDrawable(R.drawable.common_icon_collection_s);
                    isCollect.setBackgroundDrawable(btnDrawable);
                } else {
                    Drawable btnDrawable = getResources().getDrawable(R.drawable.common_icon_collection_n);
                    isCollect.setBackgroundDrawable(btnDrawable);
                }
                break;
            case 2:
                if (collection) {
                    Drawable btnDrawable = getResources().getDrawable(R.drawable.common_icon_collection_s);
                    isCollect2.setBackgroundDrawable(btnDrawable);
                } else {
                    Drawable btnDrawable = getResources().getDrawable(R.drawable.common_icon_collection_n);
                    isCollect2.setBackgroundDrawable(btnDrawable);
                }
                break;
            case 3:
                if (collection) {
                    Drawable btnDrawable = getResources().getDrawable(R.drawable.common_icon_collection_s);
                    views.setBackgroundDrawable(btnDrawable);
                } else {
                    Drawable btnDrawable = getResources().getDrawable(R.drawable.common_icon_collection_n);
                    views.setBackgroundDrawable(btnDrawable);
                }
                break;
        }
    }

    int room;
    ImageView views;
    /**
     * 0 until the first favorite click; each collect handler overwrites it.
     */
    int status;
    String standId;
    @BindView(R.id.unit_price)
    TextView unitPrice;
    /**
     * id1 and id2 are filled by getHouseList; houseid is the listing of the latest toggle and is
     * reused by the "撤销" button.
     */
    String id1, id2, houseid;
    @BindView(R.id.house_type)
    TextView houseType;
    @BindView(R.id.house_type2)
    TextView houseType2;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.title_name)
    TextView title_name;
    boolean house1;

    @OnClick(R.id.ll_oldhouse)
    public void start() {
        // Opens NewActivity when the first card's listing has isXin true, otherwise OldActivity,
        // passing id1 under the "id" key.
        if (house1) {
            Bundle b = new Bundle();
            b.putString("id", id1);
            startActivity(NewActivity.class, b);
        } else {
            Bundle b = new Bundle();
            b.putString("id", id1);
            startActivity(OldActivity.class, b);

        }
    }


    @OnClick(R.id.ll_oldhouse2)
    public void start2() {
        // Same as start for the second card, using house2 and id2.
        if (house2) {
            Bundle b = new Bundle();
            b.putString("id", id2);
            startActivity(NewActivity.class, b);
        } else {
            Bundle b = new Bundle();
            b.putString("id", id2);
            startActivity(OldActivity.class, b);
        }
    }

}
