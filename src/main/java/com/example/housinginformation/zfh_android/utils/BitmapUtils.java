package com.example.housinginformation.zfh_android.utils;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

public class BitmapUtils {

    /**
     * Downloads the image at url, or returns null on any failure. Callers are on the main thread,
     * so the download runs on its own thread and this waits for it, for at most 4 seconds: under
     * the 5 seconds after which Android reports the screen as not responding.
     */
    public static Bitmap returnBitMap(final String url) {
        if (url == null || url.isEmpty()) {
            return null;
        }
        final Bitmap[] result = new Bitmap[1];
        Thread thread = new Thread(new Runnable() {
            @Override
            public void run() {
                HttpURLConnection conn = null;
                try {
                    conn = (HttpURLConnection) new URL(url).openConnection();
                    conn.setConnectTimeout(5000);
                    conn.setReadTimeout(5000);
                    conn.setDoInput(true);
                    conn.connect();
                    InputStream is = conn.getInputStream();
                    result[0] = BitmapFactory.decodeStream(is);
                    is.close();
                } catch (Exception e) {
                    e.printStackTrace();
                } finally {
                    if (conn != null) {
                        conn.disconnect();
                    }
                }
            }
        });
        thread.start();
        try {
            thread.join(4000);
        } catch (InterruptedException e) {
            return null;
        }
        return result[0];
    }
}
