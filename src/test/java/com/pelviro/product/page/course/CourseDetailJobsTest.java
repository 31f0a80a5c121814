/*
 * Exercises the course detail page end to end: header, lesson list, buying state, collect, rating,
 * redeem and share, each against fresh server state from AppTestSupport. open starts the page the
 * way the app's lists do and waits until its lessons are laid out. The text and rows helpers read
 * what a user would see. onServer reads the same course back from the server, to confirm that a
 * tap changed server state and not only the view. Tests that need a signed-in user call signIn
 * before open, and collectNeedsLogin ends the login after the page is open.
 */
package com.pelviro.product.page.course;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.pelviro.product.AppApplication;
import com.pelviro.product.AppHost;
import com.pelviro.product.AppTestSupport;
import com.pelviro.product.R;
import com.pelviro.product.api.ICourseService;
import com.pelviro.product.common.constant.IntentConstant;
import com.pelviro.product.common.net.http.RetrofitHelper;
import com.pelviro.product.entity.CourseVOBean;
import com.pelviro.product.entity.LessonVOSBean;
import com.pelviro.product.page.StatusDisplayActivity;
import com.pelviro.product.page.login.LoginPhoneActivity;
import com.pelviro.product.page.my.collect.CollectActivity;
import com.pelviro.product.page.my.redeem.InputRedeemActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/** J20-J23: a course's detail page, collect, rate and share, against the stand-in server. */
public class CourseDetailJobsTest extends AppTestSupport {

    private final AppHost host = new AppHost();

    /** Opens the detail page with the Intent the app's lists build, and waits for its lessons. */
    private CourseDetailActivity open(String courseId) {
        // Remembers the previous top activity, so the wait below ends only once the new page is in
        // front. Opening a second course from a detail page works the same way.
        android.app.Activity before = host.top();
        // FLAG_ACTIVITY_NEW_TASK is required when an activity is started from the application
        // context rather than from an activity.
        RuntimeEnvironment.getApplication().startActivity(new Intent(RuntimeEnvironment.getApplication(),
                CourseDetailActivity.class).putExtra(IntentConstant.COURSE_ID, courseId).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        host.runUntil(() -> host.top() != before, 10000);
        CourseDetailActivity detail = host.top(CourseDetailActivity.class);
        RecyclerView lessons = detail.findViewById(R.id.rv_course);
        // Waits up to 10 s for the lesson request to answer and for at least one row to be laid
        // out.
        host.runUntil(() -> lessons.getChildCount() > 0, 10000);
        // 700 ms is longer than the 600 ms during which bound clicks are ignored, so the first tap
        // a test makes is not dropped.
        host.run(700);
        return detail;
    }

    private static String text(android.app.Activity activity, int id) {
        return text(activity.getWindow().getDecorView(), id);
    }

    /**
     * Throws if the id is missing under root or its view is not a TextView.
     */
    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /**
     * Reads only the laid-out children, in order. A row with tv_des gives that text, and any other
     * row gives its tv_index_course text, as the fold row "查看全部4节课" does.
     */
    private static List<String> rows(CourseDetailActivity detail) {
        RecyclerView list = detail.findViewById(R.id.rv_course);
        List<String> rows = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            rows.add(row.findViewById(R.id.tv_des) != null ? text(row, R.id.tv_des) : text(row, R.id.tv_index_course));
        }
        return rows;
    }

    /**
     * A blocking read of the course from the server, independent of what the page shows.
     */
    private static CourseVOBean onServer(String courseId) {
        return RetrofitHelper.getInstance().getRetrofit().create(ICourseService.class).courseDetailInfo(courseId)
                .blockingFirst();
    }

    @Test
    public void detailShowsHeaderLecturerBenefitsDescriptionAndBuyButtons() {
        signIn();
        CourseDetailActivity detail = open("c1");
        assertEquals("宋朝人的一天", text(detail, R.id.tv_title));
        assertEquals("林慕白", text(detail, R.id.tv_author_name));
        assertEquals("12580人学习", text(detail, R.id.tv_study_number));
        // Course c1 lists three benefit items.
        assertEquals(3, ((RecyclerView) detail.findViewById(R.id.rv_get_list)).getAdapter().getItemCount());
        assertTrue(host.screen().contains("读懂《清明上河图》里的细节"));
        // c1 is not bought, so both buy buttons show and the rating block is hidden.
        assertEquals(View.VISIBLE, detail.findViewById(R.id.tv_buy_course).getVisibility());
        assertEquals(View.VISIBLE, detail.findViewById(R.id.tv_buy_member).getVisibility());
        assertEquals(View.GONE, detail.findViewById(R.id.cl_make_star).getVisibility());
    }

