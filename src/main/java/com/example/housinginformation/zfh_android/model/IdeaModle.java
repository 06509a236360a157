/*
 * Submits a feedback text through FeedApi and returns the raw HttpResult Observable unsubscribed.
 * The text is forwarded without length or empty checks.
 */
package com.example.housinginformation.zfh_android.model;

import com.example.housinginformation.zfh_android.api.FeedApi;
import com.example.housinginformation.zfh_android.base.net.Http;
import com.example.housinginformation.zfh_android.base.net.HttpResult;
import com.example.housinginformation.zfh_android.contract.FeedIdeaContract;

import io.reactivex.Observable;

public class IdeaModle implements FeedIdeaContract.Modle {

    @Override
    public Observable<HttpResult> setIdea(String idea) {
        return Http.get().apiService(FeedApi.class).setIdea(idea);
    }
}
