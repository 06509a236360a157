/*
 * Drives the app under Robolectric through the recommendation list that a home-feed section's
 * "more" button opens, checking paging, district and block filters with their fallback, the
 * question card, the reason and assistant panels, ad rows and the login gate on saving. Each list
 * test starts with openCategory, which walks from the launcher through the guide into a new
 * HomeActivity. It then polls with waitFor until the answers have filled the adapter before
 * asserting. The private helpers replay user gestures and idle the main looper afterwards, so
 * posted callbacks have run before the next check.
 */
package com.example.housinginformation.zfh_android;

import android.app.Activity;
import android.os.Looper;
import android.os.SystemClock;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.example.housinginformation.zfh_android.activity.CheckHouseActivty;
import com.example.housinginformation.zfh_android.activity.HomeActivity;
import com.example.housinginformation.zfh_android.activity.LoginActivity;
import com.example.housinginformation.zfh_android.activity.NewActivity;
import com.example.housinginformation.zfh_android.activity.OldActivity;
import com.example.housinginformation.zfh_android.activity.SameSchooliActivity;
import com.example.housinginformation.zfh_android.activity.StartActivity;
import com.example.housinginformation.zfh_android.activity.StartActivitys;
import com.example.housinginformation.zfh_android.adapter.SerchIdFragmentAdapter;
import com.example.housinginformation.zfh_android.bean.HoursAdBean;
import com.example.housinginformation.zfh_android.bean.HoursCategoryBean;
import com.example.housinginformation.zfh_android.bean.SerchIdCommityBean;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;


import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** J7-J11: the recommendation list (SerchFragment) that a home section's "more" opens, and the ad row of SameSchooliActivity. */
public class SerchFragmentJobsTest extends JobTestBase {

    /** J7: name, subtitle and rows of the category; pulling up adds page 2, then an empty page stops load-more. */
    @Test
    public void categoryListLoadsMoreUntilEmptyPage() {
        HomeActivity home = openCategory(3);
        RecyclerView list = home.findViewById(R.id.rc_house);
        // Twelve rows are ten houses plus the question card at 5 and the ad at 8; page 2 adds the
        // eleventh house, which matches the "共11套" total.
        waitFor("page 1 with card and ad", () -> list.getAdapter().getItemCount() == 12);
        assertEquals("小户型", text(home, R.id.title));
        assertTrue(text(home, R.id.desc).endsWith("共11套"));
        // The list deadControls finds over the whole window must be empty; comparing its text puts
        // any offending views into the failure message.
        assertEquals("[]", deadControls(home.getWindow().getDecorView()).toString());
        // the rows between the card (5) and the ad (8) each show their own house
        assertNotEquals(text(row(list, 6), R.id.tv_title), text(row(list, 7), R.id.tv_title));
        // Positions 7 and 9 lie on either side of the ad row, so the row after the ad must map to
        // the next house rather than repeat the one before it.
        assertNotEquals(text(row(list, 7), R.id.tv_title), text(row(list, 9), R.id.tv_title));
        // The footer is looked up once before pulling so that the same view is watched across all
        // three pages.
        View footer = home.findViewById(R.id.footer);
        pullUp(home);
        waitFor("page 2", () -> list.getAdapter().getItemCount() == 13);
        // Page 3 comes back empty, which hides the footer instead of adding rows.
        pullUp(home);
        waitFor("the empty page 3", () -> footer.getVisibility() == View.GONE);
        // One more pull-up after the empty page must not bring the footer back or add rows, so the
        // count stays at 13.
        pullUp(home);
        assertEquals(View.GONE, footer.getVisibility());
        assertEquals(13, list.getAdapter().getItemCount());
    }

