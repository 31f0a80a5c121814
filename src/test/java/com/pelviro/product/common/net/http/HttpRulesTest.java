/*
 * Checks three rules of the app's HTTP layer without a real server call: how
 * GsonResponseBodyConverter unwraps the code/key/result envelope, how AppHttpException turns an
 * error key into text from the dictionary saved in MMKV, and which requests RetryInterceptor
 * repeats. convert and refused feed literal JSON bodies straight into the converter. The retry
 * test puts a counting interceptor behind RetryInterceptor, so no network is reached. The class
 * extends AppTestSupport for the Robolectric application and for the per-test store reset that the
 * dictionary test's first assertion relies on.
 */
package com.pelviro.product.common.net.http;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.pelviro.product.AppTestSupport;
import com.pelviro.product.common.constant.MMKVConstant;
import com.pelviro.product.common.net.http.interceptors.RetryInterceptor;
import com.pelviro.product.common.util.MMKVUtil;
import com.pelviro.product.entity.HotKeywordBean;
import com.pelviro.product.entity.VersionBean;

import org.junit.Test;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Protocol;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;
import okio.BufferedSource;
import okio.Okio;

public class HttpRulesTest extends AppTestSupport {

    private static final MediaType JSON = MediaType.parse("application/json");

    /**
     * Uses a fresh Gson and the adapter for the requested type, so the result's shape comes from
     * the TypeToken, whether a plain class or a generic list.
     */
    private <T> T convert(TypeToken<T> type, String body) {
        Gson gson = new Gson();
        return new GsonResponseBodyConverter<>(gson, gson.getAdapter(type)).convert(ResponseBody.create(JSON, body));
    }

    /**
     * Returns the converter's AppHttpException for a body that must be refused. fail throws, so
     * the trailing return null only satisfies the compiler.
     */
    private AppHttpException refused(String body) {
        try {
            convert(TypeToken.get(VersionBean.class), body);
        } catch (AppHttpException e) {
            return e;
        }
        fail("no AppHttpException for " + body);
        return null;
    }

    @Test
    public void envelopeGivesTypedResultOrException() {
        // A code-200 envelope yields its result object, converted to the target type.
        VersionBean version = convert(TypeToken.get(VersionBean.class),
                "{\"code\":200,\"key\":\"success\",\"result\":{\"version\":\"1.2.0\"}}");
        assertEquals("1.2.0", version.getVersion());
        List<HotKeywordBean> keywords = convert(new TypeToken<List<HotKeywordBean>>() {},
                "{\"code\":200,\"result\":[{\"keyword\":\"成长\"}]}");
        assertEquals("成长", keywords.get(0).getKeyword());

        // A non-200 code becomes an exception that carries that code and keeps the raw key in the
        // message field.
        AppHttpException error = refused("{\"code\":400,\"key\":\"sms.code.error\",\"result\":null}");
        assertEquals(400, error.getCode());
        assertEquals("sms.code.error", error.message);
        // Code 200 is still refused when result cannot become a VersionBean: both an array result
        // and a null result raise an exception with code 200.
        assertEquals(200, refused("{\"code\":200,\"key\":\"success\",\"result\":[]}").getCode());
        assertEquals(200, refused("{\"code\":200,\"key\":\"success\",\"result\":null}").getCode());
    }

    @Test
    public void errorKeyIsTranslatedThroughStoredDictionary() {
        // The exception is built before any dictionary is stored, so the lookup happens when
        // getMessage is called, not in the constructor.
        AppHttpException error = new AppHttpException(400, "sms.code.error");
        assertEquals("sms.code.error", error.getMessage());
        MMKVUtil.getInstance().saveValue(MMKVConstant.DICTIONARY,
                "[{\"type\":\"English\",\"labels\":[{\"title\":\"sms.code.error\",\"value\":\"Wrong code\"}]},"
                        + "{\"type\":\"Chinese\",\"labels\":[{\"title\":\"sms.code.error\",\"value\":\"验证码错误\"}]}]");
        // With both languages stored, the Chinese label is the one returned here. A key missing
        // from the dictionary falls back to the key itself.
        assertEquals("验证码错误", error.getMessage());
        assertEquals("other.key", new AppHttpException(400, "other.key").getMessage());
    }

    @Test
    public void retryInterceptorRetriesEachGetOnlyAfterFailureAndClosesTheFailedAnswers() throws IOException {
        AtomicInteger calls = new AtomicInteger();
        List<BufferedSource> bodies = new ArrayList<>();
        // RetryInterceptor(2) sits in front of a terminal interceptor that answers every call with
        // a 500 and an empty body. Each body's source is kept, so every attempt can be counted and
        // checked for closing.
        OkHttpClient client = new OkHttpClient.Builder()
                .addInterceptor(new RetryInterceptor(2))
                .addInterceptor(chain -> {
                    calls.incrementAndGet();
                    BufferedSource body = Okio.buffer(Okio.source(new ByteArrayInputStream(new byte[0])));
                    bodies.add(body);
                    return new Response.Builder().request(chain.request()).protocol(Protocol.HTTP_1_1)
                            .code(500).message("error").body(ResponseBody.create(JSON, 0, body)).build();
                }).build();
        // A POST is sent once, even though it failed.
        client.newCall(new Request.Builder().url("http://localhost/v1/a")
                .post(RequestBody.create(JSON, "{}")).build()).execute();
        assertEquals(1, calls.get());
        client.newCall(new Request.Builder().url("http://localhost/v1/a").build()).execute();
        // A failing GET runs once plus two retries: 1 (the POST) + 3 = 4 calls.
        assertEquals(1 + 1 + 2, calls.get());
        // A second GET gets its own three attempts rather than sharing a budget: 4 + 3 = 7.
        client.newCall(new Request.Builder().url("http://localhost/v1/b").build()).execute();
        assertEquals(1 + 3 + 3, calls.get());
        List<Boolean> open = new ArrayList<>();
        for (BufferedSource body : bodies) {
            open.add(body.isOpen());
        }
        // Bodies follow the call order. The POST's answer stays open. For each GET, the two failed
        // answers that were retried are closed, while the last one, handed back to the caller,
        // stays open.
        assertEquals(Arrays.asList(true, false, false, true, false, false, true), open);
    }
}
