/*
 * Robolectric tests of community search. SerchActivity is reached from the home header, and
 * SerchFragmentToActivity is reached from a community's houses page (SameSchooliActivity) or built
 * directly. The houses list itself mixes houses, a question card and ad rows. searchFromHome and
 * communityHouses chain login, search and page opening so each test starts on a loaded screen.
 * pullUp fakes the upward drag that asks SmartRefreshLayout for the next page. Tests log in with
 * distinct phone numbers, and historySearchPickAndClear expects exactly one history entry: the
 * community communityHouses searched.
 */
package com.example.housinginformation.zfh_android;

import android.app.Activity;
import android.app.Dialog;
import android.os.Looper;
import android.os.SystemClock;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import com.example.housinginformation.zfh_android.activity.ComuityDealitsActivity;
import com.example.housinginformation.zfh_android.activity.HomeActivity;
import com.example.housinginformation.zfh_android.activity.LoginActivity;
import com.example.housinginformation.zfh_android.activity.NewActivity;
import com.example.housinginformation.zfh_android.activity.OldActivity;
import com.example.housinginformation.zfh_android.activity.SameSchooliActivity;
import com.example.housinginformation.zfh_android.activity.SerchActivity;
import com.example.housinginformation.zfh_android.activity.SerchFragmentToActivity;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** J13..J16: community search, its history, and a community's houses. */
public class CommunitySearchJobsTest extends JobTestBase {

    /** J15: the home feed's search icon opens the search; a typed name lists communities; a pick opens the community page; a new name after a pull-up lists its page 1. */
    @Test
    public void homeSearchOpensCommunityPage() {
        login("13800009001");
        SerchActivity search = searchFromHome("望京");
        View first = row(search.findViewById(R.id.serch_rc), 0);
        // The first result joins the community name and type with a dot, shows a house count and
        // shows the district in its title view.
        assertEquals("望京花园.普通住宅", text(first, R.id.decs));
        assertEquals("2套", text(first, R.id.limit));
        assertEquals("朝阳", text(first, R.id.title));
        first.findViewById(R.id.ll_result_item).performClick();
        ComuityDealitsActivity page = next(ComuityDealitsActivity.class);
        // The picked row must pass community id c1001 to the page under the "id" extra.
        assertEquals("c1001", page.getIntent().getStringExtra("id"));
        // after a pull-up past the list's end, a new keyword lists its own first page
        RecyclerView results = search.findViewById(R.id.serch_rc);
        // Page 1's size is recorded so the test can show an empty page 2 adds no rows.
        int shown = results.getAdapter().getItemCount();
        SmartRefreshLayout refresh = search.findViewById(R.id.refreshLayout);
        // Scrolling far past the end leaves the list at its bottom, so the upward drag that
        // follows reaches the refresh layout as a load-more.
        results.scrollBy(0, 10000);
        pullUp(refresh);
        // The loading flag clears once the request has finished, whatever it returned.
        waitFor("the empty page 2", () -> !refresh.isLoading());
        // an empty page 2 keeps page 1 on screen
        assertEquals(shown, results.getAdapter().getItemCount());
        assertTrue(results.isShown());
        type(search, R.id.edit_serch, "中关村");
        // A new keyword after a page-2 request must start again from page 1, so the first row now
        // begins with the new community's name.
        waitFor("the new keyword's results", () -> results.isShown() && text(row(results, 0), R.id.decs).startsWith("中关村嘉园"));
    }

