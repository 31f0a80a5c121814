/*
 * Drives PayActivity from the course page and from Intents, checking prices with and without
 * coupons, the coupon picker's refusals, the login and WeChat checks, and what happens when Alipay
 * answers not paid. PayTask.orderInfos holds each order string passed to Alipay, so tests clear it
 * before buying and read the amount and out_trade_no from its URL-encoded text. requested scans
 * the RetrofitHelper log for POST lines, so ShadowLog is cleared before the step it checks. pay
 * starts the screen and waits for the membership price, and pickCoupon confirms the picker's only
 * row.
 */
package com.pelviro.product.page.payment;

import static com.pelviro.product.AppHost.withText;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alipay.sdk.app.PayTask;
import com.pelviro.product.AppHost;
import com.pelviro.product.AppTestSupport;
import com.pelviro.product.R;
import com.pelviro.product.api.ICourseService;
import com.pelviro.product.common.constant.IntentConstant;
import com.pelviro.product.common.net.http.RetrofitHelper;
import com.pelviro.product.page.course.CourseDetailActivity;
import com.pelviro.product.page.login.LoginPhoneActivity;
import com.pelviro.product.page.my.coupon.CouponActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;


/**
 * J24 and J38: paying for a course or membership, with coupons, against the stand-in server, the real WeChat SDK and
 * the test's PayTask (the device's part of Alipay: not paid).
 */
public class PayJobsTest extends AppTestSupport {

    private final AppHost host = new AppHost();

    /** Opens PayActivity with the Intent the course page builds, and waits for the order guide. */
    private PayActivity pay(String courseId, boolean fromCourse) {
        // fromCourse picks what is bought: for c1, true gives the course at 99 and false gives the
        // membership at 298.
        return pay(new Intent().putExtra("fromCourse", fromCourse).putExtra(IntentConstant.COURSE_ID, courseId));
    }

