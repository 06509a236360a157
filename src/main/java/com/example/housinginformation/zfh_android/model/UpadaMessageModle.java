/*
 * Model for the profile-edit screen. It builds the avatar-and-nickname upload, the nickname-only
 * update and the profile fetch, each returned as an RxJava Observable from an api interface
 * obtained through Http.get().apiService. Both updates go through UpadaMessageApi, while the fetch
 * reuses MeFragmentApi.
 */
package com.example.housinginformation.zfh_android.model;

import com.example.housinginformation.zfh_android.api.MeFragmentApi;
import com.example.housinginformation.zfh_android.api.UpadaMessageApi;
import com.example.housinginformation.zfh_android.base.net.Http;
import com.example.housinginformation.zfh_android.base.net.HttpResult;
import com.example.housinginformation.zfh_android.bean.UserInfo;
import com.example.housinginformation.zfh_android.contract.UpadaMessageContract;

import java.io.File;

import io.reactivex.Observable;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class UpadaMessageModle implements UpadaMessageContract.Modle {
    /**
     * The second argument is the path of the avatar file, which goes up as the multipart part "file".
     */
    @Override
    public Observable<HttpResult> getSaveMessage(String nickName, String filePath) {
        File file = new File(filePath);
        RequestBody body = RequestBody.create(MediaType.parse("image/*"), file);
        MultipartBody.Part part = MultipartBody.Part.createFormData("file", file.getName(), body);
        return Http.get().apiService(UpadaMessageApi.class).getMsg(nickName, part);
    }

    @Override
    public Observable<HttpResult> getSaveNameMessage(String name) {
        // Name-only update: no file part is built, unlike getSaveMessage.
        return Http.get().apiService(UpadaMessageApi.class).getupdataNameMsg(name);
    }

    @Override
    public Observable<HttpResult<UserInfo>> getUserInfor() {
        return Http.get().apiService(MeFragmentApi.class).getUserInfo();
    }
}
