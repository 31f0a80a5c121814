/*
 * Tests that drive the app's sign-in paths from start to finish: one-key login at first launch,
 * SMS code, password after a wrong attempt and a network failure, forgotten password, WeChat login
 * that binds a phone by code or by the SIM number, a forced logout, and token refresh. readSms
 * copies everything printed to System.out into sms so that smsCode can pull the six-digit code
 * printed for a phone and code type; restoreOut closes the host and puts the stream back. Most
 * tests start on the SMS login page through startToLoginPage, fill fields with type and press
 * buttons with click, and end with assertSignedIn or assertSession, which check the login flag,
 * the user info and the MMKV entries.
 */
package com.pelviro.product.page.login;

import static com.pelviro.product.AppHost.withText;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.os.Bundle;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.pelviro.product.AppApplication;
import com.pelviro.product.AppHost;
import com.pelviro.product.AppTestSupport;
import com.pelviro.product.R;
import com.pelviro.product.common.constant.IntentConstant;
import com.pelviro.product.common.constant.MMKVConstant;
import com.pelviro.product.common.net.exception.ServiceException;
import com.pelviro.product.common.net.rxjava.HttpSubscriber;
import com.pelviro.product.common.util.JsonParseUtil;
import com.pelviro.product.common.util.MMKVUtil;
import com.pelviro.product.entity.LoginUserInfoBean;
import com.pelviro.product.page.MainActivity;
import com.pelviro.product.page.login.viewmodel.LoginViewModel;
import com.pelviro.product.page.splash.SplashActivity;
import com.pelviro.product.page.web.DisplayWebActivity;
import com.pelviro.product.wxapi.WXEntryActivity;
import com.tencent.mm.opensdk.channel.MMessageActV2;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;

import cn.jiguang.verifysdk.api.JVerificationInterface;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import okhttp3.ResponseBody;
import retrofit2.HttpException;
import retrofit2.Response;
import server.AppServer;

public class LoginJobsTest extends AppTestSupport {

    /**
     * The number bound by the new WeChat user when binding by SMS code.
     */
    private static final String NEW_PHONE = "13900000002";
    private final AppHost host = new AppHost();
    /**
     * Holds everything printed during the test; writing and reading both lock on it, since
     * printing and reading can come from different threads.
     */
    private final ByteArrayOutputStream sms = new ByteArrayOutputStream();
    private PrintStream out;

    /** The stand-in server prints each SMS it sends; the test reads them as the user reads the phone. */
    @Before
    public void readSms() {
        out = System.out;
        // The wrapper still passes each write to the saved stream, so output keeps reaching the
        // console while a copy goes into sms.
        System.setOut(new PrintStream(out) {
            @Override
            public void write(byte[] b, int off, int len) {
                super.write(b, off, len);
                synchronized (sms) {
                    sms.write(b, off, len);
                }
            }
        });
    }

    @After
    public void restoreOut() {
        // The stream saved in readSms is put back so later tests print normally.
        host.close();
        System.setOut(out);
    }

    private String smsCode(String phone, int type) {
        // Phone and type are both part of the pattern, so codes sent to another number or for
        // another purpose never match; the tests ask for type 1 on the login page, 2 after forgot
        // password and 3 when binding a phone.
        Pattern p = Pattern.compile("\\[SMS] to " + phone + " \\(type " + type + "\\): your Know\\+ code is (\\d{6})");
        // A one-element array lets the lambda store the match it finds.
        String[] code = new String[1];
        waitFor(() -> {
            synchronized (sms) {
                Matcher m = p.matcher(sms.toString());
                // The loop keeps the last match, so a newer code for the same phone and type
                // replaces an older one.
                while (m.find()) {
                    code[0] = m.group(1);
                }
            }
            return code[0] != null;
        });
        return code[0];
    }

    /** Starts the app as after its first launch (agreement given, guide seen): it offers the SMS login page. */
    private LoginPhoneActivity startToLoginPage() {
        // Storing both flags skips the agreement and the guide, so with no session the app opens
        // the SMS login page.
        MMKVUtil.getInstance().saveValue(MMKVConstant.AGREE_PRIVACY_POLICY, true);
        MMKVUtil.getInstance().saveValue(MMKVConstant.SHOW_GUIDE, true);
        host.start();
        return host.top(LoginPhoneActivity.class);
    }