    /** J8: a whole district and one of its blocks list their houses, a block picked after a pull-up its own; a block with none falls back to the recommendations, not doubled. */
    @Test
    public void districtAndBlockFilterWithFallback() {
        HomeActivity home = openCategory(3);
        RecyclerView list = home.findViewById(R.id.rc_house);
        waitFor("page 1", () -> list.getAdapter().getItemCount() == 12);
        // Block 0 of a district stands for the whole district, so the title shows only "海淀" and
        // not a district·block pair.
        pickBlock(home, 1, 0);
        waitFor("the district's houses", () -> "海淀".equals(text(home, R.id.titles)));
        assertEquals("共10套在售", text(home, R.id.descs));
        assertEquals("海淀", text(home, R.id.adress_check));
        // Block 1 of district 1 is 中关村; its two houses go to the separate rc_serch list while both
        // recommendation lists are hidden.
        pickBlock(home, 1, 1);
        RecyclerView found = home.findViewById(R.id.rc_serch);
        waitFor("the block's houses", () -> "海淀·中关村".equals(text(home, R.id.titles)));
        assertEquals("共2套在售", text(home, R.id.descs));
        assertEquals(2, found.getAdapter().getItemCount());
        assertEquals(View.GONE, home.findViewById(R.id.rc_recomments).getVisibility());
        assertFalse(list.isShown());
        assertEquals("中关村", text(home, R.id.adress_check));
        View footer = home.findViewById(R.id.footer);
        // A pull-up on the filtered list asks for its page 2, which is empty here and hides the
        // footer.
        pullUp(home);
        waitFor("the empty page 2", () -> footer.getVisibility() == View.GONE);

        // the blocks shown first (朝阳's) start again at page 1 after a pull-up
        pickBlock(home, 0, 1);
        // Waiting on both the title and a count of 3 means a page number left over from the 中关村
        // pull-up would show as the wrong row count.
        waitFor("望京's houses", () -> "朝阳·望京".equals(text(home, R.id.titles)) && found.getAdapter().getItemCount() == 3);

        // Block 3 of district 0 has no houses, so the screen switches to the recommendations with
        // an "该区域暂无房源" notice and a zero total.
        pickBlock(home, 0, 3);
        waitFor("the fallback", () -> home.findViewById(R.id.rc_recomments).getVisibility() == View.VISIBLE
                && text(home, R.id.xj_desc).startsWith("该区域暂无房源"));
        assertEquals("共0套在售", text(home, R.id.descs));
        assertFalse(found.isShown());
        waitFor("the recommendations again", () -> list.getAdapter().getItemCount() == 12);
        // After pending work has run, the count must still be 12; a second recommendations load
        // appended to the first would exceed it.
        settle();
        assertEquals(12, list.getAdapter().getItemCount());
    }

    /** J9: the question card's option posts the answer; the list reloads once (not appended) with the next question. */
    @Test
    public void answeringTheQuestionReloadsTheList() {
        HomeActivity home = openCategory(0);
        RecyclerView list = home.findViewById(R.id.rc_house);
        // Section 0 (北京) gives six houses plus the question card at position 5, so 7 rows.
        waitFor("北京's 6 with the card", () -> list.getAdapter().getItemCount() == 7);
        View card = row(list, 5);
        assertEquals("您想买几居室？", ((TextView) card.findViewById(R.id.tv_hours_category)).getText().toString());
        // Clicks the first option in the card's own nested list of answers.
        row(card.findViewById(R.id.rv_category_recycler_view), 0).findViewById(R.id.room_chose).performClick();
        waitFor("the answer", () -> "已根据您的选择更新推荐".equals(ShadowToast.getTextOfLatestToast()));
        // Staying at 7 rows while the card now asks the next question shows that the list was
        // replaced, not appended to.
        waitFor("the next question", () -> list.getAdapter().getItemCount() == 7 && "您的总价预算是？".equals(
                ((TextView) row(list, 5).findViewById(R.id.tv_hours_category)).getText().toString()));
        settle();
        assertEquals(7, list.getAdapter().getItemCount());
        // the one-room houses the answer asked for now come first
        assertTrue(((TextView) row(list, 0).findViewById(R.id.old_desc)).getText().toString().contains("1室"));
    }

