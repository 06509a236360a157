/*
 * Robolectric tests for saving houses: from a house page while logged out (login, then the save
 * completes), from feed cards, from viewing history, and for the saved list filtered by tag and
 * the off-market list. Screens inside HomeActivity are fragments found by the tags "home",
 * "collection" and "me" after a tap on the group RadioGroup. Saves and unsaves show the ll_popu
 * banner, whose go_next button reads "撤销" to undo an unsave and "查看" to view after a save. The
 * banner hides within four seconds of main-looper time. "查看" starts an intent with flag 3; passed
 * back to the home controller through newIntent, it shows the saved-houses tab. Login codes come
 * from server.lastSmsCode.
 */
package com.example.housinginformation.zfh_android;

import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import android.app.Dialog;
import android.support.v4.app.Fragment;
import android.widget.RadioGroup;

import com.example.housinginformation.zfh_android.activity.HistoryActivity;
import com.example.housinginformation.zfh_android.activity.MissCollectActivity;
import com.example.housinginformation.zfh_android.activity.NewActivity;
import org.robolectric.shadows.ShadowDialog;
import java.text.SimpleDateFormat;
import java.util.Date;
import com.example.housinginformation.zfh_android.activity.HomeActivity;
import com.example.housinginformation.zfh_android.activity.LoginActivity;
import com.example.housinginformation.zfh_android.activity.OldActivity;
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

    /**
     * Clicks a view found under any root, such as a list row, fragment view or dialog content,
     * then runs posted main-looper work so the click's effects are visible.
     */
    private static void tap(View root, int id) {
        root.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Saves a house while logged out, which goes through login and completes the save afterwards.
     * It then unsaves, undoes, and follows "查看" to the saved tab.
     */
    @Test
    public void saveFromHousePageAfterLoginUndoAndView() {
        startApp();
        ActivityController<HomeActivity> home = Robolectric.buildActivity(HomeActivity.class).setup();
        final RecyclerView feed = home.get().findViewById(R.id.main_hous_item);
        waitFor("the home feed", () -> feed.getAdapter() != null && feed.getAdapter().getItemCount() > 0);
        // Feed rows are sections, each holding a nested rc_house_item list; this is the first card
        // of the first section.
        View house = row((RecyclerView) row(feed, 0).findViewById(R.id.rc_house_item), 0);
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        tap(house, R.id.ll_house);
        final OldActivity page = next(OldActivity.class);
        String id = page.getIntent().getStringExtra("id");
        // logged out: the save sends the user to login, and the house is saved once logged in
        click(page, R.id.is_collect);
        waitFor("the login gate", () -> shadowOf(page).peekNextStartedActivity() != null);
        final LoginActivity login = next(LoginActivity.class);
        // The house id travels to the login screen, which is how the save completes right after
        // logging in.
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
        // Four seconds of looper time outlasts the banner's display, so it is gone afterwards.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));
        assertEquals(View.GONE, page.findViewById(R.id.ll_popu).getVisibility());
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        click(page, R.id.go_next);
        Intent view = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(3, view.getIntExtra("flag", 0));
        // Delivers the "查看" intent to the existing home controller rather than building a new home
        // screen.
        home.newIntent(view);
        shadowOf(Looper.getMainLooper()).idle();
        final CollectionFragment saved = (CollectionFragment) home.get().getSupportFragmentManager().findFragmentByTag("collection");
        assertTrue(saved.isVisible());
        waitFor("the saved house", () -> "共1个房源".equals(text(saved.getView(), R.id.num)));
    }

    private static ActivityController<HomeActivity> home() {
        // Waits for the feed to fill before clearing started activities, so later next() calls see
        // only activities from the test's own taps.
        ActivityController<HomeActivity> home = Robolectric.buildActivity(HomeActivity.class).setup();
        final RecyclerView feed = home.get().findViewById(R.id.main_hous_item);
        waitFor("the home feed", () -> feed.getAdapter() != null && feed.getAdapter().getItemCount() > 0);
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        return home;
    }

    /** Taps tab i (0 home, 2 saved, 3 me) and returns the fragment it shows. */
    private static View tab(ActivityController<HomeActivity> home, int i, String tag) {
        ((RadioGroup) home.get().findViewById(R.id.group)).getChildAt(i).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The visibility assert makes a tab that failed to switch fail here rather than at a later
        // lookup.
        Fragment f = home.get().getSupportFragmentManager().findFragmentByTag(tag);
        assertTrue(f.isVisible());
        return f.getView();
    }

    /** Row pos of feed section s: a house card. */
    private static View feedHouse(ActivityController<HomeActivity> home, int s, int pos) {
        // Section s of the feed, then row pos of that section's nested house list.
        return row((RecyclerView) row((RecyclerView) home.get().findViewById(R.id.main_hous_item), s).findViewById(R.id.rc_house_item), pos);
    }

    @Test
    public void savedHousesByTagAndUnsaveFromTheList() {
        login("13800000802");
        ActivityController<HomeActivity> home = home();
        final View feed = home.get().getSupportFragmentManager().findFragmentByTag("home").getView();
        tap(feedHouse(home, 0, 0), R.id.collection_img);
        waitFor("the first save", () -> feed.findViewById(R.id.ll_popu).getVisibility() == View.VISIBLE);
        assertEquals("收藏到“心仪房源”", text(feed, R.id.isSuccess));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));
        assertEquals(View.GONE, feed.findViewById(R.id.ll_popu).getVisibility());
        tap(feedHouse(home, 2, 0), R.id.collection_img);
        waitFor("the second save", () -> feed.findViewById(R.id.ll_popu).getVisibility() == View.VISIBLE);
        final View saved = tab(home, 2, "collection");
        final RecyclerView tags = saved.findViewById(R.id.rc_target);
        waitFor("both saved houses and the tags", () -> "共2个房源".equals(text(saved, R.id.num)) && tags.getAdapter() != null);
        assertEquals(4, tags.getAdapter().getItemCount());
        // gone_view stays hidden while the list has houses and shows once a tag's list is empty.
        assertEquals(View.GONE, saved.findViewById(R.id.gone_view).getVisibility());
        // the tag of new houses lists the saved project alone
        row(tags, 2).performClick();
        waitFor("the new-house tag", () -> "共1个房源".equals(text(saved, R.id.num)));
        final RecyclerView list = saved.findViewById(R.id.rc_love_house);
        View card = row(list, 0);
        assertEquals(View.VISIBLE, card.findViewById(R.id.newHouse).getVisibility());
        // unsave from the list, see it gone under its tag, then undo
        tap(card, R.id.is_collect);
        waitFor("the unsave", () -> "撤销".equals(text(saved, R.id.go_next)));
        assertEquals("取消成功", text(saved, R.id.isSuccess));
        row(tags, 2).performClick();
        // The unsaved project no longer appears under the new-house tag, so the count drops to
        // zero.
        waitFor("the tag without it", () -> "共0个房源".equals(text(saved, R.id.num)));
        assertEquals(View.VISIBLE, saved.findViewById(R.id.gone_view).getVisibility());
        tap(saved, R.id.go_next);
        waitFor("the undo", () -> "查看".equals(text(saved, R.id.go_next)));
        // the undo's banner hides after its three seconds, with the unsave's countdown stopped
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));
        assertEquals(View.GONE, saved.findViewById(R.id.ll_popu).getVisibility());
        row(tags, 1).performClick();
        waitFor("the second-hand tag", () -> "共1个房源".equals(text(saved, R.id.num)));
        row(tags, 0).performClick();
        // The "all" tag lists both houses again after the undo.
        waitFor("all saved again", () -> "共2个房源".equals(text(saved, R.id.num)));
        // the home screen, made anew, keeps one saved tab
        home.recreate();
        tab(home, 0, "home");
        final View again = tab(home, 2, "collection");
        // Counts CollectionFragment instances after recreate and the tab switches; exactly one
        // must exist, so recreating must not add a second saved tab.
        int tabs = 0;
        for (Fragment f : home.get().getSupportFragmentManager().getFragments()) {
            tabs += f instanceof CollectionFragment ? 1 : 0;
        }
        assertEquals(1, tabs);
        waitFor("the saved houses again", () -> "共2个房源".equals(text(again, R.id.num)));
    }

    @Test
    public void offMarketSavedHousesAreListedAndCleared() {
        login("13800000803");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), OldActivity.class).putExtra("id", "e002");
        final OldActivity page = Robolectric.buildActivity(OldActivity.class, intent).setup().get();
        click(page, R.id.is_collect);
        waitFor("the save", () -> "收藏成功".equals(String.valueOf(ShadowToast.getTextOfLatestToast())));
        ActivityController<HomeActivity> home = home();
        final View saved = tab(home, 2, "collection");
        waitFor("no saved house on the market", () -> "共0个房源".equals(text(saved, R.id.num)));
        tap(saved, R.id.startMiss);
        final MissCollectActivity miss = next(MissCollectActivity.class);
        waitFor("the off-market house", () -> "共1个房源".equals(text(miss.getWindow().getDecorView(), R.id.num)));
        RecyclerView list = miss.findViewById(R.id.miss_collect_rc);
        assertEquals("望京花园 4室2厅 东南毛坯", text(row(list, 0), R.id.tv_title));
        click(miss, R.id.clear);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        // dialog_ok is looked up under the dialog's content view, then clicked with the looper
        // idled.
        tap(dialog.findViewById(android.R.id.content), R.id.dialog_ok);
        waitFor("the cleared list", () -> "共0个房源".equals(text(miss.getWindow().getDecorView(), R.id.num)));
        assertEquals(0, list.getAdapter().getItemCount());
    }

    @Test
    public void historyOfViewedHousesAndSaveFromIt() {
        login("13800000804");
        ActivityController<HomeActivity> home = home();
        tap(feedHouse(home, 0, 0), R.id.ll_house);
        final OldActivity page = next(OldActivity.class);
        waitFor("the house page", () -> !text(page.getWindow().getDecorView(), R.id.tv_title).isEmpty());
        // a new-house page saves its project too
        tap(feedHouse(home, 2, 0), R.id.ll_house);
        final NewActivity project = next(NewActivity.class);
        waitFor("the project page", () -> text(project.getWindow().getDecorView(), R.id.unit_price).startsWith("均价"));
        click(project, R.id.is_collect);
        waitFor("the project saved", () -> "查看".equals(text(project.getWindow().getDecorView(), R.id.go_next)));
        assertEquals("收藏到“心仪房源”", text(project.getWindow().getDecorView(), R.id.isSuccess));
        View me = tab(home, 3, "me");
        tap(me, R.id.ll_history);
        final HistoryActivity history = next(HistoryActivity.class);
        final View screen = history.getWindow().getDecorView();
        waitFor("the history", () -> "一共看过2个房源".equals(text(screen, R.id.size)));
        View day = row((RecyclerView) history.findViewById(R.id.rc_history), 0);
        // History is grouped by day; the first group's date must be today in yyyy-MM-dd, formatted
        // with the default locale and time zone.
        assertEquals(new SimpleDateFormat("yyyy-MM-dd").format(new Date()), text(day, R.id.creat_time));
        RecyclerView houses = day.findViewById(R.id.rc_house);
        assertEquals(2, houses.getAdapter().getItemCount());
        tap(row(houses, 1), R.id.collection_img);
        waitFor("the save", () -> "查看".equals(text(screen, R.id.go_next)));
        assertEquals("收藏到“心仪房源”", text(screen, R.id.isSuccess));
        assertEquals(View.VISIBLE, history.findViewById(R.id.ll_popu).getVisibility());
        click(history, R.id.go_next);
        Intent view = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(3, view.getIntExtra("flag", 0));
        home.newIntent(view);
        shadowOf(Looper.getMainLooper()).idle();
        final View saved = home.get().getSupportFragmentManager().findFragmentByTag("collection").getView();
        waitFor("the house saved from history", () -> "共2个房源".equals(text(saved, R.id.num)));
    }

    @Test
    public void loggedOutGatesAndEmptyHistory() {
        startApp();
        ActivityController<HomeActivity> home = home();
        View saved = tab(home, 2, "collection");
        // Switching away and back checks that the logged-out state of the saved tab holds across
        // tab changes.
        tab(home, 0, "home");
        tab(home, 2, "collection");
        assertEquals(View.GONE, saved.findViewById(R.id.hava_house).getVisibility());
        assertTrue(saved.findViewById(R.id.check_house).isShown());
        tap(saved, R.id.check_house);
        next(LoginActivity.class);
        tap(tab(home, 3, "me"), R.id.ll_history);
        next(LoginActivity.class);
        // a user who has viewed nothing sees the empty history
        login("13800000805");
        tap(tab(home, 3, "me"), R.id.ll_history);
        final HistoryActivity history = next(HistoryActivity.class);
        waitFor("the empty history", () -> history.findViewById(R.id.no_hava).getVisibility() == View.VISIBLE);
        assertEquals(0, history.<RecyclerView>findViewById(R.id.rc_history).getAdapter().getItemCount());
    }
}
