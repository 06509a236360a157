/*
 * Observer for requests whose HttpResult is used untyped: unlike RxObserver, it does not inspect
 * the response code and hands the whole HttpResult to success, so each subclass decides what codes
 * mean. Loading is shown on subscribe and hidden in onError or onComplete, with the complete hook
 * running only on normal completion; exceptions are mapped to ErrorStatus codes.
 */
package com.example.housinginformation.zfh_android.net;

import com.example.housinginformation.zfh_android.base.basemvp.view.IView;
import com.example.housinginformation.zfh_android.base.net.HttpResult;
import com.example.housinginformation.zfh_android.base.net.error.ErrorStatus;
import com.google.gson.JsonParseException;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import java.text.ParseException;

import org.json.JSONException;

import retrofit2.HttpException;

public abstract class RxObserver1 implements Observer<HttpResult> {

    /**
     * May be null; start, onError and onComplete each check it before use.
     */
    private IView view;

    protected RxObserver1(IView view) {
        this.view = view;
    }

    @Override
    public void onSubscribe(Disposable d) {
        start();
    }

    @Override
    public void onNext(HttpResult response) {
        try {
            // No code check happens here, so a response with a non-zero code still reaches
            // success.
            success(response);
        } catch (Exception e) {
            e.printStackTrace();
            // An exception thrown inside a subclass's success is reported as DATA_ANALYSIS_ERROR
            // with the exception's message.
            RxObserver1.this.error(ErrorStatus.DATA_ANALYSIS_ERROR.getCode(), e.getMessage());
        }
    }

    protected void start() {
        //显示图标
        if (view != null) {
            view.showLoading();
        }
    }

    protected void complete() {

    }

    /**
     * 请求成功相应
     */
    protected abstract void success(HttpResult homeBean);

    /**
     * 请求失败
     *
     * @param errorCode 错误码
     * @param msg       原因
     */
    protected abstract void error(String errorCode, String msg);

    /**
     * 将请求异常转换为错误码和原因
     */
    @Override
    public void onError(Throwable e) {
        if (null != view) {
            view.hideLoading();
        }

        // The first matching type wins, e.g. a SocketTimeoutException yields
        // NETWORK_CONNECT_TIMEOUT; unmatched types fall to PARAMETER_ERROR.
        if (e instanceof HttpException) {
            error(ErrorStatus.NETWORK_ERROR.getCode(), ErrorStatus.NETWORK_ERROR.getMsg());
        } else if (e instanceof SocketTimeoutException) {
            error(ErrorStatus.NETWORK_CONNECT_TIMEOUT.getCode(), ErrorStatus.NETWORK_CONNECT_TIMEOUT.getMsg());
        } else if (e instanceof ConnectException) {
            error(ErrorStatus.NETWORK_CONNECT_ERROR.getCode(), ErrorStatus.NETWORK_CONNECT_ERROR.getMsg());
        } else if (e instanceof JSONException
                || e instanceof JsonParseException
                || e instanceof ParseException) {
            error(ErrorStatus.DATA_ANALYSIS_ERROR.getCode(), ErrorStatus.DATA_ANALYSIS_ERROR.getMsg());
        } else if (e instanceof UnknownHostException) {
            error(ErrorStatus.UNKNOWN_HOST_ERROR.getCode(), ErrorStatus.UNKNOWN_HOST_ERROR.getMsg());
        } else if (e instanceof IllegalArgumentException) {
            error(ErrorStatus.PARAMETER_ERROR.getCode(), ErrorStatus.PARAMETER_ERROR.getMsg());
        } else {
            error(ErrorStatus.PARAMETER_ERROR.getCode(), ErrorStatus.PARAMETER_ERROR.getMsg());
        }
    }

    @Override
    public void onComplete() {
        // Hiding happens before complete(), so the hook sees the indicator already dismissed.
        if (null != view) {
            view.hideLoading();
        }
        complete();
    }

}
