/*
 * Checks how RxObserver routes each HttpResult. Every answer is parsed with Gson and pushed
 * synchronously through Observable.just into an observer that records each success or error call
 * in calls, so the calls list holds them in order. Server codes lead to success, to error or to no
 * call, and thrown transport exceptions become ErrorStatus codes.
 */
package com.example.housinginformation.zfh_android.net;

import com.example.housinginformation.zfh_android.base.net.HttpResult;
import com.example.housinginformation.zfh_android.base.net.error.ErrorStatus;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.net.ConnectException;
import java.util.ArrayList;
import java.util.List;

import io.reactivex.Observable;

import static org.junit.Assert.assertEquals;

/** RxObserver routes a server code to success or error, and maps transport failures to codes. */
@RunWith(RobolectricTestRunner.class)
public class RxObserverTest {
    /**
     * JUnit creates a new test instance per method, so each test starts with an empty list.
     */
    private final List<String> calls = new ArrayList<>();

    private RxObserver<String> observer() {
        return new RxObserver<String>(null) {
            @Override
            protected void success(String data) {
                // data.length() throws on null data, which the fourth answer relies on.
                calls.add("success " + data.length());
            }

            @Override
            protected void error(String errorCode, String msg) {
                calls.add("error " + errorCode + " " + msg);
            }
        };
    }

    private void answer(String json) {
        HttpResult<String> result = new Gson().fromJson(json, new TypeToken<HttpResult<String>>() { }.getType());
        Observable.just(result).subscribe(observer());
    }

    @Test
    public void serverCodesGoToSuccessErrorOrNowhere() {
        answer("{\"code\":\"0\",\"message\":\"ok\",\"data\":\"abc\"}");
        // Code 40004 leads to neither handler, which is why four answers produce only three calls.
        answer("{\"code\":\"40004\",\"message\":\"quiet\",\"data\":null}");
        answer("{\"code\":\"40010\",\"message\":\"请先登录\",\"data\":null}");
        // A success whose handler fails on null data is reported as a data error.
        answer("{\"code\":\"0\",\"message\":\"ok\",\"data\":null}");
        assertEquals("success 3", calls.get(0));
        assertEquals("error 40010 请先登录", calls.get(1));
        // Only the first ten characters are compared, so the message after the code is not
        // checked.
        assertEquals("error " + ErrorStatus.DATA_ANALYSIS_ERROR.getCode(), calls.get(2).substring(0, 10));
        assertEquals(3, calls.size());
    }

    @Test
    public void transportFailuresBecomeTheirErrorStatus() {
        // A ConnectException maps to NETWORK_CONNECT_ERROR, while an unlisted RuntimeException
        // falls back to PARAMETER_ERROR.
        Observable.<HttpResult<String>>error(new ConnectException()).subscribe(observer());
        Observable.<HttpResult<String>>error(new RuntimeException()).subscribe(observer());
        assertEquals("error " + ErrorStatus.NETWORK_CONNECT_ERROR.getCode() + " "
                + ErrorStatus.NETWORK_CONNECT_ERROR.getMsg(), calls.get(0));
        assertEquals("error " + ErrorStatus.PARAMETER_ERROR.getCode() + " "
                + ErrorStatus.PARAMETER_ERROR.getMsg(), calls.get(1));
    }
}
