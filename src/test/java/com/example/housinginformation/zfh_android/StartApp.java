/*
 * Runs the app's start-up as a program: main runs only the run test through JUnitCore, and run
 * walks from the launcher through the guide's last page into the home feed. After each screen
 * settles, show lays out its window at 1080x1920, prints its visible view tree with each view's
 * position and size, and writes the rendered window to target/screen-N.png.
 */
package com.example.housinginformation.zfh_android;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.example.housinginformation.zfh_android.activity.HomeActivity;
import com.example.housinginformation.zfh_android.activity.StartActivity;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Request;
import org.junit.runner.Result;
import org.robolectric.Robolectric;
import org.robolectric.annotation.GraphicsMode;

import java.io.FileOutputStream;
import java.time.Duration;

import static org.robolectric.Shadows.shadowOf;

/**
 * The start command (README): starts the stand-in server and the app under Robolectric, as a new
 * user would: the launcher, the guide, then its last page's button into the home feed. Prints
 * each screen's views and writes it as target/screen-N.png.
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp extends JobTestBase {
    public static void main(String[] args) {
        // Request.method limits the run to the single test method "run".
        Result result = new JUnitCore().run(Request.method(StartApp.class, "run"));
        result.getFailures().forEach(f -> System.out.println(f.getTrace()));
        // The exit status is 0 when the test passed and 1 otherwise, after any failure traces have
        // been printed.
        System.exit(result.wasSuccessful() ? 0 : 1);
    }

    @Test
    public void run() throws Exception {
        Activity launcher = Robolectric.buildActivity(MainActivity.class).setup().get();
        settle(2);
        show(launcher, 1);
        settle(3);
        StartActivity guide = next(StartActivity.class);
        show(guide, 2);
        ((ViewPager) guide.findViewById(R.id.guide_vp)).setCurrentItem(2);
        click(guide, R.id.guide_ib_start);
        HomeActivity home = next(HomeActivity.class);
        settle(3);
        show(home, 3);
    }

    private static void settle(int seconds) throws InterruptedException {
        // Each step advances the main looper by 100 ms and also sleeps 100 ms of real time, so
        // settle(3) is 30 steps or 3 seconds of both, giving background threads time as well.
        for (int i = 0; i < seconds * 10; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(100);
        }
    }

    private static void show(Activity activity, int n) throws Exception {
        View root = activity.getWindow().getDecorView();
        // The window is measured and laid out at exactly 1080x1920 so that the bitmap below
        // matches its size.
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 1920);
        System.out.println("== screen " + n + ": " + activity.getClass().getSimpleName());
        print(root, "");
        Bitmap bitmap = Bitmap.createBitmap(1080, 1920, Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        // FileOutputStream throws if the target directory does not exist.
        try (FileOutputStream out = new FileOutputStream("target/screen-" + n + ".png")) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }

    private static void print(View view, String indent) {
        // Skips INVISIBLE and GONE views together with their whole subtrees.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        String text = view instanceof TextView ? " \"" + ((TextView) view).getText() + "\"" : "";
        // Left and top are relative to the parent view, not to the screen.
        System.out.println(indent + view.getClass().getSimpleName() + text + " [" + view.getLeft() + "," + view.getTop()
                + " " + view.getWidth() + "x" + view.getHeight() + "]");
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i), indent + "  ");
            }
        }
    }
}
