/*
 * Robolectric tests walk the app from launch through the privacy consent dialog, the update
 * dialog, the guide pager and SMS login to the four main tabs. Each test drives the screens
 * through an AppHost that starts the app, advances it and hands back the top activity. The MMKV
 * flags a test saves before host.start decide which screen comes first, so they must be written
 * before that call. startWithServerVersion relaunches against edited server data in a new host,
 * and tab switches a main tab and returns its fragment's binding.
 */
package com.pelviro.product.page.splash;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.google.gson.JsonObject;
import com.pelviro.product.AppHost;
import com.pelviro.product.AppTestSupport;
import com.pelviro.product.R;
import com.pelviro.product.common.adapter.BaseAdapter;
import com.pelviro.product.common.base.BaseFragment;
import com.pelviro.product.common.constant.MMKVConstant;
import com.pelviro.product.common.util.MMKVUtil;
import com.pelviro.product.databinding.ActivityGuideBinding;
import com.pelviro.product.databinding.FragmentCourseBinding;
import com.pelviro.product.databinding.FragmentFindBinding;
import com.pelviro.product.databinding.FragmentKnowledgeBinding;
import com.pelviro.product.databinding.FragmentMyBinding;
import com.pelviro.product.entity.MineItemBean;
import com.pelviro.product.page.MainActivity;
import com.pelviro.product.page.course.CourseFragment;
import com.pelviro.product.page.find.FindFragment;
import com.pelviro.product.page.guide.GuideActivity;
import com.pelviro.product.page.knowledge.KnowledgeFragment;
import com.pelviro.product.page.login.LoginPhoneActivity;
import com.pelviro.product.page.my.MyFragment;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;



public class AppStartTest extends AppTestSupport {

    /**
     * Not final, because startWithServerVersion puts a new host here on every relaunch; JUnit
     * builds a new test object per test, so each test still starts with its own host.
     */
    private AppHost host = new AppHost();

    @Test
    public void firstLaunchAsksConsentThenLoadsDataAndOpensGuide() {
        host.start();
        SplashActivity splash = host.top(SplashActivity.class);
        // The consent dialog shows up only after the splash has run for a while, so the test polls
        // for its confirm view with a 5000 limit instead of reading it at once.
        host.runUntil(() -> splash.findViewById(R.id.tv_confirm) != null, 5000);
        assertTrue(splash.findViewById(R.id.tv_confirm).performClick());
        host.top(GuideActivity.class);
        // Confirming stores both consent flags, and the dictionary and district data end up in
        // MMKV; a district value longer than two characters rules out an empty pair of brackets.
        assertTrue(MMKVUtil.getInstance().getValue(MMKVConstant.AGREE_PRIVACY_POLICY, false));
        assertTrue(MMKVUtil.getInstance().getValue(MMKVConstant.JPUSH_AGREE, false));
        assertTrue(MMKVUtil.getInstance().getValue(MMKVConstant.DICTIONARY, "").contains("Chinese"));
        assertTrue(MMKVUtil.getInstance().getValue(MMKVConstant.DISTRICT, "").length() > 2);
    }

    @Test
    public void decliningAsksAgainAndNotNowExits() {
        host.start();
        SplashActivity splash = host.top(SplashActivity.class);
        host.runUntil(() -> splash.findViewById(R.id.tv_cancel) != null, 5000);
        splash.findViewById(R.id.tv_cancel).performClick();
        // host.screen() is passed as the message so a failure prints the text that was on screen.
        assertTrue(host.screen(), host.screen().contains("您需要同意才能继续使用我们的服务哦。"));
        // The second prompt's agree button leads back to the first dialog: that button is gone and
        // tv_confirm is back.
        withText(splash, "去同意").performClick();
        assertNull(withText(splash, "去同意"));
        assertNotNull(splash.findViewById(R.id.tv_confirm));
        splash.findViewById(R.id.tv_cancel).performClick();
        withText(splash, "暂不").performClick();
        assertTrue(splash.isFinishing());
        // After running on, no activity is left and the consent flag is still false.
        host.run(500);
        assertNull(host.top());
        assertFalse(MMKVUtil.getInstance().getValue(MMKVConstant.AGREE_PRIVACY_POLICY, false));
    }

