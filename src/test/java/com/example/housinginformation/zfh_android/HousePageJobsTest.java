package com.example.housinginformation.zfh_android;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.drawable.GradientDrawable;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.example.housinginformation.zfh_android.activity.BaseMessageActivity;
import com.example.housinginformation.zfh_android.activity.ComuityDealitsActivity;
import com.example.housinginformation.zfh_android.activity.HomeActivity;
import com.example.housinginformation.zfh_android.activity.ImageDeatilsActivity;
import com.example.housinginformation.zfh_android.activity.LoginActivity;
import com.example.housinginformation.zfh_android.activity.LouPanDongtaiActivity;
import com.example.housinginformation.zfh_android.activity.LouPanMessageActivity;
import com.example.housinginformation.zfh_android.activity.Moreclient;
import com.example.housinginformation.zfh_android.activity.NewActivity;
import com.example.housinginformation.zfh_android.activity.OldActivity;
import com.example.housinginformation.zfh_android.activity.OldHouseImageActivity;
import com.example.housinginformation.zfh_android.activity.PassWordPhone;
import com.example.housinginformation.zfh_android.activity.SameSchooliActivity;
import com.example.housinginformation.zfh_android.activity.SerchCommityHouseActivity;
import com.example.housinginformation.zfh_android.activity.StartActivity;
import com.example.housinginformation.zfh_android.activity.WebActivity;
import com.example.housinginformation.zfh_android.adapter.HouseAdapter;
import com.example.housinginformation.zfh_android.adapter.MainHousAdapter;
import com.jude.rollviewpager.RollPagerView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Calendar;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

/** J17-J20: the second-hand and new-build house pages, booking a viewing, calling the agent. */
public class HousePageJobsTest extends JobTestBase {

    /** J17: e001 (望京花园, 3 rooms, 623万) from the home feed, its sections and its child screens. */
    @Test
    public void secondHandHousePage() {
        OldActivity old = open("e001", OldActivity.class);
        waitFor("the listing", () -> count(old, R.id.rc_more) > 0 && count(old, R.id.roomRc) > 0 && count(old, R.id.new_house_rc) > 0);
        assertEquals("623万", text(old, R.id.total_price));
        assertEquals("相似3室房源", text(old, R.id.like_roomHouse));
        assertEquals(2, count(old, R.id.roomRc));
        assertTrue(count(old, R.id.rc_schol) > 0 && count(old, R.id.rc_clinch) > 0);
        assertTrue(!text(old, R.id.name).isEmpty());
        assertTrue(((RollPagerView) old.findViewById(R.id.house_banner)).getViewPager().getAdapter().getCount() > 0);
        assertEquals("[]", deadControls(old.getWindow().getDecorView()).toString());
        // 查看原因 from the page's end brings the community's address to the top of the scrolling page
        click(old, R.id.looknewhouse);
        click(old, R.id.look_reason);
        assertEquals(windowY(old, R.id.nested), windowY(old, R.id.adress_coummity));

        click(old, R.id.dealits);
        BaseMessageActivity facts = next(BaseMessageActivity.class);
        waitFor("the facts", () -> "南".equals(text(facts, R.id.data1)));

        ((RollPagerView) old.findViewById(R.id.house_banner)).getViewPager().getChildAt(0).performClick();
        OldHouseImageActivity photos = next(OldHouseImageActivity.class);
        waitFor("the photos", () -> count(photos, R.id.imageRc) > 0);

        // the community's screens get its standId
        click(old, R.id.more);
        assertEquals("c1001", started(Moreclient.class).getStringExtra("id"));
        row((RecyclerView) old.findViewById(R.id.rc_more), 0).findViewById(R.id.ll_comity_typr).performClick();
        assertEquals("c1001", started(SerchCommityHouseActivity.class).getStringExtra("id"));
        click(old, R.id.go_school);
        assertEquals("c1001", started(SameSchooliActivity.class).getStringExtra("id"));
        click(old, R.id.community_d);
        ComuityDealitsActivity community = next(ComuityDealitsActivity.class);
        assertEquals("c1001", community.getIntent().getStringExtra("id"));
        waitFor("the community", () -> count(community, R.id.gpHouse) > 0);
        assertEquals("[]", deadControls(community.getWindow().getDecorView()).toString());
        leave(community);

        // the ad of type 4 targets the second-hand house e004
        click(old, R.id.advatage);
        assertEquals("e004", next(OldActivity.class).getIntent().getStringExtra("id"));
        leave(old);
    }

