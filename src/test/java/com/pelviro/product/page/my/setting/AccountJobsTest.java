/*
 * Signs in, opens the settings screen and checks that logout and account deletion each clear the
 * session in memory and in MMKV and land on MainActivity. After logout the password still logs in.
 * After deletion the same login comes back with the error text. Each test closes its screens
 * afterwards.
 */
package com.pelviro.product.page.my.setting;

import static com.pelviro.product.page.my.MyJobsTest.open;
import static com.pelviro.product.page.my.MyJobsTest.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.pelviro.product.AppApplication;
import com.pelviro.product.AppHost;
import com.pelviro.product.AppTestSupport;
import com.pelviro.product.common.constant.MMKVConstant;
import com.pelviro.product.common.util.MMKVUtil;
import com.pelviro.product.page.MainActivity;

import org.junit.After;
import org.junit.Test;

public class AccountJobsTest extends AppTestSupport {

    private final AppHost host = new AppHost();

    @After
    public void closeScreens() {
        host.close();
    }

    private void tap(View v) {
        assertTrue(v.performClick());
        // Every tap here waits 700 ms, which is longer than the 600 ms that bound clicks ignore.
        host.run(700);
    }

    /** Logged out on Main: the session is gone from memory and MMKV. */
    private void assertLoggedOutOnMain() {
        host.top(MainActivity.class);
        // The session is cleared after the screen change, so the test waits for it rather than
        // checking at once.
        waitFor(() -> !AppApplication.isLogin());
        assertEquals(null, AppApplication.getInstance().getUserInfoBean());
        assertEquals("", AppApplication.getInstance().getAuthorization());
        assertEquals("", MMKVUtil.getInstance().getValue(MMKVConstant.LOGIN_USER_CONFIG, ""));
        assertEquals("", MMKVUtil.getInstance().getValue(MMKVConstant.LOGIN_USER_INFO, ""));
    }

    @Test
    public void logoutEndsTheSession() {
        SettingActivity setting = open(host, SettingActivity.class);
        View screen = setting.getWindow().getDecorView();
        host.run(700);
        tap(text(screen, "退出登录"));
        // Cancelling the popup leaves the user logged in.
        tap(text(screen, "取消"));
        assertTrue(AppApplication.isLogin());
        tap(text(screen, "退出登录"));
        tap(text(screen, "退出登录")); // the popup's button lies over the row
        assertLoggedOutOnMain();
        // An empty result from passwordLogin means no error, the opposite of the error text
        // expected after deletion.
        assertEquals("", passwordLogin(PHONE, PASSWORD)); // the account is still there
    }

    @Test
    public void deleteAccountEndsTheSessionAndTheAccount() {
        SettingActivity setting = open(host, SettingActivity.class);
        View screen = setting.getWindow().getDecorView();
        host.run(700);
        // The click listener is on the row, the parent of the text, not on the text itself.
        tap((View) text(screen, "注销账号").getParent());
        assertTrue(text(screen, "确定注销") != null);
        tap(text(screen, "确定注销"));
        assertLoggedOutOnMain();
        // The dictionary maps the error key to the text that passwordLogin reports, and it is
        // saved here because this test never runs the app's start.
        MMKVUtil.getInstance().saveValue(MMKVConstant.DICTIONARY, // as the app's start loads it
                "[{\"type\":\"Chinese\",\"labels\":[{\"title\":\"user.password.error\",\"value\":\"手机号或密码错误\"}]}]");
        assertEquals("手机号或密码错误", passwordLogin(PHONE, PASSWORD));
    }
}
