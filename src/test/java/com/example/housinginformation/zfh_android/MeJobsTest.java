/*
 * Tests the me tab and the screens it opens, first as a guest and then as users created through
 * login. Each new user gets its own phone number, and the tests expect that user's history and
 * follow counts to start at 0. Every test reaches the home screen through openHome, which keeps
 * the controller in homeCtl; pausing and resuming it makes the me tab reload after a change made
 * on another screen. Screens are found through the application's queue of started intents, so
 * tests clear it before a click whose intent they read, and server answers are awaited with
 * waitFor while toasts and dialogs are read through Robolectric's shadows.
 */
package com.example.housinginformation.zfh_android;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.example.housinginformation.zfh_android.activity.CheckHouseActivty;
import com.example.housinginformation.zfh_android.activity.ComunntyListActivity;
import com.example.housinginformation.zfh_android.activity.FeedBackActivity;
import com.example.housinginformation.zfh_android.activity.HeadActivity;
import com.example.housinginformation.zfh_android.activity.HistoryActivity;
import com.example.housinginformation.zfh_android.activity.HomeActivity;
import com.example.housinginformation.zfh_android.activity.LoginActivity;
import com.example.housinginformation.zfh_android.activity.OldActivity;
import com.example.housinginformation.zfh_android.activity.OneActivity;
import com.example.housinginformation.zfh_android.activity.SettingActivity;
import com.example.housinginformation.zfh_android.activity.StartActivity;
import com.example.housinginformation.zfh_android.activity.SubscribeEmailActivity;
import com.example.housinginformation.zfh_android.activity.UpadatMessageActivity;


import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.lang.reflect.Field;
import java.util.Arrays;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** J41-J45: the me tab, profile, email subscription, feedback and the update check. */
public class MeJobsTest extends JobTestBase {
    /**
     * Replaced on each openHome call and null before the first; pause().resume() on it is how
     * tests make the me tab request the profile again.
     */
    private ActivityController<HomeActivity> homeCtl;

