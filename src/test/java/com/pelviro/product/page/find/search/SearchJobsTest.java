/*
 * Tests of the two search screens: SearchOneActivity takes a keyword from its hot-keyword list or
 * its text box, and SearchTwoActivity shows paged course results for that keyword. enter types
 * into a box and presses Enter, and searchTwo opens the results screen directly with a KEYWORD
 * extra. The paging test reads the app's request log through KnowledgeJobsTest.asked to see which
 * page each pull asks for. item and pull come from FindJobsTest.
 */
package com.pelviro.product.page.find.search;

import static com.pelviro.product.page.find.FindJobsTest.item;
import static com.pelviro.product.page.find.FindJobsTest.pull;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;

import com.pelviro.product.AppHost;
import com.pelviro.product.AppTestSupport;
import com.pelviro.product.common.constant.IntentConstant;
import com.pelviro.product.page.course.CourseDetailActivity;
import com.pelviro.product.page.find.FindFragment;
import com.pelviro.product.page.knowledge.KnowledgeJobsTest;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

public class SearchJobsTest extends AppTestSupport {

    private final AppHost host = new AppHost();

    /**
     * Sends only the key-down of Enter, which these tests rely on to start a search; run(200) lets
     * the search screen open or the toast show before the caller checks.
     */
    private void enter(EditText box, String text) {
        box.setText(text);
        box.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER));
        host.run(200);
    }

    private SearchTwoActivity searchTwo(String keyword) {
        // FLAG_ACTIVITY_NEW_TASK is required because the start comes from the application context
        // rather than an activity; Android throws without it.
        RuntimeEnvironment.getApplication().startActivity(new Intent(RuntimeEnvironment.getApplication(),
                SearchTwoActivity.class).putExtra(IntentConstant.KEYWORD, keyword).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        return host.top(SearchTwoActivity.class);
    }

    @Test
    public void searchFromFindListsResultsAndOpensACourse() {
        FindFragment find = (FindFragment) KnowledgeJobsTest.startMain(host, true, true)
                .getSupportFragmentManager().getFragments().get(0);
        // The first child of flTop is tapped only after a 1000 run, and the tap must open
        // SearchOneActivity.
        host.run(1000);
        assertTrue(find.mBinding.flTop.getChildAt(0).performClick());
        SearchOneActivity one = host.top(SearchOneActivity.class);
        // The hot keywords fill after the screen opens; five items is the sign they have arrived.
        host.runUntil(() -> one.mBinding.rvKeywords.getAdapter().getItemCount() == 5, 5000);

        // Tapping hot keyword 2 opens the results screen with that keyword as its KEYWORD extra.
        assertTrue(item(one.mBinding.rvKeywords, 2).performClick());
        assertEquals("心理学", host.top(SearchTwoActivity.class).getIntent().getStringExtra(IntentConstant.KEYWORD));
        // The results screen is finished and SearchOne must be on top again before the text box is
        // used.
        host.top().finish();
        host.top(SearchOneActivity.class);

        // Spaces around the typed keyword are trimmed, so the results screen receives the keyword
        // without them.
        enter(one.mBinding.etSearch, " 记忆 ");
        SearchTwoActivity two = host.top(SearchTwoActivity.class);
        assertEquals("记忆", two.getIntent().getStringExtra(IntentConstant.KEYWORD));
        host.runUntil(() -> two.mBinding.rvCourse.getAdapter().getItemCount() == 1, 5000);
        // Frames are tied to the clock once the results have loaded, before the result list is
        // laid out and clicked.
        KnowledgeJobsTest.framesFollowTheClock();
        assertTrue(item(two.mBinding.rvCourse, 0).performClick());
        assertEquals("c3", host.top(CourseDetailActivity.class).getIntent().getStringExtra(IntentConstant.COURSE_ID));
    }

    @Test
    public void emptyKeywordIsRefusedOnBothScreens() {
        RuntimeEnvironment.getApplication().startActivity(new Intent(RuntimeEnvironment.getApplication(),
                SearchOneActivity.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        SearchOneActivity one = host.top(SearchOneActivity.class);
        // A box holding only spaces counts as empty: a toast shows and SearchOne stays on top.
        enter(one.mBinding.etSearch, "  ");
        assertEquals("请输入搜索内容", ShadowToast.getTextOfLatestToast());
        // host.screen() is the message shown if the assertion fails.
        assertEquals(host.screen(), one, host.top());

        SearchTwoActivity two = searchTwo("写作");
        host.runUntil(() -> two.mBinding.rvCourse.getAdapter().getItemCount() == 1, 5000);
        // The toast shadow is reset so that the next assertion can only read a toast shown by this
        // screen.
        ShadowToast.reset();
        enter(two.mBinding.etSearch, "");
        assertEquals("请输入搜索内容", ShadowToast.getTextOfLatestToast());
        // An empty keyword leaves the earlier result in place instead of clearing the list.
        assertEquals(1, two.mBinding.rvCourse.getAdapter().getItemCount());
    }

    @Test
    public void pagingAsksPageTwoThenRefreshesFromPageOneAndAnEmptyPageShowsNoData() {
        SearchTwoActivity two = searchTwo("记忆");
        host.runUntil(() -> two.mBinding.rvCourse.getAdapter().getItemCount() == 1, 5000);
        // The log is cleared before each pull so asked sees only requests sent after it.
        ShadowLog.clear();
        // Load more must ask for page 2; the count stays at one, so the second page adds no rows.
        pull(two.mBinding.refreshLayout, false);
        host.runUntil(() -> KnowledgeJobsTest.asked("\"pageNo\":2"), 5000);
        // run(500) lets the response reach the list before its count is read.
        host.run(500);
        assertEquals(1, two.mBinding.rvCourse.getAdapter().getItemCount());

        ShadowLog.clear();
        // Refresh starts again from page 1, and the no-data view stays hidden while there are
        // results.
        pull(two.mBinding.refreshLayout, true);
        host.runUntil(() -> KnowledgeJobsTest.asked("\"pageNo\":1"), 5000);
        host.run(500);
        assertEquals(1, two.mBinding.rvCourse.getAdapter().getItemCount());
        assertEquals(View.GONE, two.mBinding.rlNoData.getVisibility());

        // A keyword with no results hides the refresh layout, shows rlNoData and empties the list.
        enter(two.mBinding.etSearch, "天文");
        host.runUntil(() -> two.mBinding.rlNoData.getVisibility() == View.VISIBLE, 5000);
        assertEquals(View.GONE, two.mBinding.refreshLayout.getVisibility());
        assertEquals(0, two.mBinding.rvCourse.getAdapter().getItemCount());
        ShadowLog.clear();
        // pull calls the listener directly even though the layout is hidden; the request must ask
        // for page 1 with the keyword typed last.
        pull(two.mBinding.refreshLayout, true);
        host.runUntil(() -> KnowledgeJobsTest.asked("\"pageNo\":1"), 5000);
        assertTrue(KnowledgeJobsTest.asked("\"searchKeyword\":\"天文\""));
    }
}