    /** J10: 换一批 (03) and 看看.. (05) reload the next category from page 1; 设置偏好 (01) and 登录 (02) open their screens. */
    @Test
    public void reasonPanelButtons() {
        HomeActivity home = openCategory(0);
        RecyclerView list = home.findViewById(R.id.rc_house);
        waitFor("page 1", () -> list.getAdapter().getItemCount() == 7);
        RecyclerView panel = home.findViewById(R.id.eventRc);
        // The panel's text names the category being shown, so it confirms the panel belongs to
        // this list.
        waitFor("the panel", () -> text(home, R.id.xj_desc).equals("正在为您展示：降价好房"));
        // In the first panel, group 0's button 1 opens CheckHouseActivty for category id "101",
        // and button 0 moves on to the next category.
        panelButton(panel, 0, 1).performClick();
        assertEquals("101", next(CheckHouseActivty.class).getIntent().getStringExtra("cid"));
        panelButton(panel, 0, 0).performClick();
        waitFor("the next category", () -> "学区房".equals(text(home, R.id.title)));
        waitFor("its panel", () -> text(home, R.id.xj_desc).equals("正在为您展示：学区房"));
        int schoolRows = list.getAdapter().getItemCount();
        // 学区房's page 1 has 8 rows (see assistantLookButtonReloadsTheList); appended to the 7
        // already shown, it would give 15, above this bound.
        assertTrue(schoolRows > 0 && schoolRows <= 12);

        // After xuqiu the same panel slots hold other buttons: 0 opens 新房推荐 and 1 opens the login.
        click(home, R.id.xuqiu);
        waitFor("the reason panel", () -> text(home, R.id.xj_desc).endsWith("已按您的需求更新推荐"));
        panelButton(panel, 0, 0).performClick();
        // 新房推荐 has two rows; a higher count would mean they were added after the previous
        // category's rows.
        waitFor("新房推荐", () -> "新房推荐".equals(text(home, R.id.title)) && list.getAdapter().getItemCount() == 2);
        panelButton(panel, 0, 1).performClick();
        // For a guest, button 1 starts LoginActivity.
        next(LoginActivity.class);
    }

    /** J11: the ad row (type 3) opens the project it targets, in the list and in SameSchooliActivity; J12: a save there needs a login. */
    @Test
    public void adRowOpensItsTarget() {
        HomeActivity home = openCategory(3);
        RecyclerView list = home.findViewById(R.id.rc_house);
        waitFor("page 1 with card and ad", () -> list.getAdapter().getItemCount() == 12);
        // Row 8 is the ad row; its image opens NewActivity with the project id the ad targets.
        row(list, 8).findViewById(R.id.iv_ad).performClick();
        assertEquals("x001", next(NewActivity.class).getIntent().getStringExtra("id"));

        row(list, 0).findViewById(R.id.house_dealitas).performClick();
        OldActivity old = next(OldActivity.class);
        waitFor("the listing", () -> !text(old, R.id.total_price).isEmpty());
        // Empties Robolectric's queue of started intents so that the next screen taken is the one
        // go_school starts, not one queued earlier.
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        click(old, R.id.go_school);
        SameSchooliActivity school = next(SameSchooliActivity.class);
        RecyclerView houses = school.findViewById(R.id.house_rc);
        // Waits on the view type at position 8 being 3, so the ad row has been placed in
        // SameSchooliActivity's list before it is clicked.
        waitFor("the houses with the ad row", () -> houses.getAdapter().getItemViewType(8) == 3);
        row(houses, 8).findViewById(R.id.iv_ad).performClick();
        assertEquals("x001", next(NewActivity.class).getIntent().getStringExtra("id"));

        // J12: a house saved there while logged out is saved once the user has logged in
        row(houses, 0).findViewById(R.id.is_collect).performClick();
        // Peeking waits for the login start without taking it from the queue, so next() can still
        // pick it up.
        waitFor("the login gate", () -> shadowOf(school).peekNextStartedActivity() != null);
        LoginActivity login = next(LoginActivity.class);
        type(login, R.id.edit_phone, "13800002201");
        click(login, R.id.send_code);
        // The code is read from the server field's record of SMS sent to that number, not typed
        // from a fixed value.
        waitFor("the SMS code", () -> server.lastSmsCode("13800002201") != null);
        type(login, R.id.edit_code, server.lastSmsCode("13800002201"));
        click(login, R.id.login);
        // The "收藏成功" toast after login shows the save requested while logged out was carried
        // through the login.
        waitFor("the save after login", () -> "收藏成功".equals(ShadowToast.getTextOfLatestToast()));
    }

