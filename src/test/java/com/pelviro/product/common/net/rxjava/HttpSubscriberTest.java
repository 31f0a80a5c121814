/*
 * Drives HttpSubscriber's error handling, both directly through onError and through real Retrofit
 * calls to the server started by AppTestSupport. A recorder subscriber appends every onResponse
 * value and every onFailed exception to answers in arrival order. Each test removes or reads those
 * entries as its calls finish. The tests check the toast shown for an error key, the sign-out
 * forced by code 10001, and that an expired Authorization is refreshed from the stored tokens
 * without any token or password reaching the RetrofitHelper log.
 */
package com.pelviro.product.common.net.rxjava;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import com.pelviro.product.AppApplication;
import com.pelviro.product.AppTestSupport;
import com.pelviro.product.api.ILoginService;
import com.pelviro.product.common.constant.MMKVConstant;
import com.pelviro.product.common.net.exception.ServiceException;
import com.pelviro.product.common.net.http.AppHttpException;
import com.pelviro.product.common.net.http.RequestBodyFactory;
import com.pelviro.product.common.net.http.RetrofitHelper;
import com.pelviro.product.common.util.JsonParseUtil;
import com.pelviro.product.common.util.MMKVUtil;
import com.pelviro.product.entity.LoginUserInfoBean;
import com.pelviro.product.entity.UserInfoBean;

import org.junit.Test;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

public class HttpSubscriberTest extends AppTestSupport {

    /**
     * JUnit builds a new instance for each test, so this list starts empty in each one.
     */
    private final List<Object> answers = new ArrayList<>();

    private <T> HttpSubscriber<T> recorder() {
        return new HttpSubscriber<T>() {
            @Override
            public void onResponse(T response) {
                answers.add(response);
            }

            @Override
            public void onFailed(ServiceException serviceException) {
                answers.add(serviceException);
            }
        };
    }

    /**
     * Uses the app's shared Retrofit, so requests carry whatever Authorization AppApplication
     * holds at the time of the call.
     */
    private ILoginService loginService() {
        return RetrofitHelper.getInstance().getRetrofit().create(ILoginService.class);
    }

    @Test
    public void failedAnswersToastAndReachOnFailed() {
        MMKVUtil.getInstance().saveValue(MMKVConstant.DICTIONARY,
                "[{\"type\":\"Chinese\",\"labels\":[{\"title\":\"user.password.error\",\"value\":\"手机号或密码错误\"}]}]");
        // Toasts are posted to the main looper, hence the wait before the latest one is read.
        recorder().onError(new AppHttpException(400, "user.password.error"));
        waitFor(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("手机号或密码错误", ShadowToast.getTextOfLatestToast());
        // A key absent from the dictionary is toasted as the key itself.
        recorder().onError(new AppHttpException(500, "server.error"));
        waitFor(() -> !"手机号或密码错误".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("server.error", ShadowToast.getTextOfLatestToast());
        // No toast is awaited for this code. The test only requires that all three errors reached
        // onFailed, the third as a ServiceException.
        recorder().onError(new AppHttpException(402, "other"));
        assertEquals(3, answers.size());
        assertTrue(answers.get(2) instanceof ServiceException);
    }

    @Test
    public void otherLoginLogsOut() {
        // All three pieces of session state are set first, so the test can see code 10001 clear
        // each of them.
        MMKVUtil.getInstance().saveValue(MMKVConstant.LOGIN_USER_CONFIG, "{\"accessToken\":\"a\"}");
        AppApplication.setLogin(true);
        AppApplication.getInstance().setAuthorization("Bearer a");
        recorder().onError(new AppHttpException(10001, "other.login"));
        waitFor(() -> ShadowToast.getTextOfLatestToast() != null);
        assertFalse(AppApplication.isLogin());
        assertEquals("", AppApplication.getInstance().getAuthorization());
        assertEquals("", MMKVUtil.getInstance().getValue(MMKVConstant.LOGIN_USER_CONFIG, ""));
        assertEquals("账号在其他地方登陆，请重新登录", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void signedOutCallFailsAndExpiredTokenIsRefreshedWithTokensKeptOutOfTheLog() {
        // AppTestSupport cleared the login and the Authorization, so this first call goes without
        // a token and must end in onFailed.
        loginService().getUserInfo().compose(RxJavaUtil.changeSchedulers()).subscribe(recorder());
        waitFor(() -> !answers.isEmpty());
        // remove rather than get, so the next wait sees only the next answer.
        assertTrue(answers.remove(0) instanceof ServiceException);

        loginService().pwdLogin(new RequestBodyFactory().createRequestBody(
                "{\"telPhone\":\"" + PHONE + "\",\"password\":\"" + PASSWORD + "\"}"))
                .compose(RxJavaUtil.changeSchedulers()).subscribe(recorder());
        waitFor(() -> !answers.isEmpty());
        LoginUserInfoBean tokens = (LoginUserInfoBean) answers.remove(0);
        // The real tokens are stored as the login config while the header is replaced by one the
        // server rejects. That leaves the stored tokens as the only way back to a working header.
        MMKVUtil.getInstance().saveValue(MMKVConstant.LOGIN_USER_CONFIG, JsonParseUtil.toJSONString(tokens));
        AppApplication.setLogin(true);
        AppApplication.getInstance().setAuthorization("Bearer expired");

        loginService().getUserInfo().compose(RxJavaUtil.changeSchedulers()).subscribe(recorder());
        waitFor(() -> !answers.isEmpty());
        // The call made with the bad header still reaches onFailed, but afterwards the app holds a
        // new Authorization and is signed in.
        assertTrue(answers.remove(0) instanceof ServiceException);
        waitFor(AppApplication::isLogin);
        assertNotEquals("Bearer expired", AppApplication.getInstance().getAuthorization());

        loginService().getUserInfo().compose(RxJavaUtil.changeSchedulers()).subscribe(recorder());
        waitFor(() -> !answers.isEmpty());
        // The next call uses the refreshed header and returns the seeded user.
        assertEquals(PHONE, ((UserInfoBean) answers.get(0)).getTelPhone());
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("RetrofitHelper")) {
            // The current Authorization is assumed to start with "Bearer ", so "Bearer xyz" is
            // checked as "xyz". Every RetrofitHelper log line must avoid each of the four secrets.
            for (String secret : new String[]{PASSWORD, tokens.getAccessToken(), tokens.getRefreshToken(),
                    AppApplication.getInstance().getAuthorization().substring("Bearer ".length())}) {
                assertFalse(item.msg, item.msg.contains(secret));
            }
        }
    }
}
