/*
 * Tests of the Find tab that start Main as a signed-in user, wait for the tab's sections to fill,
 * then tap views and check which screen opens and which intent extras it was given. openFind
 * starts the app through KnowledgeJobsTest.startMain, stores Main in main and hands back the first
 * fragment once the latest-course list has four rows. openAndBack taps a view, reads the screen it
 * opened, finishes it and waits for Main again, so one test can open several targets in turn. The
 * public static helpers item and pull are also used by the search and knowledge tests.
 */
package com.pelviro.product.page.find;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.pelviro.product.AppApplication;
import com.pelviro.product.AppHost;
import com.pelviro.product.AppTestSupport;
import com.pelviro.product.R;
import com.pelviro.product.common.constant.IntentConstant;
import com.pelviro.product.page.MainActivity;
import com.pelviro.product.page.course.CourseDetailActivity;
import com.pelviro.product.page.find.search.SearchTwoActivity;
import com.pelviro.product.page.knowledge.KnowledgeJobsTest;
import com.pelviro.product.page.my.coupon.CouponActivity;
import com.pelviro.product.page.my.invite.InviteActivity;
import com.pelviro.product.page.payment.PayActivity;
import com.pelviro.product.page.web.DisplayWebActivity;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import org.junit.Test;

import java.lang.reflect.Field;
import java.util.Collections;

public class FindJobsTest extends AppTestSupport {

    /**
     * One host per test instance, used by openFind and openAndBack, so both see the same stack of
     * screens.
     */
    private final AppHost host = new AppHost();
    /**
     * Set by openFind and null before it; the coupon popup test looks up the popup's views through
     * Main's window.
     */
    private MainActivity main;

    /** The app's start for a signed-in user after a first launch: Main opens on the Find tab. */
    private FindFragment openFind() {
        // With signedIn true, startMain returns Main without opening the login page, so the second
        // flag has no effect here.
        main = KnowledgeJobsTest.startMain(host, true, true);
        // Fragment 0 is cast to FindFragment, so the cast fails with ClassCastException if Main's
        // first fragment is some other class.
        FindFragment find = (FindFragment) main.getSupportFragmentManager().getFragments().get(0);
        // Four latest-course rows is the sign that loading has finished; every caller reads the
        // sections only after this wait, which has a limit of 10000.
        host.runUntil(() -> find.mBinding.rvLatestCourse.getAdapter().getItemCount() == 4, 10000);
        // Frames are tied to the clock only after loading, so the later layout, click and player
        // steps run at device-like frame timing.
        KnowledgeJobsTest.framesFollowTheClock();
        return find;
    }

