/*
 * Robolectric tests of the community page flow. A second-hand house page is opened by id, and its
 * community link leads to the community page. That page's deal, school, layout and house lists and
 * its banner then open further screens, and the remaining tests follow and unfollow communities
 * while logged in or logged out. Before each click that should start a screen, the application's
 * queue of started intents is cleared, so the check reads the intent that click started.
 * communityOf keeps the page's controller in a static field so a test can later pause and resume
 * that same page after a login.
 */
package com.example.housinginformation.zfh_android;

import android.app.Dialog;
import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.example.housinginformation.zfh_android.activity.ComuityDealitsActivity;
import com.example.housinginformation.zfh_android.activity.ComunntyListActivity;
import com.example.housinginformation.zfh_android.activity.HomeActivity;
import com.example.housinginformation.zfh_android.activity.ImageCommityActivity;
import com.example.housinginformation.zfh_android.activity.LoginActivity;
import com.example.housinginformation.zfh_android.activity.Moreclient;
import com.example.housinginformation.zfh_android.activity.OldActivity;
import com.example.housinginformation.zfh_android.activity.SerchCommityHouseActivity;

import com.jude.rollviewpager.RollPagerView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** J23 community page, J24 following communities, J25 deal records, J26 cheapest listings by layout. */
public class CommunityJobsTest extends JobTestBase {

    /**
     * Treats a list with no adapter yet as empty rather than throwing, so waitFor conditions can
     * poll it before the screen has loaded any data.
     */
    private static int count(RecyclerView list) {
        return list.getAdapter() == null ? 0 : list.getAdapter().getItemCount();
    }

    /**
     * Holds the controller of the page built by the latest communityOf call and is overwritten on
     * each call, so it must be used right after that call within the same test.
     */
    private static ActivityController<ComuityDealitsActivity> pageController;

    /** The community page of a second-hand house's community, opened as the house page does. */
    private static ComuityDealitsActivity communityOf(String houseId) {
        // The house id goes under the "id" extra, the same key the asserts below read from started
        // intents such as the cheapest listing's.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), OldActivity.class);
        intent.putExtra("id", houseId);
        OldActivity house = Robolectric.buildActivity(OldActivity.class, intent).setup().get();
        // An address title with text means the house's data has arrived; clicking the community
        // link before that could start nothing or the wrong intent.
        waitFor("the house page", () -> !text(house, R.id.title_adress).isEmpty());
        // Drops intents left over from startup or login, so getNextStartedActivity below returns
        // the one the community link starts.
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        click(house, R.id.community_d);
        Intent open = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(ComuityDealitsActivity.class.getName(), open.getComponent().getClassName());
        // The page is built from the exact intent the house page started, so it receives whatever
        // extras the house page put on it; setup() takes it through create, start and resume.
        pageController = Robolectric.buildActivity(ComuityDealitsActivity.class, open).setup();
        ComuityDealitsActivity page = pageController.get();
        // Both the title and the recommended-houses list must be filled before returning, so
        // callers can assert on them without waiting again.
        waitFor("the community page", () -> !text(page, R.id.title).isEmpty() && count(page.findViewById(R.id.rc_recomments)) > 0);
        return page;
    }

    /** J23, J25, J26: the page shows the community; its deal records and the listings of one layout open from it. */
    @Test
    public void communityPageDealsAndLayouts() {
        startApp();
        ComuityDealitsActivity page = communityOf("e001");
        assertEquals("望京花园", text(page, R.id.title));
        RecyclerView deals = page.findViewById(R.id.rc_record);
        // The community of house e001 is expected to have exactly three deal records; the first
        // row shows layout and area joined by a slash.
        assertEquals(3, count(deals));
        assertEquals("2室1厅/96.9㎡", text(row(deals, 0), R.id.house_type));
        assertTrue(count(page.findViewById(R.id.rc_school)) > 0);
        RecyclerView layouts = page.findViewById(R.id.gpHouse);
        assertTrue(count(layouts) > 0);
        RecyclerView houses = page.findViewById(R.id.rc_recomments);
        assertTrue(count(houses) > 0);
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        View house = row(houses, 0);
        assertTrue(text(house, R.id.tv_title).startsWith("望京花园"));
        // The click goes to the row's inner container, and it must start OldActivity rather than
        // another screen.
        house.findViewById(R.id.ll_house).performClick();
        assertEquals(OldActivity.class.getName(), shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getComponent().getClassName());

        // the banner's photo opens the community's photos
        ViewPager banner = ((RollPagerView) page.findViewById(R.id.commity_banner)).getViewPager();
        // Nothing lays out the banner in this test, so it is measured and laid out by hand at 480
        // by 240 pixels, giving the pager a page view to return from getChildAt(0).
        banner.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(240, View.MeasureSpec.EXACTLY));
        banner.layout(0, 0, 480, 240);
        banner.getChildAt(0).performClick();
        ImageCommityActivity photos = next(ImageCommityActivity.class);
        RecyclerView pics = photos.findViewById(R.id.imageRc);
        waitFor("the photos", () -> count(pics) > 0);
        // The community's photo screen is expected to list three pictures once loaded.
        assertEquals(3, count(pics));

