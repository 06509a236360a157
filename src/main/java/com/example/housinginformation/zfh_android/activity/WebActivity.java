/*
 * Shows a web page in an X5WebView. initView reads the address from the launching intent's "web"
 * extra and loads it, and the toolbar back button finishes the activity. Page-view tracking with
 * TCAgent starts in initView under the name "h5" and ends in onDestroy, so the two calls stay
 * paired for each screen instance.
 */
package com.example.housinginformation.zfh_android.activity;

import android.os.Bundle;
import android.util.Log;
import android.view.Menu;

import butterknife.BindView;
import butterknife.OnClick;

import com.example.housinginformation.zfh_android.R;
import com.example.housinginformation.zfh_android.base.basemvp.view.act.BaseMvpActivity;
import com.example.housinginformation.zfh_android.contract.WebContract;
import com.example.housinginformation.zfh_android.presenter.WebPresenter;
import com.example.housinginformation.zfh_android.weidth.X5WebView;
import com.tendcloud.tenddata.TCAgent;

public class WebActivity extends BaseMvpActivity<WebPresenter> implements WebContract.View {

    @BindView(R.id.webview)
    X5WebView webView;
    @OnClick(R.id.tool_back)
    public void back(){
        this.finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        TCAgent.onPageEnd(this, "h5");

    }

    @Override
    public void initView(Bundle savedInstanceState) {
        TCAgent.onPageStart(this, "h5");//h5为页面名称，可自定义

        super.initView(savedInstanceState);
        // With no extras at all the page stays blank, because nothing else is loaded.
        if(getIntent().getExtras() != null){
            String web=getIntent().getExtras().getString("web");
            init(web);
        }
    }

    private void init(String web) {
        Log.i("",web);
        webView.loadUrl(web);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_web;
    }
    @Override
    public WebPresenter createPresenter() {
        return new WebPresenter();
    }
    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void failure(String strMsg) {

    }

    /**
     * Returns true without inflating anything, so the options menu is allowed but empty.
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        return true;
    }
}