    /** The list's item at this position, laid out as when scrolled to it. */
    public static View item(RecyclerView list, int position) {
        // Scrolling first makes the layout manager bind a holder at this position even past the
        // first screen; without a bound holder findViewHolderForAdapterPosition returns null and
        // reading itemView throws NullPointerException.
        list.scrollToPosition(position);
        // An exact 1080 by 1920 measure and layout runs a layout pass right away, so the scroll
        // above takes effect before the holder is looked up.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** A pull on the layout (down: refresh, up: load more) hands over to the listener the app set on it. */
    public static void pull(SmartRefreshLayout layout, boolean down) {
        try {
            // The listeners are read from SmartRefreshLayout's private fields by name; if the
            // field is not found, the ReflectiveOperationException is turned into an
            // AssertionError below.
            Field field = SmartRefreshLayout.class.getDeclaredField(down ? "mRefreshListener" : "mLoadMoreListener");
            field.setAccessible(true);
            // If no listener has been set on the layout, field.get returns null and the call
            // throws NullPointerException.
            if (down) {
                ((OnRefreshListener) field.get(layout)).onRefresh(layout);
            } else {
                ((OnLoadMoreListener) field.get(layout)).onLoadMore(layout);
            }
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    /** Taps the view, returns the screen it opens and goes back from it. */
    private <T extends Activity> T openAndBack(View view, Class<T> screen) {
        // performClick returns false when the view has no click listener, so a view that opens
        // nothing fails here, before any screen is looked up.
        assertTrue(view.performClick());
        T opened = host.top(screen);
        // The opened activity is still returned after finish, because callers only read the intent
        // it was started with.
        opened.finish();
        host.top(MainActivity.class);
        return opened;
    }

    @Test
    public void browseFillsEverySectionAndOpensCoursesAndKeywords() {
        FindFragment find = openFind();
        // Each section's count is checked right after loading, before any change is made to the
        // view model.
        assertEquals(5, find.mBinding.banner.getChildCount());
        assertEquals(5, find.mBinding.rvKeywords.getAdapter().getItemCount());
        assertEquals(3, find.mBinding.rvLecturers.getAdapter().getItemCount());
        assertEquals("宋朝人的一天", find.mBinding.tvCourseTitle.getText().toString());
        assertEquals(View.VISIBLE, find.mBinding.tvLatest.getVisibility());
        assertEquals(3, find.mBinding.rvNewProduct.getAdapter().getItemCount());

        // Setting an empty banner list empties the banner view with no host run in between, so the
        // banner follows its LiveData at once.
        find.mViewModel.getBannerBeans().setValue(Collections.emptyList());
        assertEquals(0, find.mBinding.banner.getChildCount());
        // pull calls the refresh listener directly, and the wait passes only once the reload has
        // put five banners back.
        pull(find.mBinding.refreshLayout, true);
        host.runUntil(() -> find.mBinding.banner.getChildCount() == 5, 10000);

        RecyclerView latest = find.mBinding.rvLatestCourse;
        // Each latest row holds its own nested rv_course list, so item is used twice: once for the
        // row, then for the course cell inside it.
        RecyclerView cells = item(latest, 0).findViewById(R.id.rv_course);
        assertEquals("c4", openAndBack(item(cells, 1), CourseDetailActivity.class).getIntent()
                .getStringExtra(IntentConstant.COURSE_ID));
        cells = item(latest, 1).findViewById(R.id.rv_course);
        // The last index is taken from the adapter's count, so the check holds however many cells
        // row 1 has.
        assertEquals("c3", openAndBack(item(cells, cells.getAdapter().getItemCount() - 1), CourseDetailActivity.class)
                .getIntent().getStringExtra(IntentConstant.COURSE_ID));
        assertEquals("c1", openAndBack(find.mBinding.tvEntryCourse, CourseDetailActivity.class).getIntent()
                .getStringExtra(IntentConstant.COURSE_ID));
        assertEquals("写作", openAndBack(item(find.mBinding.rvKeywords, 1), SearchTwoActivity.class).getIntent()
                .getStringExtra(IntentConstant.KEYWORD));
    }

    @Test
    public void selectedCoursePlaysItsHdPreviewMutedAndMuteToggles() {
        FindFragment find = openFind();
        // The preview source and the card's visibility are set at different times, so the test
        // waits for each one separately.
        host.runUntil(() -> find.mBinding.player.getLocalSource() != null, 10000);
        assertTrue(find.mBinding.player.getLocalSource().getUri().contains("/media/v-c1-preview-hd.mp4"));
        host.runUntil(() -> find.mBinding.cardPlayer.getVisibility() == View.VISIBLE, 5000);
        assertTrue(find.mBinding.player.isPlaying());
        // The preview starts muted while playing.
        assertTrue(find.mBinding.player.isMute());

        // Tapping lecturer 1 selects course c2: the player's uri and the title both change to it.
        assertTrue(item(find.mBinding.rvLecturers, 1).performClick());
        host.runUntil(() -> find.mBinding.player.getLocalSource().getUri().contains("/media/v-c2-preview-hd.mp4"), 10000);
        assertEquals("写给所有人的写作课", find.mBinding.tvCourseTitle.getText().toString());

        // Each tap on clMute flips the mute state, so two taps bring the player back to muted.
        assertTrue(find.mBinding.clMute.performClick());
        assertFalse(find.mBinding.player.isMute());
        assertTrue(find.mBinding.clMute.performClick());
        assertTrue(find.mBinding.player.isMute());
    }

    @Test
    public void eachBannerTypeOpensItsTarget() {
        FindFragment find = openFind();
        // All five banner children are read before any tap; indices 0 to 4 match the course, pay,
        // invite, coupon and web targets checked below.
        View[] banners = new View[5];
        for (int i = 0; i < 5; i++) {
            banners[i] = find.mBinding.banner.getChildAt(i);
        }
        assertEquals("c3", openAndBack(banners[0], CourseDetailActivity.class).getIntent()
                .getStringExtra(IntentConstant.COURSE_ID));
        // The default passed to getBooleanExtra is false, so a missing onlyVip extra fails the
        // check.
        assertTrue(openAndBack(banners[1], PayActivity.class).getIntent().getBooleanExtra("onlyVip", false));
        openAndBack(banners[2], InviteActivity.class);
        openAndBack(banners[3], CouponActivity.class);
        assertEquals("https://www.pelviro.example/about.html", openAndBack(banners[4], DisplayWebActivity.class)
                .getIntent().getStringExtra(IntentConstant.URL));
    }

    @Test
    public void newUserCouponPopupClaimsOnceThenNoLongerShows() {
        FindFragment find = openFind();
        // The popup is found by its tv_sure view in Main's window; before it is confirmed, the
        // user info has no new-user coupon.
        host.runUntil(() -> main.findViewById(R.id.tv_sure) != null, 5000);
        assertFalse(AppApplication.getInstance().getUserInfoBean().isNewUserCoupon());

        // Confirming removes the popup at once, while the coupon flag in the user info turns true
        // only later, hence the wait after it.
        assertTrue(main.findViewById(R.id.tv_sure).performClick());
        assertNull(main.findViewById(R.id.tv_sure));
        host.runUntil(() -> AppApplication.getInstance().getUserInfoBean().isNewUserCoupon(), 5000);
        // A refresh reloads the page data; run(1500) gives the popup time to reappear, and it must
        // not for a user who has claimed the coupon.
        pull(find.mBinding.refreshLayout, true);
        host.run(1500);
        assertNull(main.findViewById(R.id.tv_sure));
    }
}
