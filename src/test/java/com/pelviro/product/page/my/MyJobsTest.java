/*
 * Drives the My tab and the screens it opens (profile editing, coupons, redeem and coupon codes,
 * invites and notices) and checks texts, visibility, which screen ends up on top and what the app
 * saves. Most static helpers here are reused by other test classes. openMyTab and open sign in and
 * bring a screen up. tap clicks and lets the app run for 300 ms, row returns a list row only once
 * it is laid out, and text searches a view tree by its exact text. pickPicture answers the last
 * outside request that the host recorded.
 */
package com.pelviro.product.page.my;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.pelviro.product.AppApplication;
import com.pelviro.product.AppHost;
import com.pelviro.product.AppTestSupport;
import com.pelviro.product.R;
import com.pelviro.product.common.constant.MMKVConstant;
import com.pelviro.product.common.util.DateUtil;
import com.pelviro.product.common.util.MMKVUtil;
import com.pelviro.product.entity.UserInfoBean;
import com.pelviro.product.page.MainActivity;
import com.pelviro.product.page.StatusDisplayActivity;
import com.pelviro.product.page.login.LoginPhoneActivity;
import com.pelviro.product.page.my.info.UserInfoActivity;
import com.pelviro.product.page.my.invite.InputInviteActivity;
import com.pelviro.product.page.my.invite.InviteActivity;
import com.pelviro.product.entity.NoticeBean;
import com.pelviro.product.page.my.notice.NoticeActivity;
import com.pelviro.product.page.my.notice.NoticeAdapter;
import com.pelviro.product.page.my.notice.msg.MsgActivity;
import com.pelviro.product.page.my.redeem.InputRedeemActivity;
import com.pelviro.product.page.my.coupon.CouponActivity;

import org.junit.FixMethodOrder;
import org.junit.Test;
import org.junit.runners.MethodSorters;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import server.AppServer;

/** Tests share one server per class: they run in name order, and later ones may see what earlier ones changed. */
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
public class MyJobsTest extends AppTestSupport {

    private final AppHost host = new AppHost();

    /** Starts the app as after a first launch, signed in, and opens the My tab. */
    public static MainActivity openMyTab(AppHost host) {
        // Both flags are saved before host.start, so this launch counts as one that comes after
        // the first launch.
        MMKVUtil.getInstance().saveValue(MMKVConstant.AGREE_PRIVACY_POLICY, true);
        MMKVUtil.getInstance().saveValue(MMKVConstant.SHOW_GUIDE, true);
        signIn();
        host.start();
        MainActivity main = host.top(MainActivity.class);
        TabLayout tabs = main.findViewById(R.id.tab_navigation);
        // The My tab is index 3 of the navigation tabs, and the 1000 ms run lets its fragment load
        // before myTab looks for it.
        tabs.getTabAt(3).view.performClick();
        host.run(1000);
        return main;
    }

