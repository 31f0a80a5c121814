/*
 * Checks the main screen's course tab. The collected, history and purchased lists load from the
 * server, each header and item opens its screen with the right extras, and the whole section
 * changes places with a no-data view as the user signs in and out. openTab starts the main screen,
 * selects tab 2 and waits for the lists; openAndBack clicks a view, closes the screen it opened
 * and hands back that screen's Intent, so extras can be checked afterwards.
 */
package com.pelviro.product.page.course;

import static com.pelviro.product.page.find.FindJobsTest.item;
import static com.pelviro.product.page.knowledge.KnowledgeJobsTest.startMain;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.google.gson.JsonObject;
import com.pelviro.product.AppHost;
import com.pelviro.product.AppTestSupport;
import com.pelviro.product.common.constant.IntentConstant;
import com.pelviro.product.common.livedatas.LiveDataBus;
import com.pelviro.product.databinding.FragmentCourseBinding;
import com.pelviro.product.page.MainActivity;
import com.pelviro.product.page.my.collect.CollectActivity;
import com.pelviro.product.page.my.history.HistoryActivity;
import com.pelviro.product.page.my.purchase.PurchaseActivity;

import com.pelviro.product.page.knowledge.KnowledgeJobsTest;

import org.junit.Test;

public class CourseTabJobsTest extends AppTestSupport {

    private final AppHost host = new AppHost();

    /**
     * Selecting tab 2 assumes the fragment at index 2 is the course fragment. The wait covers only
     * the collected list, so a tab whose history or purchase list stays empty still counts as
     * loaded.
     */
    private FragmentCourseBinding openTab() {
        MainActivity main = startMain(host, true, true);
        main.mBinding.tabNavigation.getTabAt(2).select();
        CourseFragment course = (CourseFragment) main.getSupportFragmentManager().getFragments().get(2);
        host.runUntil(() -> course.mBinding.scrollView.getVisibility() == View.VISIBLE
                && course.mBinding.rvCollect.getAdapter().getItemCount() > 0, 10000);
        KnowledgeJobsTest.framesFollowTheClock();
        return course.mBinding;
    }

    /**
     * The click must be handled or the check fails at once; finishing the opened screen and
     * waiting for MainActivity again returns to the tab before the next call.
     */
    private Intent openAndBack(View view, Class<? extends Activity> screen) {
        assertTrue(view.performClick());
        Activity opened = host.top(screen);
        opened.finish();
        host.top(MainActivity.class);
        return opened.getIntent();
    }

    @Test
    public void collectedHistoryAndPurchasedSideBySideOpenTheirListsAndCourses() throws Exception {
        // Seeds history with course c3 at lesson l302, so the history row must open the lesson
        // screen with both ids.
        serve(seed(u -> {
            JsonObject history = new JsonObject();
            history.addProperty("c3", "l302");
            u.add("history", history);
        }));
        FragmentCourseBinding course = openTab();
        assertEquals(1, course.rvPurchase.getAdapter().getItemCount());
        assertEquals(1, course.rvHistory.getAdapter().getItemCount());
        assertEquals(1, course.rvCollect.getAdapter().getItemCount());
        assertEquals("已购（1）", course.tvPurchase.getText().toString());
        assertEquals(View.VISIBLE, course.tvPurchase.getVisibility());
        assertEquals(View.VISIBLE, course.tvHistory.getVisibility());
        assertEquals(View.GONE, course.rlNoData.getVisibility());

        openAndBack(course.tvPurchase, PurchaseActivity.class);
        openAndBack(course.tvHistory, HistoryActivity.class);
        openAndBack(course.tvCollect, CollectActivity.class);
        assertEquals("c2", openAndBack(item(course.rvPurchase, 0), CourseDetailActivity.class)
                .getStringExtra(IntentConstant.COURSE_ID));
        assertEquals("c1", openAndBack(item(course.rvCollect, 0), CourseDetailActivity.class)
                .getStringExtra(IntentConstant.COURSE_ID));
        Intent media = openAndBack(item(course.rvHistory, 0), CourseMediaActivity.class);
        assertEquals("l302", media.getStringExtra(IntentConstant.LESSON_ID));
        assertEquals("c3", media.getStringExtra(IntentConstant.COURSE_ID));
    }

    @Test
    public void anEmptySectionHidesAndAMemberSeesNoPurchases() throws Exception {
        // At level 2 the purchase header and list are gone, and history, which this seed does not
        // add, is hidden too, while the collected header stays.
        serve(seed(u -> u.addProperty("level", 2)));
        FragmentCourseBinding course = openTab();
        assertEquals(View.VISIBLE, course.tvCollect.getVisibility());
        assertEquals(View.GONE, course.tvHistory.getVisibility());
        assertEquals(View.GONE, course.rvHistory.getVisibility());
        assertEquals(View.GONE, course.tvPurchase.getVisibility());
        assertEquals(View.GONE, course.rvPurchase.getVisibility());
    }

    @Test
    public void loggedOutShowsNoDataAndLogoutHidesTheLists() {
        // Signed out, the course fragment must show the no-data view without its tab being
        // selected.
        MainActivity main = startMain(host, false, false);
        FragmentCourseBinding course = ((CourseFragment) main.getSupportFragmentManager().getFragments().get(2)).mBinding;
        host.run(1000);
        assertEquals(View.VISIBLE, course.rlNoData.getVisibility());
        assertEquals(View.GONE, course.scrollView.getVisibility());

        // After sign-in and closing the screen on top, the lists must come back. A LOGOUT value
        // posted on LiveDataBus must then swap them out at once, since the checks follow setValue
        // with no wait.
        signIn();
        host.top().finish();
        host.top(MainActivity.class);
        host.runUntil(() -> course.scrollView.getVisibility() == View.VISIBLE, 5000);
        assertEquals(View.GONE, course.rlNoData.getVisibility());

        LiveDataBus.get().with(IntentConstant.LOGOUT).setValue(true);
        assertEquals(View.VISIBLE, course.rlNoData.getVisibility());
        assertEquals(View.GONE, course.scrollView.getVisibility());
    }
}
