/*
 * Shows the signed-in user's collected houses, filtered by a row of tags, and lets the user remove
 * or re-add a house from the list. initView asks the presenter for tags and for the house list.
 * getTargetList picks the first tag, reloads the list for it and builds a tag grid whose clicks
 * reload the list. A tap on a row's collect icon records that row's id and icon in allId and
 * images before calling the presenter, so collection() can repaint the icon and goNext can repeat
 * the request. EventBus registration spans onCreate to onDestroy, and the popup timer is cancelled
 * before the view goes away.
 */
package com.example.housinginformation.zfh_android.fragment;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.support.annotation.Nullable;
import android.support.annotation.RequiresApi;
import android.support.v4.content.res.ResourcesCompat;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.example.housinginformation.zfh_android.R;
import com.example.housinginformation.zfh_android.activity.LoginActivity;
import com.example.housinginformation.zfh_android.activity.MissCollectActivity;
import com.example.housinginformation.zfh_android.activity.NewActivity;
import com.example.housinginformation.zfh_android.activity.OldActivity;
import com.example.housinginformation.zfh_android.adapter.CollectionAdapter;
import com.example.housinginformation.zfh_android.adapter.TargetAdapter;
import com.example.housinginformation.zfh_android.base.basemvp.view.frg.BaseMvpFragment;
import com.example.housinginformation.zfh_android.bean.CollectionHouseBean;
import com.example.housinginformation.zfh_android.bean.IsfInshBean;
import com.example.housinginformation.zfh_android.bean.OtherFragmentBean;
import com.example.housinginformation.zfh_android.bean.ReciverFragmentBeanAi3;
import com.example.housinginformation.zfh_android.bean.TargetBean;
import com.example.housinginformation.zfh_android.contract.CollectionFragmentContract;
import com.example.housinginformation.zfh_android.presenter.CollectionFragmentPresenter;
import com.example.housinginformation.zfh_android.utils.UserTools;
import com.tendcloud.tenddata.TCAgent;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class CollectionFragment extends BaseMvpFragment<CollectionFragmentPresenter> implements CollectionFragmentContract.View {


    @BindView(R.id.rc_target)
    RecyclerView targetRecycle;
    @BindView(R.id.rc_love_house)
    RecyclerView houseRc;
    @BindView(R.id.hava_house)
    NestedScrollView havaHouse;
    @BindView(R.id.hava_no_house)
    NestedScrollView isHavaHouse;
    @BindView(R.id.gone_view)
    FrameLayout mFrameLayout;
    @BindView(R.id.ll_popu)
    RelativeLayout relativeLayout;
    @BindView(R.id.go_next)
    TextView goNext;
    @BindView(R.id.num)
    TextView num;
    @BindView(R.id.isSuccess)
    TextView issuccess;


    /**
     * Tag id that filters the house list; it stays null until getTargetList or a tag click sets
     * it, and every getHouseList request, including the re-fetch in onHiddenChanged, sends the
     * current value.
     */
    String housId;
    TargetAdapter targetAdapter;
    CollectionAdapter collectionAdapter;
    /**
     * Id of the last row whose collect icon was tapped; goNext sends it again when the popup shows
     * the undo label.
     */
    String allId;

    /**
     * The list currently held by the adapter; getHouseList removes these rows before replacing the
     * reference, so the reference must always match the adapter's contents.
     */
    List<CollectionHouseBean> collectionHouseBeans = new ArrayList<>();
    /**
     * Collect icon of the last tapped row; collection() changes its background, so it must be set
     * by a tap before any result arrives.
     */
    ImageView images;
    String pageId = "pageid20190700";
    /**
     * Overwritten by each OtherFragmentBean event according to login state.
     */
    String evetid = "";
    int index;
    /**
     * Only one popup countdown exists at a time; collection() cancels the old one before starting
     * a new one.
     */
    CountDownTimer timer;

    @Override
    public CollectionFragmentPresenter createPresenter() {
        return new CollectionFragmentPresenter();
    }

    @OnClick(R.id.startMiss)
    public void startMissActivity() {
        startActivity(MissCollectActivity.class);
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
    public int getLayoutResId() {
        return R.layout.fragment_collection;
    }

    @Override
    public void fetchData() {

    }

    @Override
    public void initView(Bundle savedInstanceState) {
        // Paired with onPageEnd in onDestroy under the same page name.
        TCAgent.onPageStart(getActivity(), "收藏");//进入页面调用
        super.initView(savedInstanceState);
        mPresenter.getTarget();
        // housId is still null on first creation, so this request carries no tag; getTargetList
        // then sends a second request with the first tag's id.
        mPresenter.getHouseList(housId);
        // Adapter starts on the same list object that getHouseList later removes from and
        // replaces.
        collectionAdapter = new CollectionAdapter(getActivity(), R.layout.fragment_islogin_item,
                collectionHouseBeans);
        houseRc.setAdapter(collectionAdapter);
        houseRc.setLayoutManager(new LinearLayoutManager(getActivity()));

        // The icon handler saves the id and view first, because the presenter's answer reaches
        // collection() later and has to know which icon to repaint.
        collectionAdapter.setOnItemClicker(new CollectionAdapter.setItemOnclick() {
            @Override
            public void setListner(String id, View image) {
                allId = id;
                images = (ImageView) image;
                mPresenter.collection(id);
            }
        });

        collectionAdapter.setOnItemClicker(new CollectionAdapter.JumpActivity() {
            @Override
            public void setStart(String id, boolean xin) {
                Log.i("id", id);
                // The xin flag picks the detail screen; both screens get the house id under the
                // key "id".
                if (xin) {
                    Bundle bundle = new Bundle();
                    bundle.putString("id", id);
                    startActivity(NewActivity.class, bundle);
                } else {
                    Bundle bundle = new Bundle();
                    bundle.putString("id", id);
                    startActivity(OldActivity.class, bundle);
                }

            }
        });

    }


    @Override
    public void getTargetList(List<TargetBean> targetBeanList) {
        // A null or empty tag list changes nothing, so the old grid and housId stay in place.
        if (targetBeanList != null && targetBeanList.size() > 0) {
            housId = String.valueOf(targetBeanList.get(0).getTagId());
            // Clears the rows shown now so they don't stay on screen while the request for the
            // first tag is pending.
            collectionAdapter.removeAll(collectionHouseBeans);
            collectionAdapter.notifyDataSetChanged();
            mPresenter.getHouseList(housId);
            targetAdapter = new TargetAdapter(getActivity(), targetBeanList);
            targetRecycle.setAdapter(targetAdapter);
            // Four tags per row; for example, 6 tags give one row of 4 and one row of 2.
            targetRecycle.setLayoutManager(new GridLayoutManager(getActivity(), 4));
            targetAdapter.setOnItemClickLitener(new TargetAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(String id) {
                    collectionAdapter.removeAll(collectionHouseBeans);
                    collectionAdapter.notifyDataSetChanged();
                    // Saved so a later re-fetch in onHiddenChanged keeps the tag the user chose.
                    housId = id;
                    mPresenter.getHouseList(id);
                }
            });
        }

    }

    @Override
    public void getHouseList(List<CollectionHouseBean> isLoginResultRecomments) {
        // Old rows are removed through the old reference before it is swapped, then the new list
        // is added; the count label shows its size, e.g. 3 items give "共3个房源".
        collectionAdapter.removeAll(collectionHouseBeans);
        collectionHouseBeans = isLoginResultRecomments;
        collectionAdapter.addAll(collectionHouseBeans);
        collectionAdapter.notifyDataSetChanged();
        num.setText("共" + isLoginResultRecomments.size() + "个房源");
        // A non-empty list shows the house panel and hides the empty-state frame; an empty list
        // only shows the frame and leaves the house panel's visibility as it was.
        if (collectionHouseBeans.size() > 0) {
            havaHouse.setVisibility(View.VISIBLE);
            mFrameLayout.setVisibility(View.GONE);
        } else {
            mFrameLayout.setVisibility(View.VISIBLE);
        }
    }


    @OnClick(R.id.go_next)
    public void goNext() {
        // Acts only when collection() last set the undo label after a removal; with the other
        // label a click does nothing here.
        if (goNext.getText().toString().equals("撤销")) {
            // Sends the collect request again for the same id; the answer comes back through
            // collection().
            mPresenter.collection(allId);
        }
    }


    @RequiresApi(api = 16)
    @Override
    public void collection(String code, String msg, boolean isCollectin) {

        // false means the house is now out of the collection: undo label, removal message and the
        // uncollected icon; true gives the view label, the collected message and the other icon.
        if (!isCollectin) {
            goNext.setText("撤销");
            issuccess.setText("取消成功");
            Drawable drawable = ResourcesCompat.getDrawable(getResources(), R.drawable.common_icon_collection_n, null);
            // setBackground needs API 16, which is why the method carries @RequiresApi.
            images.setBackground(drawable);
        } else {
            goNext.setText("查看");
            issuccess.setText("收藏到“心仪房源”");
            Drawable drawable = ResourcesCompat.getDrawable(getResources(), R.drawable.common_icon_collection_s, null);
            images.setBackground(drawable);
        }
        // The popup is shown and IsfInshBean is posted for every answer, whatever the code.
        relativeLayout.setVisibility(View.VISIBLE);
        EventBus.getDefault().post(new IsfInshBean(""));
        // Code "0" restarts a 3-second countdown with 1-second ticks; if two answers arrive 1 s
        // apart, the first timer is cancelled and the popup hides 3 s after the second one.
        if (code.equals("0")) {
            if (timer != null) {
                timer.cancel();
            }
            timer = new CountDownTimer(3000, 1000) {
                //其中第二个参数为间隔时间，以毫秒为单位

                @Override
                public void onTick(long millisUntilFinished) {
                    relativeLayout.setVisibility(View.VISIBLE);
                }

                @Override
                public void onFinish() {
                    // onTick keeps the popup visible, so on finish this branch normally hides it.
                    if (relativeLayout.getVisibility() == View.VISIBLE) {
                        relativeLayout.setVisibility(View.GONE);

                    } else {
                        relativeLayout.setVisibility(View.VISIBLE);
                    }

                }
            }.start(); //别忘记start()
        } else if (code.equals("40010") || code.equals("40004") || UserTools.getUserTool(getActivity()) == null) {
            startActivity(LoginActivity.class);
        }
    }


    @OnClick(R.id.check_house)
    public void startMainFragmen() {
        // Without a stored user this opens login; otherwise it asks the host through onJump, if a
        // host listener was attached.
        if (UserTools.getUserTool(getActivity()) == null) {
            startActivity(LoginActivity.class);
        } else {
            if (onJumpClickListener != null) {
                onJumpClickListener.onJump();
            }
        }

    }


    @Override
    public void onHiddenChanged(boolean hidden) {
        // Runs both when hiding and when showing, and re-fetches tags and houses with the current
        // housId; with no stored user the empty frame is forced visible and the house panel
        // hidden.
        mPresenter.getTarget();
        mPresenter.getHouseList(housId);
        if (UserTools.getUserTool(getActivity()) == null) {

            mFrameLayout.setVisibility(View.VISIBLE);
            havaHouse.setVisibility(View.GONE);
        }
        super.onHiddenChanged(hidden);
    }

    private OnJumpClickListener onJumpClickListener;

    public interface OnJumpClickListener {
        void onJump();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The host activity must implement OnJumpClickListener, otherwise the cast throws
        // ClassCastException when the fragment is attached.
        onJumpClickListener = (OnJumpClickListener) context;
    }

    /**
     * Delivered on the main thread. The reply is posted sticky so a subscriber registering later
     * still receives it. The event id depends on login state; pageId is fixed. Only the screen in
     * front replies.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(OtherFragmentBean testBean) {
        if (!isResumed()) {
            return;
        }
        if (UserTools.getUserTool(getActivity()) == null) {
            evetid = "evtid20190701";
            EventBus.getDefault().postSticky(new ReciverFragmentBeanAi3(evetid, pageId, null));
        } else {
            evetid = "evtid20190702";
            EventBus.getDefault().postSticky(new ReciverFragmentBeanAi3(evetid, pageId, null));
        }
    }


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registered for the fragment's whole lifetime, including hidden periods, which is why
        // onMessageEvent checks isResumed.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        // Cancelling first keeps onFinish from touching the popup after the fragment is destroyed.
        if (timer != null) {
            timer.cancel();
        }
        super.onDestroy();
        TCAgent.onPageEnd(getActivity(), "收藏");
        EventBus.getDefault().unregister(this);
    }
}
