/*
 * Replays a file of page messages against the app under Robolectric and prints what changed after
 * each line: a new page load, a browser intent, new full-screen ad logs, and the state of
 * frame_layout, web_view and banner. The file's path comes from the messages system property. Each
 * line runs the main looper for 5 seconds so that ad answers and delayed shows happen before the
 * state is printed.
 */
package com.hb.advertising;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import java.nio.file.Files;
import java.nio.file.Paths;
import java.time.Duration;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowWebView;

/**
 * Starts the app with Robolectric as its host and plays the page's part:
 * mvn -q test -Dtest=Start -Dmessages=examples/messages.txt
 * Each line of the messages file is handed to hbCallHandler.postMessage; a line "link URL" follows a link
 * in the page instead. After each line it prints what a person would see.
 */
@RunWith(RobolectricTestRunner.class)
public class Start {

    @Test
    public void run() throws Exception {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class)
                .create().start().resume();
        MainActivity activity = controller.get();
        WebView webView = activity.findViewById(R.id.web_view);
        ViewGroup frame = activity.findViewById(R.id.frame_layout);
        ViewGroup banner = activity.findViewById(R.id.banner);
        ShadowWebView page = shadowOf(webView);
        MainActivity hbCallHandler = (MainActivity) page.getJavascriptInterface("hbCallHandler");
        System.out.println("page: " + page.getLastLoadedUrl());
        int shown = 0;
        // Blank lines are skipped. A line starting "link " hands the rest to the WebViewClient as
        // if the user had tapped a link.
        for (String line : Files.readAllLines(Paths.get(System.getProperty("messages")))) {
            if (line.isBlank()) {
                continue;
            }
            System.out.println("> " + line);
            // Only a change of the last loaded URL is printed, so loading the same URL twice in a
            // row is not reported.
            String before = page.getLastLoadedUrl();
            if (line.startsWith("link ")) {
                page.getWebViewClient().shouldOverrideUrlLoading(webView, line.substring(5));
            } else {
                hbCallHandler.postMessage(line);
            }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
            if (!page.getLastLoadedUrl().equals(before)) {
                System.out.println("  page loads: " + page.getLastLoadedUrl());
            }
            // Reading the next started activity also removes it, so each browser intent is printed
            // once.
            Intent browser = shadowOf(activity).getNextStartedActivity();
            if (browser != null) {
                System.out.println("  browser: " + browser.getAction() + " " + browser.getData());
            }
            // The log is never reset, so shown counts the entries already printed. Each line
            // prints only the full-screen ads it caused.
            List<ShadowLog.LogItem> fullScreen = ShadowLog.getLogsForTag("AdStandIn");
            for (; shown < fullScreen.size(); shown++) {
                System.out.println("  full screen: " + fullScreen.get(shown).msg);
            }
            System.out.println("  frame_layout " + visibility(frame) + " [" + words(frame) + "], web_view "
                    + visibility(webView) + ", banner [" + words(banner) + "]");
        }
        // Pauses the activity once the whole file has been replayed.
        controller.pause();
    }

    /**
     * INVISIBLE and GONE both print as "hidden".
     */
    private static String visibility(View view) {
        return view.getVisibility() == View.VISIBLE ? "visible" : "hidden";
    }

    /** The words on what a view group holds. */
    private static String words(View view) {
        // Collects every TextView's text depth-first and joins the non-empty texts with ", ". For
        // example, a group holding "A", "" and "B" gives "A, B", and an empty group gives "".
        if (view instanceof TextView) {
            return ((TextView) view).getText().toString();
        }
        StringBuilder words = new StringBuilder();
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                String child = words(((ViewGroup) view).getChildAt(i));
                words.append(words.length() > 0 && !child.isEmpty() ? ", " : "").append(child);
            }
        }
        return words.toString();
    }
}
