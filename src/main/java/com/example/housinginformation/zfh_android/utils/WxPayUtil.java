/*
 * Wraps the WeChat open SDK for login and sharing around one static IWXAPI handle. registerWX
 * creates that handle for the fixed app id and stores it. loginToWX calls registerWX itself, while
 * shareWeb and shareMiniProgram only reuse whatever handle already exists. Each of these three
 * request methods checks that the WeChat client is installed before building a request object and
 * passing it to sendReq. The outcome of that request is not reported back to the caller.
 */
package com.example.housinginformation.zfh_android.utils;

import android.content.Context;
import android.graphics.Bitmap;

import com.example.housinginformation.zfh_android.base.utils.ToastUtil;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXMiniProgramObject;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.io.ByteArrayOutputStream;

public class WxPayUtil {

    public static final String WX_APP_ID = "YOUR_WX_APP_ID";
    public static final String MINI_ID = "";

    private static final int WX_THUMB_SIZE = 60;

    /**
     * Set only by registerWX, which loginToWX calls first; shareWeb and shareMiniProgram return
     * silently while it is null, and isWXAppInstalled needs it set.
     */
    private static IWXAPI wxapi;


    //注册到微信
    public static IWXAPI registerWX(Context context){
       // Each call builds a fresh handle and replaces the shared one, which later shares then use.
       return wxapi = WXAPIFactory.createWXAPI(context, WX_APP_ID, true);

    }

    public static void loginToWX(Context context){

        final IWXAPI iwxapi = registerWX(context);
        //未安装微信时提示并返回
        if(!WxPayUtil.isWXAppInstalled()){
            ToastUtil.toast("您还没有安装微信");
            return;
        }

        final String APP_ID = WX_APP_ID;
        // Binds the app id to this handle before the auth request goes out.
        iwxapi.registerApp(APP_ID);

        final SendAuth.Req req = new SendAuth.Req();
        // Requests user-info scope; WeChat returns the state string with its auth response,
        // letting a handler match it.
        req.scope = "snsapi_userinfo";
        req.state = "wechat_sdk_demo_test_neng";

        iwxapi.sendReq(req);

    }


    /**
     * 分享链接
     *
     * @param webUrl  分享链接
     * @param title   分享标题
     * @param content 分享内容
     * @param icon    分享图标
     * @param wxType  分享场景
     */
    public static void shareWeb(String  webUrl, String title, String content, Bitmap icon ,
                                int wxType) {
        if(wxapi == null){
            return;
        }
        if(!WxPayUtil.isWXAppInstalled()){
            ToastUtil.toast("您还没有安装微信");
            return;
        }
        WXWebpageObject wXWebpageObject = new WXWebpageObject();
        wXWebpageObject.webpageUrl = webUrl;
        WXMediaMessage wXMediaMessage = new WXMediaMessage(wXWebpageObject);
        wXMediaMessage.title = title;
        wXMediaMessage.description = content;
        wXMediaMessage.setThumbImage(icon);
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        // Current time in milliseconds tags this request as its transaction id.
        req.transaction = String.valueOf(System.currentTimeMillis());
        req.message = wXMediaMessage;
        // wxType goes through unchecked, so callers pass an SDK scene constant such as
        // SendMessageToWX.Req.WXSceneSession.
        req.scene = wxType;
        wxapi.sendReq(req);
    }


    /**
     * 小程序分享
     *
     * @param webpageUrl    网页地址
     * @param title         分享标题
     * @param content       分享内容
     * @param thumbnailPath 小程序页面路径
     * @param bitmap        分享图标
     */
    public static void shareMiniProgram(String webpageUrl, String title, String
            content, String thumbnailPath, Bitmap bitmap) {
        if (wxapi == null) {
            return;
        }
        if (!isWXAppInstalled()) {
            // Unlike shareWeb, returns without a toast when WeChat is missing.
            return;
        }
        WXMiniProgramObject miniProgramObj = new WXMiniProgramObject();
        // 兼容低版本的网页链接
        miniProgramObj.webpageUrl = webpageUrl;
        // 0-正式版； 1-开发版； 2-体验版
        miniProgramObj.miniprogramType = 2;
        // 小程序原始id
        miniProgramObj.userName = WxPayUtil.MINI_ID;
        // thumbnailPath becomes the page path opened inside the mini program; the thumbnail image
        // comes from bitmap.
        miniProgramObj.path = thumbnailPath;
        // 创建一个WXMediaMessage实例
        WXMediaMessage msg = new WXMediaMessage(miniProgramObj);

        // The thumbnail bytes set below come from bmpToByteArray, so bitmap must be non-null or
        // compress throws.
        msg.title = title;
        // 分享内容
        msg.description = content;
        // 图标
        msg.thumbData = bmpToByteArray(bitmap);

        SendMessageToWX.Req req = new SendMessageToWX.Req();
        req.transaction = String.valueOf(System.currentTimeMillis());
        req.message = msg;
        req.scene = SendMessageToWX.Req.WXSceneSession;
        wxapi.sendReq(req);
    }

    /**
     * 是否安装微信
     */
    public static boolean isWXAppInstalled(){
        return wxapi.isWXAppInstalled();
    }


    /**
     * bitmap转byteArr
     */
    private static byte[] bmpToByteArray(Bitmap bmp) {
        ByteArrayOutputStream output = new ByteArrayOutputStream();
        // PNG is lossless, so quality 100 has no effect, and no scaling happens here, so the byte
        // size follows the bitmap's pixel count.
        bmp.compress(Bitmap.CompressFormat.PNG, 100, output);
        return output.toByteArray();
    }

}
