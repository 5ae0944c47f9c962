package com.chen.mobile.api;

import com.chen.mobile.R;
import com.chen.mobile.application.BaseApplication;
import com.chen.mobile.manager.BaseUserManager;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonParseException;
import com.google.gson.stream.MalformedJsonException;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;
import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.exceptions.CompositeException;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

/**
 * The one Retrofit client of the app, on the base URL of the resource string api_base_url. Every
 * response is a {@link Result}; {@link #flatResult(Observable)} unwraps it.
 */
public class ApiClient {

    /** Result.code of a successful call. */
    public static final int CODE_SUCCESS = 200;
    /** Result.code when the token is unknown or expired. */
    public static final int CODE_TOKEN_INVALID = -1000;

    private static Retrofit retrofit;
    private static ApiService api;
    private static MallApiService mallApi;
    private static ShopApiService shopApi;

    /** The answer of every endpoint. */
    public static class Result<T> {
        public int code;
        public String message;
        public T data;
    }

    /** A call the server answered with a code other than 200; the message is the server's. */
    public static class ApiException extends RuntimeException {
        private final Result result;

        public ApiException(Result result) {
            super(result == null ? null : result.message);
            this.result = result;
        }

        public Result getResult() {
            return result;
        }
    }

    /** An error whose message is meant for the user. */
    public static class RxRunTimeException extends RuntimeException {
        public RxRunTimeException(String detailMessage) {
            super(detailMessage);
        }
    }

    /**
     * A subscriber that turns any error into a message for the user and hands both to
     * {@link #onErrorM(String, Throwable)}.
     */
    public static abstract class SubscriberNetWorkWithString<T> extends Subscriber<T> {

        @Override
        public void onError(Throwable e) {
            onErrorM(errorMessage(e), e);
        }

        public abstract void onErrorM(String message, Throwable e);
    }

    static String errorMessage(Throwable e) {
        if (e instanceof CompositeException && !((CompositeException) e).getExceptions().isEmpty()) {
            e = ((CompositeException) e).getExceptions().get(0);
        }
        if (e instanceof ApiException || e instanceof RxRunTimeException) {
            return e.getMessage() != null ? e.getMessage() : "未知错误";
        }
        if (e instanceof JsonParseException || e instanceof MalformedJsonException) {
            return "数据解析错误";
        }
        if (e instanceof IOException) {
            return "网络连接失败,请检查网络";
        }
        return e != null && e.getMessage() != null ? e.getMessage() : "未知错误";
    }

    public static String getBaseUrl() {
        return BaseApplication.getInstance().getString(R.string.api_base_url);
    }

    private static synchronized Retrofit getRetrofit() {
        if (retrofit == null) {
            OkHttpClient client = new OkHttpClient.Builder()
                    .connectTimeout(15, TimeUnit.SECONDS)
                    .readTimeout(30, TimeUnit.SECONDS)
                    .writeTimeout(30, TimeUnit.SECONDS)
                    .addInterceptor(new Interceptor() {
                        @Override
                        public Response intercept(Chain chain) throws IOException {
                            // The stored user's token, unless the call set one itself (logout).
                            Request request = chain.request();
                            if (request.header("token") == null) {
                                String token = BaseUserManager.getInstance().getToken();
                                if (token != null) {
                                    request = request.newBuilder().header("token", token).build();
                                }
                            }
                            return chain.proceed(request);
                        }
                    })
                    .build();
            Gson gson = new GsonBuilder().setLenient().create();
            retrofit = new Retrofit.Builder()
                    .baseUrl(getBaseUrl())
                    .client(client)
                    .addConverterFactory(GsonConverterFactory.create(gson))
                    .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                    .build();
        }
        return retrofit;
    }

    public static synchronized ApiService getApi() {
        if (api == null) {
            api = getRetrofit().create(ApiService.class);
        }
        return api;
    }

    public static synchronized MallApiService getMallApi() {
        if (mallApi == null) {
            mallApi = getRetrofit().create(MallApiService.class);
        }
        return mallApi;
    }

    public static synchronized ShopApiService getShopApi() {
        if (shopApi == null) {
            shopApi = getRetrofit().create(ShopApiService.class);
        }
        return shopApi;
    }

    /**
     * Runs the call on an io thread and delivers on the main thread. Code 200 emits data (also
     * when it is null: callers test for null) and completes; code -1000 calls
     * BaseApplication.reLoginByException() and errors with ApiException; any other code errors
     * with ApiException carrying the server's message.
     */
    public static <T> Observable<T> flatResult(Observable<Result<T>> observable) {
        return observable
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .flatMap(new Func1<Result<T>, Observable<T>>() {
                    @Override
                    public Observable<T> call(Result<T> result) {
                        if (result == null) {
                            return Observable.error(new JsonParseException("empty response"));
                        }
                        if (result.code == CODE_SUCCESS) {
                            return Observable.just(result.data);
                        }
                        if (result.code == CODE_TOKEN_INVALID) {
                            BaseApplication application = BaseApplication.getInstance();
                            if (application != null) {
                                application.reLoginByException();
                            }
                        }
                        return Observable.error(new ApiException(result));
                    }
                });
    }

    /** Subscribes on an io thread and delivers on the main thread. */
    public static <T> Observable.Transformer<T, T> applySchedulers() {
        return new Observable.Transformer<T, T>() {
            @Override
            public Observable<T> call(Observable<T> observable) {
                return observable.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
            }
        };
    }

    /** The web page of a mall commodity. */
    public static String getShopCommodityDetailUrl(String id) {
        return getBaseUrl() + "shop/v1/commodityDetail?id=" + id;
    }
}
