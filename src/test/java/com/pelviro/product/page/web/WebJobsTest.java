/*
 * Robolectric tests cover the rich notice screen and the web page screen, reusing the open, row,
 * tap and tab helpers of MyJobsTest. Robolectric's WebView loads nothing, so the web test drives
 * ShadowWebView's history and the page's WebViewClient by hand.
 */
package com.pelviro.product.page.web;

import static com.pelviro.product.page.my.MyJobsTest.open;
import static com.pelviro.product.page.my.MyJobsTest.row;
import static com.pelviro.product.page.my.MyJobsTest.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.webkit.WebView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.pelviro.product.AppHost;
import com.pelviro.product.AppTestSupport;
import com.pelviro.product.R;
import com.pelviro.product.common.constant.IntentConstant;
import com.pelviro.product.page.MainActivity;
import com.pelviro.product.page.my.MyJobsTest;

import org.junit.Test;
import org.robolectric.shadows.ShadowWebView;

public class WebJobsTest extends AppTestSupport {

    private final AppHost host = new AppHost();

    @Test
    public void j42_richNoticeShowsTitleAndParagraphs() {
        RichActivity rich = open(host, RichActivity.class, IntentConstant.NOTIFICATION_ID, "n4");
        RecyclerView rows = rich.findViewById(R.id.rv_list);
        // Waits for a third row to exist before reading the title and the second row.
        host.runUntil(() -> row(rows, 2) != null, 5000);
        assertEquals("服务协议更新", ((TextView) rich.findViewById(R.id.tv_title)).getText().toString());
        assertEquals("更新内容自2026年12月15日起生效。", ((TextView) row(rows, 1).findViewById(R.id.tv_item)).getText().toString());
    }

    @Test
    public void j47_webPageShowsTheGivenTitleAndGoesBackThroughHistory() {
        MainActivity main = MyJobsTest.openMyTab(host);
        tap(host, MyJobsTest.text(MyJobsTest.myTab(main), "用户协议"));
        DisplayWebActivity web = host.top(DisplayWebActivity.class);
        WebView view = web.findViewById(R.id.web_view);
        ShadowWebView page = shadowOf(view);
        assertEquals("https://front.app.example/agreement/private-user.html", page.getLastLoadedUrl());
        // ShadowWebView only has the history entries pushed into it, and the back handling reads
        // that history.
        page.pushEntryToHistory(page.getLastLoadedUrl()); // the page has loaded
        // onPageFinished is called by hand; the title checked is the one the My tab passed in,
        // since no page text is read.
        page.getWebViewClient().onPageFinished(view, page.getLastLoadedUrl());
        assertEquals("用户协议", ((TextView) web.findViewById(R.id.tv_title)).getText().toString());
        // Calling the client's shouldOverrideUrlLoading makes the page load the link in the same
        // view, so the last loaded URL changes.
        page.getWebViewClient().shouldOverrideUrlLoading(view, "https://front.app.example/agreement/private.html");
        assertEquals("https://front.app.example/agreement/private.html", page.getLastLoadedUrl());
        page.pushEntryToHistory(page.getLastLoadedUrl());
        tap(host, web.findViewById(R.id.iv_back)); // back goes to the previous page first
        assertFalse(web.isFinishing());
        assertSame(web, host.top());
        // With the history back at one entry, the next back press closes the page and MainActivity
        // is on top.
        tap(host, web.findViewById(R.id.iv_back));
        host.top(MainActivity.class);
    }
}
