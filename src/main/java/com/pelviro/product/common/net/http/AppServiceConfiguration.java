/*
 * Immutable holder for the HTTP client options, created through its Builder and passed to
 * AppService.init, which reads getHttpOptions() and skips a null value.
 */
package com.pelviro.product.common.net.http;

/**
 * Desc: AppService配置类
 */

public final class AppServiceConfiguration {
    private HttpClientOptions httpOptions;

    public HttpClientOptions getHttpOptions() {
        return httpOptions;
    }

    private AppServiceConfiguration(Builder builder) {
        httpOptions = builder.httpOptions;
    }

    public static class Builder {
        private HttpClientOptions httpOptions;

        public Builder setHttpOptions(HttpClientOptions httpOptions) {
            this.httpOptions = httpOptions;
            return this;
        }

        /**
         * Copies the builder's current options; a builder with nothing set yields a configuration
         * whose options are null.
         */
        public AppServiceConfiguration build() {
            return new AppServiceConfiguration(this);
        }
    }

}
