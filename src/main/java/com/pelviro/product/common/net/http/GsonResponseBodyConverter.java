/*
 * Retrofit converter that unwraps the server's response envelope. It parses the whole body as
 * AppHttpResponse and rejects any code other than 200 and any empty result. It then re-serializes
 * just the result to JSON and decodes that with the adapter for the declared return type. Each
 * rejection surfaces as an AppHttpException.
 */
package com.pelviro.product.common.net.http;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.nio.charset.Charset;
import java.util.ArrayList;

import okhttp3.MediaType;
import okhttp3.ResponseBody;
import okhttp3.internal.Util;

import retrofit2.Converter;

final class GsonResponseBodyConverter<T> implements Converter<ResponseBody, T> {

    /**
     * Code reported when the body could not be parsed into an envelope at all.
     */
    private static final int STATUS_CODE_FAILED = -9999;

    private final Gson gson;
    private final TypeAdapter<T> adapter;

    GsonResponseBodyConverter(Gson gson, TypeAdapter<T> adapter) {
        this.gson = gson;
        this.adapter = adapter;
    }

    @Override
    public T convert(ResponseBody responseBody) {
        AppHttpResponse appHttpResponse = null;
        try {
            appHttpResponse = gson.fromJson(responseBody.string(), AppHttpResponse.class);
            if (appHttpResponse == null) {
                throw new IOException("empty response body");
            }
            // Only 200 counts as success; e.g. an envelope with code 401 throws
            // AppHttpException(401, key), which the catch below rethrows with the same values.
            if (HttpSuccessCode.SUCCESS.getCode() != appHttpResponse.getCode()) {
                throw new AppHttpException(appHttpResponse.getCode(), appHttpResponse.getKey());
            }

            Object appHttpResult = appHttpResponse.getResult();
            // An empty JSON array as result counts as a failure even though the code was 200.
            if (appHttpResult instanceof ArrayList && ((ArrayList<?>) appHttpResult).isEmpty()) {
                throw new AppHttpException(appHttpResponse.getCode(), appHttpResponse.getKey());
            }
            if (appHttpResult == null || TextUtils.isEmpty(appHttpResult.toString())) {
                throw new AppHttpException(appHttpResponse.getCode(), appHttpResponse.getKey());
            }
            // Round-trips the result through JSON so the typed adapter can read it as a stream.
            // Bytes are written and read with the same charset, taken from the body's content type
            // or else UTF-8.
            String realResponse = gson.toJson(appHttpResult);

            MediaType contentType = responseBody.contentType();
            Charset charset = contentType != null ? contentType.charset(Util.UTF_8) : Util.UTF_8;
            ByteArrayInputStream byteArrayInputStream = new ByteArrayInputStream(realResponse.getBytes(charset));
            InputStreamReader inputStreamReader = new InputStreamReader(byteArrayInputStream, charset);
            JsonReader jsonReader = gson.newJsonReader(inputStreamReader);
            jsonReader.setLenient(true);
            return adapter.read(jsonReader);

        } catch (AppHttpException | IOException e) {
            if (appHttpResponse != null) {
                throw new AppHttpException(appHttpResponse.getCode(), appHttpResponse.getKey());
            } else {
                throw new AppHttpException(STATUS_CODE_FAILED,
                        "Data error, please check your network or try again later.");
            }
        } finally {
            responseBody.close();
        }
    }
}
