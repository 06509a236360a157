/*
 * Sets the status bar colour on Lollipop and later, and on Marshmallow and later also picks dark
 * or light status bar icons from the colour's brightness.
 */
package com.example.housinginformation.zfh_android.utils;

import android.app.Activity;
import android.graphics.Color;
import android.os.Build;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

public class ActivityStatusBarUtils {

    /**
     * Paints the status bar; on a light colour its icons turn dark (API 23+).
     */
    public static void setStatusBarColor(Activity activity, int color) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
            return;
        }
        Window window = activity.getWindow();
        // A colour set with setStatusBarColor only shows while the translucent status flag is off
        // and the window draws its own system bar backgrounds.
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(color);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            View decor = window.getDecorView();
            int flags = decor.getSystemUiVisibility();
            // The weighted RGB sum (299/587/114 per thousand) uses integer division. White gives
            // 255, which is above 186, so it counts as light and gets dark icons. 0xFF2196F3 gives
            // (33·299 + 150·587 + 243·114) / 1000 = 125, which is not light, so the icons stay
            // light.
            boolean light = (Color.red(color) * 299 + Color.green(color) * 587 + Color.blue(color) * 114) / 1000 > 186;
            if (light) {
                flags |= View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
            } else {
                flags &= ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
            }
            decor.setSystemUiVisibility(flags);
        }
    }
}