    @Test
    public void longDescriptionFoldsAndOpensInFullInABottomSheet() throws Exception {
        // Course index 2 is c3. Its description is made 40 times longer and served as fresh state,
        // and signIn follows serve, so the login is made against the restarted state.
        JsonObject seed = seed();
        JsonObject c3 = seed.getAsJsonArray("courses").get(2).getAsJsonObject();
        c3.addProperty("profileCn", String.join("", Collections.nCopies(40, c3.get("profileCn").getAsString())));
        serve(seed);
        signIn();
        CourseDetailActivity detail = open("c3");
        TextView des = detail.findViewById(R.id.tv_course_des);
        // The long text is folded with a trailing "展开" marker. Tapping it opens the bottom sheet,
        // which is read below as the latest dialog.
        assertTrue(des.getText().toString().endsWith("展开"));
        des.performClick();
        Dialog sheet = ShadowDialog.getLatestDialog();
        assertEquals("高效记忆的科学", ((TextView) sheet.findViewById(R.id.tv_course_name)).getText().toString());
        // The sheet's WebView is loaded through loadDataWithBaseURL with the course's HTML
        // description.
        assertTrue(shadowOf((WebView) sheet.findViewById(R.id.web_content)).getLastLoadDataWithBaseURL().data
                .contains("<p>间隔重复、提取练习、交错学习：三种被反复验证的方法。</p>"));
    }

    @Test
    public void detailReloadsWhenACodeActivatesTheCourse() {
        signIn();
        CourseDetailActivity detail = open("c3");
        View buy = detail.findViewById(R.id.tv_buy_course);
        assertEquals(View.VISIBLE, buy.getVisibility());
        // The redeem page opens over the detail page, which stays in the back stack and is
        // expected to reload on its own.
        detail.startActivity(new Intent(detail, InputRedeemActivity.class));
        InputRedeemActivity redeem = host.top(InputRedeemActivity.class);
        ((TextView) redeem.findViewById(R.id.et_input)).setText("COURSE-C3");
        // Waits past the click guard after typing and before confirming.
        host.run(700);
        redeem.findViewById(R.id.tv_confirm).performClick();
        host.top(StatusDisplayActivity.class).onBackPressed(); // its user reload announces LOGIN_SUCCESS
        host.top(CourseDetailActivity.class);
        // The buy button hides only once the detail page has reloaded the course as activated.
        host.runUntil(() -> buy.getVisibility() == View.GONE, 5000);
    }

    @Test
    public void lessonListFoldsPastThreeAndANonMemberMayPlayOnlyTrialLessons() {
        signIn();
        CourseDetailActivity detail = open("c1");
        // c1 has four lessons. Three rows show lessons, the third slot becomes the fold row, and
        // the fourth lesson stays below it.
        assertEquals("[第一课（免费试看）, 第二课, 查看全部4节课, 第四课]", rows(detail).toString());
        List<String> playable = new ArrayList<>();
        // getNowLessonList holds only the lessons this user may play. For a non-member that is the
        // trial lesson l101.
        for (LessonVOSBean lesson : AppApplication.getInstance().getNowLessonList()) {
            playable.add(lesson.getId());
        }
        assertEquals("[l101]", playable.toString());
        ((RecyclerView) detail.findViewById(R.id.rv_course)).getChildAt(2).performClick();
        host.run(300);
        // Tapping child 2, the fold row, lists all four lessons.
        assertEquals("[第一课（免费试看）, 第二课, 第三课, 第四课]", rows(detail).toString());

        detail = open("c2"); // bought: all lessons play, three rows need no fold, rating instead of buying
        assertEquals("[第一课（免费试看）, 第二课, 第三课]", rows(detail).toString());
        assertEquals(3, AppApplication.getInstance().getNowLessonList().size());
        assertEquals(View.GONE, detail.findViewById(R.id.tv_buy_course).getVisibility());
        assertEquals(View.VISIBLE, detail.findViewById(R.id.cl_make_star).getVisibility());
    }

    @Test
    public void signedOutUserSeesLessonsAndBuyButtonsAndALockedLessonAsksForLogin() {
        // No signIn here: AppTestSupport left the app signed out.
        CourseDetailActivity detail = open("c1");
        assertEquals("[第一课（免费试看）, 第二课, 查看全部4节课, 第四课]", rows(detail).toString());
        assertEquals(View.VISIBLE, detail.findViewById(R.id.tv_buy_course).getVisibility());
        assertEquals(View.VISIBLE, detail.findViewById(R.id.tv_buy_member).getVisibility());
        ((RecyclerView) detail.findViewById(R.id.rv_course)).getChildAt(1).performClick();
        // Tapping child 1, the second lesson and not a trial one, must lead to the phone login
        // page.
        host.top(LoginPhoneActivity.class);
    }

