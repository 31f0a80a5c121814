/*
 * Follows three paths from SettingActivity: sending feedback with images, the about page's privacy
 * link and contact dial, and the push switch in privacy settings. Each test signs in through open,
 * taps rows found by their text, and checks the screen on top, toasts, MMKV values or the push
 * service state.
 */
package com.pelviro.product.page.my.setting;

import static com.pelviro.product.page.my.MyJobsTest.open;
import static com.pelviro.product.page.my.MyJobsTest.pickPicture;
import static com.pelviro.product.page.my.MyJobsTest.row;
import static com.pelviro.product.page.my.MyJobsTest.tap;
import static com.pelviro.product.page.my.MyJobsTest.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.pelviro.product.AppHost;
import com.pelviro.product.AppTestSupport;
import com.pelviro.product.R;
import com.pelviro.product.common.constant.MMKVConstant;
import com.pelviro.product.common.util.MMKVUtil;
import com.pelviro.product.page.my.setting.about.AboutActivity;
import com.pelviro.product.page.my.setting.feedback.FeedBackActivity;
import com.pelviro.product.page.my.setting.privacy.PrivacyActivity;
import com.pelviro.product.page.web.DisplayWebActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import cn.jpush.android.api.JPushInterface;

public class SettingJobsTest extends AppTestSupport {

    private final AppHost host = new AppHost();

    @Test
    public void j43_feedbackWithAtMostThreeImagesIsSent() throws Exception {
        SettingActivity setting = open(host, SettingActivity.class);
        tap(host, text(setting.getWindow().getDecorView(), "意见反馈"));
        FeedBackActivity feedback = host.top(FeedBackActivity.class);
        ((TextView) feedback.findViewById(R.id.et_feed)).setText("字幕可以再大一点");
        ((TextView) feedback.findViewById(R.id.et_phone)).setText(PHONE);
        View add = feedback.findViewById(R.id.tv_add);
        RecyclerView images = feedback.findViewById(R.id.rv_img);
        for (int i = 1; i <= 3; i++) {
            // Each add waits 700 ms first so that the quick-click guard accepts it.
            host.run(700);
            tap(host, add);
            // The add tap has just sent a gallery request, and pickPicture answers that request
            // with a new file.
            pickPicture(host, feedback, "shot" + i + ".jpg");
            int count = i;
            // count is a copy of i so that the lambda can capture a final value.
            host.runUntil(() -> images.getAdapter().getItemCount() == count, 5000);
        }
        // At three images the add button is disabled; removing one, as below, turns it back on
        // with two left.
        assertFalse(add.isEnabled());
        tap(host, row(images, 0).findViewById(R.id.iv_close));
        assertEquals(2, images.getAdapter().getItemCount());
        assertTrue(add.isEnabled());
        tap(host, text(feedback.getWindow().getDecorView(), "提交"));
        host.runUntil(() -> "提交成功".equals(ShadowToast.getTextOfLatestToast()), 5000);
        host.top(SettingActivity.class);
    }

    @Test
    public void j46_aboutOpensTheLegalPagesAndDialsContact() {
        SettingActivity setting = open(host, SettingActivity.class);
        tap(host, text(setting.getWindow().getDecorView(), "关于我们"));
        AboutActivity about = host.top(AboutActivity.class);
        tap(host, text(about.getWindow().getDecorView(), "隐私政策"));
        DisplayWebActivity web = host.top(DisplayWebActivity.class);
        // The Robolectric shadow reports the last URL the web view was told to load.
        assertEquals("https://front.sample-host.example/agreement/private.html", shadowOf((android.webkit.WebView) web.findViewById(R.id.web_view)).getLastLoadedUrl());
        web.finish();
        host.top(AboutActivity.class);
        tap(host, text(about.getWindow().getDecorView(), "联系我们"));
        // Dialing leaves the app, so it appears as the last Intent recorded by the host.
        Intent dial = host.external.get(host.external.size() - 1); // the phone app
        assertEquals(Intent.ACTION_DIAL + " tel:13800000000", dial.getAction() + " " + dial.getData());
    }

    private void flip(CompoundButton push) {
        // performClick flips the switch and calls its listener, and the 300 ms run lets the dialog
        // or the change land.
        push.performClick();
        host.run(300);
    }

    @Test
    public void j13_pushSwitchAsksBeforeStoppingAndStartsAgain() {
        // Push starts as agreed, so the switch opens checked.
        MMKVUtil.getInstance().saveValue(MMKVConstant.JPUSH_AGREE, true);
        SettingActivity setting = open(host, SettingActivity.class);
        tap(host, text(setting.getWindow().getDecorView(), "隐私设置"));
        PrivacyActivity privacy = host.top(PrivacyActivity.class);
        CompoundButton push = privacy.findViewById(R.id.btn_switch);
        View screen = privacy.getWindow().getDecorView();
        assertTrue(push.isChecked());
        flip(push);
        assertTrue(text(screen, "取消后您将无法使用我们的消息推送功能哦。") != null);
        tap(host, text(screen, "暂不")); // not confirmed: push stays on, and so does the switch
        assertTrue(push.isChecked());
        assertTrue(MMKVUtil.getInstance().getValue(MMKVConstant.JPUSH_AGREE, false));
        assertFalse(JPushInterface.isPushStopped(privacy));
        flip(push);
        // Confirming turns the stored agreement off and stops push.
        tap(host, text(screen, "确定"));
        assertFalse(MMKVUtil.getInstance().getValue(MMKVConstant.JPUSH_AGREE, true));
        assertTrue(JPushInterface.isPushStopped(privacy));
        // Turning push back on asks no question: the stored value and the push service come back
        // at once.
        flip(push);
        assertTrue(MMKVUtil.getInstance().getValue(MMKVConstant.JPUSH_AGREE, false));
        assertFalse(JPushInterface.isPushStopped(privacy));
    }
}
