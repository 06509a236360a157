/*
 * Robolectric tests for the buying-requirements screen (CheckHouseActivty), reached from the home
 * screen's fourth tab, and for each sub-screen it launches: multi-choice and single-choice
 * preferences, school, budget slider, purchase ratio, and work address chosen from a map or a
 * keyword search. Each test logs in with its own phone number and opens the requirements screen
 * through a home screen. It then taps a row or control, builds the next started activity from its
 * intent, and answers there. Once that sub-screen finishes, the test pauses and resumes the
 * requirements screen and waits for the saved answer to appear. The checkCtl and check fields are
 * set only by openRequirements, so showsRow and tapRow need it to run first. Lists are read only
 * after a forced measure and layout, because a RecyclerView has no child views before a layout
 * pass.
 */
package com.example.housinginformation.zfh_android;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RadioGroup;
import android.widget.SeekBar;
import android.widget.TextView;

import com.example.housinginformation.zfh_android.activity.AdressGPSActivity;
import com.example.housinginformation.zfh_android.activity.CheckHouseActivty;
import com.example.housinginformation.zfh_android.activity.DownPayMent;
import com.example.housinginformation.zfh_android.activity.DownpaymentDiroctActivity;
import com.example.housinginformation.zfh_android.activity.HobbyActivity;
import com.example.housinginformation.zfh_android.activity.HomeActivity;
import com.example.housinginformation.zfh_android.activity.LoginActivity;
import com.example.housinginformation.zfh_android.activity.OnlyCheckHobby;
import com.example.housinginformation.zfh_android.activity.SavaAdressActivity;
import com.example.housinginformation.zfh_android.activity.SchoolCheckActivity;
import com.example.housinginformation.zfh_android.activity.SettingWorkAdressActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** J32..J37: the buying requirements screens, opened from the Me tab's requirements row. */
public class RequirementJobsTest extends JobTestBase {
    /**
     * Controller of the open requirements screen, kept so a test can pause and resume it after a
     * sub-screen saves, which is when it is expected to show the new answer.
     */
    private ActivityController<CheckHouseActivty> checkCtl;
    private CheckHouseActivty check;

    /**
     * Drops activities queued by earlier steps such as login, so that started() later reads only
     * what this home screen launches.
     */
    private static HomeActivity home() {
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        return Robolectric.buildActivity(HomeActivity.class).setup().get();
    }

    /** Taps the home screen's Me tab and its requirements row. */
    private static void tapRequirements(HomeActivity home) {
        ((RadioGroup) home.findViewById(R.id.group)).getChildAt(3).performClick();
        // Runs the tab switch's posted work so the Me tab's views exist before the demand row is
        // clicked.
        shadowOf(Looper.getMainLooper()).idle();
        // After this clear, the next started activity is whatever the demand row launches: the
        // requirements screen when logged in, the login screen when not.
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        click(home, R.id.demand);
    }

    /** Opens the requirements screen from the home screen and waits for the questions. */
    private void openRequirements(HomeActivity home) {
        tapRequirements(home);
        checkCtl = started(CheckHouseActivty.class);
        check = checkCtl.get();
        // The loaded list has three question rows: school (row 0), the multi-choice priorities
        // (row 1) and a single-choice question (row 2).
        waitFor("the questions", () -> rows(check, R.id.check_house_rc) == 3);
    }

    /**
     * Logs in before building the home screen, so the demand row opens requirements rather than
     * login.
     */
    private void openRequirements(String phone) {
        login(phone);
        openRequirements(home());
    }

