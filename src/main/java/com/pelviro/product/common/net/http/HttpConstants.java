/*
 * Default HTTP settings: a timeout of 10, used as seconds, a Cache-Control header string and a 10
 * MiB cache size.
 */
package com.pelviro.product.common.net.http;

public final class HttpConstants {

    //默认配置
    public static final class HttpConfig {
        public static final int TIME_OUT = 10;
        public static final String HEADER_CACHE = "Cache-Control: public, max-age=1";
        public static final int CACHE_SIZE = 10 * 1024 * 1024;

    }

}