    /** A guest's heart on a row opens the login with the house, which it saves after the login (J12), and shows no save popup. */
    @Test
    public void guestHeartOpensLogin() {
        HomeActivity home = openCategory(3);
        RecyclerView list = home.findViewById(R.id.rc_house);
        waitFor("page 1", () -> list.getAdapter().getItemCount() == 12);
        View house = row(list, 0);
        // The details click is used only to learn this row's house id from the intent it starts;
        // the queue is then cleared so the heart's intent is seen next.
        house.findViewById(R.id.house_dealitas).performClick();
        String id = shadowOf(home).getNextStartedActivity().getStringExtra("id");
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        house.findViewById(R.id.is_collect).performClick();
        waitFor("the login gate", () -> shadowOf(home).peekNextStartedActivity() != null);
        // The login intent carries the same house id, which is what lets the save happen after
        // logging in.
        assertEquals(id, next(LoginActivity.class).getIntent().getStringExtra("id"));
        assertEquals(View.GONE, home.findViewById(R.id.ll_popu).getVisibility());
    }

    /** 助手's "看看.." on the list shows the next category from its page 1, not after the rows of the one before. */
    @Test
    public void assistantLookButtonReloadsTheList() {
        HomeActivity home = openCategory(1);
        RecyclerView list = home.findViewById(R.id.rc_house);
        // 学区房's page 1 has 8 rows; xuqiu then swaps in the reason panel.
        waitFor("学区房's page 1", () -> list.getAdapter().getItemCount() == 8);
        click(home, R.id.xuqiu);
        waitFor("the reason panel", () -> text(home, R.id.xj_desc).endsWith("已按您的需求更新推荐"));
        click(home, R.id.ll_ai);
        // ll_ai opens a PopupWindow, and Robolectric's latest popup is where the assistant panel
        // lives.
        PopupWindow pop = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        RecyclerView panel = pop.getContentView().findViewById(R.id.rc_list);
        waitFor("the assistant panel", () -> panel.getAdapter().getItemCount() == 1);
        View look = panelButton(panel, 0, 0);
        assertEquals("看看新房推荐", text(look, R.id.title_name));
        look.performClick();
        waitFor("新房推荐", () -> "新房推荐".equals(text(home, R.id.title)));
        settle();
        // Two rows are 新房推荐's own page 1; 10 would mean they were appended to 学区房's 8.
        assertEquals(2, list.getAdapter().getItemCount());
    }

