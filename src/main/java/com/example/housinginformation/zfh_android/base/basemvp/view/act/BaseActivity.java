/*
 * Activity base that registers each instance with AppManager on create and removes it on destroy.
 * It sets the layout from getLayoutResId(), binds annotated views, then hands off to initView().
 * It also wraps starting another activity with optional extras and showing a toast.
 */
package com.example.housinginformation.zfh_android.base.basemvp.view.act;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import com.example.housinginformation.zfh_android.base.utils.AppManager;
import com.example.housinginformation.zfh_android.base.utils.ToastUtil;

import butterknife.ButterKnife;

public abstract class BaseActivity extends AppCompatActivity {
    public abstract int getLayoutResId();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AppManager.getInstance().add(this);
        // The layout must be set before binding, since binding looks the views up in it;
        // initView() runs last so that subclasses can use the bound views.
        setContentView(getLayoutResId());
        // Not unbound on destroy: the screens use their bound views after super.onDestroy().
        ButterKnife.bind(this);
        initView(savedInstanceState);
    }

    public void initView(Bundle savedInstanceState) {
    }

    public void startActivity(Class<?> cls) {
        startActivity(cls, null);
    }

    public void startActivity(Class<?> cls, Bundle bundle) {
        Intent intent = new Intent(this, cls);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        startActivity(intent);
    }

    public void toast(String msg) {
        ToastUtil.toast(msg);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        AppManager.getInstance().remove(this);
    }
}
