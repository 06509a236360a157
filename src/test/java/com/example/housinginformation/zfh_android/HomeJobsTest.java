/*
 * Robolectric tests that drive the home activity through its bottom tabs, the assistant popup
 * panel, the logged-out feed sections, the logged-in paged recommendations, the city picker and
 * the banner ads. Each test reaches the home screen, taps views and then checks which fragments
 * are shown and which activities were started. Started intents are read from the application
 * shadow's queue, oldest first, so each started() or next() call consumes one launch. Because of
 * that, tests clear the queue before the launches they mean to check. Before every test,
 * freshEventBus() replaces the default EventBus and turns GPS back on. The panelButton() and
 * assistant() helpers both rely on the popup the application shadow recorded last.
 */
package com.example.housinginformation.zfh_android;

import android.Manifest;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.location.LocationManager;
import android.os.Looper;
import android.provider.Settings;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.example.housinginformation.zfh_android.activity.AdressGPSActivity;
import com.example.housinginformation.zfh_android.activity.CheckHouseActivty;
import com.example.housinginformation.zfh_android.activity.FeedBackActivity;
import com.example.housinginformation.zfh_android.activity.HomeActivity;
import com.example.housinginformation.zfh_android.activity.LoginActivity;
import com.example.housinginformation.zfh_android.activity.NewActivity;
import com.example.housinginformation.zfh_android.activity.OldActivity;
import com.example.housinginformation.zfh_android.activity.StartActivity;
import com.example.housinginformation.zfh_android.activity.StartActivitys;
import com.example.housinginformation.zfh_android.activity.WebActivity;
import com.example.housinginformation.zfh_android.fragment.CollectionFragment;
import com.example.housinginformation.zfh_android.fragment.MainFragment;
import com.example.housinginformation.zfh_android.fragment.MeFragment;
import com.example.housinginformation.zfh_android.fragment.SerchFragment;
import com.jude.rollviewpager.RollPagerView;

import org.greenrobot.eventbus.EventBus;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.security.Permission;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

/** The home shell (J3), the assistant panel (J4), the home feed (J5), the city (J6) and the feed's ads (J11). */
public class HomeJobsTest extends JobTestBase {
    /**
     * Title of the assistant panel for a logged-out user; panelButton() waits until the popup's
     * R.id.title equals it before tapping anything.
     */
    private static final String GUEST_PANEL = "您好，我是您的购房助手";

    /** Home screens of earlier tests stay alive here; a fresh bus keeps them from answering this test's assistant taps. */
    @Before
    public void freshEventBus() throws Exception {
        // Clearing the static singleton makes the next EventBus.getDefault() build a new bus, so
        // subscribers registered by activities from earlier tests stay on the old instance and
        // never see this test's events.
        Field bus = EventBus.class.getDeclaredField("defaultInstance");
        bus.setAccessible(true);
        bus.set(null, null);
        // GPS starts enabled so that only a test that explicitly turns it off sees the location
        // prompt.
        gps(true);
    }

    private static void gps(boolean on) {
        // Changes only the shadow LocationManager's GPS provider flag, which is the provider state
        // the app under test reads.
        LocationManager lm = (LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE);
        shadowOf(lm).setProviderEnabled(LocationManager.GPS_PROVIDER, on);
    }

