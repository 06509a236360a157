/*
 * Process-wide network entry point. The first get() builds one OkHttp client and one Retrofit
 * instance. apiService() turns Retrofit interface definitions into services that return RxJava 2
 * types and parse JSON with Gson. The base URL comes from the base_url string resource, read
 * through BaseApp's context, so get() needs the Application to have run onCreate().
 */
package com.example.housinginformation.zfh_android.base.net;

import com.example.housinginformation.zfh_android.R;
import com.example.housinginformation.zfh_android.base.app.BaseApp;
import com.example.housinginformation.zfh_android.utils.UserTools;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

public class Http {
    private static Http http;
    private final Retrofit retrofit;

    private Http() {
        OkHttpClient client = new OkHttpClient.Builder()
                .addInterceptor(new Interceptor() {
                    @Override
                    public Response intercept(Chain chain) throws IOException {
                        // Every request carries the app token that api/token/refresh issued.
                        Request.Builder builder = chain.request().newBuilder();
                        // The token is read on each request, not when the client is built, so a
                        // token saved later is picked up; when it is null or empty, the request is
                        // sent without the header.
                        String token = UserTools.getToken(BaseApp.getContext());
                        if (token != null && !token.isEmpty()) {
                            builder.header("token", token);
                        }
                        return chain.proceed(builder.build());
                    }
                })
                .build();
        retrofit = new Retrofit.Builder()
                .baseUrl(BaseApp.getContext().getString(R.string.base_url))
                .client(client)
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build();
    }

    public static synchronized Http get() {
        if (http == null) {
            http = new Http();
        }
        return http;
    }

    public <T> T apiService(Class<T> service) {
        return retrofit.create(service);
    }
}
