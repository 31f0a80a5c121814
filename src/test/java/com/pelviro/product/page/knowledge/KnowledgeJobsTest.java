/*
 * Tests of the knowledge tab, which lists the courses holding the user's collected cards, and of
 * the card screen for one course; the file also holds start-up helpers that the other page tests
 * share. startMain stores the privacy and guide flags, signs in if asked, starts the app and
 * returns Main, closing the login page when the user is logged out and closeLogin is set. asked
 * searches the app's RetrofitHelper log for a fragment of a request body, and framesFollowTheClock
 * pauses the Choreographer so frames come one per 16 ms of clock time. Tests that need collected
 * cards pass a changed seed to serve before opening tab 1.
 */
package com.pelviro.product.page.knowledge;

import static com.pelviro.product.page.find.FindJobsTest.item;
import static com.pelviro.product.page.find.FindJobsTest.pull;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.test.runner.lifecycle.ActivityLifecycleMonitorRegistry;
import androidx.test.runner.lifecycle.Stage;

import com.google.gson.JsonArray;
import com.pelviro.product.AppHost;
import com.pelviro.product.AppTestSupport;
import com.pelviro.product.R;
import com.pelviro.product.common.constant.IntentConstant;
import com.pelviro.product.common.constant.MMKVConstant;
import com.pelviro.product.common.livedatas.LiveDataBus;
import com.pelviro.product.common.util.MMKVUtil;
import com.pelviro.product.page.MainActivity;
import com.pelviro.product.page.course.CourseMediaActivity;
import com.pelviro.product.page.login.LoginPhoneActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowLog;

import java.time.Duration;


public class KnowledgeJobsTest extends AppTestSupport {

    private final AppHost host = new AppHost();

    /** Whether the app has sent a request body with this (its own http log, spaces left out). */
    public static boolean asked(String json) {
        // Spaces are stripped from each message before matching, so callers can write fragments
        // such as "pageNo":2 without spaces; any message logged since the last ShadowLog.clear
        // counts, so callers clear first.
        return ShadowLog.getLogsForTag("RetrofitHelper").stream().anyMatch(l -> l.msg.replace(" ", "").contains(json));
    }

    /** Frames follow the clock as on a device (the course detail screen rebinds on every frame). */
    public static void framesFollowTheClock() {
        // With the Choreographer paused, frame callbacks run only as the clock moves forward, one
        // frame every 16 ms, instead of all at once.
        ShadowChoreographer.setPaused(true);
        ShadowChoreographer.setFrameDelay(Duration.ofMillis(16));
    }

    /**
     * The app's start after a first launch, signed in or not; logged out, the login page opens over Main and is left
     * open or closed with back.
     */
    public static MainActivity startMain(AppHost host, boolean signedIn, boolean closeLogin) {
        if (signedIn) {
            // signIn runs before host.start so the app finds the stored session when it launches.
            signIn();
        }
        // Both flags are stored as already done, so the app skips the privacy agreement and the
        // guide and goes to Main.
        MMKVUtil.getInstance().saveValue(MMKVConstant.AGREE_PRIVACY_POLICY, true);
        MMKVUtil.getInstance().saveValue(MMKVConstant.SHOW_GUIDE, true);
        host.start();
        if (signedIn) {
            return host.top(MainActivity.class);
        }
        // Logged out, the login page is on top with Main stopped beneath it.
        LoginPhoneActivity login = host.top(LoginPhoneActivity.class);
        // Main is not the top screen, so it is found among stopped activities; get throws
        // NoSuchElementException if no stopped Main exists.
        MainActivity main = (MainActivity) ActivityLifecycleMonitorRegistry.getInstance()
                .getActivitiesInStage(Stage.STOPPED).stream().filter(a -> a instanceof MainActivity).findFirst().get();
        if (closeLogin) {
            // Finishing the login page plays the role of the user pressing back; the following top
            // call waits for Main to return.
            login.finish();
            host.top(MainActivity.class);
        }
        return main;
    }

    private KnowledgeFragment openTab(boolean signedIn) {
        MainActivity main = startMain(host, signedIn, true);
        // Tab 1 is the knowledge tab; its fragment is read from index 1 after a 1000 run.
        main.mBinding.tabNavigation.getTabAt(1).select();
        host.run(1000);
        return (KnowledgeFragment) main.getSupportFragmentManager().getFragments().get(1);
    }

