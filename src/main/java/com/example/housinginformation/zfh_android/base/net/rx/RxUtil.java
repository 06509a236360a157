package com.example.housinginformation.zfh_android.base.net.rx;

import com.example.housinginformation.zfh_android.base.basemvp.view.IView;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.ObservableTransformer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class RxUtil {
    /**
     * Requests run on the io scheduler and answer on the main thread. The return type is raw:
     * callers name the payload type in several forms.
     */
    public static <T> ObservableTransformer translate(IView view) {
        return new ObservableTransformer() {
            @Override
            public ObservableSource apply(Observable upstream) {
                return upstream.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
            }
        };
    }
}