    /** J16: a community's houses with the question card and ad rows, pull-up paging, opening a house and the ad. */
    @Test
    public void communityHousesPageAndOpen() {
        SameSchooliActivity houses = communityHouses("13800009002");
        RecyclerView list = houses.findViewById(R.id.house_rc);
        assertEquals("望京花园", ((TextView) houses.findViewById(R.id.title)).getText().toString());
        // The header shows the community name and its count of houses on sale.
        assertEquals("共14套在售", ((TextView) houses.findViewById(R.id.desc)).getText().toString());
        assertEquals("望京花园 3室2厅 南简装", text(row(list, 0), R.id.tv_title));
        // Row 5 is the question card, not a house; houses continue from row 6, and row 8 holds the
        // ad image.
        assertEquals("您想买几居室？", text(row(list, 5), R.id.tv_hours_category));
        assertEquals("中关村嘉园 4室2厅 东南简装", text(row(list, 6), R.id.tv_title));
        View seventh = row(list, 7);
        assertEquals("中关村嘉园 3室2厅 东西毛坯", text(seventh, R.id.tv_title));
        assertEquals("均价9.5折", text(seventh, R.id.rate));
        View ad = row(list, 8).findViewById(R.id.iv_ad);
        assertNotNull(ad);

        // Position 11 is the last of page 1's twelve rows; idling the main looper applies the
        // scroll before the pull-up.
        list.scrollToPosition(11);
        shadowOf(Looper.getMainLooper()).idle();
        pullUp(houses.findViewById(R.id.refreshLayout));
        // Page 2 adds four rows, making 16.
        waitFor("page 2", () -> list.getAdapter().getItemCount() == 16);
        // answering the question card (一居) reloads page 1 once, with the next question and the one-room houses around first
        row(row(list, 5).findViewById(R.id.rv_category_recycler_view), 0).findViewById(R.id.room_chose).performClick();
        // After the answer the list is back to page 1's twelve rows, with page 2 dropped, and row
        // 5 now holds the next question.
        waitFor("the next question", () -> list.getAdapter().getItemCount() == 12
                && "您的总价预算是？".equals(text(row(list, 5), R.id.tv_hours_category)));
        // Checking the count again after settling shows that no second load appended rows after
        // the single reload.
        settle();
        assertEquals(12, list.getAdapter().getItemCount());
        assertEquals("酒仙桥小区 1室1厅 南北毛坯", text(row(list, 2), R.id.tv_title));
        // a discounted house past the ad shows its rate in the row the list reuses for it
        list.scrollToPosition(9);
        shadowOf(Looper.getMainLooper()).idle();
        // The whole window is laid out at 1080 by 1920 pixels, because
        // findViewHolderForAdapterPosition returns null for a position with no laid-out holder.
        View root = houses.getWindow().getDecorView();
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 1920);
        View discounted = list.findViewHolderForAdapterPosition(9).itemView;
        assertEquals("酒仙桥小区 2室1厅 南精装", text(discounted, R.id.tv_title));
        assertEquals(View.VISIBLE, discounted.findViewById(R.id.rate).getVisibility());
        assertEquals("均价9.2折", text(discounted, R.id.rate));