    @Test
    public void guideBeginOnLastPageOpensMainAndSmsLogin() {
        // With consent already saved and SHOW_GUIDE unset, the launch skips the consent dialog and
        // lands on the guide.
        MMKVUtil.getInstance().saveValue(MMKVConstant.AGREE_PRIVACY_POLICY, true);
        host.start();
        GuideActivity guide = host.top(GuideActivity.class);
        ActivityGuideBinding binding = guide.mBinding;
        assertEquals(4, binding.vpBanner.getAdapter().getCount());
        // The begin button stays invisible until the last page, index 3 of 4, is shown, and only
        // the fourth indicator is then selected.
        assertEquals(View.INVISIBLE, binding.tvBegin.getVisibility());
        binding.vpBanner.setCurrentItem(3);
        assertEquals(View.VISIBLE, binding.tvBegin.getVisibility());
        assertTrue(binding.ivIndex4.isSelected() && !binding.ivIndex1.isSelected());
        binding.tvBegin.performClick();
        LoginPhoneActivity login = host.top(LoginPhoneActivity.class);
        // Begin stores SHOW_GUIDE, destroys the guide and opens login over MainActivity, so
        // backing out of login leaves MainActivity on top.
        assertTrue(MMKVUtil.getInstance().getValue(MMKVConstant.SHOW_GUIDE, false));
        assertTrue(guide.isDestroyed());
        login.onBackPressed();
        host.top(MainActivity.class);
    }

    @Test
    public void newerServerVersionShowsUpdateDialog() throws Exception {
        MMKVUtil.getInstance().saveValue(MMKVConstant.AGREE_PRIVACY_POLICY, true);
        // forced: no "later", back does not close it, "update now" opens the download and the dialog stays
        Activity splash = startWithServerVersion("1.1.0", true);
        assertTrue(host.screen(), host.screen().contains("发现新版本 v1.1.0"));
        assertEquals(View.GONE, splash.findViewById(R.id.tv_cancel).getVisibility());
        // Both the down and the up half of a back press are sent, and the checks after the click
        // show the dialog is still open.
        splash.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        splash.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        splash.findViewById(R.id.tv_confirm).performClick();
        // The confirm click starts a view intent for the download address, taken from the shadow's
        // queue of started activities.
        Intent download = shadowOf(splash).getNextStartedActivity();
        assertEquals("https://www.pelviro.example/download/know.apk", download.getDataString());
        host.run(500);
        assertNotNull(splash.findViewById(R.id.tv_content));
        assertTrue(host.top() == splash && !splash.isFinishing());

        // not forced: "later" goes on to the guide
        splash = startWithServerVersion("1.0.1", false);
        assertTrue(host.screen(), host.screen().contains("发现新版本 v1.0.1"));
        splash.findViewById(R.id.tv_cancel).performClick();
        host.top(GuideActivity.class);

        // the same version goes on without a dialog, even when flagged forced
        assertTrue(startWithServerVersion("1.0.0", true) instanceof GuideActivity);
    }

    /** Starts the app anew against a server whose latest version is this one; returns the screen it stops at. */
    private Activity startWithServerVersion(String version, boolean force) throws Exception {
        // Only the version and its force flag are changed in the server data from seed before
        // serve receives it.
        JsonObject seed = seed();
        seed.getAsJsonObject("version").addProperty("version", version);
        seed.getAsJsonObject("version").addProperty("forceUpdate", force);
        serve(seed);
        // Polls until the queue returns null, which leaves it empty before the relaunch.
        while (shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity() != null) {
            // the last start's intents, already handled by its host
        }
        host = new AppHost();
        host.start();
        // Stops at whichever comes first: the guide, which is reached when no dialog is shown, or
        // a screen showing tv_content, the body the update checks read.
        host.runUntil(() -> host.top() instanceof GuideActivity || host.top().findViewById(R.id.tv_content) != null, 10000);
        return host.top();
    }

