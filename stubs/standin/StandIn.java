package standin;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.Gravity;
import android.widget.TextView;

import java.util.Arrays;

/**
 * Stand-in helper shared by the stand-ins of the KS, CSJ and GDT ad SDKs in stubs/: which slot ids have
 * no ad (the system property ads.nofill, comma-separated), posting answers on the main looper (after
 * ads.latency ms, when set), the placeholder view that an ad shows on screen, and the log line (tag
 * AdStandIn) that stands for a full-screen ad (interstitial, reward video) on screen.
 */
public final class StandIn {
    public static final int KS_COLOR = Color.rgb(0xE6, 0x51, 0x00);
    public static final int CSJ_COLOR = Color.rgb(0x15, 0x65, 0xC0);
    public static final int GDT_COLOR = Color.rgb(0x2E, 0x7D, 0x32);
    public static final String TAG = "AdStandIn";

    private StandIn() {
    }

    /** Whether the slot id is listed in the ads.nofill setting. */
    public static boolean noFill(String slotId) {
        return Arrays.asList(System.getProperty("ads.nofill", "").split(",")).contains(slotId);
    }

    /** Answers later on the UI thread, as the real SDKs do: after ads.latency ms, when set. */
    public static void post(Runnable answer) {
        new Handler(Looper.getMainLooper()).postDelayed(answer, Long.getLong("ads.latency", 0));
    }

    /** Shows a full-screen ad: logs that it is on screen, then runs its life on its listener. */
    public static void showFullScreen(String word, Runnable life) {
        post(() -> {
            Log.i(TAG, word + " shown");
            life.run();
        });
    }

    /** A plain placeholder for an ad on screen: one solid colour with a word on it. */
    public static TextView placeholder(Context context, int color, String word) {
        TextView view = new TextView(context);
        view.setBackgroundColor(color);
        view.setTextColor(Color.WHITE);
        view.setGravity(Gravity.CENTER);
        view.setText(word);
        view.setMinHeight(150);
        return view;
    }
}