    private static void type(Activity a, int id, String text) {
        ((TextView) a.findViewById(id)).setText(text);
    }

    private void click(View view) {
        assertTrue(view.performClick());
        // run(700) after each tap gives the next screen, request or toast time to appear before
        // the test checks.
        host.run(700);
    }

    private void click(Activity a, int id) {
        click(a.findViewById(id));
    }

    private static String toast() {
        return ShadowToast.getTextOfLatestToast();
    }

    /** WeChat answers the auth request by starting the app's callback activity, through the SDK's own channel. */
    private void weChatAnswers(String code) {
        // The response carries ERR_OK and the given code, which the app's callback activity reads
        // as a WeChat auth result.
        SendAuth.Resp resp = new SendAuth.Resp();
        resp.errCode = BaseResp.ErrCode.ERR_OK;
        resp.code = code;
        resp.state = "wechat_sdk_demo_test";
        Bundle bundle = new Bundle();
        resp.toBundle(bundle);
        bundle.putString("wx_token_key", "com.tencent.mm.openapi.token");
        MMessageActV2.Args args = new MMessageActV2.Args();
        args.targetPkgName = AppApplication.getInstance().getPackageName();
        args.targetClassName = WXEntryActivity.class.getName();
        args.content = "weixin://sendresp?appid=YOUR_WECHAT_APP_ID";
        args.bundle = bundle;
        // MMessageActV2.send starts WXEntryActivity in this app with the bundle, from the top
        // screen; the assertion fails if the send does not go through.
        assertTrue(MMessageActV2.send(host.top(), args));
        host.run(300);
    }

    private void assertSignedIn(String phone) {
        host.top(MainActivity.class);
        assertSession(phone);
    }

    /** The user with this phone is logged in, with tokens and user info stored. */
    private void assertSession(String phone) {
        // Waits until the login flag and the user info are both set, since both arrive after the
        // login request returns.
        waitFor(() -> AppApplication.isLogin() && AppApplication.getInstance().getUserInfoBean() != null);
        assertEquals(phone, AppApplication.getInstance().getUserInfoBean().getTelPhone());
        // The stored user info must contain the phone and the stored config must contain a refresh
        // token.
        assertTrue(MMKVUtil.getInstance().getValue(MMKVConstant.LOGIN_USER_INFO, "").contains(phone));
        assertTrue(MMKVUtil.getInstance().getValue(MMKVConstant.LOGIN_USER_CONFIG, "").contains("refreshToken"));
    }

    /** Main has opened the set-password page, as it does for an account with no password. */
    private InputPasswordActivity askedToSetPassword() {
        InputPasswordActivity page = host.top(InputPasswordActivity.class);
        // The notice text marks the page as the set-password page, not the password login page.
        assertEquals("请设置密码", ((TextView) page.findViewById(R.id.tv_notice)).getText().toString());
        return page;
    }

    @Test
    public void oneKeyLoginOnFirstLaunch() {
        // The one-key login SDK is given the SIM number, so confirming on the splash screen signs
        // in without an SMS code.
        JVerificationInterface.setPhoneNumber(PHONE);
        // Unlike startToLoginPage, the privacy agreement is not stored, so the splash screen shows
        // tv_confirm, which the test waits for and taps.
        MMKVUtil.getInstance().saveValue(MMKVConstant.SHOW_GUIDE, true);
        host.start();
        SplashActivity splash = host.top(SplashActivity.class);
        host.runUntil(() -> splash.findViewById(R.id.tv_confirm) != null, 5000);
        click(splash, R.id.tv_confirm);
        assertEquals(2, AppApplication.getInstance().getPreLogin());
        assertSignedIn(PHONE);
        // After a further 2000 run the session is still held.
        host.run(2000);
        assertTrue(AppApplication.isLogin());
    }