        // J25: deal records by room type
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        click(page, R.id.morclinet);
        Moreclient more = next(Moreclient.class);
        RecyclerView kinds = more.findViewById(R.id.title);
        waitFor("the deal records", () -> count(kinds) > 0);
        // Three room-type tabs are expected; the first tab is selected on open and shows one
        // record.
        assertEquals(3, count(kinds));
        assertEquals(View.GONE, more.findViewById(R.id.no_hava).getVisibility());
        assertEquals("2室", text(row(kinds, 0), R.id.title));
        RecyclerView records = more.findViewById(R.id.desc);
        assertEquals(1, count(records));
        // Clicking the second room type reloads the records list in place, from one row to two,
        // without starting a new screen.
        row(kinds, 1).performClick();
        assertEquals(2, count(records));
        assertEquals("1室1厅/64.6㎡", text(row(records, 0), R.id.area));

        // J26: the 3-room layout of the community
        int three = -1;
        for (int i = 0; i < count(layouts); i++) {
            if (text(row(layouts, i), R.id.room_num).startsWith("3")) {
                three = i;
            }
        }
        assertTrue(three >= 0);
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        row(layouts, three).findViewById(R.id.ll_serch).performClick();
        SerchCommityHouseActivity layout = next(SerchCommityHouseActivity.class);
        waitFor("the listings", () -> !text(layout, R.id.title_name).isEmpty());
        // The layout page shows two listings: only the first carries a discount rate, and the
        // second's rate view is hidden.
        assertEquals("望京花园 3室2厅 东西精装", text(layout, R.id.tv_title));
        assertEquals("望京花园 3室2厅 南简装", text(layout, R.id.tv_title2));
        assertEquals("显示其他0个房源", text(layout, R.id.ll_showHouse));
        assertEquals("均价9.2折", text(layout, R.id.rate));
        assertEquals(View.GONE, layout.findViewById(R.id.rate2).getVisibility());
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        click(layout, R.id.house_dealitas);
        // The details button of the first listing must start house e003 with its id under "id".
        Intent cheapest = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(OldActivity.class.getName(), cheapest.getComponent().getClassName());
        assertEquals("e003", cheapest.getStringExtra("id"));
        // saving a listing while logged out goes to the login screen
        click(layout, R.id.is_collect);
        // The login screen starts after a network answer, so the test polls with
        // peekNextStartedActivity, which leaves the intent queued for the getNextStartedActivity
        // check below.
        waitFor("the login gate", () -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        assertEquals(LoginActivity.class.getName(), shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getComponent().getClassName());
    }

