/*
 * Chains the presenter calls: initView asks for the token, getAccesstoke stores it and asks for
 * the ad, and getAdData loads the first ad image. The move to StartActivity waits for hideLoading,
 * which schedules it once after DELAY, or happens at once on skip. Both paths run the shared
 * startGuide runnable, and onDestroy removes any pending post.
 */
package com.example.housinginformation.zfh_android;

import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.example.housinginformation.zfh_android.activity.StartActivity;
import com.example.housinginformation.zfh_android.base.basemvp.view.act.BaseMvpActivity;
import com.example.housinginformation.zfh_android.bean.AdvantageBean;
import com.example.housinginformation.zfh_android.bean.LoginStatusBean;
import com.example.housinginformation.zfh_android.contract.MianActivityContract;
import com.example.housinginformation.zfh_android.presenter.MianActivityPresenter;
import com.example.housinginformation.zfh_android.utils.UserTools;

import java.util.List;

/**
 * Launcher: refreshes the app token that Http sends on every request, shows the loading ad and
 * then opens the guide.
 */
public class MainActivity extends BaseMvpActivity<MianActivityPresenter> implements MianActivityContract.View {
    private static final String API_KEY = "zfh_android";
    /**
     * Ad type of this loading screen.
     */
    private static final int AD_TYPE = 1;
    private static final long DELAY = 3000;

    ImageView adImage;
    /**
     * Created on the main thread, so startGuide runs on the UI thread.
     */
    Handler handler = new Handler();
    /**
     * Set on the first hideLoading, so later calls post nothing more.
     */
    boolean started;
    private final Runnable startGuide = new Runnable() {
        @Override
        public void run() {
            // Skip can run before hideLoading posts the delayed start, so this check stops a
            // second launch after finish().
            if (!isFinishing()) {
                startActivity(StartActivity.class);
                finish();
            }
        }
    };

    @Override
    public int getLayoutResId() {
        return R.layout.activity_loading;
    }

    @Override
    public MianActivityPresenter createPresenter() {
        return new MianActivityPresenter();
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        adImage = (ImageView) findViewById(R.id.ad_image);
        findViewById(R.id.skip).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Removes the pending post before running at once, so the guide is not started
                // twice.
                handler.removeCallbacks(startGuide);
                startGuide.run();
            }
        });
        // HomeActivity reads the login status that LoginActivity stores as 0; until a login it is 1.
        if (UserTools.getUserLogin(this) == null) {
            UserTools.setAppUserLogin(new LoginStatusBean(1), this);
        }
        mPresenter.getAccesstoke(API_KEY);
    }

    /**
     * The token request ends here whether it succeeded or failed, so the guide always follows.
     */
    @Override
    public void hideLoading() {
        if (!started) {
            started = true;
            // With DELAY at 3000, the ad stays on screen for three seconds after the request ends.
            handler.postDelayed(startGuide, DELAY);
        }
    }

    @Override
    public void getAccesstoke(String result) {
        // The string "null" counts as no token, so the stored token is left as it was.
        if (!"null".equals(result)) {
            UserTools.setAppToken(result, this);
        }
        // The ad request is sent only after the token step has been handled.
        mPresenter.getAdvantage(AD_TYPE);
    }

    @Override
    public void getAdData(List<AdvantageBean> result) {
        // A missing or empty ad list leaves adImage as it was laid out.
        if (result != null && !result.isEmpty()) {
            Glide.with(this).load(result.get(0).getImageUrl()).into(adImage);
        }
    }

    @Override
    protected void onDestroy() {
        // Stops a pending launch once the activity is gone.
        handler.removeCallbacks(startGuide);
        super.onDestroy();
    }
}