    @Test
    public void smsCodeLoginWithoutSimNumber() {
        LoginPhoneActivity login = startToLoginPage();
        type(login, R.id.et_phone, PHONE);
        click(login, R.id.iv_agree);
        click(login, R.id.tv_phone_login);
        InputCodeActivity input = host.top(InputCodeActivity.class);
        assertNotNull(withText(input.getWindow().getDecorView(), "验证码已发送至 " + PHONE));
        type(input, R.id.et_input, smsCode(PHONE, 1));
        click(input, R.id.tv_login);
        assertSignedIn(PHONE);
    }

    @Test
    public void smsLoginRefusesBadPhoneUnagreedAndWrongCode() {
        LoginPhoneActivity login = startToLoginPage();
        // Each refusal comes in turn: no phone, then a ten-digit number starting with 2 rejected
        // as wrong, then the agreement not yet ticked.
        click(login, R.id.tv_phone_login);
        assertEquals("请输入手机号", toast());
        type(login, R.id.et_phone, "2380000000");
        click(login, R.id.tv_phone_login);
        assertEquals("请输入正确的手机号", toast());
        type(login, R.id.et_phone, PHONE);
        click(login, R.id.tv_phone_login);
        assertEquals("请先阅读并同意用户协议和隐私政策", toast());
        assertTrue(host.top() instanceof LoginPhoneActivity);
        click(login, R.id.iv_agree);
        click(login, R.id.tv_phone_login);
        InputCodeActivity input = host.top(InputCodeActivity.class);
        String code = smsCode(PHONE, 1);
        // The login button stays disabled while the field is empty and with five digits; it
        // enables only once six are typed.
        assertFalse(input.findViewById(R.id.tv_login).isEnabled());
        type(input, R.id.et_input, "12345");
        assertFalse(input.findViewById(R.id.tv_login).isEnabled());
        // A six-digit code that differs from the one sent is chosen, so the entry is wrong
        // whatever code the server sent.
        type(input, R.id.et_input, code.equals("000000") ? "111111" : "000000");
        assertTrue(input.findViewById(R.id.tv_login).isEnabled());
        click(input, R.id.tv_login);
        // After a wrong code the toast shows, the code page stays on top and no session is stored.
        waitFor(() -> "验证码错误或已失效".equals(toast()));
        host.run(1000);
        assertTrue(host.top() instanceof InputCodeActivity);
        assertFalse(AppApplication.isLogin());
    }

    @Test
    public void passwordLoginAfterWrongPasswordAndANetworkFailure() throws Exception {
        LoginPhoneActivity login = startToLoginPage();
        type(login, R.id.et_phone, PHONE);
        click(login, R.id.tv_password_login);
        InputPasswordActivity input = host.top(InputPasswordActivity.class);
        assertFalse(input.findViewById(R.id.tv_login).isEnabled());
        type(input, R.id.et_input, "wrong-password");
        TextView field = input.findViewById(R.id.et_input); // hidden until the eye shows it
        assertTrue(field.getTransformationMethod() instanceof PasswordTransformationMethod);
        // Tapping the eye drops the password transformation, so the typed text shows.
        click(input, R.id.iv_eye);
        assertFalse(field.getTransformationMethod() instanceof PasswordTransformationMethod);
        click(input, R.id.tv_login);
        TextView notice = input.findViewById(R.id.tv_toast);
        // The wrong-password error is written to the page's tv_toast view, not shown as a toast,
        // so the test waits on that view's text.
        host.runUntil(() -> "手机号或密码错误".contentEquals(notice.getText()), 10000);
        assertFalse(AppApplication.isLogin());
        // With the server stopped, the right password fails with a toast instead.
        AppServer.stop();
        // The reset means the wait below passes only on a toast shown by this failed request.
        ShadowToast.reset();
        type(input, R.id.et_input, PASSWORD);
        click(input, R.id.tv_login);
        host.runUntil(() -> toast() != null, 10000);
        // serve(null) serves again, and the same tap with the same password now signs in.
        serve(null);
        click(input, R.id.tv_login);
        assertSignedIn(PHONE);
    }