    @Test
    @SuppressWarnings("unchecked")
    public void mainTabsLoadTheirDataAndDoubleBackExits() throws Exception {
        // After signIn, and with the consent and guide flags both saved, the launch goes straight
        // to MainActivity.
        signIn();
        MMKVUtil.getInstance().saveValue(MMKVConstant.AGREE_PRIVACY_POLICY, true);
        MMKVUtil.getInstance().saveValue(MMKVConstant.SHOW_GUIDE, true);
        host.start();
        MainActivity main = host.top(MainActivity.class);

        FragmentFindBinding find = this.<FragmentFindBinding>tab(main, 0, FindFragment.class);
        host.runUntil(() -> find.rvLatestCourse.getAdapter().getItemCount() > 0
                && find.rvKeywords.getAdapter().getItemCount() > 0 && find.rvLecturers.getAdapter().getItemCount() > 0, 10000);

        FragmentKnowledgeBinding knowledge = this.<FragmentKnowledgeBinding>tab(main, 1, KnowledgeFragment.class);
        // The knowledge tab passes once its no-data view shows and its refresh layout is gone.
        host.runUntil(() -> knowledge.rlNoData.getVisibility() == View.VISIBLE
                && knowledge.refreshLayout.getVisibility() == View.GONE, 10000);

        FragmentCourseBinding course = this.<FragmentCourseBinding>tab(main, 2, CourseFragment.class);
        // One purchased course: the no-data view is gone, the list holds one row and the label
        // carries the count 1.
        host.runUntil(() -> course.rlNoData.getVisibility() == View.GONE && course.rvCollect.getAdapter().getItemCount() == 1, 10000);
        assertEquals("已购（1）", course.tvPurchase.getText().toString());

        FragmentMyBinding my = this.<FragmentMyBinding>tab(main, 3, MyFragment.class);
        BaseAdapter<MineItemBean, ?> menu = (BaseAdapter<MineItemBean, ?>) my.rvCourse.getAdapter();
        // The menu must have four entries: the second is marked red for a usable coupon, and the
        // fourth is named with the purchase_course string.
        host.runUntil(() -> menu.getItemCount() == 4 && menu.getListData().get(1).isShowRed() // usable coupon
                && main.getString(R.string.purchase_course).equals(menu.getListData().get(3).getName()), 10000);
        assertEquals("知加学员", my.tvUserName.getText().toString());

        main.onBackPressed();
        host.run(100);
        assertEquals(main.getString(R.string.click_again_to_exit), ShadowToast.getTextOfLatestToast());
        Thread.sleep(2100); // MainActivity measures the 2 s on the wall clock
        // A press after the 2 s window counts as a first press again, so the activity stays; the
        // next press falls inside the window and finishes it.
        main.onBackPressed();
        assertFalse(main.isFinishing());
        main.onBackPressed();
        assertTrue(main.isFinishing());
    }

    @SuppressWarnings("unchecked")
    private <B> B tab(MainActivity main, int index, Class<? extends Fragment> type) {
        main.mBinding.tabNavigation.getTabAt(index).select();
        host.run(300);
        assertEquals(index, main.mBinding.vpContent.getCurrentItem());
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f)) {
                return (B) ((BaseFragment<?, ?>) f).mBinding;
            }
        }
        throw new AssertionError("no " + type.getSimpleName());
    }

    /**
     * Searches the activity's decor view and gives null when no view there shows the text, which
     * the check after the agree button relies on.
     */
    private static View withText(Activity activity, String text) {
        return AppHost.withText(activity.getWindow().getDecorView(), text);
    }
}
