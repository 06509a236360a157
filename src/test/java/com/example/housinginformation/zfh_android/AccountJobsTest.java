/*
 * Robolectric tests that drive the real activities from the home screen. Each activity the app
 * starts is built from the intent it was started with, using started and open, in the order the
 * app started them. Conditions such as toasts, adapter contents and stored users are polled with
 * waitFor rather than checked after a fixed delay. The main looper's clock is moved with idleFor
 * to run the resend countdown. UserTools.getUserTool gives the stored user, or null after logout.
 */
package com.example.housinginformation.zfh_android;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.webkit.WebView;
import android.widget.SeekBar;
import android.widget.TextView;

import com.example.housinginformation.zfh_android.activity.AiActivity;
import com.example.housinginformation.zfh_android.activity.CheckHouseActivty;
import com.example.housinginformation.zfh_android.activity.HomeActivity;
import com.example.housinginformation.zfh_android.activity.LoginActivity;
import com.example.housinginformation.zfh_android.activity.OneActivity;
import com.example.housinginformation.zfh_android.activity.SettingActivity;
import com.example.housinginformation.zfh_android.activity.StartActivity;
import com.example.housinginformation.zfh_android.activity.ThreeActivity;
import com.example.housinginformation.zfh_android.activity.TwoActivity;
import com.example.housinginformation.zfh_android.activity.WebActivity;
import com.example.housinginformation.zfh_android.utils.UserTools;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** J27 to J31: login by SMS code, the agreement page, onboarding, the buy-limit questionnaire, logout. */
public class AccountJobsTest extends JobTestBase {

