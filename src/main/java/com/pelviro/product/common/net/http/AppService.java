/*
 * Process-wide singleton that keeps the application context and the HTTP options.
 * getInstance(context) must be called before getContext(). init(configuration) stores the options
 * and builds the Retrofit instance through RetrofitHelper, so it must run before any request is
 * made.
 */
package com.pelviro.product.common.net.http;

import android.content.Context;

public class AppService {


    private static volatile AppService instance;

    private static Context mContext;

    private static HttpClientOptions appServiceHttpConfig;

    private AppService(Context context) {
        mContext = context.getApplicationContext();
    }

    @Deprecated
    public static AppService init(Context context) {
        return getInstance(context);
    }

    /**
     * Double-checked creation; the context argument is used only on the first call and ignored
     * afterwards.
     */
    public static AppService getInstance(Context context) {
        if (instance == null) {
            synchronized (AppService.class) {
                if (instance == null) {
                    instance = new AppService(context);
                }
            }
        }
        return instance;
    }

    public synchronized static Context getContext() {
        if (mContext == null) {
            throw new NullPointerException("The context is null,call init() to init");
        }
        return mContext;
    }

    /**
     * A configuration without HTTP options is accepted but leaves both the stored options and
     * RetrofitHelper untouched.
     */
    public synchronized void init(AppServiceConfiguration configuration) {
        if (configuration == null) {
            throw new IllegalArgumentException("AppService configuration can not" +
                    " be initialized with null");
        }

        HttpClientOptions httpRetrofitConfig = configuration.getHttpOptions();
        if (httpRetrofitConfig != null) {
            setAppServiceHttpConfig(httpRetrofitConfig);
            RetrofitHelper.getInstance().init(appServiceHttpConfig);
        }

    }

    public static void setAppServiceHttpConfig(HttpClientOptions configuration) {
        if (configuration != null) {
            AppService.appServiceHttpConfig = configuration;
        }
    }

    public static HttpClientOptions getAppServiceHttpOptions() {
        return appServiceHttpConfig;
    }

    /**
     * Clears only the stored options; RetrofitHelper keeps the client it already built.
     */
    public static void unRegisterAppService() {
        appServiceHttpConfig = null;
    }
}