    /**
     * Takes the next activity the application started, checks its component class against cls, and
     * builds that class from the same intent so its extras arrive. Each call consumes one queued
     * intent, and it throws NullPointerException when nothing was started.
     */
    private static <T extends Activity> ActivityController<T> started(Class<T> cls) {
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(cls.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(cls, intent).setup();
    }

    private void showsRow(int row, String expected) {
        // Polls rather than asserting once, because the row text changes only after the resumed
        // screen reloads.
        waitFor("row " + row, () -> expected.equals(rowText(check, R.id.check_house_rc, row, R.id.tv_desc)));
    }

    /** Lays a list out and returns its row count. */
    private static int rows(Activity activity, int id) {
        RecyclerView list = activity.findViewById(id);
        // With an exact 1080 by 4000 pixel box, only rows that fit get views, so the count is the
        // laid-out children, not the adapter's item count.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 4000);
        return list.getChildCount();
    }

    private static View row(Activity activity, int list, int row) {
        // Lays out first so getChildAt returns a view; for a row past the laid-out children it
        // returns null and the caller's next call throws.
        rows(activity, list);
        return ((RecyclerView) activity.findViewById(list)).getChildAt(row);
    }

    private static String rowText(Activity activity, int list, int row, int id) {
        return ((TextView) row(activity, list, row).findViewById(id)).getText().toString();
    }

    private void tapRow(int row) {
        // The row's click target is its inner ll_check view, not the row view itself.
        row(check, R.id.check_house_rc, row).findViewById(R.id.ll_check).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Answers the multi-choice and single-choice questions, re-saves one answer unchanged, then
     * submits, which returns to home with flag 1.
     */
    @Test
    public void preferenceQuestionsAnsweredSingleAndMulti() {
        openRequirements("13800001501");
        assertEquals("是否需要学位？", rowText(check, R.id.check_house_rc, 0, R.id.tv_desc));
        assertEquals("您看重哪些方面？", rowText(check, R.id.check_house_rc, 1, R.id.tv_desc));
        waitFor("the address row", () -> "去设置,以自己或家人方便上班的中心位置来选房".equals(text(check, R.id.adress)));

        tapRow(1);
        final HobbyActivity hobby = started(HobbyActivity.class).get();
        waitFor("the options", () -> rows(hobby, R.id.hoobyrc) == 4);
        assertEquals("您看重哪些方面？", text(hobby, R.id.title));
        // The string form of an empty list, so deadControls found nothing in the screen's decor
        // view.
        assertEquals("[]", deadControls(hobby.getWindow().getDecorView()).toString());
        // Options at positions 1 and 2 are picked; the saved answer shows them joined with a
        // comma, as checked below.
        row(hobby, R.id.hoobyrc, 1).performClick();
        row(hobby, R.id.hoobyrc, 2).performClick();
        click(hobby, R.id.postvalue);
        waitFor("the answer saved", hobby::isFinishing);
        checkCtl.pause().resume();
        showsRow(1, "南北通透,精装修");

        tapRow(2);
        final OnlyCheckHobby only = started(OnlyCheckHobby.class).get();
        waitFor("the options", () -> rows(only, R.id.hoobyrc) == 3);
        assertEquals("[]", deadControls(only.getWindow().getDecorView()).toString());
        row(only, R.id.hoobyrc, 1).performClick();
        click(only, R.id.sava);
        waitFor("the answer saved", only::isFinishing);
        checkCtl.pause().resume();
        showsRow(2, "10年以内");

        // saving the shown answer unchanged keeps it
        tapRow(2);
        final OnlyCheckHobby same = started(OnlyCheckHobby.class).get();
        waitFor("the options", () -> rows(same, R.id.hoobyrc) == 3);
        click(same, R.id.sava);
        waitFor("the answer saved", same::isFinishing);
        checkCtl.pause().resume();
        // The expected text equals the previous answer, so a waitFor would pass at once, before
        // any reload; settle comes first, then a plain assert.
        settle();
        assertEquals("10年以内", rowText(check, R.id.check_house_rc, 2, R.id.tv_desc));

        click(check, R.id.gotocheckHouse);
        // The submit button starts the home screen with int extra flag 1; a missing extra would
        // read as the default 0 and fail.
        assertEquals(1, started(HomeActivity.class).getIntent().getIntExtra("flag", 0));
    }

    /**
     * Picks a school from typed suggestions, then reopens and switches to no school requirement.
     */
    @Test
    public void schoolPreferenceFromSuggestions() {
        openRequirements("13800001502");
        tapRow(0);
        final SchoolCheckActivity school = started(SchoolCheckActivity.class).get();
        waitFor("the question", () -> text(school, R.id.title).equals("是否需要学位？"));
        assertTrue(school.findViewById(R.id.input_school).isShown());
        type(school, R.id.input_school, "实验");
        // Typing the fragment "实验" yields two suggestions; tapping the first fills the input with
        // that suggestion's full name.
        waitFor("the suggestions", () -> rows(school, R.id.sechSchool) == 2);
        row(school, R.id.sechSchool, 0).findViewById(R.id.schoolname).performClick();
        assertEquals("望京实验小学", text(school, R.id.input_school));
        click(school, R.id.postvalue);
        waitFor("the school saved", school::isFinishing);
        checkCtl.pause().resume();
        showsRow(0, "望京实验小学");

        tapRow(0);
        final SchoolCheckActivity again = started(SchoolCheckActivity.class).get();
        waitFor("the saved school", () -> text(again, R.id.input_school).equals("望京实验小学"));
        click(again, R.id.no_school);
        // Choosing no_school hides the school input, and the saved answer reads "无学位要求".
        assertFalse(again.findViewById(R.id.input_school).isShown());
        click(again, R.id.postvalue);
        waitFor("the choice saved", again::isFinishing);
        checkCtl.pause().resume();
        showsRow(0, "无学位要求");
    }

    /**
     * Sets the budget slider, checks that leaving with a change asks first, then saves. Reopening
     * shows the saved value, and leaving without a change asks nothing.
     */
    @Test
    public void budgetSavedAndLeavingAsks() {
        openRequirements("13800001503");
        click(check, R.id.ll_payment);
        DownPayMent pay = started(DownPayMent.class).get();
        ((SeekBar) pay.findViewById(R.id.seek_bar)).setProgress(21);
        // Slider progress 21 reads 150万 on the screen.
        assertEquals("150万", text(pay, R.id.seek_value));
        click(pay, R.id.tool_back);
        Dialog ask = ShadowDialog.getLatestDialog();
        assertEquals("放弃保存？", ((TextView) ask.findViewById(R.id.dialog_message)).getText().toString());
        ask.findViewById(R.id.dialog_cancel).performClick();
        // Cancelling the "放弃保存？" dialog keeps the budget screen open with the unsaved value.
        assertFalse(pay.isFinishing());
        click(pay, R.id.ss);
        waitFor("the budget saved", pay::isFinishing);
        checkCtl.pause().resume();
        waitFor("the budget shown", () -> text(check, R.id.setting_payment).equals("150万"));

        // The saved budget comes back on the slider: leaving unchanged asks nothing.
        click(check, R.id.ll_payment);
        DownPayMent again = started(DownPayMent.class).get();
        assertEquals("150万", text(again, R.id.seek_value));
        // Clears the earlier dialog so getLatestDialog returns null unless this back press opens a
        // new one.
        ShadowDialog.reset();
        click(again, R.id.tool_back);
        assertNull(ShadowDialog.getLatestDialog());
        assertTrue(again.isFinishing());
    }

    @Test
    public void buyLimitAndRatioPrefilled() {
        openRequirements("13800001504");
        assertEquals("购房资格", text(check, R.id.ll_shape_doricr));
        click(check, R.id.ll_shape_doricr);
        final DownpaymentDiroctActivity ratio = started(DownpaymentDiroctActivity.class).get();
        assertEquals("全款", text(ratio, R.id.button4));
        assertEquals("购房资格分析", text(ratio, R.id.check));
        click(ratio, R.id.xiangou);
        click(ratio, R.id.button2);
        click(ratio, R.id.sava);
        waitFor("the ratio saved", ratio::isFinishing);
        checkCtl.pause().resume();
        waitFor("the ratio shown", () -> text(check, R.id.setting_payment_num).equals("5成"));

        click(check, R.id.ll_shape_doricr);
        final DownpaymentDiroctActivity again = started(DownpaymentDiroctActivity.class).get();
        int white = again.getResources().getColor(R.color.white);
        // Saved choices come back marked by white text colour; polling waits for the screen to
        // load them.
        waitFor("the saved choice", () -> ((TextView) again.findViewById(R.id.button2)).getCurrentTextColor() == white);
        assertEquals(white, ((TextView) again.findViewById(R.id.xiangou)).getCurrentTextColor());
        ShadowDialog.reset();
        click(again, R.id.tool_back);
        assertNull(ShadowDialog.getLatestDialog());
        click(check, R.id.ll_shape_doricr);
        DownpaymentDiroctActivity changed = started(DownpaymentDiroctActivity.class).get();
        waitFor("the saved choice", () -> ((TextView) changed.findViewById(R.id.button2)).getCurrentTextColor() == white);
        // Switching to button4 makes the choice differ from the saved one, so leaving now raises
        // the confirmation dialog.
        click(changed, R.id.button4);
        click(changed, R.id.tool_back);
        assertEquals("放弃保存？", ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.dialog_message)).getText().toString());
    }

