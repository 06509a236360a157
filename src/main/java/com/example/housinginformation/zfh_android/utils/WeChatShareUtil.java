/*
 * A process-wide single instance registers the app with the WeChat SDK once and then sends
 * web-page share requests through it. Callers go through getInstance and then shareUrl. The
 * optional thumbnail is shrunk and JPEG-compressed into the message. The result is only whether
 * the SDK accepted the request.
 */
package com.example.housinginformation.zfh_android.utils;

import android.content.Context;
import android.graphics.Bitmap;

import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.io.ByteArrayOutputStream;

/**
 * Shares a web page to WeChat: scene 0 to a chat, 1 to Moments.
 */
public class WeChatShareUtil {
    private static final String App_id = "YOUR_WECHAT_APP_ID";
    private static final int THUMB_SIZE = 150;
    /**
     * Created on the first getInstance call and kept for the life of the process.
     */
    private static WeChatShareUtil instance;
    private IWXAPI api;

    private WeChatShareUtil(Context context) {
        // The third argument turns on the SDK's signature check, and registerApp announces the app
        // id to WeChat before any request is sent.
        api = WXAPIFactory.createWXAPI(context, App_id, true);
        api.registerApp(App_id);
    }

    public static WeChatShareUtil getInstance(Context context) {
        if (instance == null) {
            // The application context is kept in preference to the caller's, so the long-lived
            // instance does not hold on to an activity.
            Context app = context.getApplicationContext();
            instance = new WeChatShareUtil(app != null ? app : context);
        }
        return instance;
    }

    public boolean shareUrl(String url, String title, Bitmap thumb, String description, int scene) {
        WXWebpageObject webpage = new WXWebpageObject();
        webpage.webpageUrl = url;
        WXMediaMessage msg = new WXMediaMessage(webpage);
        msg.title = title;
        msg.description = description;
        if (thumb != null) {
            // The thumbnail is forced to 150×150 whatever its shape, so a non-square image gets
            // stretched. JPEG at quality 80 keeps the byte array small.
            Bitmap thumbBmp = Bitmap.createScaledBitmap(thumb, THUMB_SIZE, THUMB_SIZE, true);
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            thumbBmp.compress(Bitmap.CompressFormat.JPEG, 80, out);
            msg.thumbData = out.toByteArray();
        }
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        // The transaction string is unique per millisecond and identifies this request when WeChat
        // replies.
        req.transaction = "webpage" + System.currentTimeMillis();
        req.message = msg;
        // Only scene 1 goes to Moments; every other value, including 0, shares to a chat.
        req.scene = scene == 1 ? SendMessageToWX.Req.WXSceneTimeline : SendMessageToWX.Req.WXSceneSession;
        // true means the request was handed to WeChat, not that the user finished sharing.
        return api.sendReq(req);
    }
}
