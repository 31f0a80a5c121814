/*
 * Drives the lesson playback screen from end to end under Robolectric. Each test signs in and
 * opens the screen through open, with a course id, a lesson id and a trial length. It then acts on
 * the player view, the lesson list and the three tabs, and checks player state, on-screen text and
 * what the course service reports back. open returns only once the requested lesson is playing, so
 * every test starts from a running video. Rows are found by their text with row, which scrolls the
 * list until a matching child is laid out, and server state is read back through blocking Retrofit
 * calls on ICourseService.
 */
package com.pelviro.product.page.course;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.aliyun.player.alivcplayerexpand.widget.AliyunVodSingtonPlayerView;
import com.pelviro.product.AppHost;
import com.pelviro.product.AppTestSupport;
import com.pelviro.product.R;
import com.pelviro.product.api.ICourseService;
import com.pelviro.product.common.net.http.RequestBodyFactory;
import com.pelviro.product.common.net.http.RetrofitHelper;
import com.pelviro.product.entity.KnowBean;
import com.pelviro.product.page.find.FindJobsTest;
import com.pelviro.product.page.my.history.HistoryActivity;
import com.lxj.xpopup.core.BasePopupView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.List;

/** J25-J31: the lesson player and its three tabs, against the stand-in server and the player stand-in. */
public class CourseMediaJobsTest extends AppTestSupport {

    private final AppHost host = new AppHost();

    /**
     * Routes to the lesson screen with autoSeek on, then waits in three stages: up to 10 s until
     * the player plays and reports the requested lessonId, a 2 s run, then up to 5 s until it
     * plays again.
     */
    private CourseMediaActivity open(String courseId, String lessonId, int trySeeTime) {
        ARouter.getInstance().build("/course/activity/media").withString("lessonId", lessonId)
                .withString("courseId", courseId).withInt("trySeeTime", trySeeTime).withBoolean("autoSeek", true)
                .navigation();
        CourseMediaActivity media = host.top(CourseMediaActivity.class);
        host.runUntil(() -> player(media).isPlaying() && lessonId.equals(media.getLessonId()), 10000);
        host.run(2000); // the lesson's answers all arrive (the player may be handed the same URL more than once)
        // Checking isPlaying again after the pause matters because a repeated URL can restart the
        // player, so the first wait may have seen an earlier start.
        host.runUntil(() -> player(media).isPlaying(), 5000);
        return media;
    }

    /**
     * Looks the view up by id on each call, so it always belongs to the activity passed in, even
     * after a reopen; it is static so the other tests in the package can reuse it.
     */
    static AliyunVodSingtonPlayerView player(Activity media) {
        return media.findViewById(R.id.video_view);
    }

    /**
     * Tests match this with contains, so only a fragment such as v-l202-auto or v-l202-sq.mp3 has
     * to appear in the URI.
     */
    static String source(Activity media) {
        return player(media).getLocalSource().getUri();
    }