    @Test
    public void forgotPasswordSignsInByCode() {
        LoginPhoneActivity login = startToLoginPage();
        type(login, R.id.et_phone, PHONE);
        click(login, R.id.tv_password_login);
        InputPasswordActivity password = host.top(InputPasswordActivity.class);
        // Forgot password opens the code page in reset mode, where the button reads as a next step
        // instead of login.
        click(password, R.id.tv_forget);
        InputCodeActivity input = host.top(InputCodeActivity.class);
        assertEquals("下一步", ((TextView) input.findViewById(R.id.tv_login)).getText().toString());
        type(input, R.id.et_input, smsCode(PHONE, 2));
        click(input, R.id.tv_login);
        // the code resets the account: Main asks for the new password
        InputPasswordActivity set = askedToSetPassword();
        type(set, R.id.et_input, "new-pass-1");
        click(set, R.id.tv_login);
        assertSignedIn(PHONE);
        // passwordLogin returns the server's error text, or an empty string on success: the old
        // password is now refused and the new one accepted.
        assertEquals("手机号或密码错误", passwordLogin(PHONE, PASSWORD));
        assertEquals("", passwordLogin(PHONE, "new-pass-1"));
    }

    @Test
    public void weChatLoginOfNewUserBindsPhoneByCode() {
        LoginPhoneActivity login = startToLoginPage();
        // WeChat login also requires the agreement to be ticked first.
        click(login, R.id.tv_wx_login);
        assertEquals("请先阅读并同意用户协议和隐私政策", toast());
        click(login, R.id.iv_agree);
        click(login, R.id.tv_wx_login);
        assertEquals("您还未安装微信", toast());
        // Once the not-installed toast shows, the test plays WeChat's reply itself; an unknown
        // union id leads to the bind-phone page.
        weChatAnswers("wx-union-new");
        BindPhoneActivity bind = host.top(BindPhoneActivity.class);
        type(bind, R.id.et_phone, NEW_PHONE);
        click(bind, R.id.iv_agree);
        // The get-code button is found by its label and sends a binding code to NEW_PHONE.
        click(withText(bind.getWindow().getDecorView(), "获取验证码"));
        InputCodeActivity input = host.top(InputCodeActivity.class);
        type(input, R.id.et_input, smsCode(NEW_PHONE, 3));
        click(input, R.id.tv_login);
        // the new account has no password yet, so Main opens the set-password page
        askedToSetPassword();
        assertSession(NEW_PHONE);
    }

    @Test
    public void weChatLoginOfNewUserBindsPhoneByOneKey() {
        LoginPhoneActivity login = startToLoginPage();
        // The SIM number is set before WeChat answers, so the new account is bound to this number
        // with no code step.
        JVerificationInterface.setPhoneNumber("13900000003");
        click(login, R.id.iv_agree);
        click(login, R.id.tv_wx_login);
        weChatAnswers("wx-union-one-key");
        // bound by the SIM's number; the new account has no password yet, so Main opens the set-password page
        askedToSetPassword();
        assertSession("13900000003");
    }

    @Test
    public void weChatUserWithoutPasswordIsAskedToSetOne() throws Exception {
        JsonObject seed = seed();
        // A deep copy of the first seeded user is changed, so the original user stays as it was.
        JsonObject user = seed.getAsJsonArray("users").get(0).getAsJsonObject().deepCopy();
        user.addProperty("id", "u9");
        user.addProperty("telPhone", "13800000009");
        user.addProperty("unionId", "wx-union-0009");
        // With no password, the user is sent to the set-password page after the WeChat login.
        user.remove("password");
        seed.getAsJsonArray("users").add(user);
        serve(seed);

        LoginPhoneActivity login = startToLoginPage();
        click(login, R.id.iv_agree);
        click(login, R.id.tv_wx_login);
        weChatAnswers("wx-union-0009");
        InputPasswordActivity password = askedToSetPassword();
        type(password, R.id.et_input, "new-pass-9");
        click(password, R.id.tv_login);
        assertSignedIn("13800000009");
        assertEquals("", passwordLogin("13800000009", "new-pass-9"));
    }