    /** The id list with the category row at 4 and the ad at 6 shows every house once, in order. */
    @Test
    public void idListShowsEveryHouseAroundCategoryAndAd() {
        // The activity serves only as a Context for the adapter and the RecyclerView.
        LoginActivity screen = Robolectric.buildActivity(LoginActivity.class).setup().get();
        // Gson's fromJson(String, Type) reads leniently, so the unquoted names and values parse
        // into seven houses titled h0 to h6.
        List<SerchIdCommityBean.HouseListBean> houses = new Gson().fromJson(
                "[{title:h0},{title:h1},{title:h2},{title:h3},{title:h4},{title:h5},{title:h6}]",
                new TypeToken<List<SerchIdCommityBean.HouseListBean>>() { }.getType());
        SerchIdFragmentAdapter adapter = new SerchIdFragmentAdapter(screen, new ArrayList<>());
        RecyclerView list = new RecyclerView(screen);
        list.setLayoutManager(new LinearLayoutManager(screen));
        list.setAdapter(adapter);
        // Seven houses plus the category row at 4 and no ad give 8 rows: h4 moves to 5, h5 to 6
        // and h6 to 7.
        adapter.setData(houses, new HoursCategoryBean(), null);
        assertEquals(8, adapter.getItemCount());
        assertEquals("h5", text(row(list, 6), R.id.tv_title));
        assertEquals("h6", text(row(list, 7), R.id.tv_title));
        // Six houses plus the category at 4 and the ad at 6 also give 8 rows: 0 to 3 are h0 to h3,
        // then category, h4, ad, h5.
        adapter.setData(houses.subList(0, 6), new HoursCategoryBean(), new HoursAdBean());
        assertEquals(8, adapter.getItemCount());
        assertEquals("h5", text(row(list, 7), R.id.tv_title));
    }

    private static View panelButton(RecyclerView panel, int group, int button) {
        // A panel row is a group holding its own rc_type list; the button view is the ll_button of
        // that inner list's row.
        return row(row(panel, group).findViewById(R.id.rc_type), button).findViewById(R.id.ll_button);
    }

    private static void pickBlock(HomeActivity home, int district, int block) {
        // Opens the address popup, which holds one list of districts and one of the chosen
        // district's blocks.
        click(home, R.id.adress_check);
        PopupWindow pop = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        RecyclerView districts = pop.getContentView().findViewById(R.id.firt_city_name);
        // Waits until the wanted index exists, because the lists fill only after their data
        // arrives.
        waitFor("the districts", () -> districts.getAdapter() != null && districts.getAdapter().getItemCount() > district);
        if (district > 0) { // the popup opens on district 0's blocks
            row(districts, district).performClick();
        }
        RecyclerView blocks = pop.getContentView().findViewById(R.id.last_name);
        waitFor("the blocks", () -> blocks.getAdapter() != null && blocks.getAdapter().getItemCount() > block);
        // The click goes to the row's target view, not the row itself, and the looper is then
        // idled so the filtered load has been posted.
        row(blocks, block).findViewById(R.id.target).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Drags the list up past its end, as a finger would. */
    private static void pullUp(Activity a) {
        NestedScrollView scroll = a.findViewById(R.id.nested_one);
        // Scrolling the NestedScrollView by its child's full height puts the content at its end
        // before the drag starts.
        scroll.scrollTo(0, scroll.getChildAt(0).getHeight());
        View layout = a.findViewById(R.id.refreshLayout);
        long t = SystemClock.uptimeMillis();
        // The down at y=800, the move to y=300 after 50 ms and the up after 100 ms make a
        // 500-pixel upward drag on refreshLayout.
        layout.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 100, 800, 0));
        layout.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_MOVE, 100, 300, 0));
        layout.dispatchTouchEvent(MotionEvent.obtain(t, t + 100, MotionEvent.ACTION_UP, 100, 300, 0));
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** From the start: guide, home feed, then the "more" of the given section. */
    private static HomeActivity openCategory(int section) {
        // homeFromStart walks the launcher and the guide into the home feed; the section's row
        // must exist before its more_house is clicked.
        HomeActivity home = homeFromStart().get();
        RecyclerView feed = home.findViewById(R.id.main_hous_item);
        waitFor("the home feed", () -> feed.getAdapter().getItemCount() > section);
        row(feed, section).findViewById(R.id.more_house).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // StartActivitys is taken first and HomeActivity second, the order in which they are
        // started after the click.
        next(StartActivitys.class);
        return next(HomeActivity.class);
    }
}