        // The first house opens OldActivity with id e001; the ad view captured before paging and
        // reloading still opens NewActivity with x001.
        row(list, 0).findViewById(R.id.house_dealitas).performClick();
        assertEquals("e001", next(OldActivity.class).getIntent().getStringExtra("id"));
        ad.performClick();
        assertEquals("x001", next(NewActivity.class).getIntent().getStringExtra("id"));
    }

    /** J13 and J14: the search from a houses page shows the history, a pick lists that community's houses, the history is cleared. */
    @Test
    public void historySearchPickAndClear() {
        SameSchooliActivity houses = communityHouses("13800009003");
        click(houses, R.id.to_serch);
        SerchFragmentToActivity search = next(SerchFragmentToActivity.class);
        RecyclerView history = search.findViewById(R.id.rc_serch_history);
        // The history holds only the community communityHouses searched.
        waitFor("the history", () -> history.getAdapter().getItemCount() == 1);
        assertEquals("望京花园", text(row(history, 0), R.id.name));

        type(search, R.id.edit_serch, "中关村");
        // Typing makes the cancel control visible; once results arrive, the history list is
        // hidden.
        assertEquals(View.VISIBLE, search.findViewById(R.id.cancle).getVisibility());
        RecyclerView results = search.findViewById(R.id.serch_rc);
        waitFor("the results", () -> results.getAdapter().getItemCount() == 1);
        assertEquals(View.GONE, history.getVisibility());
        row(results, 0).findViewById(R.id.ll_result_item).performClick();
        final SameSchooliActivity picked = next(SameSchooliActivity.class);
        // contentEquals compares the title's CharSequence directly, and the wait covers the picked
        // page loading its community.
        waitFor("its houses", () -> "中关村嘉园".contentEquals(((TextView) picked.findViewById(R.id.title)).getText()));

        click(search, R.id.cancle);
        // Cancel brings back the history panel and hides the results list.
        assertEquals(View.VISIBLE, search.findViewById(R.id.ll_hava).getVisibility());
        assertEquals(View.GONE, results.getVisibility());
        // deadControls is expected to report nothing for the search screen's views.
        assertEquals("[]", deadControls(search.getWindow().getDecorView()).toString());
        click(search, R.id.delete);
        Dialog confirm = ShadowDialog.getLatestDialog();
        confirm.findViewById(R.id.dialog_ok).performClick();
        // Clearing happens only after the confirm dialog's OK; the toast marks it done, and the
        // history adapter is then empty.
        waitFor("the clear", () -> "搜索记录已清空".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(0, history.getAdapter().getItemCount());

        // A fresh screen searches a new keyword; a third instance then loads a history holding
        // only that result, so the cleared entry stays gone while new ones are kept.
        SerchFragmentToActivity again = Robolectric.buildActivity(SerchFragmentToActivity.class).setup().get();
        type(again, R.id.edit_serch, "张江");
        waitFor("a new search", () -> ((RecyclerView) again.findViewById(R.id.serch_rc)).getAdapter().getItemCount() == 1);
        SerchFragmentToActivity third = Robolectric.buildActivity(SerchFragmentToActivity.class).setup().get();
        RecyclerView left = third.findViewById(R.id.rc_serch_history);
        waitFor("the new history", () -> left.getAdapter().getItemCount() == 1);
        assertEquals("张江苑", text(row(left, 0), R.id.name));
    }

    /** Gates and empty results: logged out the search sends to login, as does the community page's houses button; no match shows the empty panel. */
    @Test
    public void loginGatesAndNoMatch() {
        startApp();
        SerchFragmentToActivity search = Robolectric.buildActivity(SerchFragmentToActivity.class).setup().get();
        // Logged out, building the search screen starts login by itself, without a click; peek
        // leaves the intent for next to read.
        waitFor("the login gate", () -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        next(LoginActivity.class);

        // The search still runs: no match hides the results list, shows the empty panel and leaves
        // zero rows.
        type(search, R.id.edit_serch, "没有这个小区");
        waitFor("no result", () -> search.findViewById(R.id.serch_rc).getVisibility() == View.GONE);
        assertEquals(View.VISIBLE, search.findViewById(R.id.tv_hava).getVisibility());
        assertEquals(0, ((RecyclerView) search.findViewById(R.id.serch_rc)).getAdapter().getItemCount());

        // The page is built directly with community id c1001, and its houses button leads to login
        // while logged out.
        Activity page = Robolectric.buildActivity(ComuityDealitsActivity.class,
                new android.content.Intent().putExtra("id", "c1001")).setup().get();
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        click(page, R.id.look_more_hous);
        next(LoginActivity.class);
    }

    private static SerchActivity searchFromHome(String name) {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        // The wait expects the logged-in search header, so callers log in first.
        waitFor("the logged-in header", () -> home.findViewById(R.id.serch_islogin).isShown());
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        click(home, R.id.serch_islogin);
        SerchActivity search = next(SerchActivity.class);
        type(search, R.id.edit_serch, name);
        RecyclerView results = search.findViewById(R.id.serch_rc);
        // Returns only once at least one result row exists, so callers can read row 0 at once.
        waitFor("the results", () -> results.getAdapter().getItemCount() > 0);
        return search;
    }

    /** Logs in, searches from home, opens the first community and its houses button. */
    private static SameSchooliActivity communityHouses(String phone) {
        login(phone);
        // Opens the first result for the community name, then that community's houses button.
        row(searchFromHome("望京花园").findViewById(R.id.serch_rc), 0).findViewById(R.id.ll_result_item).performClick();
        ComuityDealitsActivity page = next(ComuityDealitsActivity.class);
        click(page, R.id.look_more_hous);
        SameSchooliActivity houses = next(SameSchooliActivity.class);
        RecyclerView list = houses.findViewById(R.id.house_rc);
        // The houses page is ready when it shows twelve rows, question card and ad included.
        waitFor("the houses, question and ad", () -> list.getAdapter().getItemCount() == 12);
        return houses;
    }

    private static void pullUp(SmartRefreshLayout layout) {
        // A down at y=400, a move to y=100 at 50 ms and an up at 60 ms make one fast 300-pixel
        // upward drag; all three share down time t, so they form one gesture.
        long t = SystemClock.uptimeMillis();
        layout.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 10, 400, 0));
        layout.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_MOVE, 10, 100, 0));
        layout.dispatchTouchEvent(MotionEvent.obtain(t, t + 60, MotionEvent.ACTION_UP, 10, 100, 0));
    }

    /** J13: a pull-up past a houses page's search results keeps them on screen. */
    @Test
    public void houseSearchPullUpKeepsResults() {
        click(communityHouses("13800009004"), R.id.to_serch);
        SerchFragmentToActivity search = next(SerchFragmentToActivity.class);
        type(search, R.id.edit_serch, "朝阳");
        RecyclerView results = search.findViewById(R.id.serch_rc);
        waitFor("the results", () -> results.getAdapter().getItemCount() > 0);
        int shown = results.getAdapter().getItemCount();
        SmartRefreshLayout refresh = search.findViewById(R.id.refreshLayout);
        // Scrolls to the bottom so the pull-up asks for the next page of results.
        results.scrollBy(0, 10000);
        pullUp(refresh);
        waitFor("the next page", () -> !refresh.isLoading());
        assertTrue(results.isShown());
        // An extra page must neither shrink the results nor show the empty panel.
        assertEquals(shown, results.getAdapter().getItemCount());
        assertEquals(View.GONE, search.findViewById(R.id.tv_hava).getVisibility());
    }
}
