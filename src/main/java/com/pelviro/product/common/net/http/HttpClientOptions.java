/*
 * Settings for the OkHttp client: three timeouts, cache size and directory, base URL, extra
 * headers and the application context. Values are collected and checked in Builder and copied into
 * the options object by build(). RetrofitHelper reads the timeouts, headers and base URL when it
 * builds the client.
 */
package com.pelviro.product.common.net.http;

import android.content.Context;
import android.text.TextUtils;

import com.pelviro.product.common.util.StorageUtil;

import java.util.HashMap;

public class HttpClientOptions {

    /**
     * Timeouts are plain ints; RetrofitHelper applies them as seconds.
     */
    private int connectTimeout;
    private int readTimeout;
    private int writeTimeout;

    private int maxCacheSize;
    private String cacheDir;

    private String baseUrl;
    /**
     * The map given to setHeader is stored by reference, not copied, so later changes to it are
     * seen through getHeader().
     */
    private HashMap<String, String> header;
    private Context context;

    private HttpClientOptions(Builder builder) {
        this.context = builder.context;
        this.connectTimeout = builder.connectTimeout;
        this.readTimeout = builder.readTimeout;
        this.writeTimeout = builder.writeTimeout;

        this.baseUrl = builder.baseUrl;
        this.header = builder.header;

        this.maxCacheSize = builder.cacheSize;
        this.cacheDir = builder.cacheDir;
    }

    public Context getContext() {
        return context;
    }

    public int getConnectTimeout() {
        return connectTimeout;
    }

    public int getReadTimeout() {
        return readTimeout;
    }

    public int getWriteTimeout() {
        return writeTimeout;
    }

    public int getMaxCacheSize() {
        return maxCacheSize;
    }

    public String getCacheDir() {
        return cacheDir;
    }

    public String getBaseUrl() {
        return baseUrl;
    }

    public HashMap<String, String> getHeader() {
        return header;
    }

    public static class Builder {

        /**
         * Defaults are 10 for each timeout, which RetrofitHelper treats as 10 seconds, and a cache
         * size of 10 * 1024 * 1024 = 10,485,760 bytes.
         */
        private int connectTimeout = HttpConstants.HttpConfig.TIME_OUT;
        private int readTimeout = HttpConstants.HttpConfig.TIME_OUT;
        private int writeTimeout = HttpConstants.HttpConfig.TIME_OUT;

        private int cacheSize = HttpConstants.HttpConfig.CACHE_SIZE;
        private String cacheDir;
        /**
         * Has no default, so it stays null unless setBaseUrl is called.
         */
        private String baseUrl;
        private HashMap<String, String> header = new HashMap<>();
        private Context context;


        /**
         * Keeps the application context rather than the given one, and presets the cache directory
         * from StorageUtil's cache path for that context.
         */
        public Builder(Context context) {
            this.context = context.getApplicationContext();
            this.cacheDir = StorageUtil.getInstance().getPathByType(context, StorageUtil.Module.cache);
        }

        public Builder setConnectTimeout(int timeOut) {
            // Zero or negative values are rejected at once, so a built object's timeouts are
            // always positive.
            if (timeOut <= 0) {
                throw new IllegalArgumentException("time must >0");
            }
            connectTimeout = timeOut;
            return this;
        }

        public Builder setReadTimeout(int timeOut) {
            if (timeOut <= 0) {
                throw new IllegalArgumentException("time must >0");
            }
            readTimeout = timeOut;
            return this;
        }

        public Builder setWriteTimeout(int timeOut) {
            if (timeOut <= 0) {
                throw new IllegalArgumentException("time must >0");
            }
            writeTimeout = timeOut;
            return this;
        }

        public Builder setCacheSize(int cacheSize) {
            if (cacheSize <= 0) {
                throw new IllegalArgumentException("cacheSize is too small");
            }
            this.cacheSize = cacheSize;
            return this;
        }

        public Builder setCacheDir(String cacheDir) {
            // Null or empty strings are rejected; not calling this keeps the StorageUtil default.
            if (TextUtils.isEmpty(cacheDir)) {
                throw new IllegalArgumentException("cacheDir can not be empty");
            }
            this.cacheDir = cacheDir;
            return this;
        }

        public Builder setBaseUrl(String baseUrl) {
            if (TextUtils.isEmpty(baseUrl)) {
                throw new IllegalArgumentException("baseUrl can not be empty");
            }
            this.baseUrl = baseUrl;
            return this;
        }

        /**
         * Unlike the other setters, this one does no checks and replaces the default empty map
         * with the given one.
         */
        public Builder setHeader(HashMap<String, String> headers) {
            header = headers;
            return this;
        }

        public HttpClientOptions build() {
            return new HttpClientOptions(this);
        }
    }

    /**
     * Uses every default, so the base URL is left null.
     */
    public static HttpClientOptions createDefault(Context context) {
        return new Builder(context).build();
    }
}
