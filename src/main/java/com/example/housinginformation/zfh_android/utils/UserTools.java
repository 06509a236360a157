/*
 * Persists login data in app-private SharedPreferences and reads it back: a raw token string, plus
 * three beans stored as fastjson strings. Each setter and getter pair shares one preferences file
 * and key, so a getter only sees what its matching setter last wrote. Every method reaches storage
 * through BaseApp.getContext() and ignores any Context argument passed in, so the app context must
 * already exist. Failures are caught and logged rather than thrown, and the getters then return
 * null.
 */
package com.example.housinginformation.zfh_android.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;

import com.alibaba.fastjson.JSON;
import com.example.housinginformation.zfh_android.base.app.BaseApp;
import com.example.housinginformation.zfh_android.bean.LoginResult;
import com.example.housinginformation.zfh_android.bean.LoginStatusBean;
import com.example.housinginformation.zfh_android.bean.UserSavaBean;

public class UserTools {


    /**
     * Writes with commit(), which saves synchronously on the calling thread, whereas the bean
     * setters below use apply() and save in the background.
     */
    public static void setAppToken(String Apptoken, Context context) {
        try {
            String s = BaseApp.getContext() + "";
            SharedPreferences sp = BaseApp.getContext().getSharedPreferences("zfh_android_appToken", BaseApp.getContext().MODE_PRIVATE);
            SharedPreferences.Editor editor = sp.edit();
            editor.putString("appToken", Apptoken);
            editor.commit();
        } catch (Exception e) {
            Log.i("error:", e.toString());
        }

    }

    public static String getToken(Context context) {
        try {
            SharedPreferences sp = BaseApp.getContext().getSharedPreferences("zfh_android_appToken", BaseApp.getContext().MODE_PRIVATE);
            //拿到里面的数据
            String objString = sp.getString("appToken", "");
            // Yields the empty default when no token was ever stored; null comes only from the
            // catch below.
            return objString;
        } catch (Exception e) {
            Log.i("error:", e.toString());
        }

        return null;
    }

    public static void setAppUser(LoginResult user) {
        try {
            // Stored in the user_message file under user_login_share; getUserTool reads the same
            // pair back.
            SharedPreferences.Editor sp = BaseApp.getContext().getSharedPreferences("user_message", BaseApp.getContext().MODE_PRIVATE).edit();
            //fastJson 自身提供了这样的方法
            String objString = JSON.toJSONString(user);
            sp.putString("user_login_share", objString);
            sp.apply();
        } catch (Exception e) {
            Log.i("error:", e.toString());
        }

    }

    public static LoginResult getUserTool(Context context) {
        LoginResult userSaveBean = null;
        try {
            SharedPreferences sp = BaseApp.getContext().getSharedPreferences("user_message", BaseApp.getContext().MODE_PRIVATE);
            //拿到里面的数据
            String objString = sp.getString("user_login_share", "");
            // If parsing throws, the catch logs it and userSaveBean stays null, so callers must
            // handle a null result.
            userSaveBean = JSON.parseObject(objString, LoginResult.class);
        } catch (Exception e) {
            Log.i("error:", e.toString());
        }
        return userSaveBean;
    }





    /**
     * 个人信息地址
     *
     * @param userAdress
     */

    public static void setAppUserAdress(UserSavaBean userAdress, Context context) {
        try {
            // The address bean lives in its own file, user_adress_message, and getUserAdress reads
            // it back.
            SharedPreferences.Editor sp = BaseApp.getContext().getSharedPreferences("user_adress_message", BaseApp.getContext().MODE_PRIVATE).edit();
            String objString = JSON.toJSONString(userAdress);
            sp.putString("user_adress_share", objString);
            sp.apply();
        } catch (Exception e) {
            Log.i("error:", e.toString());
        }

    }

    public static UserSavaBean getUserAdress(Context context) {
        UserSavaBean userSaveBean = null;
        try {
            SharedPreferences sp = BaseApp.getContext().getSharedPreferences("user_adress_message", BaseApp.getContext().MODE_PRIVATE);
            //拿到里面的数据
            String objString = sp.getString("user_adress_share", "");
            userSaveBean = JSON.parseObject(objString, UserSavaBean.class);
            return userSaveBean;
        } catch (Exception e) {
            e.printStackTrace();
            Log.i("error:", e.toString());
        }

        return null;
    }


    /**
     * 存储登录状态的
     *
     * @param userAdress
     */

    public static void setAppUserLogin(LoginStatusBean userAdress, Context context) {
        try {
            // Reuses the key name user_login_share, but in the separate user_login_message file,
            // so it never overwrites the LoginResult saved by setAppUser.
            SharedPreferences.Editor sp = BaseApp.getContext().getSharedPreferences("user_login_message", BaseApp.getContext().MODE_PRIVATE).edit();
            String objString = JSON.toJSONString(userAdress);
            sp.putString("user_login_share", objString);
            sp.apply();
        } catch (Exception e) {
            Log.i("error:", e.toString());
        }

    }

    public static LoginStatusBean getUserLogin(Context context) {
        LoginStatusBean userSaveBean = null;
        try {
            SharedPreferences sp = BaseApp.getContext().getSharedPreferences("user_login_message", BaseApp.getContext().MODE_PRIVATE);
            //拿到里面的数据
            String objString = sp.getString("user_login_share", "");
            // Same fallback as getUserTool: a parse failure is logged and null is returned.
            userSaveBean = JSON.parseObject(objString, LoginStatusBean.class);
            return userSaveBean;
        } catch (Exception e) {
            e.printStackTrace();
            Log.i("error:", e.toString());
        }

        return null;
    }

}