    /** The visible view showing exactly this text, or null. */
    static View withText(View root, String text) {
        // A view that is not VISIBLE cuts off its whole subtree, so GONE or INVISIBLE text is
        // never returned.
        if (root.getVisibility() != View.VISIBLE) {
            return null;
        }
        // The whole text must be equal; a substring does not match.
        if (root instanceof TextView && text.equals(((TextView) root).getText().toString())) {
            return root;
        }
        // Searches depth first in child order, so the first match in layout order wins.
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View found = withText(((ViewGroup) root).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** The list row showing this text. */
    private View row(Activity activity, int listId, String text) {
        // Polls for up to 8 s and scrolls one position further on each pass that finds no match,
        // wrapping with modulo; with 5 items it tries 0, 1, 2, 3, 4, 0 and so on. The one-element
        // array lets the lambda advance a counter it could not reassign.
        RecyclerView list = activity.findViewById(listId);
        int[] next = {0};
        host.runUntil(() -> {
            // The count is read again on each pass because the adapter may still be filling; while
            // it is zero nothing is scrolled.
            int count = list.getAdapter().getItemCount();
            if (rowOrNull(list, text) == null && count > 0) {
                list.scrollToPosition(next[0]++ % count); // the user scrolls the list to it
            }
            return rowOrNull(list, text) != null;
        }, 8000);
        return rowOrNull(list, text);
    }

    /**
     * Only children already laid out are searched, and the direct child (the whole row) is
     * returned rather than the matching text view, so callers can find other views inside the row.
     */
    private static View rowOrNull(RecyclerView list, String text) {
        for (int i = 0; i < list.getChildCount(); i++) {
            if (withText(list.getChildAt(i), text) != null) {
                return list.getChildAt(i);
            }
        }
        return null;
    }

    /**
     * Clicks the index-th child of tab_layout and runs 300 ms for the page to switch; the tests
     * below use index 1 for the card list and 2 for the notes list.
     */
    private void tab(CourseMediaActivity media, int index) {
        ((ViewGroup) media.findViewById(R.id.tab_layout)).getChildAt(index).performClick();
        host.run(300);
    }

    /**
     * Reads the saved position from the server in a blocking call, bypassing the screen, so a test
     * can see what the play records sent.
     */
    private static long lastPlayAt(String lessonId) {
        return RetrofitHelper.getInstance().getRetrofit().create(ICourseService.class).lessonDetail(lessonId)
                .blockingFirst().getLastPlayAt();
    }

    @Test
    public void playLessonStartsWhereTheUserLastPaused() {
        signIn();
        CourseMediaActivity media = open("c2", "l201", 0);
        // The first open must pick the auto source, definition 3000000 and subtitle 1026, and the
        // list must show both lesson titles.
        assertTrue(source(media).contains("/media/v-l201-auto.mp4"));
        assertEquals("3000000", player(media).getCurrentTrack().getVodDefinition());
        assertEquals(1026, player(media).getSelectedExtSubtitle());
        assertTrue(host.screen(), host.screen().contains("先写一句话") && host.screen().contains("段落的骨架"));

        // Seeks to 30 s and toggles to pause before leaving; the reopened player must resume in
        // the 10 s after the pause, e.g. a pause at 30000 accepts 30000 to 39999.
        media.seekToVideo(30000);
        player(media).switchPlayerState();
        int pausedAt = player(media).getVideoCurrentPosition();
        media.onBackPressed();
        // Waiting for an empty stack makes the reopen create a fresh screen.
        host.runUntil(() -> host.top() == null, 5000);
        media = open("c2", "l201", 0);
        int position = player(media).getVideoCurrentPosition();
        assertTrue(position + " after a pause at " + pausedAt, position >= pausedAt && position < pausedAt + 10000);
    }

    @Test
    public void playRecordsAreSentOnPrepareNearEndAndCompletionThenTheNextLessonPlays() {
        signIn();
        CourseMediaActivity media = open("c2", "l201", 0);
        int duration = player(media).getDuration();
        // First toggle pauses 30 s before the end, and that position must reach the server within
        // 1 s.
        media.seekToVideo(duration - 30000);
        player(media).switchPlayerState();
        host.runUntil(() -> Math.abs(duration - 30000 - lastPlayAt("l201")) < 1000, 5000);
        // Resume, then pause again 8 s before the end; the stored position must now be 0.
        media.seekToVideo(duration - 8000);
        player(media).switchPlayerState();
        player(media).switchPlayerState();
        host.runUntil(() -> lastPlayAt("l201") == 0, 5000);

        // Resuming lets the lesson run out, and the screen must move on to l202 by itself; 15 s
        // leaves room for the remaining 8 s plus loading.
        player(media).switchPlayerState();
        host.runUntil(() -> source(media).contains("v-l202-auto") && player(media).isPlaying(), 15000);
        assertEquals("l202", media.getLessonId());
        host.runUntil(() -> "段落的骨架".equals(((TextView) media.findViewById(R.id.tv_course_name)).getText().toString()), 5000);

        // The history screen must then list the course that was just watched.
        media.startActivity(new Intent(media, HistoryActivity.class));
        host.top(HistoryActivity.class);
        host.runUntil(() -> host.screen().contains("写给所有人的写作课"), 5000);
    }

    @Test
    public void trialStopsAtTheTrialTimeAndALockedLessonTapDoesNothing() {
        signIn();
        // A trySeeTime of 120 sets a 120 s trial, so seeking to 117 s and running 5 s must stop
        // the player at exactly 120000 ms, not at 122 s.
        CourseMediaActivity media = open("c1", "l101", 120);
        media.seekToVideo(117000);
        host.run(5000);
        assertFalse(player(media).isPlaying());
        assertEquals(120000, player(media).getVideoCurrentPosition());

        // Tapping another lesson of this course must leave both the lesson id and the source
        // unchanged.
        row(media, R.id.rv_course, "衙门与官员").performClick();
        host.run(2000);
        assertEquals("l101", media.getLessonId());
        assertTrue(source(media).contains("v-l101-auto"));
    }

    @Test
    public void switchLessonAudioModeAndPlayerSettings() {
        signIn();
        CourseMediaActivity media = open("c2", "l201", 0);
        row(media, R.id.rv_course, "段落的骨架").performClick();
        host.runUntil(() -> source(media).contains("v-l202-auto") && player(media).isPlaying(), 10000);
        assertEquals("l202", media.getLessonId());

        // Switching to audio at 20 s must load the sq.mp3 source and keep the position within 1 s;
        // switching back must load the auto video again.
        media.seekToVideo(20000);
        withText(media.findViewById(R.id.tab_switch_video_or_audio), "音频").performClick();
        host.runUntil(() -> source(media).contains("v-l202-sq.mp3") && player(media).isPlaying(), 5000);
        assertEquals(20000, player(media).getVideoCurrentPosition(), 1000);
        withText(media.findViewById(R.id.tab_switch_video_or_audio), "视频").performClick();
        host.runUntil(() -> source(media).contains("v-l202-auto") && player(media).isPlaying(), 5000);

        // The settings sheet is the latest dialog. The choices apply only on confirm, after which
        // subtitle, speed and definition change, a toast reports the resolution switch and the
        // sheet closes.
        player(media).showMore();
        Dialog sheet = ShadowDialog.getLatestDialog();
        withText(sheet.findViewById(R.id.dsl_subtitle), "英文").performClick();
        withText(sheet.findViewById(R.id.dsl_speed), "1.5X").performClick();
        withText(sheet.findViewById(R.id.dsl_resolution_ratio), "流畅").performClick();
        sheet.findViewById(R.id.tv_confirm).performClick();
        host.run(300);
        assertEquals(1025, player(media).getSelectedExtSubtitle());
        assertEquals(1.5f, player(media).getCurrentSpeed(), 0.01);
        assertEquals("1000000", player(media).getCurrentTrack().getVodDefinition());
        assertEquals("分辨率切换成功", ShadowToast.getTextOfLatestToast());
        assertFalse(sheet.isShowing());
    }

    @Test
    public void extendedLearningOpensBookSheetPlaysAudioAndShowsArticle() throws Exception {
        // EMULATE makes MediaPlayer calls made in an invalid state behave as on a device instead
        // of being ignored, so the audio row's player follows real state rules.
        ShadowMediaPlayer.setCreateListener((player, shadow) -> shadow.setInvalidStateBehavior(ShadowMediaPlayer.InvalidStateBehavior.EMULATE));
        signIn();
        CourseMediaActivity media = open("c1", "l101", 120);
        // A book row opens a sheet with its description, and its first buy option must send an
        // external intent to the book's link, captured in host.external.
        row(media, R.id.rv_extended_learning, "东京梦华录").performClick();
        host.run(300);
        Dialog book = ShadowDialog.getLatestDialog();
        assertNotNull(withText(book.getWindow().getDecorView(), "亲历者笔下的汴京城，是本课的主要史料。"));
        ((RecyclerView) book.findViewById(R.id.rv_buy_way)).getChildAt(0).performClick();
        host.run(200);
        assertEquals("https://www.pelviro.example/book/e1/jd", host.external.get(0).getDataString());
        book.dismiss();

        // Registers the audio URL with a 1000 ms duration and no preparation delay, so the clip
        // ends about a second after it starts.
        String audioUrl = "http://localhost:18080/media/e2.mp3?duration=600";
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(media, Uri.parse(audioUrl)),
                new ShadowMediaPlayer.MediaInfo(1000, 0));
        View audio = row(media, R.id.rv_extended_learning, "宋词里的早晨").findViewById(R.id.iv_play_status);
        audio.performClick();
        host.run(300);
        // Starting the audio must pause the video and select the row's play icon.
        assertFalse(player(media).isPlaying());
        assertTrue(audio.isSelected());
        row(media, R.id.rv_extended_learning, "东京梦华录").performClick(); // a book tap while the audio plays to its end
        host.run(300);
        ShadowDialog.getLatestDialog().dismiss();
        host.run(1000);
        // After that second the clip has finished; the row is looked up again because the list may
        // have rebound it, and its icon must be unselected.
        audio = row(media, R.id.rv_extended_learning, "宋词里的早晨").findViewById(R.id.iv_play_status);
        assertFalse(audio.isSelected());
        // The same URL is then made to fail with an IOException, so a new tap must leave the icon
        // unselected.
        ShadowMediaPlayer.addException(DataSource.toDataSource(media, Uri.parse(audioUrl)), new IOException("unreachable"));
        audio.performClick();
        host.run(300);
        assertFalse(audio.isSelected());

        media.onBackPressed();
        host.runUntil(() -> host.top() == null, 5000);
        // In lesson l102 an article row opens a dialog that shows the article's title.
        media = open("c1", "l102", 0);
        row(media, R.id.rv_extended_learning, "宋代的官制").performClick();
        Dialog article = ShadowDialog.getLatestDialog();
        assertTrue(article.isShowing());
        assertNotNull(withText(article.getWindow().getDecorView(), "宋代的官制"));
    }

    @Test
    public void knowledgeCardsJumpToTimeCollectAndUncollect() {
        signIn();
        CourseMediaActivity media = open("c1", "l101", 120);
        tab(media, 1);
        // On the cards tab this card hides its delete control, and tapping its seek area must jump
        // the player to 45 s.
        View card = row(media, R.id.rv_card, "早市");
        assertEquals(View.GONE, card.findViewById(R.id.delete).getVisibility());
        card.findViewById(R.id.cl_seek_to).performClick();
        assertEquals(45000, player(media).getVideoCurrentPosition());

        // tv_cancel toggles collection: the first tap must show the collect toast and mark the
        // second card on page one as collected, after which the label reads the cancel string and
        // a second tap undoes it.
        card.findViewById(R.id.tv_cancel).performClick();
        host.runUntil(() -> "收藏成功".equals(ShadowToast.getTextOfLatestToast()), 5000);
        assertTrue(cards("l101").get(1).isCollect());
        card = row(media, R.id.rv_card, "早市");
        assertEquals(media.getString(R.string.cancel), ((TextView) card.findViewById(R.id.tv_collect_status)).getText().toString());
        card.findViewById(R.id.tv_cancel).performClick();
        String cancelled = media.getString(R.string.cancel_collection);
        host.runUntil(() -> cancelled.equals(ShadowToast.getTextOfLatestToast()), 5000);
        assertFalse(cards("l101").get(1).isCollect());
    }

    @Test
    public void aCardAddedAfterLoadingMoreRefreshesTheListFromPageOne() {
        signIn();
        // Ten collected cards are added to l201 before opening. Page one shows 10, and loading the
        // next page brings the count to 11, so one card was already there.
        for (int i = 0; i < 10; i++) {
            RetrofitHelper.getInstance().getRetrofit().create(ICourseService.class).addKnowledge(new RequestBodyFactory().createRequestBody(
                    "{\"courseId\":\"c2\",\"lessonId\":\"l201\",\"title\":\"卡片" + i + "\",\"content\":\"内容\",\"imageId\":\"\",\"timeAt\":" + i * 1000 + ",\"collect\":true}")).blockingFirst();
        }
        CourseMediaActivity media = open("c2", "l201", 0);
        tab(media, 1);
        RecyclerView list = media.findViewById(R.id.rv_card);
        host.runUntil(() -> list.getAdapter().getItemCount() == 10, 5000);
        FindJobsTest.pull((SmartRefreshLayout) list.getParent(), false);
        host.runUntil(() -> list.getAdapter().getItemCount() == 11, 5000);

        // Adding a card after that must reload from page one, leaving 10 items rather than 12.
        withText(media.findViewById(R.id.vp_content), "添加卡片").performClick();
        host.run(300);
        ((EditText) media.findViewById(R.id.et_title)).setText("复述");
        ((EditText) media.findViewById(R.id.et_content)).setText("用自己的话写一遍");
        media.findViewById(R.id.tv_confirm).performClick();
        // et_title leaving the tree means the add-card popup has closed; the extra second lets the
        // list reload.
        host.runUntil(() -> media.findViewById(R.id.et_title) == null, 5000);
        host.run(1000);
        assertEquals(10, list.getAdapter().getItemCount());
    }

    /**
     * Reads page one, size 10, of the lesson's cards from the server in a blocking call.
     */
    private static List<KnowBean> cards(String lessonId) {
        return RetrofitHelper.getInstance().getRetrofit().create(ICourseService.class)
                .getLessonKnowledgeCardList(lessonId, new RequestBodyFactory().createRequestBody("{\"pageNo\":1,\"pageSize\":10}"))
                .blockingFirst().getData();
    }

    @Test
    public void addCardAtTheCurrentTimeWithAnImageThenDeleteItAndAddOneWithout() throws Exception {
        signIn();
        CourseMediaActivity media = open("c2", "l201", 0);
        tab(media, 1);
        row(media, R.id.rv_card, "一个中心");
        media.seekToVideo(20000);
        withText(media.findViewById(R.id.vp_content), "添加卡片").performClick();
        // Opening the add-card popup must pause the player. The confirm button shows only while
        // both the title and the content are non-empty, as the setText steps check in turn.
        host.run(300);
        assertFalse(player(media).isPlaying());
        EditText title = media.findViewById(R.id.et_title);
        EditText content = media.findViewById(R.id.et_content);
        View confirm = media.findViewById(R.id.tv_confirm);
        title.setText("复述");
        assertEquals(View.GONE, confirm.getVisibility());
        content.setText("用自己的话写一遍");
        assertEquals(View.VISIBLE, confirm.getVisibility());
        title.setText("");
        assertEquals(View.GONE, confirm.getVisibility());
        title.setText("复述");
        media.findViewById(R.id.lay_collection).performClick();
        // The popup is found by walking up from the title field to the nearest BasePopupView. A
        // back key sent to it must show the close-dialog-first toast, and the popup stays open for
        // the confirm below.
        View popup = title;
        while (!(popup instanceof BasePopupView)) {
            popup = (View) popup.getParent();
        }
        popup.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        host.run(100);
        assertEquals(media.getString(R.string.please_close_dialog_first), ShadowToast.getTextOfLatestToast());

        // Image picking goes out as an ACTION_PICK intent; a four-byte file in the cache directory
        // is returned to the activity as the picked result.
        media.findViewById(R.id.tv_select_image).performClick();
        host.run(200);
        Intent pick = host.external.get(0);
        assertEquals(Intent.ACTION_PICK, pick.getAction());
        File image = new File(RuntimeEnvironment.getApplication().getCacheDir(), "card.jpg");
        try (FileOutputStream out = new FileOutputStream(image)) {
            out.write(new byte[]{(byte) 0xFF, (byte) 0xD8, (byte) 0xFF, (byte) 0xD9});
        }
        shadowOf(media).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(image)));
        host.run(1000);
        // The new card must carry the time at which the popup paused the player, 20000 ms shown as
        // 00:20, and a background image; on the server it is collected and its image URL points
        // under /files/.
        confirm.performClick();
        View card = row(media, R.id.rv_card, "复述");
        assertNull(media.findViewById(R.id.et_title));
        assertEquals("00:20", ((TextView) card.findViewById(R.id.tv_time)).getText().toString());
        assertEquals(View.VISIBLE, card.findViewById(R.id.iv_bg).getVisibility());
        KnowBean added = cards("l201").get(1);
        assertTrue(added.isCollect() && added.getImageUrl().contains("/files/"));

