package com.example.housinginformation.zfh_android;

import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.example.housinginformation.zfh_android.activity.HomeActivity;
import com.example.housinginformation.zfh_android.activity.LoginActivity;
import com.example.housinginformation.zfh_android.activity.OldActivity;
import com.example.housinginformation.zfh_android.base.adapter.baseAdapter.ViewHolderHelper;
import com.example.housinginformation.zfh_android.fragment.CollectionFragment;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** J12 saving a house, J38 saved houses by tag, J39 saved houses off the market, J40 viewing history. */
public class SavedJobsTest extends JobTestBase {

    /** Row pos of a list, built and bound through its adapter as the list would. */
    @SuppressWarnings("unchecked")
    private static View row(RecyclerView list, int pos) {
        RecyclerView.Adapter<ViewHolderHelper> adapter = list.getAdapter();
        ViewHolderHelper holder = adapter.onCreateViewHolder(list, adapter.getItemViewType(pos));
        adapter.onBindViewHolder(holder, pos);
        return holder.itemView;
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    private static void tap(View root, int id) {
        root.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void saveFromHousePageAfterLoginUndoAndView() {
        startApp();
        ActivityController<HomeActivity> home = Robolectric.buildActivity(HomeActivity.class).setup();
        final RecyclerView feed = home.get().findViewById(R.id.main_hous_item);
        waitFor("the home feed", () -> feed.getAdapter() != null && feed.getAdapter().getItemCount() > 0);
        View house = row((RecyclerView) row(feed, 0).findViewById(R.id.rc_house_item), 0);
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        tap(house, R.id.ll_house);
        final OldActivity page = next(OldActivity.class);
        String id = page.getIntent().getStringExtra("id");
        // logged out: the save sends the user to login, and the house is saved once logged in
        click(page, R.id.is_collect);
        waitFor("the login gate", () -> shadowOf(page).peekNextStartedActivity() != null);
        final LoginActivity login = next(LoginActivity.class);
        assertEquals(id, login.getIntent().getStringExtra("id"));
        type(login, R.id.edit_phone, "13800000801");
        click(login, R.id.send_code);
        waitFor("the SMS code", () -> server.lastSmsCode("13800000801") != null);
        type(login, R.id.edit_code, server.lastSmsCode("13800000801"));
        click(login, R.id.login);
        waitFor("the save after login", () -> "收藏成功".equals(String.valueOf(ShadowToast.getTextOfLatestToast())));
        // unsave from the page: the banner offers undo, undo saves it again and offers 'view'
        click(page, R.id.is_collect);
        waitFor("the unsave", () -> "撤销".equals(text(page.getWindow().getDecorView(), R.id.go_next)));
        assertEquals(View.VISIBLE, page.findViewById(R.id.ll_popu).getVisibility());
        click(page, R.id.go_next);
        waitFor("the undo", () -> "查看".equals(text(page.getWindow().getDecorView(), R.id.go_next)));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));
        assertEquals(View.GONE, page.findViewById(R.id.ll_popu).getVisibility());
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        click(page, R.id.go_next);
        Intent view = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(3, view.getIntExtra("flag", 0));
        home.newIntent(view);
        shadowOf(Looper.getMainLooper()).idle();
        final CollectionFragment saved = (CollectionFragment) home.get().getSupportFragmentManager().findFragmentByTag("collection");
        assertTrue(saved.isVisible());
        waitFor("the saved house", () -> "共1个房源".equals(text(saved.getView(), R.id.num)));
    }
}
