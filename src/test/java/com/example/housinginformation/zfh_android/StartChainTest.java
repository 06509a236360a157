/*
 * Checks the first run and a push: the launcher stores a token and hands over to the guide, the
 * guide's dots follow the page, and its start button shows only on the last page and opens
 * HomeActivity with the feed filled. A notification-opened broadcast restricted to the app's
 * package must start MainActivity with the push extra unchanged.
 */
package com.example.housinginformation.zfh_android;

import android.content.Intent;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import com.example.housinginformation.zfh_android.activity.HomeActivity;
import com.example.housinginformation.zfh_android.activity.StartActivity;
import com.example.housinginformation.zfh_android.fragment.MainFragment;
import com.example.housinginformation.zfh_android.utils.UserTools;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** J1: the launcher keeps a fresh token, the guide follows, its last page opens the home feed. J2: a push opens the app. */
public class StartChainTest extends JobTestBase {
    @Test
    public void launcherGuideAndHomeFeed() {
        startApp();
        // The token is read just after start-up, and only at the end is it checked to be
        // non-empty.
        String token = UserTools.getToken(RuntimeEnvironment.getApplication());
        // Advancing the looper by four seconds lets the launcher's delayed hand-over to
        // StartActivity run.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));
        StartActivity guide = next(StartActivity.class);
        View enter = guide.findViewById(R.id.guide_ib_start);
        assertEquals(View.GONE, enter.getVisibility());
        ViewPager pager = guide.findViewById(R.id.guide_vp);
        pager.setCurrentItem(1);
        ViewGroup dots = guide.findViewById(R.id.guide_ll_point);
        // The current page's dot is drawn from black_cycle and the others from gray_cycle.
        assertEquals(R.mipmap.black_cycle, shadowOf(dots.getChildAt(1).getBackground()).getCreatedFromResId());
        assertEquals(R.mipmap.gray_cycle, shadowOf(dots.getChildAt(0).getBackground()).getCreatedFromResId());
        pager.setCurrentItem(2);
        assertEquals(View.VISIBLE, enter.getVisibility());
        click(guide, R.id.guide_ib_start);
        final HomeActivity home = next(HomeActivity.class);
        // HomeActivity must show a MainFragment under the tag "home".
        assertTrue(home.getSupportFragmentManager().findFragmentByTag("home") instanceof MainFragment);
        final RecyclerView feed = home.findViewById(R.id.main_hous_item);
        waitFor("the home feed", () -> feed.getAdapter() != null && feed.getAdapter().getItemCount() > 0);
        assertFalse(token.isEmpty());
    }

    @Test
    public void pushOpensTheApp() {
        Intent push = new Intent("cn.jpush.android.intent.NOTIFICATION_OPENED");
        // Restricting the broadcast to the app's package means only the app's own receiver gets
        // it.
        push.setPackage(RuntimeEnvironment.getApplication().getPackageName());
        push.putExtra("cn.jpush.android.EXTRA", "{\"id\":\"e001\"}");
        RuntimeEnvironment.getApplication().sendBroadcast(push);
        shadowOf(Looper.getMainLooper()).idle();
        Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        // The receiver must start MainActivity and pass the JSON extra through unchanged.
        assertEquals(MainActivity.class.getName(), started.getComponent().getClassName());
        assertEquals("{\"id\":\"e001\"}", started.getStringExtra("cn.jpush.android.EXTRA"));
        // Launching MainActivity with that intent must get through setup without throwing.
        Robolectric.buildActivity(MainActivity.class, started).setup();
    }
}
