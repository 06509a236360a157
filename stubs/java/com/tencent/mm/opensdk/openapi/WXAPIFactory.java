// Stand-in for the WeChat open SDK (com.tencent.mm.opensdk): the API tells whether the WeChat app
// (com.tencent.mm) is installed on the device, accepts every request and keeps the last one, which
// getLastReq() gives back.
package com.tencent.mm.opensdk.openapi;

import android.content.Context;
import android.content.pm.PackageManager;
import android.util.Log;

import com.tencent.mm.opensdk.modelbase.BaseReq;

public final class WXAPIFactory {
    private static BaseReq lastReq;

    public static IWXAPI createWXAPI(final Context context, String appId, boolean checkSignature) {
        return new IWXAPI() {
            @Override
            public boolean registerApp(String id) {
                return true;
            }

            @Override
            public boolean sendReq(BaseReq req) {
                Log.i("WXAPI", "sendReq " + req.getClass().getName() + " " + req.transaction);
                lastReq = req;
                return true;
            }

            @Override
            public boolean isWXAppInstalled() {
                try {
                    context.getPackageManager().getPackageInfo("com.tencent.mm", 0);
                    return true;
                } catch (PackageManager.NameNotFoundException e) {
                    return false;
                }
            }
        };
    }

    /** The last request any IWXAPI sent, or null. */
    public static BaseReq getLastReq() {
        return lastReq;
    }
}