    @Test
    public void collectThenUncollectFollowTheServerAndTheCollectList() {
        signIn();
        CourseDetailActivity detail = open("c3");
        View collect = detail.findViewById(R.id.iv_collection);
        assertFalse(collect.isSelected());
        collect.performClick();
        // The selection follows the server's answer, so it is polled for up to 5 s.
        host.runUntil(collect::isSelected, 5000);
        assertEquals("收藏成功", ShadowToast.getTextOfLatestToast());
        assertTrue(onServer("c3").isCollected());
        detail.startActivity(new Intent(detail, CollectActivity.class));
        host.top(CollectActivity.class);
        // The collect list loads asynchronously and must show c3's title.
        host.runUntil(() -> host.screen().contains("高效记忆的科学"), 5000);
        host.top().finish();
        host.top(CourseDetailActivity.class);
        // Back on the detail page, waits past the click guard before the second tap.
        host.run(700);

        collect.performClick();
        host.runUntil(() -> !collect.isSelected(), 5000);
        assertEquals("已取消收藏", ShadowToast.getTextOfLatestToast());
        assertFalse(onServer("c3").isCollected());
    }

    @Test
    public void collectNeedsLogin() {
        signIn();
        CourseDetailActivity detail = open("c3");
        // Only the login flag is cleared, while the Authorization stays set. The tap must still go
        // to the login page and leave c3 uncollected on the server.
        AppApplication.setLogin(false); // the session ended while the page was open
        detail.findViewById(R.id.iv_collection).performClick();
        host.top(LoginPhoneActivity.class);
        assertFalse(onServer("c3").isCollected());
    }

    @Test
    public void memberOrBuyerRatesTheCourse() {
        signIn();
        CourseDetailActivity detail = open("c2");
        ViewGroup stars = detail.findViewById(R.id.rating_bar);
        // Child 3 of the rating bar is the fourth star. The label changes at once, while the score
        // reaches the server asynchronously.
        stars.getChildAt(3).performClick();
        assertEquals("4星", text(detail, R.id.tv_rating_des));
        host.runUntil(() -> "评分成功".equals(ShadowToast.getTextOfLatestToast()), 5000);
        assertEquals(4, onServer("c2").getMyScore());
    }

    @Test
    public void sharePosterIsDownloadedShownSavedSentAndWeChatIsMissing() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE); // the user allows storage
        signIn();
        CourseDetailActivity detail = open("c1");
        detail.findViewById(R.id.iv_share).performClick();
        host.runUntil(() -> detail.findViewById(R.id.tv_download) != null, 10000);
        // The poster is downloaded into the external cache under a name starting with course_c1_.
        // Exactly one such file, larger than 1000 bytes, shows that a real image was written.
        File[] posters = detail.getExternalCacheDir().listFiles((dir, name) -> name.startsWith("course_c1_"));
        assertEquals(1, posters.length);
        assertTrue(posters[0].length() > 1000);
        host.run(300);

        // No WeChat package is installed in the test environment, so this path ends in the
        // not-installed toast.
        detail.findViewById(R.id.tv_we_chat).performClick();
        host.run(300);
        assertEquals("您还没有安装微信", ShadowToast.getTextOfLatestToast());

        detail.findViewById(R.id.tv_send).performClick();
        host.run(300);
        // The last Intent the host recorded in external is the share sheet's ACTION_SEND.
        Intent sent = host.external.get(host.external.size() - 1);
        assertEquals(Intent.ACTION_SEND, sent.getAction());
        Uri poster = sent.getParcelableExtra(Intent.EXTRA_STREAM);
        // The poster is shared as a content Uri from the app's FileProvider authority rather than
        // as a file path.
        assertEquals("com.pelviro.product.fileProvider", poster.getAuthority());

        detail.findViewById(R.id.tv_download).performClick();
        host.run(300);
        assertEquals("保存成功", ShadowToast.getTextOfLatestToast());
        // Saving dismisses the share panel, so tv_download is no longer found.
        assertNull(detail.findViewById(R.id.tv_download));
        // The saved copy goes to Pictures on external storage, under a name with the
        // know_share_image prefix.
        File[] saved = new File(android.os.Environment.getExternalStorageDirectory(), "Pictures").listFiles();
        assertNotNull(saved);
        assertTrue(saved.length > 0 && saved[0].getName().startsWith("know_share_image"));
    }
}
