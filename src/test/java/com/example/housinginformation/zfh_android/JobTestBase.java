package com.example.housinginformation.zfh_android;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;
import android.widget.TextView;

import com.example.housinginformation.zfh_android.activity.HomeActivity;
import com.example.housinginformation.zfh_android.activity.LoginActivity;
import com.example.housinginformation.zfh_android.activity.StartActivity;
import com.example.housinginformation.zfh_android.utils.UserTools;

import butterknife.internal.DebouncingOnClickListener;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Callable;

import stubserver.StubServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Runs the app's screens under Robolectric against the stand-in server, which it starts once on
 * the port of the app's base_url setting. Requests run on RxJava's io threads, as in the app.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class JobTestBase {
    protected static StubServer server;
    private static final Map<Activity, ActivityController<?>> screens = new HashMap<>();

    @Before
    public void startServer() throws Exception {
        // ButterKnife shuts clicks until the main looper runs again; a test that ends before then leaves them shut.
        Field enabled = DebouncingOnClickListener.class.getDeclaredField("enabled");
        enabled.setAccessible(true);
        enabled.set(null, true);
        if (server == null) {
            server = StubServer.start(Uri.parse(RuntimeEnvironment.getApplication().getString(R.string.base_url)).getPort());
        }
    }

    /**
     * Idles the main looper until the condition holds: the answers are posted to it. A condition
     * that throws (a view not there yet) counts as not yet.
     */
    protected static void waitFor(String what, Callable<Boolean> condition) {
        long end = System.currentTimeMillis() + 15000;
        Exception last = null;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            try {
                if (Boolean.TRUE.equals(condition.call())) {
                    return;
                }
                last = null;
            } catch (Exception e) {
                last = e;
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(what, e);
            }
        }
        throw new AssertionError("timed out waiting for " + what, last);
    }

    /** Lets answers still on their way arrive, so a list that would grow twice is seen to. */
    protected static void settle() {
        long end = System.currentTimeMillis() + 500;
        waitFor("late answers", () -> System.currentTimeMillis() > end);
    }

    /** The activity the app started last, created and resumed as Android would. */
    protected static <T extends Activity> T next(Class<T> cls) {
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertNotNull("no activity started", intent);
        assertEquals(cls.getName(), intent.getComponent().getClassName());
        ActivityController<T> screen = Robolectric.buildActivity(cls, intent).setup();
        screens.put(screen.get(), screen);
        return screen.get();
    }

    /** From the launcher through the guide into the home screen, as a user starts the app. */
    @SuppressWarnings("unchecked")
    protected static ActivityController<HomeActivity> homeFromStart() {
        startApp();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));
        StartActivity guide = next(StartActivity.class);
        ((ViewPager) guide.findViewById(R.id.guide_vp)).setCurrentItem(2);
        click(guide, R.id.guide_ib_start);
        return (ActivityController<HomeActivity>) screens.get(next(HomeActivity.class));
    }

    /** The user presses back on a screen that next() opened: it finishes and Android destroys it. */
    protected static void leave(Activity activity) {
        activity.onBackPressed();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(activity.isFinishing());
        screens.remove(activity).pause().stop().destroy();
    }

    /** The user presses the back key on a screen that next() opened; if it finishes, Android destroys it. */
    protected static void backKey(Activity activity) {
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        shadowOf(Looper.getMainLooper()).idle();
        if (activity.isFinishing()) {
            screens.remove(activity).pause().stop().destroy();
        }
    }

    /** A list row, made and bound by the list's own adapter as the RecyclerView would. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    protected static View row(RecyclerView list, int position) {
        RecyclerView.Adapter adapter = list.getAdapter();
        RecyclerView.ViewHolder holder = adapter.onCreateViewHolder(list, adapter.getItemViewType(position));
        adapter.onBindViewHolder(holder, position);
        return holder.itemView;
    }

    protected static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    protected static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /**
     * The shown words a user can't act on: a tap target with no word, and a word in the control
     * colour that no tap reaches.
     */
    protected static List<String> deadControls(View view) {
        List<String> dead = new ArrayList<>();
        if (view.isShown() && view instanceof TextView && !(view instanceof EditText)) {
            String word = ((TextView) view).getText().toString();
            boolean tapped = false;
            for (View v = view; v != null && !tapped; v = v.getParent() instanceof View ? (View) v.getParent() : null) {
                tapped = v.isClickable();
            }
            if (view.isClickable() && word.isEmpty()) {
                dead.add(view.getResources().getResourceEntryName(view.getId()));
            } else if (!tapped && !word.isEmpty()
                    && ((TextView) view).getCurrentTextColor() == view.getResources().getColor(R.color.tab_color)) {
                dead.add(word);
            }
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            dead.addAll(deadControls(((ViewGroup) view).getChildAt(i)));
        }
        return dead;
    }

    protected static void click(Activity activity, int id) {
        View view = activity.findViewById(id);
        assertNotNull("no view " + id, view);
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    protected static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    /** The launcher refreshes the app token that Http then sends, as at every start. */
    protected static void startApp() {
        String before = UserTools.getToken(RuntimeEnvironment.getApplication());
        Robolectric.buildActivity(MainActivity.class).setup();
        waitFor("the app token", new Callable<Boolean>() {
            @Override
            public Boolean call() {
                String token = UserTools.getToken(RuntimeEnvironment.getApplication());
                return !token.isEmpty() && !token.equals(before);
            }
        });
    }

    /** Logs in on the login screen with the code the stand-in's SMS gateway sent. */
    protected static LoginActivity login(String phone) {
        startApp();
        final LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        type(login, R.id.edit_phone, phone);
        click(login, R.id.send_code);
        waitFor("the SMS code", () -> server.lastSmsCode(phone) != null);
        type(login, R.id.edit_code, server.lastSmsCode(phone));
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        click(login, R.id.login);
        // done when the login screen has closed or opened the onboarding
        waitFor("the login", () -> UserTools.getUserTool(login) != null
                && (login.isFinishing() || shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null));
        return login;
    }
}