    /** J18: the project x001 (望京·云璟, 836万) from the home feed, its sections and its child screens. */
    @Test
    public void newBuildPage() {
        NewActivity page = open("x001", NewActivity.class);
        waitFor("the project", () -> count(page, R.id.rc_tage) > 0 && count(page, R.id.newhouse) > 0);
        assertEquals("836万/套", text(page, R.id.total_price));
        assertEquals("近地铁", ((TextView) row(page.findViewById(R.id.rc_tage), 0).findViewById(R.id.tag_name)).getText());
        // the stand-in's cost of the same house second-hand is 14万 more
        assertEquals("少约", text(page, R.id.between_price));
        assertEquals("14万", text(page, R.id.price_add));
        // the layouts 2居 and 3居: the first is listed, a tap on the second lists its own
        assertEquals("2室1厅1卫", ((TextView) row(page.findViewById(R.id.rc_house_new), 0).findViewById(R.id.house_type)).getText());
        // a layout without tags still shows its sale status and orientation
        assertEquals("在售 | 朝向南北", ((TextView) row(page.findViewById(R.id.rc_house_new), 0).findViewById(R.id.status)).getText());
        row(page.findViewById(R.id.rc_house_type), 1).performClick();
        assertEquals(1, count(page, R.id.rc_house_new));
        assertTrue(((TextView) row(page.findViewById(R.id.rc_house_new), 0).findViewById(R.id.house_type)).getText().toString().startsWith("3室"));
        assertEquals(2, count(page, R.id.rc_dongtai));
        // x002 is the only other project in 北京
        assertEquals(1, count(page, R.id.newhouse));
        assertEquals("[]", deadControls(page.getWindow().getDecorView()).toString());

        click(page, R.id.photo_size);
        ImageDeatilsActivity images = next(ImageDeatilsActivity.class);
        waitFor("the photo groups", () -> count(images, R.id.image_type) > 0);
        assertEquals("[]", deadControls(images.getWindow().getDecorView()).toString());
        click(page, R.id.lookLoupan);
        LouPanMessageActivity facts = next(LouPanMessageActivity.class);
        waitFor("the facts", () -> "望京·云璟".equals(text(facts, R.id.data1)));
        click(page, R.id.look_rc_dongtai);
        LouPanDongtaiActivity news = next(LouPanDongtaiActivity.class);
        waitFor("the news", () -> count(news, R.id.rcdongtai) > 0);
        // the first ad of type 5 targets the project x003
        waitFor("the ad", () -> page.findViewById(R.id.image_ad).hasOnClickListeners());
        click(page, R.id.image_ad);
        assertEquals("x003", next(NewActivity.class).getIntent().getStringExtra("id"));
        leave(page);
    }

    /** J19: after a look at the share sheet, a logged-in user books x001 three days ahead in the afternoon; the page then shows it booked. */
    @Test
    public void bookViewing() {
        login("13800001001");
        NewActivity page = open("x001", NewActivity.class);
        // the share sheet, opened and closed first, is not the booking sheet
        click(page, R.id.share_wechat);
        ShadowDialog.getLatestDialog().findViewById(R.id.cancle).performClick();
        Dialog sheet = bookingSheet(page);
        Calendar day = Calendar.getInstance();
        day.add(Calendar.DAY_OF_MONTH, 3);
        String date = pick(sheet, day);
        assertTrue(text(sheet, R.id.time).startsWith(date));
        assertEquals("[]", deadControls(sheet.getWindow().getDecorView()).toString());
        sheet.findViewById(R.id.afternoon).performClick();
        sheet.findViewById(R.id.post).performClick();
        waitFor("the booking", () -> "已预约".equals(text(page, R.id.look_house))
                && ("预约成功：" + date + " 下午").equals(ShadowToast.getTextOfLatestToast()));
        // opened again, the sheet shows the booked date readable on its filled background
        NewActivity again = open("x001", NewActivity.class);
        waitFor("the booking state", () -> "已预约".equals(text(again, R.id.look_house)));
        click(again, R.id.look_house);
        Dialog booked = ShadowDialog.getLatestDialog();
        waitFor("the booked date", () -> text(booked, R.id.time).startsWith(date));
        TextView time = booked.findViewById(R.id.time);
        assertNotEquals(((GradientDrawable) time.getBackground()).getColor().getDefaultColor(), time.getCurrentTextColor());
    }

    /** J19 rules: the stand-in books no viewing without a date; a date 30 days or more ahead is refused and not booked. */
    @Test
    public void bookingNeedsADateWithin30Days() {
        login("13800001002");
        NewActivity page = open("x002", NewActivity.class);
        Dialog sheet = bookingSheet(page);
        sheet.findViewById(R.id.post).performClick();
        waitFor("the refusal", () -> "请选择看房日期".equals(ShadowToast.getTextOfLatestToast()));
        waitFor("the booking state", () -> "预约看房".equals(text(page, R.id.look_house)));
        click(page, R.id.look_house);
        Calendar day = Calendar.getInstance();
        day.add(Calendar.DAY_OF_MONTH, 30);
        pick(sheet, day);
        assertEquals("时间范围超出选择", ShadowToast.getTextOfLatestToast());
        assertEquals("请选择看房时间", text(sheet, R.id.time));
        // 预约 then books no refused date
        sheet.findViewById(R.id.post).performClick();
        waitFor("the refusal again", () -> "请选择看房日期".equals(ShadowToast.getTextOfLatestToast()));
    }