    @Test
    public void coursesWithCollectedCardsOpenTheirCardsThatUncollectAndSeekTheVideo() throws Exception {
        // Collected cards k1, k3 and k6 give two courses in the list, the first of them holding
        // two of the cards.
        serve(seed(u -> {
            JsonArray cards = new JsonArray();
            cards.add("k1");
            cards.add("k3");
            cards.add("k6");
            u.add("cardCollects", cards);
        }));
        KnowledgeFragment knowledge = openTab(true);
        host.runUntil(() -> knowledge.mBinding.rvKnowledge.getAdapter().getItemCount() == 2, 10000);
        assertEquals(View.GONE, knowledge.mBinding.rlNoData.getVisibility());

        assertTrue(item(knowledge.mBinding.rvKnowledge, 0).performClick());
        KnowledgeCardActivity cards = host.top(KnowledgeCardActivity.class);
        // The card screen's action bar title is the title of the course that was tapped.
        assertEquals("宋朝人的一天", ((TextView) cards.getSupportActionBar().getCustomView()
                .findViewById(R.id.tv_actionbar_title)).getText().toString());
        host.runUntil(() -> cards.mBinding.rvCard.getAdapter().getItemCount() == 2, 5000);

        // Card 1's seek view opens CourseMediaActivity at lesson l102 of course c1.
        assertTrue(item(cards.mBinding.rvCard, 1).findViewById(R.id.cl_seek_to).performClick());
        Intent seek = host.top(CourseMediaActivity.class).getIntent();
        assertEquals("l102", seek.getStringExtra(IntentConstant.LESSON_ID));
        assertEquals("c1", seek.getStringExtra(IntentConstant.COURSE_ID));
        // The defaults are 0 and false, so a missing TIME_AT, AUTO_SEEK or FROM_KNOWLEDGE extra
        // fails the check.
        assertEquals(10000, seek.getIntExtra(IntentConstant.TIME_AT, 0));
        assertTrue(seek.getBooleanExtra(IntentConstant.AUTO_SEEK, false));
        assertTrue(seek.getBooleanExtra(IntentConstant.FROM_KNOWLEDGE, false));
        host.top().finish();
        host.top(KnowledgeCardActivity.class);

        // Uncollecting card 0 removes it from the list, and after a refresh there is still one
        // card, so the uncollect was kept by the server.
        assertTrue(item(cards.mBinding.rvCard, 0).findViewById(R.id.tv_cancel).performClick());
        host.runUntil(() -> cards.mBinding.rvCard.getAdapter().getItemCount() == 1, 5000);
        pull(cards.mBinding.refreshLayout, true);
        host.run(1000);
        assertEquals(1, cards.mBinding.rvCard.getAdapter().getItemCount());
    }

    @Test
    public void loggedOutStaysEmptyThenAnEmptyFirstPageShowsNoData() {
        // Logged out with the login page left open; the tab shows the no-data view, yet its
        // refresh layout stays visible.
        MainActivity main = startMain(host, false, false);
        main.mBinding.tabNavigation.getTabAt(1).select();
        KnowledgeFragment knowledge = (KnowledgeFragment) main.getSupportFragmentManager().getFragments().get(1);
        host.run(1000);
        assertEquals(0, knowledge.mBinding.rvKnowledge.getAdapter().getItemCount());
        assertEquals(View.VISIBLE, knowledge.mBinding.rlNoData.getVisibility());
        assertEquals(View.VISIBLE, knowledge.mBinding.refreshLayout.getVisibility());

        // The session is stored while the login page is still on top, then the page is finished to
        // return to Main.
        signIn();
        host.top().finish();
        host.top(MainActivity.class);
        // Signed in with no collected cards, the tab's first page is empty, so the refresh layout
        // is hidden and only the no-data view shows.
        host.runUntil(() -> knowledge.mBinding.refreshLayout.getVisibility() == View.GONE, 5000);
        assertEquals(View.VISIBLE, knowledge.mBinding.rlNoData.getVisibility());
    }

    @Test
    public void loadMoreAsksTheNextPageAndLogoutClearsTheList() throws Exception {
        serve(seed(u -> {
            JsonArray cards = new JsonArray();
            cards.add("k6");
            u.add("cardCollects", cards);
        }));
        KnowledgeFragment knowledge = openTab(true);
        host.runUntil(() -> knowledge.mBinding.rvKnowledge.getAdapter().getItemCount() == 1, 5000);
        // The log is cleared so the page 2 request is the only one asked can match.
        ShadowLog.clear();
        pull(knowledge.mBinding.refreshLayout, false);
        host.runUntil(() -> asked("\"pageNo\":2"), 5000);
        host.run(500);
        assertEquals(1, knowledge.mBinding.rvKnowledge.getAdapter().getItemCount());
        assertTrue(item(knowledge.mBinding.rvKnowledge, 0).performClick()); // back from a course's cards: page one again
        host.top(KnowledgeCardActivity.class);
        host.run(500);
        // Clearing just before leaving the card screen isolates the request sent on return to the
        // tab: it must ask for page 1 and never page 2.
        ShadowLog.clear();
        host.top().finish();
        host.top(MainActivity.class);
        host.runUntil(() -> asked("\"pageNo\":1"), 5000);
        host.run(500);
        assertFalse(asked("\"pageNo\":2"));

        // Posting LOGOUT on the bus empties the list at once, with no host run.
        LiveDataBus.get().with(IntentConstant.LOGOUT).setValue(true);
        assertEquals(0, knowledge.mBinding.rvKnowledge.getAdapter().getItemCount());
    }
}