    /** The user comes back to the home screen from the screen it opened. */
    private static void back(ActivityController<HomeActivity> home) {
        // Pausing and then resuming stands in for returning from the child screen; idling the main
        // looper then runs whatever onResume posted before anything is asserted.
        home.pause().resume();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static boolean shown(HomeActivity home, String tag) {
        android.support.v4.app.Fragment f = home.getSupportFragmentManager().findFragmentByTag(tag);
        // Tabs hide and show fragments rather than removing them, so a fragment can be found by
        // its tag and still not be on screen; it counts only when it is added and not hidden.
        return f != null && f.isAdded() && !f.isHidden();
    }

    /** Lays out views as a screen would, so lists and pagers have their rows. */
    private static View laidOut(View v) {
        // Without an exact 1080x1920 measure and layout pass, RecyclerView and ViewPager create no
        // child views, and withText() would then find nothing to tap.
        v.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        v.layout(0, 0, 1080, 1920);
        return v;
    }

    private static View withText(View root, String text) {
        // The search is depth-first and checks the root itself first, matching the whole text
        // exactly; the first match wins and null means no view has that text.
        if (root instanceof TextView && text.equals(((TextView) root).getText().toString())) {
            return root;
        }
        // For a leaf view the instanceof test fails at once, so the loop body never runs on views
        // that are not groups.
        for (int i = 0; root instanceof ViewGroup && i < ((ViewGroup) root).getChildCount(); i++) {
            View v = withText(((ViewGroup) root).getChildAt(i), text);
            if (v != null) {
                return v;
            }
        }
        return null;
    }

    private static PopupWindow popup() {
        // This is the latest popup anywhere in the app, which may belong to a screen that is no
        // longer in front; callers check its title or context before trusting it.
        return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
    }

    /** Taps the assistant button, waits for the panel titled title and taps its button named name. */
    private static void panelButton(HomeActivity home, String title, String name) {
        click(home, R.id.ll_ai);
        // Matching the title as well as isShowing keeps an older popup, such as the one from
        // before a category switch, from satisfying the wait.
        waitFor("the panel", () -> popup() != null && popup().isShowing()
                && title.equals(text(popup().getContentView(), R.id.title)));
        View button = withText(laidOut(popup().getContentView()), name);
        assertNotNull(name, button);
        // The click listener is on the enclosing R.id.ll_button container, not on the label, so
        // the walk climbs parents from the matched text until it reaches that id.
        while (button.getId() != R.id.ll_button) {
            button = (View) button.getParent();
        }
        button.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static Intent started(Class<?> cls) {
        // Takes the oldest unread launch from the queue and asserts it targets cls, so started(A)
        // after two launches checks only the first of them.
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertNotNull("no activity started", intent);
        assertEquals(cls.getName(), intent.getComponent().getClassName());
        return intent;
    }

    /** J3: tabs, the update dot (server 1.2.0 against the app's 1.1.0), back twice to leave. */
    @Test
    public void tabsUpdateDotAndBackTwice() {
        // The update dot appears only after the version check; the test's own comment gives the
        // server's 1.2.0 against the app's 1.1.0.
        final HomeActivity home = homeFromStart().get();
        waitFor("the update dot", () -> home.findViewById(R.id.red_message).getVisibility() == View.VISIBLE);
        assertTrue(shown(home, "home"));
        click(home, R.id.check);
        assertTrue(home.getSupportFragmentManager().findFragmentByTag("collection") instanceof CollectionFragment);
        assertTrue(shown(home, "collection"));
        assertFalse(shown(home, "home"));
        click(home, R.id.accout);
        assertTrue(home.getSupportFragmentManager().findFragmentByTag("me") instanceof MeFragment);
        assertTrue(shown(home, "me") && !shown(home, "collection"));
        click(home, R.id.button_home);
        assertTrue(shown(home, "home") && !shown(home, "me"));

        KeyEvent backKey = new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK);
        // The first back press is consumed (returns true), shows the exit hint toast and does not
        // finish the activity; the same KeyEvent is reused for the second press.
        assertTrue(home.onKeyDown(KeyEvent.KEYCODE_BACK, backKey));
        assertEquals("再按一次退出应用", ShadowToast.getTextOfLatestToast());
        assertFalse(home.isFinishing());
        // The second press ends the process: a security manager turns that exit into an exception.
        SecurityManager before = System.getSecurityManager();
        installExitGuard();
        try {
            home.onKeyDown(KeyEvent.KEYCODE_BACK, backKey);
            fail("the second press leaves the app");
        } catch (SecurityException e) {
            assertEquals("exit 0", e.getMessage());
        } finally {
            // The previous manager is restored in finally so that later tests are not left with
            // the exit guard installed.
            System.setSecurityManager(before);
        }
        // Since the exit call is turned into an exception, this assertion holds only if the
        // activity called finish() before calling exit.
        assertTrue(home.isFinishing());
    }

    private static void installExitGuard() {
        System.setSecurityManager(new SecurityManager() {
            // A no-op checkPermission lets every other privileged call pass, including restoring
            // the old manager afterwards.
            @Override
            public void checkPermission(Permission perm) {
            }

            @Override
            public void checkExit(int status) {
                // Status 0 produces the message "exit 0", which is the exact text the back-twice
                // test compares against.
                throw new SecurityException("exit " + status);
            }
        });
    }

    /** J4: the guest panel's buttons, the GPS prompt on another tab, a category list by cid, its "换一批", and 首页 back to the feed. */
    @Test
    public void assistantPanelButtonsAndGpsPrompt() {
        ActivityController<HomeActivity> controller = homeFromStart();
        final HomeActivity home = controller.get();
        panelButton(home, GUEST_PANEL, "登录/注册");
        next(LoginActivity.class);
        back(controller);
        panelButton(home, GUEST_PANEL, "意见反馈");
        next(FeedBackActivity.class);
        back(controller);

        // With GPS off, the panel opened from the 我的 tab carries the R.id.openGPS control whose
        // prompt is tested next.
        gps(false);
        click(home, R.id.accout);
        click(home, R.id.ll_ai);
        assertTrue(popup().isShowing());
        assertEquals("[]", deadControls(popup().getContentView()).toString());
        popup().getContentView().findViewById(R.id.openGPS).performClick();
        AlertDialog prompt = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("去打开定位权限", shadowOf(prompt).getMessage().toString());
        prompt.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The positive button opens the system location settings by startActivityForResult, so the
        // intent is read from the activity's own result queue and not the application queue.
        assertEquals(Settings.ACTION_LOCATION_SOURCE_SETTINGS,
                shadowOf(home).getNextStartedActivityForResult().intent.getAction());
        // GPS goes back on before the resume so that returning to the home screen raises no second
        // prompt.
        gps(true);
        back(controller);
        click(home, R.id.button_home);

        panelButton(home, GUEST_PANEL, "新房推荐");
        // Choosing a category in the panel swaps in a SerchFragment under the tag "s" on the same
        // home activity.
        assertTrue(home.getSupportFragmentManager().findFragmentByTag("s") instanceof SerchFragment);
        final TextView name = home.findViewById(R.id.title);
        waitFor("the category list", () -> "新房推荐".equals(name.getText().toString()));
        panelButton(home, "正在为您展示：新房推荐", "换一批");
        Intent again = started(StartActivitys.class);
        // "104" is the category id that the test expects 换一批 to pass for 新房推荐, and the "upadet"
        // extra flags the launch as a refresh.
        assertEquals("104", again.getStringExtra("id"));
        assertEquals("upadet", again.getStringExtra("upadet"));
        // Clearing the queue leaves the next HomeActivity that StartActivitys launches as the only
        // entry, which the assertNull below depends on.
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        Robolectric.buildActivity(StartActivitys.class, again).setup();
        controller.pause().stop();
        // The user allowed location when the first home screen asked, so the list screen asks nothing.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.ACCESS_LOCATION_EXTRA_COMMANDS);
        HomeActivity top = next(HomeActivity.class);
        assertEquals("upadet", top.getIntent().getStringExtra("upadet"));
        assertNull("one list screen, not two", shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        assistant(top, true);
        assistant(top, false);
        backKey(top);
        // A guest's back press on the list starts StartActivitys; building it here lets it launch
        // the fresh feed that the test reads after destroy().
        Robolectric.buildActivity(StartActivitys.class, started(StartActivitys.class)).setup();
        assertTrue("a guest's back leaves the lists", top.isFinishing() && home.isFinishing());
        controller.destroy();
        HomeActivity feed = next(HomeActivity.class);
        assertTrue(feed.getSupportFragmentManager().findFragmentByTag("home") instanceof MainFragment);
        assistant(feed, true);
    }

    /** Taps 助手 on the screen in front; its own panel opens, or closes again. */
    private static void assistant(HomeActivity screen, boolean opens) {
        final PopupWindow before = popup();
        click(screen, R.id.ll_ai);
        // Opening requires a different popup instance whose context is this screen, so a panel
        // that belongs to the home screen underneath never counts; closing waits on the popup that
        // was showing before the tap.
        waitFor(opens ? "the panel" : "the panel closed", () -> opens
                ? popup() != before && popup().isShowing() && popup().getContentView().getContext() == screen
                : !before.isShowing());
    }

    /** Rebuilt in list mode (as after a rotation), the home screen finds its list under the tag it gave it. */
    @Test
    public void listModeSurvivesARebuild() {
        startApp();
        Intent list = new Intent(RuntimeEnvironment.getApplication(), HomeActivity.class)
                .putExtra("check", "check").putExtra("id", "101");
        ActivityController<HomeActivity> controller = Robolectric.buildActivity(HomeActivity.class, list).setup();
        // recreate() restores the list fragment from saved state; exactly one SerchFragment
        // afterwards means the activity found the restored one by its tag instead of adding a
        // second.
        controller.recreate();
        int lists = 0;
        for (android.support.v4.app.Fragment f : controller.get().getSupportFragmentManager().getFragments()) {
            lists += f instanceof SerchFragment ? 1 : 0;
        }
        assertEquals(1, lists);
    }

    /** J5 logged out: the category sections, a section's "more", opening second-hand and new houses; saving needs a login. */
    @Test
    public void homeFeedSectionsMoreAndHouses() {
        ActivityController<HomeActivity> controller = homeFromStart();
        final HomeActivity home = controller.get();
        final RecyclerView feed = home.findViewById(R.id.main_hous_item);
        // The logged-out feed has four category sections; section 0 is 降价好房 and section 2 is 新房推荐,
        // as asserted below.
        waitFor("the sections", () -> feed.getAdapter() != null && feed.getAdapter().getItemCount() == 4);
        assertEquals(View.VISIBLE, home.findViewById(R.id.nested_one).getVisibility());
        assertEquals(View.GONE, home.findViewById(R.id.ll_isLogin).getVisibility());
        View section = row(feed, 0);
        assertEquals("降价好房", text(section, R.id.out_title));
        RecyclerView houses = section.findViewById(R.id.rc_house_item);
        assertEquals(4, houses.getAdapter().getItemCount());
        View house = row(houses, 0);
        house.performClick();
        assertNotNull(started(OldActivity.class).getStringExtra("id"));
        // A guest's save tap goes to login with the house id in the intent rather than saving the
        // house.
        house.findViewById(R.id.collection_img).performClick();
        assertNotNull(started(LoginActivity.class).getStringExtra("id"));
        View newSection = row(feed, 2);
        assertEquals("新房推荐", text(newSection, R.id.out_title));
        row((RecyclerView) newSection.findViewById(R.id.rc_house_item), 0).performClick();
        next(NewActivity.class);

        click(home, R.id.accout);
        click(home, R.id.check);
        click(home, R.id.button_home);
        // After a round trip through the other tabs the same section view is still attached, so
        // the more_house text is read from the reference held since the start of the test.
        assertEquals("查看更多降价房", text(section, R.id.more_house));
        section.findViewById(R.id.more_house).performClick();
        Intent more = started(StartActivitys.class);
        // "101" is the id that the test expects for the first section's "more" launch.
        assertEquals("101", more.getStringExtra("id"));
        Robolectric.buildActivity(StartActivitys.class, more).setup();
        controller.pause().stop();
        final HomeActivity list = next(HomeActivity.class);
        final TextView name = list.findViewById(R.id.title);
        waitFor("the category list", () -> "降价好房".equals(name.getText().toString()));
        // The home screen below has its own 我的 and 收藏; only the tabs of the list in front answer 助手.
        click(list, R.id.accout);
        assistant(list, true);
        assistant(list, false);
        click(list, R.id.check);
        assistant(list, true);
        click(list, R.id.button_home);
        Robolectric.buildActivity(StartActivitys.class, started(StartActivitys.class)).setup();
        assertTrue("a guest's 首页 leaves the list", list.isFinishing() && home.isFinishing());
    }

    /** J5 logged in: "换一批" shows the next page, the first after the last; the list paged as it is scrolled, saving one and "查看"; J4's requirements button. */
    @Test
    public void loggedInRecommendationsPaged() {
        login("13800000601");
        final HomeActivity home = homeFromStart().get();
        final RecyclerView list = home.findViewById(R.id.rc_islogin_recomment);
        // Recommendations come 10 per page; 北京 has 16, so 换一批 shows the remaining 6 and then wraps
        // to the first 10.
        waitFor("the recommendations", () -> list.getAdapter().getItemCount() == 10);
        assertEquals(View.VISIBLE, home.findViewById(R.id.ll_isLogin).getVisibility());
        assertEquals(View.GONE, home.findViewById(R.id.nested_one).getVisibility());
        String first = text(row(list, 0), R.id.tv_title);
        click(home, R.id.ll_change);
        waitFor("the last 6 of 北京's 16", () -> list.getAdapter().getItemCount() == 6);
        click(home, R.id.ll_change);
        waitFor("the first batch again", () -> list.getAdapter().getItemCount() == 10 && first.equals(text(row(list, 0), R.id.tv_title)));
        // the discounted house shows its rate in the row the list reuses for it
        list.scrollToPosition(1);
        // Scrolling only requests a position; idling and then laying out the root makes the view
        // holder for position 1 exist, so it can be found.
        shadowOf(Looper.getMainLooper()).idle();
        laidOut(list.getRootView());
        View discounted = list.findViewHolderForAdapterPosition(1).itemView;
        assertEquals("望京花园 3室2厅 东西精装", text(discounted, R.id.tv_title));
        assertEquals(View.VISIBLE, discounted.findViewById(R.id.rate).getVisibility());
        assertEquals("均价9.2折", text(discounted, R.id.rate));
        NestedScrollView scroll = home.findViewById(R.id.nested_two);
        laidOut(scroll);
        // Scrolling the outer NestedScrollView past its end loads the next page, taking the
        // adapter from 10 items to 16 (10 + 6).
        scroll.scrollTo(0, 100000);
        waitFor("page 2", () -> list.getAdapter().getItemCount() == 16);
        row(list, 0).findViewById(R.id.is_collect).performClick();
        waitFor("the saved banner", () -> home.findViewById(R.id.ll_popu).getVisibility() == View.VISIBLE);
        assertEquals("收藏到“心仪房源”", text(home.findViewById(R.id.fl_container), R.id.isSuccess));
        click(home, R.id.go_next);
        assertTrue(shown(home, "collection"));
        click(home, R.id.button_home);
        // A logged-in user's panel title carries the user label, here ending in the last four
        // digits of the login number.
        panelButton(home, "用户0601，完善购房需求，推荐更精准", "修改需求");
        next(CheckHouseActivty.class);
    }

    /** J6: the city picker lists city/list, reports the pick through setLocations, and the feed shows it and its houses; the current city just closes it. */
    @Test
    public void pickCityAndReportIt() {
        ActivityController<HomeActivity> controller = homeFromStart();
        HomeActivity home = controller.get();
        assertEquals("选择城市", text(home.findViewById(R.id.fl_container), R.id.adress));
        click(home, R.id.check_adress);
        AdressGPSActivity keep = next(AdressGPSActivity.class);
        assertEquals("选择城市", text(keep.findViewById(android.R.id.content), R.id.tv_city));
        // Tapping the city shown as current only closes the picker, so the home label keeps its
        // original value.
        click(keep, R.id.tv_city);
        assertTrue("the current city is kept", keep.isFinishing());
        back(controller);
        assertEquals("选择城市", text(home.findViewById(R.id.fl_container), R.id.adress));
        click(home, R.id.check_adress);
        final AdressGPSActivity gps = next(AdressGPSActivity.class);
        final RecyclerView cities = gps.findViewById(R.id.rc_city);
        // city/list yields two cities; row 1 is 上海, and its image is what reports the pick.
        waitFor("the cities", () -> cities.getAdapter().getItemCount() == 2);
        View city = row(cities, 1);
        assertEquals("上海", text(city, R.id.city_name));
        city.findViewById(R.id.city_image).performClick();
        waitFor("the report", gps::isFinishing);
        back(controller);
        assertEquals("上海", text(home.findViewById(R.id.fl_container), R.id.adress));
        // After the pick, both the header label and the empty-feed label show the chosen city.
        assertEquals("上海", text(home.findViewById(R.id.fl_container), R.id.adress_null));
        RecyclerView feed = home.findViewById(R.id.main_hous_item);
        // The first house of the first section switches to a 上海 address once the feed reloads for
        // the new city.
        waitFor("上海's houses", () -> "张江苑.张江".equals(text(row(row(feed, 0).findViewById(R.id.rc_house_item), 0), R.id.tv_adress)));
    }

    /** J11: the feed's banner opens the web page or the house its ad targets. */
    @Test
    public void feedAdsOpenTheirTargets() {
        HomeActivity home = homeFromStart().get();
        final RollPagerView banner = home.findViewById(R.id.main_banner);
        waitFor("the ads", () -> banner.getViewPager().getAdapter() != null);
        laidOut(banner);
        // Two ads: the first targets a web page and the second the second-hand house e004.
        assertEquals(2, banner.getViewPager().getAdapter().getCount());
        banner.getViewPager().getChildAt(0).performClick();
        assertTrue(started(WebActivity.class).getStringExtra("web").endsWith("/h5/agreement"));
        // The test expects that, after moving to item 1, the pager's first child opens the second
        // ad's target.
        banner.getViewPager().setCurrentItem(1);
        banner.getViewPager().getChildAt(0).performClick();
        assertEquals("e004", started(OldActivity.class).getStringExtra("id"));
    }
}
