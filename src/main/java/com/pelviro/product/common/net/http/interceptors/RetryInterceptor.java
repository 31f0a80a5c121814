/*
 * Retries HTTP GET calls passing through an OkHttp chain, in two separate ways. A socket timeout
 * on the first attempt leads to up to three further attempts, and the first of them to return a
 * response is returned directly; any other IOException is rethrown at once. A response that
 * arrives but is not successful is closed and requested again up to maxRetry times, and the last
 * response is returned whatever its status. Requests with any other method go through exactly
 * once.
 */
package com.pelviro.product.common.net.http.interceptors;

import com.pelviro.product.common.net.exception.ServiceErrorCode;
import com.pelviro.product.common.net.exception.ServiceException;

import java.io.IOException;
import java.net.SocketTimeoutException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public class RetryInterceptor implements Interceptor {

    /**
     * 响应不成功时的最大重试次数
     */
    private int maxRetry;

    public RetryInterceptor(int maxRetry) {
        this.maxRetry = maxRetry;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Response response = null;
        // 当前请求重试次数
        int retryNum = 0;
        Request request = chain.request();
        if (request != null && "GET".equalsIgnoreCase(request.method())) {
            try {
                response = chain.proceed(request);
            } catch (IOException e) {
                if (!(e instanceof SocketTimeoutException)) {
                    //将异常向外抛出
                    throw e;
                }
                // 超时后最多再重试三次
                try {
                    // The timeout path returns from here without entering the status loop below,
                    // so an unsuccessful response from a retry is returned unchecked, and a
                    // timeout on the third retry propagates to the caller.
                    return proceedByRequest(chain, request);
                } catch (IOException firstRetryError) {
                    if (!(firstRetryError instanceof SocketTimeoutException)) {
                        throw firstRetryError;
                    }
                    try {
                        return proceedByRequest(chain, request);
                    } catch (IOException secondRetryError) {
                        if (!(secondRetryError instanceof SocketTimeoutException)) {
                            throw secondRetryError;
                        }
                        return proceedByRequest(chain, request);
                    }
                }
            }
            // Once the first call has returned normally the response is not null, so only the
            // status and the counter decide. With maxRetry 2 and every call failing, the loop
            // makes two more calls and returns the third response.
            while (response == null || (!response.isSuccessful() && retryNum < maxRetry)) {
                if (response != null) {
                    // Each discarded response is closed before the next call so its body does not
                    // keep holding the connection.
                    response.close();
                }
                response = proceedByRequest(chain, request);
                retryNum++;
            }
        } else {
            if (request == null) {
                // A missing request is reported as a ServiceException with REQUEST_NULL_ERROR
                // instead of being passed down the chain.
                throw new ServiceException(ServiceErrorCode.REQUEST_NULL_ERROR);
            }
            response = chain.proceed(request);
        }

        return response;
    }

    private Response proceedByRequest(Chain chain, Request request) throws IOException {
        return chain.proceed(request);
    }

}