    /**
     * Sets the work address from places near a GPS fix, then from a keyword search that handles
     * no-match and single-match results.
     */
    @Test
    public void workAddressFromMapAndKeyword() {
        // Grants fine location and sets a last known GPS fix, so the map screen has a position and
        // lists nearby places.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        Location fix = new Location(LocationManager.GPS_PROVIDER);
        fix.setLatitude(40.0);
        fix.setLongitude(116.486);
        shadowOf((LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE))
                .setLastKnownLocation(LocationManager.GPS_PROVIDER, fix);
        login("13800001505");
        HomeActivity home = home();
        // A city is picked on the home screen before the requirements screen opens.
        click(home, R.id.check_adress);
        final AdressGPSActivity cities = started(AdressGPSActivity.class).get();
        waitFor("the cities", () -> rows(cities, R.id.rc_city) > 0);
        row(cities, R.id.rc_city, 0).findViewById(R.id.city_image).performClick();
        waitFor("the city picked", cities::isFinishing);
        // Reuses this home screen, so the requirements row is tapped on the instance where the
        // city was picked.
        openRequirements(home);
        click(check, R.id.adress_setting);
        final SavaAdressActivity map = started(SavaAdressActivity.class).get();
        waitFor("the places around", () -> rows(map, R.id.rc_adress) > 0);
        assertEquals("望京东路(公交站)", rowText(map, R.id.rc_adress, 0, R.id.title));
        assertEquals("设为工作地址", rowText(map, R.id.rc_adress, 0, R.id.check));
        row(map, R.id.rc_adress, 0).findViewById(R.id.check).performClick();
        waitFor("the address saved", map::isFinishing);
        checkCtl.pause().resume();
        // The shown address is the district and the place name joined by a hyphen.
        waitFor("the address shown", () -> text(check, R.id.adress).equals("朝阳区-望京东路(公交站)"));

        click(check, R.id.adress_setting);
        final SavaAdressActivity back = next(SavaAdressActivity.class);
        leave(back);
        click(check, R.id.adress_setting);
        final SavaAdressActivity map2 = started(SavaAdressActivity.class).get();
        waitFor("the fix", () -> rows(map2, R.id.rc_adress) > 0);
        click(map2, R.id.input_adress);
        final SettingWorkAdressActivity search = started(SettingWorkAdressActivity.class).get();
        // the fix's city (北京市, of the nearest place) puts that city's places first
        type(search, R.id.input_adress, "邮政所");
        waitFor("the places found", () -> rows(search, R.id.rc_adress) > 1);
        assertEquals("东城邮政所", rowText(search, R.id.rc_adress, 0, R.id.decs));
        type(search, R.id.input_adress, "没有这个地方");
        // A keyword with no match shows the gong_adress view instead of results.
        waitFor("no place", () -> search.findViewById(R.id.gong_adress).getVisibility() == View.VISIBLE);
        type(search, R.id.input_adress, "酒仙桥");
        waitFor("the places found", () -> rows(search, R.id.rc_adress) == 1);
        row(search, R.id.rc_adress, 0).performClick();
        waitFor("the address saved", search::isFinishing);
        // Picking a search result finishes both the search screen and the map screen under it.
        assertTrue(map2.isFinishing());
        checkCtl.pause().resume();
        waitFor("the address shown", () -> text(check, R.id.adress).equals("朝阳区-酒仙桥邮政所"));
    }

    @Test
    public void requirementsNeedLoginAndAFix() {
        startApp();
        tapRequirements(home());
        started(LoginActivity.class);

        openRequirements("13800001506");
        // Permission is granted but no fix is set, unlike the work-address test, which is what
        // makes location fail.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        click(check, R.id.adress_setting);
        SavaAdressActivity map = next(SavaAdressActivity.class);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("定位失败", ShadowToast.getTextOfLatestToast());
        assertEquals(0, rows(map, R.id.rc_adress));
        // once the screen is left, its location client stops: no more 定位失败
        leave(map);
        // Resets toasts so shownToastCount counts only toasts raised after the screen is left.
        ShadowToast.reset();
        // Sixty seconds of main-looper time lets any delayed location callback run before the
        // count is checked.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(60));
        assertEquals(0, ShadowToast.shownToastCount());
    }
}
