package com.pelviro.product;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import com.aliyun.player.alivcplayerexpand.widget.AliyunVodSingtonPlayerView;
import com.aliyun.player.alivcplayerexpand.widget.PlayerFactory;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.pelviro.product.common.util.MMKVUtil;
import com.pelviro.product.page.login.viewmodel.LoginViewModel;

import cn.jiguang.verifysdk.api.JVerificationInterface;

import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.function.BooleanSupplier;
import java.util.function.Consumer;

import server.AppServer;

/**
 * Runs the app under Robolectric (the manifest's AppApplication) against the stand-in server on the base_url port.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestSupport {

    /**
     * signIn uses these as the seeded user's phone and password.
     */
    public static final String PHONE = "13800000001";
    public static final String PASSWORD = "know123456";

    /** Each test starts from seed.json's state. */
    @Before
    public void startServer() throws Exception {
        serve(null);
    }

    /** (Re)starts the stand-in server on the base_url port with fresh state from this seed (null: seed.json). */
    public static void serve(JsonObject seed) throws Exception {
        // Port 18080 is the base_url port. Every call replaces the state with the given seed.
        AppServer.start(18080, seed);
    }

    /** The stand-in server's seed.json, for a test to change and serve(). */
    public static JsonObject seed() {
        // Read from the classpath on each call, so one test's changes never reach the next seed().
        return JsonParser.parseReader(new InputStreamReader(
                AppServer.class.getResourceAsStream("/server/seed.json"), StandardCharsets.UTF_8)).getAsJsonObject();
    }

    /** seed.json with the seeded user changed. */
    public static JsonObject seed(Consumer<JsonObject> user) {
        JsonObject seed = seed();
        // Only the first entry of "users" is handed to the consumer.
        user.accept(seed.getAsJsonArray("users").get(0).getAsJsonObject());
        return seed;
    }

    @AfterClass
    public static void stopServer() {
        // Stopped once per class; between tests, serve() restarts the server with fresh state.
        AppServer.stop();
    }

    @Before
    public void clearStore() {
        // Clears stored values and the login kept in memory, so no test starts signed in.
        MMKVUtil.getInstance().clear();
        AppApplication.setLogin(false);
        AppApplication.getInstance().setAuthorization("");
        AppApplication.getInstance().setUserInfoBean(null);
        // ARouter.init keeps the first test's application for navigation() without a context: give it this test's
        try {
            // A static field, reached by reflection. If the field is missing or renamed, the test
            // fails here rather than navigating with a stale context.
            java.lang.reflect.Field context = Class.forName("com.alibaba.android.arouter.launcher._ARouter").getDeclaredField("mContext");
            context.setAccessible(true);
            context.set(null, AppApplication.getInstance());
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    /** The stand-ins keep static state, as the libraries do within one process. */
    @After
    public void resetStandIns() {
        // Reset after each test, so one test's phone number, player or trailer count is not seen
        // by the next.
        JVerificationInterface.setPhoneNumber(null);
        PlayerFactory.release();
        AliyunVodSingtonPlayerView.TRAILER = 0;
    }

    /** Signs the seeded user in through the app's own password login. */
    public static void signIn() {
        String notice = passwordLogin(PHONE, PASSWORD);
        // A non-empty notice is the login page's error and becomes the failure message.
        if (!notice.isEmpty()) {
            throw new AssertionError(notice);
        }
    }

    /** Password login through the app, as the password page does; gives the page's notice, empty once signed in. */
    public static String passwordLogin(String phone, String password) {
        // Cleared first, so a user left from earlier cannot satisfy the wait below.
        AppApplication.getInstance().setUserInfoBean(null);
        LoginViewModel login = new LoginViewModel(AppApplication.getInstance());
        login.phone.set(phone);
        login.password.set(password);
        login.passwordLogin();
        // Ends on either outcome: a signed-in user or a notice from the page.
        waitFor(() -> AppApplication.getInstance().getUserInfoBean() != null || !login.readNotice.get().isEmpty());
        return login.readNotice.get();
    }

    /** Lets the main looper run until the condition holds (requests answer on the io threads), at most 10 s. */
    public static void waitFor(BooleanSupplier condition) {
        // The deadline is wall-clock time.
        long end = System.currentTimeMillis() + 10000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("condition not reached in 10 s");
            }
            // idle() runs only the tasks due now and never moves the clock forward. Delayed tasks
            // wait, unlike in AppHost.step.
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }
}