    /** J41: a guest gets the guest greeting and login links; a user gets name, counts, email state, the dot and each row's screen. */
    @Test
    public void meTabSummary() {
        // With nobody logged in, each listed row must start LoginActivity, which next() asserts
        // and then creates.
        HomeActivity guest = openMe();
        assertEquals("你好：游客", text(guest, R.id.nickname));
        // A height above zero shows the dot was laid out on screen, not only marked visible.
        waitFor("the update dot", () -> guest.findViewById(R.id.red_message).getHeight() > 0);
        assertEquals(View.VISIBLE, guest.findViewById(R.id.tv_isvip).getVisibility());
        for (int row : new int[]{R.id.tv_isvip, R.id.ll_feedback, R.id.ll_email, R.id.demand, R.id.ll_history, R.id.ll_community, R.id.heand}) {
            click(guest, row);
            next(LoginActivity.class);
        }
        // For a guest the nickname opens no screen; it shows a toast instead.
        click(guest, R.id.nickname);
        assertEquals("您还没登录", ShadowToast.getTextOfLatestToast());

        // newUser leaves the onboarding intent queued; openHome clears the queue before the
        // launcher runs.
        newUser("13800001601");
        HomeActivity home = openHome();
        // a house seen from the home feed goes into the viewing history
        RecyclerView feed = home.findViewById(R.id.main_hous_item);
        waitFor("the home feed", () -> feed.getAdapter().getItemCount() > 0);
        // Opening the first card of the first feed row records one viewed house, so the history
        // count below must read 1.
        row(row(feed, 0).findViewById(R.id.rc_house_item), 0).findViewById(R.id.ll_house).performClick();
        OldActivity old = next(OldActivity.class);
        waitFor("the house", () -> text(old, R.id.tv_area).length() > 0);
        // accout switches to the me tab, which loads the profile from the server.
        click(home, R.id.accout);
        // The nickname is the fixed prefix followed by the last four digits of the phone, so
        // 13800001601 gives 1601.
        waitFor("the profile", () -> "你好：用户1601".equals(text(home, R.id.nickname)) && "1".equals(text(home, R.id.hostory_size))
                && "未设置邮箱".equals(text(home, R.id.email)) && "0".equals(text(home, R.id.commity_size))
                && home.findViewById(R.id.red_message).getVisibility() == View.VISIBLE);
        // The login link hidden for the guest check above is gone once a user is logged in.
        assertEquals(View.GONE, home.findViewById(R.id.tv_isvip).getVisibility());

        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        click(home, R.id.ll_community);
        ComunntyListActivity communities = next(ComunntyListActivity.class);
        RecyclerView recommended = communities.findViewById(R.id.rc_recommend);
        waitFor("the recommended communities", () -> recommended.getAdapter().getItemCount() > 0);
        // Tapping status on the first recommended community follows it; the toast confirms the
        // server accepted it.
        row(recommended, 0).findViewById(R.id.status).performClick();
        waitFor("the follow", () -> "关注成功".equals(ShadowToast.getTextOfLatestToast()));
        // Resuming the home screen refreshes the profile, raising the followed count from 0 to 1.
        homeCtl.pause().resume();
        waitFor("the followed count", () -> "1".equals(text(home, R.id.commity_size)));

        // The arrays are paired by index: rows[i] must start screens[i], and both the nickname and
        // the avatar lead to UpadatMessageActivity.
        Class<?>[] screens = {HistoryActivity.class, CheckHouseActivty.class, SubscribeEmailActivity.class,
                FeedBackActivity.class, SettingActivity.class, UpadatMessageActivity.class, UpadatMessageActivity.class};
        int[] rows = {R.id.ll_history, R.id.demand, R.id.ll_email, R.id.ll_feedback, R.id.ll_setting, R.id.nickname, R.id.heand};
        for (int i = 0; i < rows.length; i++) {
            click(home, rows[i]);
            // getNextStartedActivity removes the intent it returns, so each pass reads the one its
            // own click started.
            Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            assertEquals(screens[i].getName(), started.getComponent().getClassName());
        }
    }

    /** J42: a new nickname, then a gallery photo cropped and uploaded as the avatar, which the me tab then opens large. */
    @Test
    public void changeNicknameAndAvatar() throws Exception {
        newUser("13800001602");
        HomeActivity home = openMe();
        waitFor("the profile", () -> "你好：用户1602".equals(text(home, R.id.nickname)));
        click(home, R.id.nickname);
        UpadatMessageActivity edit = next(UpadatMessageActivity.class);
        // The current name is shown as the field's hint, not its text, so a save with nothing
        // typed is refused.
        waitFor("the current name", () -> "用户1602".equals(((EditText) edit.findViewById(R.id.edit_name)).getHint().toString()));
        click(edit, R.id.sava);
        assertEquals("您尚未修改任何信息", ShadowToast.getTextOfLatestToast());
        type(edit, R.id.edit_name, "小鲸");
        click(edit, R.id.sava);
        // The screen closes only after the server has answered the save.
        waitFor("the name saved", () -> edit.isFinishing());
        assertEquals("昵称已更新", ShadowToast.getTextOfLatestToast());
        homeCtl.pause().resume();
        waitFor("the new name", () -> "你好：小鲸".equals(text(home, R.id.nickname)));

        click(home, R.id.heand);
        UpadatMessageActivity avatar = next(UpadatMessageActivity.class);
        // The first tap asks for three permissions at once; while none is granted, choosing the
        // camera asks for the camera alone and opens nothing.
        click(avatar, R.id.changehead);
        String[] asked = shadowOf(avatar).getLastRequestedPermission().requestedPermissions;
        assertEquals(3, asked.length);
        ShadowDialog.getLatestDialog().findViewById(R.id.tvTakePhoto).performClick();
        assertEquals("the camera asked for before it opens", "[" + Manifest.permission.CAMERA + "]",
                Arrays.toString(shadowOf(avatar).getLastRequestedPermission().requestedPermissions));
        // With all three granted, the same choice starts the capture intent.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(asked);
        click(avatar, R.id.changehead);
        // The sheet must have no empty clickable text and no text in the control colour outside a
        // clickable view.
        assertEquals("[]", deadControls(ShadowDialog.getLatestDialog().getWindow().getDecorView()).toString());
        ShadowDialog.getLatestDialog().findViewById(R.id.tvTakePhoto).performClick();
        Intent camera = shadowOf(avatar).getNextStartedActivityForResult().intent;
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.getAction());
        assertNotNull(camera.getParcelableExtra(MediaStore.EXTRA_OUTPUT));