    @Test
    public void forcedLogoutOpensLoginChoicesAndWeChatSignsIn() {
        signIn();
        MMKVUtil.getInstance().saveValue(MMKVConstant.AGREE_PRIVACY_POLICY, true);
        MMKVUtil.getInstance().saveValue(MMKVConstant.SHOW_GUIDE, true);
        host.start();
        host.top(MainActivity.class);
        // onError of an HttpSubscriber whose own callbacks do nothing is given an HttpException
        // with code 10001; the app then clears the session and opens the login choices with a
        // toast.
        new HttpSubscriber<Object>() {
            @Override
            public void onResponse(Object response) {
            }

            @Override
            public void onFailed(ServiceException serviceException) {
            }
        }.onError(new HttpException(Response.error(10001, ResponseBody.create(null, ""))));
        // After the forced logout LoginActivity is on top and the stored config is empty.
        LoginActivity choices = host.top(LoginActivity.class);
        assertEquals("账号在其他地方登陆，请重新登录", toast());
        assertFalse(AppApplication.isLogin());
        // The default is an empty string, so a missing or emptied config both pass.
        assertEquals("", MMKVUtil.getInstance().getValue(MMKVConstant.LOGIN_USER_CONFIG, ""));

        click(choices, R.id.tv_phone_login);
        assertEquals("请先阅读并同意用户协议和隐私政策", toast());
        // The agreement link opens DisplayWebActivity, which is finished to return to the choices.
        click(choices, R.id.tv_user_agreement);
        DisplayWebActivity web = host.top(DisplayWebActivity.class);
        assertEquals("https://front.example/agreement/private-user.html", web.getIntent().getStringExtra(IntentConstant.URL));
        web.finish();
        host.top(LoginActivity.class);
        click(choices, R.id.iv_agree);
        click(choices, R.id.tv_wx_login);
        assertEquals("您还未安装微信", toast());
        // The union id belongs to the existing PHONE user, so this WeChat reply signs in straight
        // to Main.
        weChatAnswers("wx-union-0001");
        assertSignedIn(PHONE);
    }

    @Test
    public void expiredTokenIsRefreshedAndAFailedRefreshLogsOut() {
        signIn();
        // The stored config is parsed before the refresh so it can be written back later with a
        // refresh token the server does not know.
        LoginUserInfoBean first = JsonParseUtil.parseObject(
                MMKVUtil.getInstance().getValue(MMKVConstant.LOGIN_USER_CONFIG, ""), LoginUserInfoBean.class);
        // An expired bearer makes the user-info request fail its auth, so the app refreshes the
        // token; the wait ends when the header holds a different Bearer value.
        AppApplication.getInstance().setAuthorization("Bearer expired");
        LoginViewModel vm = new LoginViewModel(AppApplication.getInstance());
        vm.getUserInfo();
        waitFor(() -> AppApplication.getInstance().getAuthorization().startsWith("Bearer ")
                && !AppApplication.getInstance().getAuthorization().endsWith("expired"));
        // Clearing the user info and asking again shows that a request with the new token
        // succeeds.
        AppApplication.getInstance().setUserInfoBean(null);
        vm.getUserInfo();
        waitFor(() -> AppApplication.getInstance().getUserInfoBean() != null);

        // a refresh token the server doesn't know: the refresh fails and the app logs out
        first.setRefreshToken("unknown");
        // Saving the config with the refresh token set to unknown makes the next refresh fail.
        MMKVUtil.getInstance().saveValue(MMKVConstant.LOGIN_USER_CONFIG, JsonParseUtil.toJSONString(first));
        AppApplication.getInstance().setAuthorization("Bearer expired");
        vm.getUserInfo();
        // The failed refresh empties the stored config, drops the login and clears the
        // authorization header.
        waitFor(() -> MMKVUtil.getInstance().getValue(MMKVConstant.LOGIN_USER_CONFIG, "").isEmpty());
        assertFalse(AppApplication.isLogin());
        assertEquals("", AppApplication.getInstance().getAuthorization());
    }
}
