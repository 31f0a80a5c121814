/*
 * Opens the collect, history and purchase list screens by Intent, checks which screen each row
 * opens and with which extras, and checks that pulling up asks for the next page. open starts a
 * screen and waits until its adapter holds exactly the expected number of rows. tap clicks a row,
 * finishes the screen that came on top and hands back that screen's Intent, so every check reads
 * extras after the opened screen is gone. The first test seeds two collected courses and a history
 * entry for each before signing in.
 */
package com.pelviro.product.page.my;

import static com.pelviro.product.page.find.FindJobsTest.item;
import static com.pelviro.product.page.find.FindJobsTest.pull;
import static com.pelviro.product.page.knowledge.KnowledgeJobsTest.asked;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.pelviro.product.AppHost;
import com.pelviro.product.AppTestSupport;
import com.pelviro.product.common.base.BaseActivity;
import com.pelviro.product.common.constant.IntentConstant;
import com.pelviro.product.databinding.ActivityCollectBinding;
import com.pelviro.product.page.course.CourseDetailActivity;
import com.pelviro.product.page.course.CourseMediaActivity;
import com.pelviro.product.page.my.collect.CollectActivity;
import com.pelviro.product.page.my.history.HistoryActivity;
import com.pelviro.product.page.my.purchase.PurchaseActivity;

import com.pelviro.product.page.knowledge.KnowledgeJobsTest;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

public class CourseListsJobsTest extends AppTestSupport {

    private final AppHost host = new AppHost();

    @Before
    public void frames() {
        KnowledgeJobsTest.framesFollowTheClock();
    }

    /** Opens the list screen as the Course tab and the My menu do, and waits for its first page. */
    @SuppressWarnings("unchecked")
    private ActivityCollectBinding open(Class<? extends Activity> screen, int count) {
        RuntimeEnvironment.getApplication().startActivity(new Intent(RuntimeEnvironment.getApplication(), screen)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        ActivityCollectBinding list = ((BaseActivity<?, ActivityCollectBinding>) host.top(screen)).mBinding;
        // The wait ends only when the adapter holds exactly count rows, so more or fewer rows than
        // expected keep it waiting for up to 5000 ms.
        host.runUntil(() -> list.rvList.getAdapter().getItemCount() == count, 5000);
        return list;
    }

    /**
     * Fails at once if the row has no click listener, because performClick then returns false.
     */
    private Intent tap(RecyclerView list, int position, Class<? extends Activity> screen) {
        assertTrue(item(list, position).performClick());
        Activity opened = host.top(screen);
        // The opened screen is finished and given 500 ms so the list screen is back on top before
        // the next tap, while its Intent stays readable after finish.
        opened.finish();
        host.run(500);
        return opened.getIntent();
    }

    @Test
    public void collectHistoryAndPurchaseListsOpenTheirTargets() throws Exception {
        serve(seed(u -> {
            JsonArray collects = new JsonArray();
            collects.add("c1");
            collects.add("c3");
            u.add("collects", collects);
            JsonObject history = new JsonObject();
            history.addProperty("c1", "l101");
            history.addProperty("c3", "l302");
            u.add("history", history);
        }));
        signIn();
        ActivityCollectBinding collect = open(CollectActivity.class, 2);
        // Row 1 holds c1 although c1 was seeded first, so the list shows the later entry first: c3
        // at row 0, c1 at row 1.
        assertEquals("c1", tap(collect.rvList, 1, CourseDetailActivity.class).getStringExtra(IntentConstant.COURSE_ID));
        host.top().finish();

        ActivityCollectBinding history = open(HistoryActivity.class, 2);
        // History row 0 is c3 with lesson l302, the later seeded entry, which is the same order as
        // the collect list.
        Intent media = tap(history.rvList, 0, CourseMediaActivity.class);
        assertEquals("l302", media.getStringExtra(IntentConstant.LESSON_ID));
        assertEquals("c3", media.getStringExtra(IntentConstant.COURSE_ID));
        host.top().finish();

        // c2 is added by neither list in this test's seed lambda, so it comes from the user data
        // that the lambda starts with.
        ActivityCollectBinding purchase = open(PurchaseActivity.class, 1);
        assertEquals("c2", tap(purchase.rvList, 0, CourseDetailActivity.class).getStringExtra(IntentConstant.COURSE_ID));
    }

    @Test
    public void loadMoreAsksTheNextPage() {
        signIn();
        ActivityCollectBinding collect = open(CollectActivity.class, 1);
        // Clearing the log first means asked can match only the request that this pull makes.
        ShadowLog.clear();
        pull(collect.refreshLayout, false);
        host.runUntil(() -> asked("\"pageNo\":2"), 5000);
        host.run(500);
        // The page-2 request adds no row here, so the count stays at the first page's one.
        assertEquals(1, collect.rvList.getAdapter().getItemCount());
    }
}