    /** Signs in and opens a screen as the app does (an Intent to it). */
    public static <T extends Activity> T open(AppHost host, Class<T> screen, String... extras) {
        signIn();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), screen).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // Extras come as key and value pairs, so open(host, X, "a", "1") puts a=1; the array must
        // have an even length, because the loop reads extras[i + 1] for every key.
        for (int i = 0; i < extras.length; i += 2) {
            intent.putExtra(extras[i], extras[i + 1]);
        }
        RuntimeEnvironment.getApplication().startActivity(intent);
        T top = host.top(screen);
        host.run(700); // bound clicks ignore the first 600 ms
        return top;
    }

    @Test
    public void j35_myTabShowsUserMenuAndDots() {
        MainActivity main = openMyTab(host);
        View my = myTab(main);
        // The header name fills in after a request, so the test waits for it before it reads the
        // tag.
        host.runUntil(() -> "知加学员".equals(((TextView) my.findViewById(R.id.tv_user_name)).getText().toString()), 5000);
        assertEquals("普通用户", ((TextView) my.findViewById(R.id.tv_tag)).getText().toString());
        RecyclerView menu = my.findViewById(R.id.rv_course);
        // The wait covers both row 3 being laid out and row 1's new-item dot turning visible,
        // since each can arrive at a different time.
        host.runUntil(() -> row(menu, 3) != null && row(menu, 1).findViewById(R.id.has_new).getVisibility() == View.VISIBLE, 5000);
        assertEquals("已购课程", ((TextView) row(menu, 3).findViewById(R.id.name)).getText().toString());
        assertEquals("隐私政策", ((TextView) row(my.findViewById(R.id.rv_setting), 2).findViewById(R.id.name)).getText().toString());
        assertEquals(View.VISIBLE, my.findViewById(R.id.has_msg).getVisibility());
        // Signed in, row 1 of the course menu opens CouponActivity directly.
        tap(row(menu, 1));
        host.top(CouponActivity.class);
    }

    @Test
    public void j35b_signedOutMenuItemsAskForLogin() {
        MMKVUtil.getInstance().saveValue(MMKVConstant.AGREE_PRIVACY_POLICY, true);
        MMKVUtil.getInstance().saveValue(MMKVConstant.SHOW_GUIDE, true);
        host.start();
        // Signed out, the launch puts LoginPhoneActivity on top, and finishing it uncovers
        // MainActivity.
        host.top(LoginPhoneActivity.class).finish();
        MainActivity main = host.top(MainActivity.class);
        ((TabLayout) main.findViewById(R.id.tab_navigation)).getTabAt(3).view.performClick();
        host.run(1000);
        View my = myTab(main);
        // The login prompt in the header is visible only when no user is signed in.
        assertEquals(View.VISIBLE, my.findViewById(R.id.tv_login).getVisibility());
        RecyclerView menu = my.findViewById(R.id.rv_course);
        RecyclerView settings = my.findViewById(R.id.rv_setting);
        host.runUntil(() -> row(menu, 1) != null && row(settings, 3) != null, 5000);
        // A course-menu row, a settings row and the bell each lead to login while signed out. Each
        // login screen is finished so that the next tap starts again from MainActivity.
        for (View item : new View[]{row(menu, 1), row(settings, 3), bell(my)}) {
            tap(item);
            host.top(LoginPhoneActivity.class).finish();
            host.top(MainActivity.class);
        }
    }

    @Test
    public void j36_editProfileSavesAndHeaderShowsIt() throws Exception {
        MainActivity main = openMyTab(host);
        tap(myTab(main).findViewById(R.id.cl_user));
        UserInfoActivity info = host.top(UserInfoActivity.class);
        // The form fills from the profile request, so the test waits for the region before it
        // reads the name field.
        host.runUntil(() -> "北京市,北京市".equals(((TextView) info.findViewById(R.id.tv_region)).getText().toString()), 5000);
        assertEquals("知加学员", ((TextView) info.findViewById(R.id.et_name)).getText().toString());
        TextView phone = info.findViewById(R.id.et_phone);
        phone.setText("2380000000"); // a bad number is refused before any request
        tap(info.findViewById(R.id.tv_confirm));
        assertEquals("请输入正确的手机号", ShadowToast.getTextOfLatestToast());
        // The toast comes without any screen change, which shows the check happens locally before
        // any request.
        assertSame(info, host.top());
        phone.setText(PHONE);

        tap(info.findViewById(R.id.iv_head)); // the gallery answers with a picture
        // The head tap has just sent the gallery request, so it is the last one recorded and
        // pickPicture answers it.
        pickPicture(host, info, "me.jpg");
        ((TextView) info.findViewById(R.id.et_name)).setText("新名字");
        ((TextView) info.findViewById(R.id.et_email)).setText("new@know.example");
        info.findViewById(R.id.rb_female).performClick();
        tap(info.findViewById(R.id.et_birthday));
        // Confirming the date dialog without scrolling keeps its default date, which the next
        // lines expect to be today.
        tap(text(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定"));
        String today = new SimpleDateFormat("yyyy-MM-dd").format(new Date());
        assertEquals(today, ((TextView) info.findViewById(R.id.et_birthday)).getText().toString());
        tap(info.findViewById(R.id.tv_region));
        // Province row 2 and city row 0 give the region text checked next. The second pick below
        // keeps the province and changes only the city.
        tap(row(info.findViewById(R.id.rv_province), 2));
        tap(row(info.findViewById(R.id.rv_city), 0));
        assertEquals("浙江省,杭州市", ((TextView) info.findViewById(R.id.tv_region)).getText().toString());
        Thread.sleep(1000); // a second tap on the region, past the quick-click guard's second on the wall clock:
        tap(info.findViewById(R.id.tv_region)); // the picker opens on the chosen province, and a city alone changes it
        tap(row(info.findViewById(R.id.rv_city), 1));
        assertEquals("浙江省,宁波市", ((TextView) info.findViewById(R.id.tv_region)).getText().toString());

        // Confirm saves the profile and goes back to MainActivity, where the header shows the new
        // name once it refreshes.
        tap(info.findViewById(R.id.tv_confirm));
        host.top(MainActivity.class);
        TextView name = myTab(main).findViewById(R.id.tv_user_name);
        host.runUntil(() -> "新名字".equals(name.getText().toString()), 5000);
        UserInfoBean saved = AppApplication.getInstance().getUserInfoBean();
        // Sex 2 comes from the female radio button, and 330000 and 330200 are the ids of the
        // province and of the second city picked above.
        assertEquals(today + " 2 new@know.example 330000 330200",
                saved.getBirthday() + " " + saved.getSex() + " " + saved.getEmail() + " " + saved.getProvinceId() + " " + saved.getCityId());
        // The avatar holds the URL the server gave for the upload, not the local file picked from
        // the gallery.
        assertTrue(saved.getAvatarUrl(), saved.getAvatarUrl().startsWith("http://localhost:18080/files/"));
    }

    @Test
    public void j37_couponsShowTheirStatesAndAddOpensCodeEntry() {
        CouponActivity coupons = open(host, CouponActivity.class);
        RecyclerView list = coupons.findViewById(R.id.rv_coupon);
        host.runUntil(() -> row(list, 2) != null, 5000);
        // Rows 0 to 2 must show the three coupon states in exactly this order.
        assertEquals("过期 已用 可用", use(list, 0) + " " + use(list, 1) + " " + use(list, 2));
        // Only the usable coupon shows its time view; the used one is INVISIBLE, not GONE, so its
        // row keeps the same layout.
        assertEquals(View.VISIBLE, row(list, 2).findViewById(R.id.tv_msg_time).getVisibility());
        assertEquals(View.INVISIBLE, row(list, 1).findViewById(R.id.tv_msg_time).getVisibility());
        tap(coupons.findViewById(R.id.tv_add));
        host.top(InputInviteActivity.class);
    }

    @Test
    public void j39_codesAreVerifiedAndTheStatusSaysWhatWasGranted() throws Exception {
        MainActivity main = openMyTab(host);
        // Row 0 of the second settings list opens the redeem screen.
        RecyclerView more = myTab(main).findViewById(R.id.rv_setting2);
        host.runUntil(() -> row(more, 0) != null, 5000);
        tap(row(more, 0));
        InputRedeemActivity redeem = host.top(InputRedeemActivity.class);
        TextView input = redeem.findViewById(R.id.et_input);
        TextView confirm = redeem.findViewById(R.id.tv_confirm);
        TextView notice = redeem.findViewById(R.id.tv_toast);
        // Confirm is disabled while the input is empty and turns on as soon as any text is typed.
        assertFalse(confirm.isEnabled());
        input.setText("NOPE-1");
        assertTrue(confirm.isEnabled());
        tap(confirm);
        host.runUntil(() -> "兑换码无效".equals(notice.getText().toString()), 5000);
        // Clearing the input disables confirm again and also empties the error notice.
        input.setText("");
        host.run(200);
        assertFalse(confirm.isEnabled());
        assertEquals("", notice.getText().toString());
        input.setText("COURSE-C3");
        // The 700 ms run lets the quick-click guard accept a second confirm so soon after the
        // first.
        host.run(700);
        tap(confirm);
        // A valid course code opens StatusDisplayActivity directly, with texts that name what was
        // activated.
        StatusDisplayActivity status = host.top(StatusDisplayActivity.class);
        assertEquals("激活课程成功！", ((TextView) status.findViewById(R.id.tv_title)).getText().toString());
        assertEquals("您即将与周启明一起学习高效记忆的科学", ((TextView) status.findViewById(R.id.tv_des)).getText().toString());
        tap(status.findViewById(R.id.tv_confirm));
        host.top(MainActivity.class);

        RecyclerView menu = myTab(main).findViewById(R.id.rv_course); // a coupon code from the coupon page
        tap(row(menu, 1));
        CouponActivity coupons = host.top(CouponActivity.class);
        host.run(1000);
        tap(coupons.findViewById(R.id.tv_add));
        InputInviteActivity add = host.top(InputInviteActivity.class);
        // The test waits until the page shows its coupon info before it enters the code.
        host.runUntil(() -> text(add.getWindow().getDecorView(), "邀请有礼券") != null, 5000);
        ((TextView) add.findViewById(R.id.et_input)).setText("GIFT-50");
        tap(add.findViewById(R.id.tv_confirm));
        StatusDisplayActivity granted = host.top(StatusDisplayActivity.class);
        // The exchange block is visible only for a coupon grant, which is not how the course
        // result above is shown.
        assertEquals(View.VISIBLE, granted.findViewById(R.id.cl_exchange).getVisibility());
        host.run(700);
        tap(granted.findViewById(R.id.tv_confirm));
        host.top(CouponActivity.class);
        // Back on the coupon list, the coupon granted by the code appears once the list reloads.
        host.runUntil(() -> text(coupons.getWindow().getDecorView(), "兑换礼券") != null, 5000);

        AppServer.stop(); // with the network down, a code gets the network notice
        Thread.sleep(1000); // past the quick-click guard's second on the wall clock
        tap(coupons.findViewById(R.id.tv_add));
        InputInviteActivity offline = host.top(InputInviteActivity.class);
        host.run(1000);
        // Toasts are reset so that the wait below is met only by the toast this offline attempt
        // raises.
        ShadowToast.reset();
        ((TextView) offline.findViewById(R.id.et_input)).setText("GIFT-50");
        tap(offline.findViewById(R.id.tv_confirm));
        // The longer 10000 ms wait leaves room for the failed network call to give up.
        host.runUntil(() -> ShadowToast.getTextOfLatestToast() != null, 10000);
    }

    @Test
    public void j40_inviteShowsRulesAndHandsThePosterToWeChat() {
        InviteActivity invite = open(host, InviteActivity.class);
        // The poster is saved in the external cache under today's date stamp, and the test waits
        // until the file has content.
        File poster = new File(invite.getExternalCacheDir(), DateUtil.getTodayDateStamp() + "_invite.jpg");
        host.runUntil(() -> poster.length() > 0 && text(invite.getWindow().getDecorView(), "邀请有礼券") != null, 5000);
        assertEquals("KNOW0001", ((TextView) invite.findViewById(R.id.tv_invite_code)).getText().toString());
        View rules = text(invite.getWindow().getDecorView(), "活动规则"); // its rules come with the invite info
        // The click sits inside the wait, so the rules button is tapped again on each check until
        // the popup with tv_content appears.
        host.runUntil(() -> rules.performClick() && invite.findViewById(R.id.tv_content) != null, 5000);
        assertTrue(((TextView) invite.findViewById(R.id.tv_content)).getText().toString().startsWith("1. 邀请好友注册并填写您的邀请码"));
        tap(invite.findViewById(R.id.iv_close));
        tap(invite.findViewById(R.id.tv_invite));
        // With no WeChat installed on the test device, sharing stops at a toast.
        assertEquals("您还没有安装微信", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void j41_noticesShowUnreadCategoriesAndOpeningAMessageReadsAndRoutesIt() {
        NoticeActivity notices = open(host, NoticeActivity.class);
        RecyclerView types = notices.findViewById(R.id.rv_notice);
        host.runUntil(() -> row(types, 2) != null, 5000);
        assertEquals("消费消息", ((TextView) row(types, 1).findViewById(R.id.tv_msg_title)).getText().toString());
        // The count badge is visible only for a category that has unread messages.
        assertEquals(View.VISIBLE, row(types, 1).findViewById(R.id.tv_msg_count).getVisibility());
        tap(row(types, 1));
        MsgActivity msg = host.top(MsgActivity.class);
        RecyclerView list = msg.findViewById(R.id.rv_msg);
        host.runUntil(() -> row(list, 0) != null, 5000);
        assertNotNull(text(msg.getWindow().getDecorView(), "优惠券到账"));
        tap(row(list, 0)); // jumpType 102: the coupons
        host.top(CouponActivity.class).finish();
        host.top(MsgActivity.class).finish();
        host.top(NoticeActivity.class);
        List<NoticeBean>[] counts = new List[1]; // as read again on resume
        // The array cell lets the lambda keep the last list it read, so the check after the wait
        // uses the same data; category 1 must drop to 0 unread while category 0 keeps 2.
        host.runUntil(() -> (counts[0] = ((NoticeAdapter) types.getAdapter()).getListData()).get(1).getNoticeCount() == 0, 5000);
        assertEquals(2, counts[0].get(0).getNoticeCount());
    }

    /** Answers the app's last gallery request with a picture file. */
    public static void pickPicture(AppHost host, Activity screen, String name) throws Exception {
        File picture = new File(screen.getCacheDir(), name);
        Files.write(picture.toPath(), new byte[]{(byte) 0xFF, (byte) 0xD8, (byte) 0xFF, (byte) 0xD9});
        // Sends RESULT_OK with the file's Uri to the last Intent in host.external, which is the
        // request the screen has just sent out.
        shadowOf(screen).receiveResult(host.external.get(host.external.size() - 1), Activity.RESULT_OK,
                new Intent().setData(Uri.fromFile(picture)));
        host.run(500);
    }

    private static View bell(View my) {
        // The bell is found by position as the first child of the group that holds the has_msg
        // dot, so it depends on that layout order.
        return ((ViewGroup) my.findViewById(R.id.has_msg).getParent()).getChildAt(0);
    }

    private static String use(RecyclerView list, int i) {
        return ((TextView) row(list, i).findViewById(R.id.tv_use)).getText().toString();
    }

    public static View myTab(MainActivity main) {
        // The first MyFragment among MainActivity's fragments gives the view; if the tab was never
        // created, the test fails with AssertionError.
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof MyFragment) {
                return f.getView();
            }
        }
        throw new AssertionError("no My tab");
    }

    public static View row(RecyclerView list, int i) {
        // Returns null for a position that is not laid out yet, which is why callers wait on
        // row(...) != null.
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(i);
        return holder == null ? null : holder.itemView;
    }

    private void tap(View v) {
        tap(host, v);
    }

    public static void tap(AppHost host, View v) {
        // Fails the test when the view has no click listener, then lets the app run for 300 ms.
        assertTrue(v.performClick());
        host.run(300);
    }

    /** The last visible text view under root with this text (popups lie over the activity). */
    public static TextView text(View root, String s) {
        TextView[] found = new TextView[1];
        find(root, s, found);
        return found[0];
    }

    private static void find(View v, String s, TextView[] found) {
        // Views that are not VISIBLE are skipped together with their children, and every match
        // overwrites found[0], so the last match in child order is returned.
        if (v.getVisibility() != View.VISIBLE) {
            return;
        }
        if (v instanceof TextView && s.equals(((TextView) v).getText().toString())) {
            found[0] = (TextView) v;
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                find(((ViewGroup) v).getChildAt(i), s, found);
            }
        }
    }
}