        click(avatar, R.id.changehead);
        ShadowDialog.getLatestDialog().findViewById(R.id.tvSelectPhoto).performClick();
        Intent pick = shadowOf(avatar).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_PICK, pick.getAction());
        // The picked file lives under external storage, which the app checks before cropping.
        File photo = new File(Environment.getExternalStorageDirectory(), "picked.jpg");
        writeImage(photo);
        shadowOf(avatar).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));
        // Before the storage state is set to mounted the result is refused with a toast; after it,
        // the same result starts the crop.
        assertEquals("设备没有SD卡!", ShadowToast.getTextOfLatestToast());
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        shadowOf(avatar).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));
        Intent crop = shadowOf(avatar).getNextStartedActivityForResult().intent;
        assertEquals("com.android.camera.action.CROP", crop.getAction());
        // The test writes an 8x8 JPEG at the crop's output path before returning RESULT_OK,
        // standing for the cropped picture.
        writeImage(new File(((Uri) crop.getParcelableExtra(MediaStore.EXTRA_OUTPUT)).getPath()));
        shadowOf(avatar).receiveResult(crop, Activity.RESULT_OK, new Intent());
        // leaving with a new picture asks whether to save it
        click(avatar, R.id.tool_back);
        Dialog save = ShadowDialog.getLatestDialog();
        assertEquals("是否保存修改", ((TextView) save.findViewById(R.id.dialog_message)).getText().toString());
        // Confirming uploads the picture; the screen closes when the server has answered.
        save.findViewById(R.id.dialog_ok).performClick();
        waitFor("the avatar saved", () -> avatar.isFinishing());
        assertEquals("资料已更新", ShadowToast.getTextOfLatestToast());

        homeCtl.pause().resume();
        waitFor("the profile again", () -> "你好：小鲸".equals(text(home, R.id.nickname)));
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        // A one-slot array lets the lambda pass the intent it read back out.
        Intent[] viewer = new Intent[1];
        // Each poll taps the avatar again and reads the intent it started; until that is
        // HeadActivity the loop repeats, and a null intent throws inside the condition and counts
        // as not yet.
        waitFor("the avatar", () -> {
            click(home, R.id.heand);
            viewer[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            return viewer[0].getComponent().getClassName().equals(HeadActivity.class.getName());
        });
        // The avatar address handed to the viewer must point at the server's upload path.
        assertTrue(viewer[0].getStringExtra("head").contains("/upload/"));
        HeadActivity large = Robolectric.buildActivity(HeadActivity.class, viewer[0]).setup().get();
        ImageView image = large.findViewById(R.id.head);
        // the 8x8 picture the user picked, in place of the layout's placeholder
        waitFor("the avatar shown", () -> ((BitmapDrawable) image.getDrawable()).getBitmap().getWidth() == 8);
    }

    /**
     * Creates missing parent folders, then writes an 8x8 JPEG at quality 90; try-with-resources
     * closes the stream so the file is complete before it is read.
     */
    private static void writeImage(File file) throws Exception {
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
    }

    /** J43: a wrong address can't be sent, a valid one subscribes; the screen then offers to change or cancel, cancelling asks first. */
    @Test
    public void subscribeAndCancelEmail() {
        newUser("13800001603");
        HomeActivity home = openMe();
        click(home, R.id.ll_email);
        SubscribeEmailActivity email = next(SubscribeEmailActivity.class);
        // The cancel button stays hidden while the user has no subscription.
        waitFor("the state", () -> email.findViewById(R.id.postvalue1).getVisibility() == View.GONE);
        assertTrue(text(email, R.id.title_message).startsWith("订阅AI小鲸"));
        // An address without a dot after the @ keeps the send button disabled; typing again
        // replaces the text.
        type(email, R.id.input_email, "buyer@example");
        assertFalse(email.findViewById(R.id.postvalue).isEnabled());
        type(email, R.id.input_email, "buyer@example.com");
        click(email, R.id.postvalue);
        waitFor("the subscription", () -> email.isFinishing());
        // The toast repeats the address that was sent.
        assertEquals("订阅成功，房源报告将发送至buyer@example.com", ShadowToast.getTextOfLatestToast());
        homeCtl.pause().resume();
        waitFor("the email state", () -> "已设置邮箱".equals(text(home, R.id.email)));

        click(home, R.id.ll_email);
        SubscribeEmailActivity again = next(SubscribeEmailActivity.class);
        waitFor("the subscribed state", () -> "更换邮箱".equals(text(again, R.id.postvalue)));
        assertEquals("已订阅AI小鲸推荐房源服务", text(again, R.id.title_message));
        assertEquals("buyer@example.com", text(again, R.id.input_email));
        // The button offered for changing stays disabled while the field holds the address already
        // subscribed.
        assertFalse(again.findViewById(R.id.postvalue).isEnabled());
        // Declining the confirmation keeps the subscription and leaves the screen open.
        click(again, R.id.postvalue1);
        ShadowDialog.getLatestDialog().findViewById(R.id.dialog_cancel).performClick();
        assertFalse(again.isFinishing());
        click(again, R.id.postvalue1);
        ShadowDialog.getLatestDialog().findViewById(R.id.dialog_ok).performClick();
        waitFor("the cancellation", () -> again.isFinishing());
        assertEquals("已取消订阅", ShadowToast.getTextOfLatestToast());
        homeCtl.pause().resume();
        waitFor("the email state cleared", () -> "未设置邮箱".equals(text(home, R.id.email)));
        click(home, R.id.ll_email);
        SubscribeEmailActivity after = next(SubscribeEmailActivity.class);
        // After cancelling, the screen shows the unsubscribed state again.
        waitFor("the state again", () -> after.findViewById(R.id.postvalue1).getVisibility() == View.GONE);
    }

    /** J44: typed feedback is counted and sent; an empty one is refused by the server, whose answer the screen shows as it closes. */
    @Test
    public void sendFeedback() {
        newUser("13800001604");
        HomeActivity home = openMe();
        click(home, R.id.ll_feedback);
        FeedBackActivity feedback = next(FeedBackActivity.class);
        // Whitespace only is sent as is; the server's refusal comes back as the toast, and the
        // screen closes, so a fresh one is opened below.
        type(feedback, R.id.input_feedback, "  ");
        click(feedback, R.id.set);
        waitFor("the refusal", () -> "请填写您的意见".equals(ShadowToast.getTextOfLatestToast()));
        click(home, R.id.ll_feedback);
        feedback = next(FeedBackActivity.class);
        type(feedback, R.id.input_feedback, "地图很好用");
        // Five characters typed give a count of 5.
        assertEquals("5", text(feedback, R.id.num));
        click(feedback, R.id.set);
        // A final copy is needed because the lambda can't capture feedback, which is reassigned
        // above.
        FeedBackActivity sent = feedback;
        waitFor("the thanks", () -> sent.isFinishing());
        assertEquals("感谢您的反馈", ShadowToast.getTextOfLatestToast());
    }

    /** J45: the installed version and the update dot; a newer version's download page opens in the browser, an equal one has none. */
    @Test
    public void checkForUpdate() throws Exception {
        // A guest is enough here: the update check needs no login.
        HomeActivity home = openMe();
        waitFor("the me tab's dot", () -> home.findViewById(R.id.red_message).getVisibility() == View.VISIBLE);
        click(home, R.id.ll_setting);
        SettingActivity setting = next(SettingActivity.class);
        // The shown version is the installed package's versionName.
        assertEquals("1.1.0", text(setting, R.id.verserName));
        assertEquals(View.GONE, setting.findViewById(R.id.cancle_back).getVisibility());
        // The dot appears once the server's version has arrived and differs from the installed
        // one.
        waitFor("the version", () -> setting.findViewById(R.id.red_message).getVisibility() == View.VISIBLE);
        assertTrue(setting.findViewById(R.id.red_message).getHeight() > 0);
        click(setting, R.id.upadata_app);
        // Tapping update hides the dot before the dialog offers the download.
        assertEquals(View.GONE, setting.findViewById(R.id.red_message).getVisibility());
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals("发现新版本前往下载", ((TextView) dialog.findViewById(R.id.dialog_message)).getText().toString());
        dialog.findViewById(R.id.dialog_ok).performClick();
        Intent browser = shadowOf(setting).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, browser.getAction());
        // Confirming opens the server's download page in the browser.
        assertTrue(browser.getDataString().endsWith("/h5/download"));
        // the me tab's dot goes too
        assertEquals(View.GONE, home.findViewById(R.id.red_message).getVisibility());

        // once the server's version is the one installed, there is nothing to download
        PackageInfo installed = setting.getPackageManager().getPackageInfo(setting.getPackageName(), 0);
        // Reinstalling the package with versionName 1.2.0 makes the installed version match the
        // server's.
        installed.versionName = "1.2.0";
        shadowOf(setting.getPackageManager()).installPackage(installed);
        // The click only queues the intent; the screen is built by hand below so the test can tap
        // before the version arrives.
        click(home, R.id.ll_setting);
        // a tap before the version has come in finds nothing to download
        ActivityController<SettingActivity> opening = Robolectric.buildActivity(SettingActivity.class,
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()).create().start().resume();
        click(opening.get(), R.id.upadata_app);
        Dialog early = ShadowDialog.getLatestDialog();
        assertEquals("暂无更新版本", ((TextView) early.findViewById(R.id.dialog_message)).getText().toString());
        early.findViewById(R.id.dialog_ok).performClick();
        // visible() attaches the window; the version request may still be running.
        SettingActivity current = opening.visible().get();
        // The private newVersion field turning non-null marks the server's answer as arrived.
        Field version = SettingActivity.class.getDeclaredField("newVersion");
        version.setAccessible(true);
        waitFor("the version", () -> version.get(current) != null);
        assertEquals(View.GONE, current.findViewById(R.id.red_message).getVisibility());
        assertEquals("1.2.0", text(current, R.id.verserName));
        click(current, R.id.upadata_app);
        Dialog none = ShadowDialog.getLatestDialog();
        assertEquals("暂无更新版本", ((TextView) none.findViewById(R.id.dialog_message)).getText().toString());
        none.findViewById(R.id.dialog_ok).performClick();
        assertFalse(none.isShowing());
        // With equal versions, confirming the dialog opens nothing.
        assertNull(shadowOf(current).getNextStartedActivity());
    }

    /** Logs a new user in; the login screen then offers the onboarding, which this user leaves for later. */
    private static void newUser(String phone) {
        // login waits until the login screen has closed or queued another screen.
        login(phone);
        // The onboarding intent is only peeked, so it stays queued until openHome clears it.
        waitFor("the onboarding", () -> {
            Intent i = shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity();
            return i != null && i.getComponent().getClassName().equals(OneActivity.class.getName());
        });
    }

    /** From the start: the launcher, the guide, then the home screen. */
    private HomeActivity openHome() {
        // Clearing first makes homeFromStart's next() calls read only the intents this start
        // produces.
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        homeCtl = homeFromStart();
        return homeCtl.get();
    }

    /** From the start to the me tab. */
    private HomeActivity openMe() {
        HomeActivity home = openHome();
        click(home, R.id.accout);
        // Switching tabs may queue intents; clearing them lets each test read only the intent its
        // own click starts.
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        return home;
    }
}