    /** Opens PayActivity with these extras, and waits for the order guide. */
    private PayActivity pay(Intent extras) {
        PayTask.orderInfos.clear();
        RuntimeEnvironment.getApplication().startActivity(extras.setClass(RuntimeEnvironment.getApplication(), PayActivity.class)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        PayActivity pay = host.top(PayActivity.class);
        // A non-empty membership price marks the order guide as loaded, and the 700 ms run after
        // it lets the first click through.
        host.runUntil(() -> text(pay, R.id.tv_vip_price).length() > 0, 10000);
        host.run(700);
        return pay;
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private static boolean requested(String path) {
        // Matches outgoing POST lines logged under the RetrofitHelper tag whose text contains the
        // path.
        return ShadowLog.getLogsForTag("RetrofitHelper").stream().anyMatch(l -> l.msg.startsWith("--> POST") && l.msg.contains(path));
    }

    /** Picks the only usable coupon in CouponActivity's picking mode and confirms. */
    private void pickCoupon(PayActivity pay) {
        pay.findViewById(R.id.cl_coupon).performClick();
        CouponActivity coupons = host.top(CouponActivity.class);
        RecyclerView list = coupons.findViewById(R.id.rv_coupon);
        host.runUntil(() -> list.getChildCount() > 0, 5000);
        // The picker must hold exactly one row, which is the coupon the tests below subtract as
        // 10.
        assertEquals(1, list.getChildCount());
        list.getChildAt(0).performClick();
        host.run(300);
        withText(coupons.getWindow().getDecorView(), "确定").performClick();
        host.top(PayActivity.class);
        host.run(700);
    }

    @Test
    public void alipayAnswersNotPaidSoTheOrderIsCancelledAndBuyAgainMakesANewOne() {
        signIn();
        RuntimeEnvironment.getApplication().startActivity(new Intent(RuntimeEnvironment.getApplication(),
                CourseDetailActivity.class).putExtra(IntentConstant.COURSE_ID, "c1").addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        CourseDetailActivity detail = host.top(CourseDetailActivity.class);
        host.run(1000);
        PayTask.orderInfos.clear();
        detail.findViewById(R.id.tv_buy_course).performClick();
        PayActivity pay = host.top(PayActivity.class);
        // The course total is 99 and the membership price beside it is 298, and Alipay is the
        // default method.
        host.runUntil(() -> "99".equals(text(pay, R.id.tv_total_price)), 10000);
        assertEquals("298", text(pay, R.id.tv_vip_price));
        assertEquals("支付宝支付", text(pay, R.id.tv_method));
        host.run(700);

        ShadowLog.clear();
        pay.findViewById(R.id.tv_buy).performClick();
        host.runUntil(() -> pay.findViewById(R.id.tv_fail_content) != null, 10000);
        assertEquals("您取消了支付", text(pay, R.id.tv_fail_content));
        assertEquals(1, PayTask.orderInfos.size());
        String first = PayTask.orderInfos.get(0);
        // The order is URL-encoded JSON, where %22 is a quote and %3A a colon, so this looks for
        // total_amount 99.00 and a signature.
        assertTrue(first, first.contains("total_amount%22%3A%2299.00%22") && first.contains("sign="));
        // Keeps only the digits of out_trade_no; if the pattern misses, replaceAll returns the
        // whole string unchanged.
        String orderNo = first.replaceAll(".*out_trade_no%22%3A%22(\\d+)%22.*", "$1");
        // A not-paid answer makes the app cancel that very order by its number.
        host.runUntil(() -> requested("/v1/app/order/cancel/" + orderNo), 5000);

        PayTask.orderInfos.clear();
        pay.findViewById(R.id.btn_re_buy).performClick();
        host.runUntil(() -> !PayTask.orderInfos.isEmpty() && pay.findViewById(R.id.tv_fail_content) != null, 10000);
        // Buying again creates a new order number instead of reusing the cancelled one.
        assertNotEquals(orderNo, PayTask.orderInfos.get(0).replaceAll(".*out_trade_no%22%3A%22(\\d+)%22.*", "$1"));
        // The course detail is asked for straight through the service, and it must still not be
        // playable after the unpaid order.
        assertFalse(RetrofitHelper.getInstance().getRetrofit().create(ICourseService.class).courseDetailInfo("c1")
                .blockingFirst().isCanPlay());
    }

    @Test
    public void pickedCouponsComeBackAndReduceThePriceAndTheOrder() {
        signIn();
        PayActivity pay = pay("c1", true);
        pickCoupon(pay);
        // The 10 coupon takes 99 down to 89, and the order sent to Alipay carries 89.00.
        assertEquals("- ¥ 10.0", text(pay, R.id.tv_coupon));
        assertEquals("89", text(pay, R.id.tv_total_price));
        pay.findViewById(R.id.tv_buy).performClick();
        host.runUntil(() -> pay.findViewById(R.id.tv_fail_content) != null, 10000);
        assertTrue(PayTask.orderInfos.get(0).contains("total_amount%22%3A%2289.00%22"));
    }

    @Test
    public void buyingLoggedOutAsksForLogin() {
        // as the Find tab's membership banner opens it, with no login check
        PayActivity pay = pay(new Intent().putExtra("onlyVip", true));
        pay.findViewById(R.id.tv_buy).performClick();
        host.top(LoginPhoneActivity.class);
        // Login is asked for before any order reaches Alipay.
        assertTrue(PayTask.orderInfos.isEmpty());
    }

    @Test
    public void pickerRefusesNoCouponAndCouponsWorthThePrice() throws Exception {
        serve(seed(u -> {
            // The two added coupons, with the usual one, give coupons of 10, 30 and 50.
            u.getAsJsonArray("coupons").add("ct-gift");
            u.getAsJsonArray("coupons").add("ct-new");
        }));
        signIn();
        PayActivity pay = pay("c4", true); // 79, against coupons of 10, 30 and 50
        pay.findViewById(R.id.cl_coupon).performClick();
        CouponActivity coupons = host.top(CouponActivity.class);
        RecyclerView list = coupons.findViewById(R.id.rv_coupon);
        host.runUntil(() -> list.getChildCount() == 3, 5000);
        // The extra second lets the quick-click guard accept the first confirm.
        host.run(1000);
        View confirm = withText(coupons.getWindow().getDecorView(), "确定");
        confirm.performClick();
        host.run(200);
        // Confirming with nothing selected is refused with a toast.
        assertEquals("请选择优惠券", ShadowToast.getTextOfLatestToast());
        // Selecting all three gives 10 + 30 + 50 = 90, which is above 79, so confirm is refused
        // and the picker stays on top.
        for (int i = 0; i < 3; i++) {
            list.getChildAt(i).performClick();
            host.run(400);
        }
        confirm.performClick();
        host.run(200);
        assertEquals("优惠券金额不可大于实际金额", ShadowToast.getTextOfLatestToast());
        assertTrue(host.top() instanceof CouponActivity);
    }

    @Test
    public void priceFollowsCouponsAndABackedOutPickerDropsThemAndPayIsRefusedWithoutWeChat() {
        signIn();
        PayActivity pay = pay("c1", false); // the membership, from "buy member"
        assertEquals("298", text(pay, R.id.tv_total_price));
        // Ticking use-coupon with no coupon picked shows the same toast the picker shows for an
        // empty selection.
        pay.findViewById(R.id.iv_check).performClick();
        host.run(200);
        assertEquals("请选择优惠券", ShadowToast.getTextOfLatestToast());
        host.run(700);

        pickCoupon(pay);
        // The coupon takes the membership from 298 to 288.
        assertEquals("288", text(pay, R.id.tv_total_price));
        pay.findViewById(R.id.iv_check).performClick(); // "use coupon" off
        assertEquals("298", text(pay, R.id.tv_total_price));
        host.run(700);
        pay.findViewById(R.id.iv_check).performClick();
        // Switching to the course keeps the coupon on, so the total becomes 99 - 10 = 89.
        pay.findViewById(R.id.cl_course).performClick();
        assertEquals("89", text(pay, R.id.tv_total_price));

        pay.findViewById(R.id.cl_coupon).performClick(); // back from the picker without choosing: buying goes on
        host.top(CouponActivity.class).onBackPressed();
        host.top(PayActivity.class);
        host.run(700);
        // Backing out of the picker drops the coupon, and the course total goes back to 99.
        assertEquals("99", text(pay, R.id.tv_total_price));
        pay.findViewById(R.id.tv_buy).performClick();
        host.runUntil(() -> pay.findViewById(R.id.tv_fail_content) != null, 10000);
        assertTrue(PayTask.orderInfos.get(0).contains("total_amount%22%3A%2299.00%22"));
        PayTask.orderInfos.clear();
        ShadowLog.clear();

        pay.findViewById(R.id.cl_pay_method).performClick();
        pay.findViewById(R.id.tv_wx).performClick();
        assertEquals("微信支付", text(pay, R.id.tv_method));
        host.run(700);
        // Without WeChat installed, buying stops before an order exists: no create request is made
        // and nothing reaches Alipay.
        pay.findViewById(R.id.tv_buy).performClick();
        host.run(500);
        assertEquals("本手机未安装微信", ShadowToast.getTextOfLatestToast());
        assertFalse(requested("/v1/app/order/create"));
        assertTrue(PayTask.orderInfos.isEmpty());
    }
}