    /** Waits until the app starts cls (passing other starts by) and returns that intent. */
    private static Intent started(Class<?> cls) {
        // A one-slot array carries the match out of the lambda, which cannot assign a local
        // variable.
        Intent[] found = new Intent[1];
        waitFor(cls.getSimpleName() + " started", () -> {
            Intent i;
            // Every start that does not match is taken off the queue and dropped. Calling started
            // for a class the app started earlier, but after some other class has been waited for,
            // will therefore time out.
            while ((i = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null) {
                if (i.getComponent() != null && i.getComponent().getClassName().equals(cls.getName())) {
                    found[0] = i;
                    return true;
                }
            }
            return false;
        });
        return found[0];
    }

    private static <T extends Activity> T open(Class<T> cls) {
        // Building from the app's own intent gives the activity the extras the caller put in.
        // setup takes it through create, start and resume.
        return Robolectric.buildActivity(cls, started(cls)).setup().get();
    }

    /** Taps a view of the Me tab. */
    private static void tapMe(HomeActivity home, int id) {
        // The fragment tagged "me" must already be attached with a view; otherwise
        // findFragmentByTag or getView returns null here.
        home.getSupportFragmentManager().findFragmentByTag("me").getView().findViewById(id).performClick();
        // Running the queued main-thread work lets the click's effects land before the test goes
        // on.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void waitToast(String text) {
        // Only the latest toast is compared, so an earlier toast with the same text would satisfy
        // this at once unless ShadowToast was reset first.
        waitFor("toast " + text, () -> text.equals(ShadowToast.getTextOfLatestToast()));
    }

    /** Logs in on the login screen the app opened, with the code the stand-in sent. */
    private static LoginActivity logIn(String phone) {
        LoginActivity login = open(LoginActivity.class);
        type(login, R.id.edit_phone, phone);
        // Without this reset, a "code sent" toast from an earlier login in the same test would
        // make the next wait pass before the code has been sent.
        ShadowToast.reset();
        click(login, R.id.send_code);
        waitToast("验证码已发送");
        type(login, R.id.edit_code, server.lastSmsCode(phone));
        click(login, R.id.login);
        // The login finishes asynchronously; the stored user appearing is the signal that it is
        // complete.
        waitFor("the login", () -> UserTools.getUserTool(login) != null);
        return login;
    }

    @Test
    public void loginBySmsCodeMakesThePendingSave() {
        HomeActivity home = homeFromStart().get();
        RecyclerView feed = home.findViewById(R.id.main_hous_item);
        waitFor("the home feed", () -> feed.getAdapter() != null && feed.getAdapter().getItemCount() > 0);
        // Tapping the collect icon of the first house while logged out leads to the login screen,
        // and that save is completed once the user logs in.
        RecyclerView houses = row(feed, 0).findViewById(R.id.rc_house_item);
        row(houses, 0).findViewById(R.id.collection_img).performClick();
        LoginActivity login = open(LoginActivity.class);
        assertEquals("[]", deadControls(login.getWindow().getDecorView()).toString());

        // An 11-digit number is accepted below, while "123" is rejected before any code is sent.
        type(login, R.id.edit_phone, "123");
        click(login, R.id.send_code);
        waitToast("请输入正确的手机号");
        String phone = "13800001401";
        type(login, R.id.edit_phone, phone);
        click(login, R.id.send_code);
        waitToast("验证码已发送");
        // One second into the countdown, the button reads "resend in 59 s". A second press only
        // gives a toast, which is shown synchronously and so is checked without waiting.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals("59秒重发", text(login, R.id.send_code));
        click(login, R.id.send_code);
        assertEquals("请59秒后重发", ShadowToast.getTextOfLatestToast());

        // With no code the login asks for one; with the wrong code "0" it reports an error, and no
        // user is stored in either case.
        click(login, R.id.login);
        waitToast("请输入验证码");
        type(login, R.id.edit_code, "0");
        click(login, R.id.login);
        waitToast("验证码错误");
        assertNull(UserTools.getUserTool(login));

        // Another 60 seconds, 61 in all, ends the countdown, and the button offers a resend again.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(60));
        assertEquals("重发验证码", text(login, R.id.send_code));
        ShadowToast.reset();
        click(login, R.id.send_code);
        waitToast("验证码已发送");
        type(login, R.id.edit_code, server.lastSmsCode(phone));
        click(login, R.id.login);
        // The "saved" toast shows that the collect tap made before login was carried out after it.
        waitToast("收藏成功");
        assertTrue(login.isFinishing());
        assertTrue(UserTools.getUserTool(login).getUserCode().startsWith("U"));
        // A new user has not told the requirements yet: onboarding follows.
        open(OneActivity.class);
    }

    @Test
    public void agreementFromLoginAndSettings() {
        HomeActivity home = homeFromStart().get();
        click(home, R.id.accout);
        tapMe(home, R.id.tv_isvip);
        LoginActivity login = open(LoginActivity.class);
        click(login, R.id.xieyi);
        WebView web = open(WebActivity.class).findViewById(R.id.webview);
        // The shadow records the last URL passed to loadUrl, which is why only its ending is
        // checked.
        assertTrue(shadowOf(web).getLastLoadedUrl().endsWith("/h5/agreement"));

        tapMe(home, R.id.ll_setting);
        SettingActivity setting = open(SettingActivity.class);
        // With no one logged in, the logout button on the settings screen is hidden.
        assertEquals(View.GONE, setting.findViewById(R.id.cancle_back).getVisibility());
        click(setting, R.id.startWeb);
        web = open(WebActivity.class).findViewById(R.id.webview);
        // The page opened from settings is served from the loopback address.
        assertTrue(shadowOf(web).getLastLoadedUrl().startsWith("http://127.0.0.1:"));
    }

    @Test
    public void onboardingSavesBudgetRatioAndEmail() {
        ActivityController<HomeActivity> homeCtl = homeFromStart();
        HomeActivity home = homeCtl.get();
        click(home, R.id.accout);
        tapMe(home, R.id.tv_isvip);
        LoginActivity login = logIn("13800001402");
        OneActivity one = open(OneActivity.class);
        ((SeekBar) one.findViewById(R.id.seek_bar)).setProgress(32); // the top step, 500万
        // ss moves onboarding on to TwoActivity with the 500万 step chosen.
        click(one, R.id.ss);
        TwoActivity two = open(TwoActivity.class);
        click(two, R.id.xiangou);
        click(two, R.id.button3);
        click(two, R.id.sava);
        ThreeActivity three = open(ThreeActivity.class);
        type(three, R.id.input_email, "nobody");
        click(three, R.id.postvalue);
        // The invalid email is rejected synchronously and the screen stays open.
        assertEquals("请填写正确的邮箱", ShadowToast.getTextOfLatestToast());
        assertFalse(three.isFinishing());
        type(three, R.id.input_email, "buyer@example.com");
        click(three, R.id.postvalue);
        waitToast("购房需求已保存");
        // A successful save finishes every screen in the chain, login included, and returns to
        // home.
        assertTrue(three.isFinishing() && two.isFinishing() && one.isFinishing() && login.isFinishing());

        // Pausing and resuming home makes it reload the user's state; the email label then changes
        // asynchronously, hence the wait.
        homeCtl.pause().resume();
        waitFor("the email state", () -> "已设置邮箱".equals(((TextView) home.findViewById(R.id.email)).getText().toString()));
        tapMe(home, R.id.demand);
        CheckHouseActivty check = open(CheckHouseActivty.class);
        waitFor("the requirements", () -> "500万".equals(text(check, R.id.setting_payment)));
        // The choices made on TwoActivity show up as 7成 on the requirements screen.
        assertEquals("7成", text(check, R.id.setting_payment_num));
    }

    @Test
    public void questionnaireFillsTheRatioChoices() {
        ActivityController<HomeActivity> homeCtl = homeFromStart();
        HomeActivity home = homeCtl.get();
        click(home, R.id.accout);
        tapMe(home, R.id.tv_isvip);
        logIn("13800001403");
        OneActivity one = open(OneActivity.class);
        click(one, R.id.ss);
        TwoActivity two = open(TwoActivity.class);
        click(two, R.id.help);
        AiActivity ai = open(AiActivity.class);
        RecyclerView questions = ai.findViewById(R.id.rc_buylimit);
        // The questionnaire starts with three questions, and its first result is a 3成 minimum
        // ratio.
        waitFor("the questions", () -> questions.getAdapter().getItemCount() == 3);
        waitFor("the first result", () -> text(ai, R.id.rate).equals("首付比例: 最低首付比例3成"));
        // One home already opens the question about its loan, and raises the ratio.
        row((RecyclerView) row(questions, 1).findViewById(R.id.rc_item), 1).performClick();
        // The extra question is added synchronously on the tap, while the ratio is recalculated
        // asynchronously and so is waited for.
        assertEquals(4, questions.getAdapter().getItemCount());
        waitFor("the result", () -> text(ai, R.id.rate).equals("首付比例: 最低首付比例5成"));
        row((RecyclerView) row(questions, 2).findViewById(R.id.rc_item), 1).performClick();
        // Choosing option 1 on the second question raises the ratio to 7成, and the limit line
        // reports no purchase limit.
        waitFor("the result", () -> text(ai, R.id.rate).equals("首付比例: 最低首付比例7成"));
        assertEquals("是否限购: 不限购", text(ai, R.id.downpayment));
        click(ai, R.id.sava);
        // Saving closes AiActivity and hands the result back to TwoActivity, whose save then
        // carries the ratio.
        waitFor("the save", ai::isFinishing);
        click(two, R.id.sava);
        // An empty email skips its step and closes onboarding.
        ThreeActivity three = open(ThreeActivity.class);
        // With the email left empty, submitting closes all three onboarding screens without a
        // saved-email toast.
        click(three, R.id.postvalue);
        assertTrue(three.isFinishing() && two.isFinishing() && one.isFinishing());
        // The ratio screen's choice came from the questionnaire.
        homeCtl.pause().resume();
        tapMe(home, R.id.demand);
        CheckHouseActivty check = open(CheckHouseActivty.class);
        waitFor("the requirements", () -> "7成".equals(text(check, R.id.setting_payment_num)));
    }

    @Test
    public void logoutClearsTheUserAndAnOnboardedLoginCloses() {
        ActivityController<HomeActivity> homeCtl = homeFromStart();
        HomeActivity home = homeCtl.get();
        click(home, R.id.accout);
        tapMe(home, R.id.tv_isvip);
        String phone = "13800001404";
        logIn(phone);
        click(open(OneActivity.class), R.id.ss);
        click(open(TwoActivity.class), R.id.sava);
        ThreeActivity three = open(ThreeActivity.class);
        type(three, R.id.input_email, "buyer4@example.com");
        click(three, R.id.postvalue);
        waitToast("购房需求已保存");

        homeCtl.pause().resume();
        tapMe(home, R.id.ll_setting);
        SettingActivity setting = open(SettingActivity.class);
        // Once a user is stored, the logout button is shown.
        assertEquals(View.VISIBLE, setting.findViewById(R.id.cancle_back).getVisibility());
        click(setting, R.id.cancle_back);
        waitToast("已退出登录");
        assertTrue(setting.isFinishing());
        assertNull(UserTools.getUserTool(setting));
        homeCtl.pause().resume();
        // After logout and a resume, home greets the user as a guest.
        assertEquals("你好：游客", ((TextView) home.findViewById(R.id.nickname)).getText().toString());
        // Starts queued so far are dropped, so the scan at the end sees only what happens after
        // the second login.
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        // Logged out, the history entry leads to the login screen that logIn then opens.
        tapMe(home, R.id.ll_history);
        // Logged in again, a user who told the requirements goes straight back.
        LoginActivity login = logIn(phone);
        waitFor("the login closing", login::isFinishing);
        // One extra second lets any delayed start get queued before the check.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        Intent i;
        while ((i = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null) {
            // Any start is allowed except onboarding's first screen.
            assertFalse(i.getComponent() != null && i.getComponent().getClassName().equals(OneActivity.class.getName()));
        }
    }
}