    /** J24: the followed list offers recommendations when empty; follow, then unfollow after the confirm dialog. */
    @Test
    public void followedCommunitiesList() {
        login("13800001301");
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        click(home, R.id.accout);
        home.findViewById(R.id.ll_community).performClick();
        ComunntyListActivity list = next(ComunntyListActivity.class);
        RecyclerView recommended = list.findViewById(R.id.rc_recommend);
        RecyclerView mine = list.findViewById(R.id.guanzhu);
        // The account must follow nothing at first: the wait needs both loaded recommendations and
        // the not-followed text.
        waitFor("the recommendations", () -> count(recommended) > 0 && "您尚未关注任何小区".equals(text(list, R.id.not_focused)));
        View first = row(recommended, 0);
        String name = text(first, R.id.name);
        assertEquals("关注", text(first, R.id.status));
        // Following the first recommendation should move it into the followed list, replace the
        // empty text with a count and hide the recommendations.
        first.findViewById(R.id.status).performClick();
        waitFor("the followed list", () -> count(mine) == 1);
        assertEquals("共1个小区", text(list, R.id.not_focused));
        assertEquals(View.GONE, recommended.getVisibility());
        View followed = row(mine, 0);
        assertEquals(name, text(followed, R.id.name));
        assertEquals("取消关注", text(followed, R.id.status));

        // Unfollowing asks for confirmation first; only the latest dialog's OK button performs it,
        // after which the list is empty and the recommendations show again.
        followed.findViewById(R.id.status).performClick();
        Dialog confirm = ShadowDialog.getLatestDialog();
        confirm.findViewById(R.id.dialog_ok).performClick();
        waitFor("the unfollow", () -> count(mine) == 0 && recommended.getVisibility() == View.VISIBLE);
        assertEquals("您尚未关注任何小区", text(list, R.id.not_focused));

        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        // Opening a recommendation row starts that community's page, whose title must match the
        // name followed and unfollowed above.
        row(recommended, 0).findViewById(R.id.llCommity).performClick();
        ComuityDealitsActivity page = next(ComuityDealitsActivity.class);
        waitFor("the community page", () -> !text(page, R.id.title).isEmpty());
        assertEquals(name, text(page, R.id.title));
    }

    /** J24: following from the community page when logged out goes to login and follows after it. */
    @Test
    public void followFromThePageNeedsLogin() {
        startApp();
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        click(home, R.id.accout);
        home.findViewById(R.id.ll_community).performClick();
        // While logged out, the followed-list link leads to the login screen instead of the list.
        next(LoginActivity.class);
        ComuityDealitsActivity page = communityOf("e004");
        assertEquals("关注该小区", text(page, R.id.collect));
        // The follower count is parsed as an integer so it can be compared after following (+1)
        // and after unfollowing (back to this value).
        int followers = Integer.parseInt(text(page, R.id.people));
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        click(page, R.id.look_more_hous);
        assertEquals(LoginActivity.class.getName(), shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getComponent().getClassName());
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        click(page, R.id.collect);
        waitFor("the login gate", () -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        Intent gate = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), gate.getComponent().getClassName());
        // Login is built from the gate intent itself, so whatever the page passed along reaches
        // it; the follow must then happen with no second click on the page.
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class, gate).setup().get();
        String phone = "13800001302";
        type(login, R.id.edit_phone, phone);
        click(login, R.id.send_code);
        // The SMS code is read from the server's record for this phone number once the send has
        // reached it.
        waitFor("the SMS code", () -> server.lastSmsCode(phone) != null);
        type(login, R.id.edit_code, server.lastSmsCode(phone));
        click(login, R.id.login);
        // The login screen finishing marks the end of login and the follow that goes with it.
        waitFor("the follow after login", login::isFinishing);
        // Pausing and resuming the page mimics coming back from the login screen; the wait below
        // expects the follow label to change only after this.
        pageController.pause().resume();
        waitFor("the page followed", () -> text(page, R.id.collect).equals("已关注"));
        assertEquals(followers + 1, Integer.parseInt(text(page, R.id.people)));

        // following again from the page unfollows, and the pop-up offers to undo it
        click(page, R.id.collect);
        // The pop-up's message, the "关注" label and the original follower count all show that the
        // second click unfollowed.
        waitFor("the unfollow", () -> text(page, R.id.isSuccess).equals("取消关注成功"));
        assertEquals("关注", text(page, R.id.collect));
        assertEquals(followers, Integer.parseInt(text(page, R.id.people)));
        assertEquals("撤销", text(page, R.id.go_next));
        // undo follows again; then the pop-up's button opens the followed list alone
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        click(page, R.id.go_next);
        waitFor("the undo", () -> text(page, R.id.collect).equals("已关注"));
        assertEquals("查看", text(page, R.id.go_next));
        // The undo relabels the pop-up's button and must start no screen, so the queue stays
        // empty.
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        click(page, R.id.go_next);
        // The second press starts the followed list, and the null check after it proves that
        // exactly one screen was started.
        assertEquals(ComunntyListActivity.class.getName(), shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getComponent().getClassName());
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }
}
