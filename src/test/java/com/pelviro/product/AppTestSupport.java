package com.pelviro.product;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import com.pelviro.product.common.util.MMKVUtil;

import java.util.function.BooleanSupplier;

import server.AppServer;

/**
 * Runs the app under Robolectric (the manifest's AppApplication) against the stand-in server on the base_url port.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestSupport {

    public static final String PHONE = "13800000001";
    public static final String PASSWORD = "know123456";

    @BeforeClass
    public static void startServer() throws Exception {
        AppServer.start(18080);
    }

    @AfterClass
    public static void stopServer() {
        AppServer.stop();
    }

    @Before
    public void clearStore() {
        MMKVUtil.getInstance().clear();
        AppApplication.setLogin(false);
        AppApplication.getInstance().setAuthorization("");
        AppApplication.getInstance().setUserInfoBean(null);
    }

    /** Lets the main looper run until the condition holds (requests answer on the io threads), at most 10 s. */
    public static void waitFor(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("condition not reached in 10 s");
            }
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }
}
