/*
 * Base observer for requests whose HttpResult carries typed data: it shows the view's loading
 * indicator on subscribe, routes each response by its code string to the abstract success or error
 * callbacks, and turns exceptions into ErrorStatus codes. Loading is hidden in onError or
 * onComplete, and the complete hook runs only after a normal completion. Presenters subclass it
 * anonymously to supply success and error.
 */
package com.example.housinginformation.zfh_android.net;

import android.util.Log;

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

public abstract class RxObserver<T> implements Observer<HttpResult<T>> {

    /**
     * May be null; start, onError and onComplete each check it before use.
     */
    private IView view;

    protected RxObserver(IView view) {
        this.view = view;
    }

    @Override
    public void onSubscribe(Disposable d) {
        start();
    }

    @Override
    public void onNext(HttpResult<T> response) {
        try {
            // A null code makes this String switch throw NullPointerException, which the catch
            // below reports as DATA_ANALYSIS_ERROR.
            switch (response.getCode()) {
                case "0":
                    success(response.getData());
                    break;
                case "40004":
                    //该状态码不回调任何结果
                    break;
                default:
                    // Any other code is passed on with the server message, e.g. code "500" with
                    // message "busy" yields error("500", "busy").
                    RxObserver.this.error(response.getCode(), response.getMessage());
                    break;
            }
        } catch (Exception e) {
            String s = e.getMessage();
            Log.i("s", String.valueOf(s));
            e.printStackTrace();
            // Exceptions thrown by getData or by a subclass's success also land here, reported
            // with the exception's own message rather than the ErrorStatus text.
            RxObserver.this.error(ErrorStatus.DATA_ANALYSIS_ERROR.getCode(), e.getMessage());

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
    protected abstract void success(T data);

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

        // Checks run in order and the first match wins; exceptions matching none of the listed
        // types fall into the last branch with PARAMETER_ERROR.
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
        if (null != view) {
            view.hideLoading();
        }
        complete();
    }

}