    /** J20 and J17's original listing, logged in: both pages dial the protected number; PassWordPhone offers no login. */
    @Test
    public void callAgentThroughProtectedNumber() {
        login("13800001003");
        OldActivity old = open("e001", OldActivity.class);
        waitFor("the listing", () -> count(old, R.id.roomRc) > 0);
        click(old, R.id.call_phone);
        String oldNumber = dialled();
        click(old, R.id.from_html);
        assertTrue(started(WebActivity.class).getStringExtra("web").endsWith("/h5/share/e001"));
        click(old, R.id.help);
        PassWordPhone help = next(PassWordPhone.class);
        waitFor("the login state", () -> help.findViewById(R.id.use_phone).getVisibility() == View.GONE);

        NewActivity page = open("x001", NewActivity.class);
        waitFor("the project", () -> count(page, R.id.rc_tage) > 0);
        click(page, R.id.call_phone);
        assertTrue(!oldNumber.equals(dialled()));
    }

    /** Logged out: the original listing, the protected number's login button and booking all go to login. */
    @Test
    public void loggedOutUserIsSentToLogin() {
        OldActivity old = open("e001", OldActivity.class);
        waitFor("the listing", () -> count(old, R.id.roomRc) > 0);
        click(old, R.id.from_html);
        started(LoginActivity.class);
        click(old, R.id.help);
        PassWordPhone help = next(PassWordPhone.class);
        waitFor("the login state", () -> help.findViewById(R.id.use_phone).getVisibility() == View.VISIBLE);
        click(help, R.id.use_phone);
        started(LoginActivity.class);

        NewActivity page = open("x001", NewActivity.class);
        click(page, R.id.look_house);
        started(LoginActivity.class);
    }

    /** Opens the booking sheet once the page knows the user's booking. */
    private static Dialog bookingSheet(NewActivity page) {
        waitFor("the booking state", () -> "预约看房".equals(text(page, R.id.look_house)) && count(page, R.id.rc_tage) > 0);
        click(page, R.id.look_house);
        Dialog sheet = ShadowDialog.getLatestDialog();
        waitFor("the sheet", () -> "请选择看房时间".equals(text(sheet, R.id.time)));
        return sheet;
    }

    /** Picks the day in the date picker the sheet's time field opens; returns it as the page writes it. */
    private static String pick(Dialog sheet, Calendar day) {
        sheet.findViewById(R.id.time).performClick();
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        picker.updateDate(day.get(Calendar.YEAR), day.get(Calendar.MONTH), day.get(Calendar.DAY_OF_MONTH));
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return day.get(Calendar.YEAR) + "." + (day.get(Calendar.MONTH) + 1) + "." + day.get(Calendar.DAY_OF_MONTH);
    }

    /** The number the dialer was opened with. */
    private static String dialled() {
        waitFor("the dialer", () -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        Intent dial = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertTrue(dial.getData().toString().matches("tel:170\\d{8}"));
        return dial.getData().toString();
    }

    /** From the launcher through the guide to the home feed, then a tap on that house's card. */
    private static <T extends Activity> T open(String id, Class<T> cls) {
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        click(main, R.id.skip);
        StartActivity guide = next(StartActivity.class);
        ((ViewPager) guide.findViewById(R.id.guide_vp)).setCurrentItem(2);
        click(guide, R.id.guide_ib_start);
        HomeActivity home = next(HomeActivity.class);
        RecyclerView feed = home.findViewById(R.id.main_hous_item);
        waitFor("the home feed", () -> feed.getAdapter() != null && feed.getAdapter().getItemCount() > 0);
        MainHousAdapter sections = (MainHousAdapter) feed.getAdapter();
        for (int s = 0; s < sections.getItemCount(); s++) {
            RecyclerView grid = row(feed, s).findViewById(R.id.rc_house_item);
            HouseAdapter cards = (HouseAdapter) grid.getAdapter();
            for (int i = 0; i < cards.getItemCount(); i++) {
                if (cards.get(i).getId().equals(id)) {
                    row(grid, i).findViewById(R.id.ll_house).performClick();
                    T page = next(cls);
                    // the permission requests of the home screen are not in the way of the page's own starts
                    shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
                    return page;
                }
            }
        }
        fail("no card " + id + " in the home feed");
        return null;
    }

    /** The intent of the activity the app started last, of that class. */
    private static Intent started(Class<? extends Activity> cls) {
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(cls.getName(), intent.getComponent().getClassName());
        return intent;
    }

    private static int count(Activity a, int id) {
        RecyclerView list = a.findViewById(id);
        return list.getAdapter() == null ? 0 : list.getAdapter().getItemCount();
    }

    private static int windowY(Activity a, int id) {
        int[] location = new int[2];
        a.findViewById(id).getLocationInWindow(location);
        return location[1];
    }

    private static String text(Dialog d, int id) {
        return ((TextView) d.findViewById(id)).getText().toString();
    }
}
