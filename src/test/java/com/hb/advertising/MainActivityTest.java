/*
 * Drives MainActivity under Robolectric the way its page would: each test hands JSON messages to
 * the object registered as hbCallHandler, runs the main looper, and checks the results. It checks
 * what the WebView loaded, which activity was started, the visibility of web_view and
 * frame_layout, and the placeholder text in the containers. Ad outcomes are steered through the
 * ads.nofill and ads.latency system properties. A page callback is recognised as a javascript: URL
 * that calls window.hbJsBridge.invokeCalback with the message's callname and true.
 */
package com.hb.advertising;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.lifecycle.Lifecycle;

import java.time.Duration;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    private static final String PAGE = "https://app.example/";

    private ActivityController<MainActivity> controller;
    private MainActivity activity;
    private WebView webView;
    private ViewGroup frame;
    private ViewGroup banner;

    @Before
    public void setUp() {
        // Each test starts from a resumed activity, so bridge calls reach a live activity whose
        // views are already inflated.
        controller = Robolectric.buildActivity(MainActivity.class).create().start().resume();
        activity = controller.get();
        webView = activity.findViewById(R.id.web_view);
        frame = activity.findViewById(R.id.frame_layout);
        banner = activity.findViewById(R.id.banner);
    }

    @After
    public void tearDown() {
        // System properties are shared by the whole JVM, and Robolectric runs the tests in one
        // process, so a nofill or latency setting would otherwise leak into the next test.
        System.clearProperty("ads.nofill");
        System.clearProperty("ads.latency");
    }

    @Test
    public void startsWithThePageAndTheBridge() {
        assertEquals(PAGE, shadowOf(webView).getLastLoadedUrl());
        // The bridge object must be the activity itself, which is what postMessage below relies on
        // when it casts it.
        assertSame(activity, shadowOf(webView).getJavascriptInterface("hbCallHandler"));
        assertTrue(webView instanceof com.github.lzyzsd.jsbridge.BridgeWebView);
        assertEquals(View.VISIBLE, frame.getVisibility());
        assertEquals(0, banner.getChildCount());
        // A pause and resume round trip must leave the activity resumed again.
        controller.pause().resume();
        assertEquals(Lifecycle.State.RESUMED, activity.getLifecycle().getCurrentState());
    }

    @Test
    public void openStartsTheBrowser() {
        send("{\"apiname\":\"open\",\"data\":{\"url\":\"https://www.example.com/a?b=1\"}}");
        Intent browser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, browser.getAction());
        assertEquals(Uri.parse("https://www.example.com/a?b=1"), browser.getData());

        // checkActivities(true) makes Robolectric throw when no activity resolves a started
        // intent. The second open passes only if that failure does not escape the message
        // handling, leaving the activity resumed.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        send("{\"apiname\":\"open\",\"data\":{\"url\":\"https://www.example.com/\"}}");
        assertEquals(Lifecycle.State.RESUMED, activity.getLifecycle().getCurrentState());
    }

    @Test
    public void splashShowsOverThePageThenCallsItBack() {
        for (String provider : new String[] {"KS", "CSJ", "GDT"}) {
            postMessage(message("splash" + provider, 1, provider, "101"));
            // Runs just the next main-looper task, so the state between the message being handled
            // and the ad answering can be seen: frame shown, page hidden.
            shadowOf(Looper.getMainLooper()).runOneTask();
            assertEquals(View.VISIBLE, frame.getVisibility());
            assertEquals(View.INVISIBLE, webView.getVisibility());
            // After idling, the placeholder is still inside frame_layout but the frame is GONE,
            // the page is visible again, and the callback has been loaded.
            idle();
            assertEquals(provider + " splash ad", words(frame));
            assertEquals(View.GONE, frame.getVisibility());
            assertEquals(View.VISIBLE, webView.getVisibility());
            assertEquals(callback("splash" + provider), shadowOf(webView).getLastLoadedUrl());
        }
    }

    @Test
    public void splashFallsBackToTheNextNetworkAndShowsThePageWhenNoneIsLeft() {
        // With 101 and 102 unfilled, KS 101 and GDT 102 both fail, so the third entry, CSJ 103, is
        // the one shown and called back.
        System.setProperty("ads.nofill", "101,102");
        send(message("fallback", 1, "KS", "101", "GDT", "102", "CSJ", "103"));
        assertEquals("CSJ splash ad", words(frame));
        assertEquals(callback("fallback"), shadowOf(webView).getLastLoadedUrl());

        // A lone unfilled entry leaves nothing to fall back to. The frame goes and the page shows,
        // but no callback loads, so the last URL stays the one from "fallback".
        for (String provider : new String[] {"KS", "CSJ", "GDT"}) {
            send(message("none", 1, provider, "101"));
            assertEquals(View.GONE, frame.getVisibility());
            assertEquals(View.VISIBLE, webView.getVisibility());
            assertEquals(callback("fallback"), shadowOf(webView).getLastLoadedUrl());
        }
        // An empty ads list, and an entry without an id, must also load no callback and keep the
        // page visible.
        send("{\"apiname\":\"a\",\"callname\":\"x\",\"data\":{\"ads\":[]}}");
        send("{\"apiname\":\"a\",\"callname\":\"x\",\"data\":{\"ads\":[{\"type\":1,\"provider\":\"KS\"}]}}");
        assertEquals(View.VISIBLE, webView.getVisibility());
        assertEquals(callback("fallback"), shadowOf(webView).getLastLoadedUrl());
    }

    @Test
    public void interstitialShowsFromTheLastAdsNetwork() {
        for (String provider : new String[] {"KS", "CSJ", "GDT"}) {
            ShadowLog.reset();
            send(message("interstitial", 2, provider, "201"));
            // The first AdStandIn log after the reset names the network, which shows that this
            // network's interstitial was shown. Interstitials never call the page back, so the
            // last URL is still PAGE.
            assertEquals(provider + " interstitial ad shown", ShadowLog.getLogsForTag("AdStandIn").get(0).msg);
        }
        assertEquals(PAGE, shadowOf(webView).getLastLoadedUrl());
    }

    @Test
    public void rewardVideoPlaysThenCallsThePageBack() {
        for (String provider : new String[] {"KS", "CSJ", "GDT"}) {
            ShadowLog.reset();
            send(message("reward" + provider, 3, provider, "301"));
            assertEquals(provider + " reward video shown", ShadowLog.getLogsForTag("AdStandIn").get(0).msg);
            assertEquals(callback("reward" + provider), shadowOf(webView).getLastLoadedUrl());
        }
        // Even with ads.latency set to 2000, the callback is expected within the 5 seconds that
        // idle advances.
        System.setProperty("ads.latency", "2000");
        send(message("slowGdt", 3, "GDT", "301"));
        assertEquals(callback("slowGdt"), shadowOf(webView).getLastLoadedUrl());
    }

    @Test
    public void rewardVideoMovesOnToTheNextEntryWhenOneHasNoAd() {
        System.setProperty("ads.nofill", "301,302,303");
        // Trace: GDT 301, KS 302 and CSJ 303 have no fill, so the fourth entry, GDT 304, is shown.
        // It is the first and only reward log, followed by one callback.
        send(message("reward", 3, "GDT", "301", "KS", "302", "CSJ", "303", "GDT", "304"));
        assertEquals("GDT reward video shown", ShadowLog.getLogsForTag("AdStandIn").get(0).msg);
        assertEquals(callback("reward"), shadowOf(webView).getLastLoadedUrl());
    }

    @Test
    public void bannerEndsUpInTheBannerContainer() {
        // Pairs of the network asked and the banner text expected. After a KS request the GDT
        // banner from the step before is still the one shown. A single child each time means a new
        // banner replaces the old one.
        String[][] shown = {{"GDT", "GDT banner ad"}, {"KS", "GDT banner ad"}, {"CSJ", "CSJ banner ad"}};
        for (String[] provider : shown) {
            send(message("banner", 4, provider[0], "401"));
            assertEquals(1, banner.getChildCount());
            assertEquals(provider[1], words(banner));
        }
    }

    @Test
    public void linksInThePageLoadInTheSameWebViewAndOnlyTheAppsPagesReachTheBridge() {
        // A link to a page under PAGE loads in the same WebView, and messages from that page are
        // still called back.
        shadowOf(webView).getWebViewClient().shouldOverrideUrlLoading(webView, PAGE + "news.html");
        assertEquals(PAGE + "news.html", shadowOf(webView).getLastLoadedUrl());
        send(message("news", 1, "GDT", "101"));
        assertEquals(callback("news"), shadowOf(webView).getLastLoadedUrl());

        // A page on another host also loads, but a message from it gets no callback, so the last
        // URL stays that page.
        shadowOf(webView).getWebViewClient().shouldOverrideUrlLoading(webView, "http://other.example/");
        send(message("other", 1, "GDT", "101"));
        assertEquals("http://other.example/", shadowOf(webView).getLastLoadedUrl());
    }

    @Test
    public void malformedMessagesChangeNothing() {
        // Not JSON; then no apiname; then no callname; then data without ads. None may load a URL,
        // start an activity, change visibility or add to frame_layout.
        send("not json");
        send("{\"callname\":\"x\",\"data\":{\"ads\":[{\"type\":1,\"provider\":\"KS\",\"id\":\"1\"}]}}");
        send("{\"apiname\":\"a\",\"data\":{\"ads\":[{\"type\":1,\"provider\":\"KS\",\"id\":\"1\"}]}}");
        send("{\"apiname\":\"a\",\"callname\":\"x\",\"data\":{}}");
        assertEquals(PAGE, shadowOf(webView).getLastLoadedUrl());
        assertNull(shadowOf(activity).getNextStartedActivity());
        assertEquals(View.VISIBLE, frame.getVisibility());
        assertEquals(View.VISIBLE, webView.getVisibility());
        assertEquals(0, frame.getChildCount());
    }

    /** Hands a message to the object the page knows as hbCallHandler, as the page does. */
    private void postMessage(String message) {
        ((MainActivity) shadowOf(webView).getJavascriptInterface("hbCallHandler")).postMessage(message);
    }

    /**
     * Posts a message, then runs everything it set off on the main looper.
     */
    private void send(String message) {
        postMessage(message);
        idle();
    }

    /** Runs the main looper's posted and delayed work (the ads' answers, the 1 s delayed shows). */
    private static void idle() {
        // Advances the main looper's clock 5 seconds, running every task posted or delayed within
        // that span.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
    }

    /**
     * providersAndIds alternates network and slot id, and all entries share one type. For example,
     * message("x", 1, "KS", "101") gives
     * {"apiname":"ad","callname":"x","data":{"ads":[{"type":1,"provider":"KS","id":"101"}]}}. An
     * odd count throws ArrayIndexOutOfBoundsException.
     */
    private static String message(String callname, int type, String... providersAndIds) {
        StringBuilder ads = new StringBuilder();
        for (int i = 0; i < providersAndIds.length; i += 2) {
            ads.append(i > 0 ? "," : "").append("{\"type\":").append(type).append(",\"provider\":\"")
                    .append(providersAndIds[i]).append("\",\"id\":\"").append(providersAndIds[i + 1]).append("\"}");
        }
        return "{\"apiname\":\"ad\",\"callname\":\"" + callname + "\",\"data\":{\"ads\":[" + ads + "]}}";
    }

    private static String callback(String callname) {
        return "javascript:window.hbJsBridge.invokeCalback(\"" + callname + "\",true)";
    }

    /** The words on the ad placeholder that a container holds. */
    private static String words(View view) {
        // Follows first children down to the leaf view. An empty group yields null, and the
        // getText call then throws NullPointerException.
        while (view instanceof ViewGroup) {
            view = ((ViewGroup) view).getChildAt(0);
        }
        return ((TextView) view).getText().toString();
    }
}
