/*
 * Singleton that builds the Retrofit instance and its OkHttpClient from HttpClientOptions; init
 * must run before getRetrofit. Each request first passes one interceptor that handles offline
 * cache mode, adds headers, rewrites the URL to the configured base and normalizes the envelope.
 * It then passes a logging interceptor that masks credentials, and a retry interceptor.
 */
package com.pelviro.product.common.net.http;

import android.text.TextUtils;
import android.widget.Toast;

import com.pelviro.product.AppApplication;
import com.pelviro.product.common.net.http.interceptors.RetryInterceptor;
import com.pelviro.product.common.util.FileLog;
import com.pelviro.product.common.util.JsonParseUtil;
import com.pelviro.product.common.util.ToastUtil;
import com.pelviro.product.common.util.network.NetWorkUtil;

import java.util.HashMap;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.TimeUnit;

import okhttp3.CacheControl;
import okhttp3.HttpUrl;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;

public class RetrofitHelper {

    private Retrofit retrofit;
    private HttpClientOptions options;
    private static volatile RetrofitHelper instance;
    /**
     * Reused across requests; it holds the Authorization value written by the client interceptor.
     */
    private HashMap<String, String> header = new HashMap<>(16);

    public static RetrofitHelper getInstance() {
        if (instance == null) {
            synchronized (RetrofitHelper.class) {
                if (instance == null) {
                    instance = new RetrofitHelper();
                }
            }
        }
        return instance;
    }

    private RetrofitHelper() {

    }

    public synchronized void init(HttpClientOptions configuration) {
        if (configuration == null) {
            throw new IllegalArgumentException("Retrofit configuration can not be initialized with null");
        }
        // Only the first configuration is stored, yet Retrofit is rebuilt from the argument on
        // every call; isInited and getOkHttpClient use the stored one.
        if (this.options == null) {
            this.options = configuration;
        }

        //占位baseUrl，实际地址由拦截器按配置替换
        retrofit = new Retrofit.Builder().baseUrl("http://www.baidu.cn/").client(initOkHttpClient(configuration))
                //解析json
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create()).build();
    }

    public boolean isInited() {
        return options != null;
    }

    /**
     * The lambda reads the options parameter, not the field, so each client uses the configuration
     * it was built from.
     */
    private OkHttpClient initOkHttpClient(final HttpClientOptions options) {

        // Application interceptors run in the order added, so logging and retry see the request
        // after headers and URL have been rewritten.
        return new OkHttpClient.Builder()
                .connectTimeout(options.getConnectTimeout(), TimeUnit.SECONDS)
                .writeTimeout(options.getWriteTimeout(), TimeUnit.SECONDS)
                .readTimeout(options.getReadTimeout(), TimeUnit.SECONDS)
                .addInterceptor(chain -> {
                    Request request = chain.request();

                    // When offline, shows a toast and marks the request cache-only, accepting a
                    // cached response up to 30 days stale.
                    if (!NetWorkUtil.isNetworkAvailable()) {
                        ToastUtil.show(AppService.getContext(), "网络不给力，请检查网络设置。", Toast.LENGTH_SHORT);
                        CacheControl cacheControl = new CacheControl.Builder()
                                .onlyIfCached()
                                .maxStale(30, TimeUnit.DAYS)
                                .build();

                        request = request.newBuilder()
                                .cacheControl(cacheControl)
                                .build();
                    }

                    Request.Builder requestBuilder = request.newBuilder();


                    for (Map.Entry<String, String> headerEntry : options.getHeader().entrySet()) {
                        requestBuilder.addHeader(headerEntry.getKey(), headerEntry.getValue());
                    }
                    // Authorization is added only while the application holds a non-empty value,
                    // read again on each request.
                    if (!TextUtils.isEmpty(AppApplication.getInstance().getAuthorization())) {
                        header.put("Authorization", AppApplication.getInstance().getAuthorization());
                        for (Map.Entry<String, String> headerEntry : header.entrySet()) {
                            requestBuilder.addHeader(headerEntry.getKey(), headerEntry.getValue());
                        }
                    }

                    // Only scheme, host and port come from the base URL, while the request's path
                    // and query stay as written. So requests reach the configured host whatever
                    // base URL Retrofit was built with, but a path segment in the base URL is not
                    // added.
                    HttpUrl urlBase = HttpUrl.parse(options.getBaseUrl());
                    request = requestBuilder.url(request.url()
                            .newBuilder()
                            .scheme(urlBase.scheme())
                            .host(urlBase.host())
                            .port(urlBase.port())
                            .build())
                            .build();
                    Response response = chain.proceed(request);
                    //解析返回结果
                    String url = response.request().url().toString();
                    // Only responses whose final URL contains the base URL string are rewritten.
                    if (url.contains(options.getBaseUrl())) {
                        ResponseBody responseBody = response.body();
                        if (responseBody != null) {
                            MediaType mediaType = responseBody.contentType();
                            // string() consumes the body, so each branch below attaches a fresh
                            // body built from responseStr.
                            String responseStr = responseBody.string();
                            if (TextUtils.isEmpty(responseStr)) {
                                return response.newBuilder().body(ResponseBody.create(mediaType, responseStr)).build();
                            }
                            AppHttpResponse appHttpResponse = JsonParseUtil.parseObject(responseStr, AppHttpResponse.class);
                            // A null result is replaced by an empty object before re-serializing,
                            // so the body passed on carries a result value.
                            if (appHttpResponse.getResult() == null) {
                                appHttpResponse.setResult(new Object());
                            }
                            ResponseBody newBody = ResponseBody.create(mediaType, JsonParseUtil.toJSONString(appHttpResponse));
                            response = response.newBuilder().body(newBody).build();
                        }
                    }


                    return response;
                })
                .addInterceptor(
                        //日志拦截器
                        new HttpLoggingInterceptor(new HttpLoggingInterceptor.Logger() {
                            @Override
                            public void log(String message) {
                                //不记录鉴权令牌
                                if (message.regionMatches(true, 0, "Authorization:", 0, 14)) {
                                    message = "Authorization: ██";
                                }
                                // Masks JSON string values whose key ends in token or password, in
                                // any case; e.g. "accessToken":"abc" becomes "accessToken":"██".
                                message = message.replaceAll("(?i)(\"\\w*(token|password)\"\\s*:\\s*\")[^\"]*", "$1██");
                                FileLog.d("RetrofitHelper", message);
                            }
                        }).setLevel(HttpLoggingInterceptor.Level.BODY)
                )
                .addInterceptor(new RetryInterceptor(2))//重试拦截器 对应的次数
                .build();

    }



    public Retrofit getRetrofit() {
        // Throws until init has run at least once.
        if (retrofit == null || !isInited()) {
            throw new RuntimeException("The retrofit is Null, please call init() to initialize");
        }
        return retrofit;

    }

    public OkHttpClient getOkHttpClient() {
        // Builds a new client from the stored options on each call, separate from the one inside
        // the Retrofit instance; throws NullPointerException before init.
        Objects.requireNonNull(options, "Try to initialize HttpClientOptions which had already been initialized before.");
        return initOkHttpClient(options);
    }


}
