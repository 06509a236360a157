/*
 * Routes a launch to HomeActivity based on its extras, then closes itself on its first resume.
 * When the "check" extra equals "check", the id and any non-empty "upadet" and "serchstandId"
 * values are forwarded to HomeActivity, the last under the key "serrchi". Otherwise AppManager's
 * finsh is called for HomeActivity and CheckHouseActivty before a plain HomeActivity start.
 */
package com.example.housinginformation.zfh_android.activity;

import android.os.Bundle;

import com.example.housinginformation.zfh_android.R;
import com.example.housinginformation.zfh_android.base.basemvp.view.act.BaseActivity;
import com.example.housinginformation.zfh_android.base.utils.AppManager;

public class StartActivitys extends BaseActivity {
    /**
     * The "" defaults let the non-empty tests below run when there are no extras. Only serrchi,
     * upadata and bugs keep that default when a bundle exists but lacks the key.
     */
    String s = "", id = "", serrchi = "";
    String upadata = "";
    String bugs = "";

    @Override
    public int getLayoutResId() {
        return R.layout.activity_start_activitys;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        if (getIntent().getExtras() != null) {
            // s and id are taken as they are, so either may become null; a null s falls to the
            // else branch because "check".equals(null) is false.
            s = getIntent().getExtras().getString("check");
            id = getIntent().getExtras().getString("id");
            if (getIntent().getExtras().getString("serchstandId") != null) {
                serrchi = getIntent().getExtras().getString("serchstandId");
            }
            if (getIntent().getExtras().getString("upadet") != null) {
                upadata = getIntent().getExtras().getString("upadet");
            }
            if (getIntent().getExtras().getString("bugs") != null) {
                bugs = getIntent().getExtras().getString("bugs");
            }
        }
        if ("check".equals(s)) {
            Bundle bundle = new Bundle();
            bundle.putString("check", s);
            bundle.putString("id", id);
            // Optional values are added only when they are non-empty; for example, an "upadet" of
            // "1" with no "serchstandId" gives a bundle holding check, id and upadet.
            if (!upadata.equals("")) {
                bundle.putString("check", s);
                bundle.putString("id", id);
                bundle.putString("upadet", upadata);
            }
            if (!serrchi.equals("")) {
                bundle.putString("check", s);
                bundle.putString("id", id);
                bundle.putString("serrchi", serrchi);
            }
            startActivity(HomeActivity.class, bundle);
        } else {
            AppManager.getInstance().finsh(HomeActivity.class);
            AppManager.getInstance().finsh(CheckHouseActivty.class);
            startActivity(HomeActivity.class);
        }
    }

    @Override
    protected void onResume() {
        // finish is requested before super.onResume, so the activity ends right after its first
        // resume.
        finish();
        super.onResume();
    }
}