        // Deleting must remove the row and leave only the lesson's original card on the server.
        card.findViewById(R.id.delete).performClick();
        RecyclerView list = media.findViewById(R.id.rv_card);
        host.runUntil(() -> rowOrNull(list, "复述") == null, 5000);
        assertEquals(1, cards("l201").size());

        withText(media.findViewById(R.id.vp_content), "添加卡片").performClick(); // the next card has no image
        host.run(300);
        ((EditText) media.findViewById(R.id.et_title)).setText("再写一遍");
        ((EditText) media.findViewById(R.id.et_content)).setText("合上书，凭记忆写");
        media.findViewById(R.id.tv_confirm).performClick();
        assertEquals(View.GONE, row(media, R.id.rv_card, "再写一遍").findViewById(R.id.iv_bg).getVisibility());
    }

    @Test
    public void notesFollowPlaybackAndATapSeeks() {
        signIn();
        CourseMediaActivity media = open("c1", "l101", 120);
        tab(media, 2);
        row(media, R.id.rv_draft, "城门打开，挑担的小贩涌入城中。");
        // After a seek to 20 s the note stamped 00:15 becomes current and shows its time label,
        // while the earlier note keeps its label INVISIBLE rather than GONE.
        media.seekToVideo(20000);
        host.run(1500);
        View current = row(media, R.id.rv_draft, "城门打开，挑担的小贩涌入城中。");
        assertEquals(View.VISIBLE, current.findViewById(R.id.cl_time_label).getVisibility());
        assertEquals("00:15", ((TextView) current.findViewById(R.id.tv_time)).getText().toString());
        assertEquals(View.INVISIBLE, row(media, R.id.rv_draft, "五更时分，报晓的头陀敲响铁牌。")
                .findViewById(R.id.cl_time_label).getVisibility());

        // Tapping a note must seek to its time, here 40000 ms.
        row(media, R.id.rv_draft, "早市上卖的是粥、饼和热汤。").performClick();
        assertEquals(40000, player(media).getVideoCurrentPosition());
    }
}
