/*
 * Hosts a web page in a BridgeWebView and plays ads from several SDKs when that page asks for
 * them. The page calls the postMessage JavaScript interface with a JSON string, which mHandler
 * moves onto the main thread before playAD parses it into per-kind fallback lists. playAD then
 * dispatches to SplashAD, InterstitialAD, RewardVideoAD or BannerAD, keyed by provider strings
 * "KS", "CSJ" and "GDT". Splash and reward callbacks walk their list on failure through shared
 * index fields, and on completion call invokeCallback to tell the page under the name saved in
 * callname. A message with apiname "open" instead stores a URL and hands it to an external app
 * through an ACTION_VIEW intent.
 */
package com.hb.advertising;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.JavascriptInterface;
import android.webkit.JsPromptResult;
import android.webkit.JsResult;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdConstant;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;
import com.bytedance.sdk.openadsdk.TTRewardVideoAd;
import com.bytedance.sdk.openadsdk.TTSplashAd;
import com.github.lzyzsd.jsbridge.BridgeWebView;
import com.kwad.sdk.api.KsAdSDK;
import com.kwad.sdk.api.KsInterstitialAd;
import com.kwad.sdk.api.KsLoadManager;
import com.kwad.sdk.api.KsRewardVideoAd;
import com.kwad.sdk.api.KsScene;
import com.kwad.sdk.api.KsSplashScreenAd;
import com.kwad.sdk.api.KsVideoPlayConfig;
import com.kwad.sdk.api.SdkConfig;
import com.qq.e.ads.banner2.UnifiedBannerADListener;
import com.qq.e.ads.banner2.UnifiedBannerView;
import com.qq.e.ads.cfg.MultiProcessFlag;
import com.qq.e.ads.interstitial2.UnifiedInterstitialAD;
import com.qq.e.ads.interstitial2.UnifiedInterstitialADListener;
import com.qq.e.ads.rewardvideo.RewardVideoAD;
import com.qq.e.ads.rewardvideo.RewardVideoADListener;
import com.qq.e.ads.splash.SplashAD;
import com.qq.e.ads.splash.SplashADListener;
import com.qq.e.comm.managers.GDTAdSdk;
import com.qq.e.comm.util.AdError;
import com.umeng.analytics.MobclickAgent;
import com.umeng.commonsdk.UMConfigure;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Single activity that owns the web view, the ad containers and all per-request ad state; each new
 * playAD call resets that state, so only one ad request is tracked at a time.
 */
public class MainActivity extends AppCompatActivity {
    private static final String TAG = "MainActivity";
    /**
     * Used both as the first page loaded and as the prefix a page URL must start with before its
     * ad messages are acted on.
     */
    private static final String PAGE_URL = "https://app.example/";
    private BridgeWebView webView;
    /**
     * Passed as the KS reward video orientation; it stays 0 because nothing in this class
     * reassigns it.
     */
    private int screenOrientation = 0;
    /**
     * Set true when a CSJ reward video has been cached and false when its data has just loaded.
     */
    private boolean mIsLoaded;
    /**
     * Kept in a field so the interstitial listener can call showInteractionExpressAd on the same
     * ad once it has rendered.
     */
    private TTNativeExpressAd mTTAd;
    /**
     * frame holds full-screen splash content over the web view, and banner holds whichever banner
     * view was added last.
     */
    private ViewGroup frame,banner;
    private KsRewardVideoAd mRewardVideoAd;
    private KsInterstitialAd mKsInterstitialAd;
    private UnifiedInterstitialAD unifiedInterstitialAD;
    private RewardVideoAD rewardVideoAD;
    /**
     * The callback name from the latest playAD message; invokeCallback sends it back to the page
     * when a splash or reward ad finishes.
     */
    private String callname;
    /**
     * Written by openUrl just before it posts message 2, so the handler opens the URL from the
     * most recent open request.
     */
    private String url;
    /**
     * Created during field initialisation on the main thread, so it is bound to the main looper;
     * this is how calls arriving from the JavaScript bridge thread get back to the thread that may
     * touch views.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // Message 1 comes from postMessage and carries the page's JSON under "name"; any other
            // value, which openUrl sends as 2, means open the stored url.
            if (msg.what == 1) {
                // String.valueOf turns a null current URL into the text "null", which fails the
                // prefix test, so nothing plays before a page has loaded.
                if (!String.valueOf(webView.getUrl()).startsWith(PAGE_URL)) {
                    return;//只接受本应用页面发来的消息
                }
                String name = msg.getData().getString("name");
                playAD(name);
            } else {
                // ACTION_VIEW with the stored URL lets the system pick an app to view it, normally
                // a browser.
                Intent intent = new Intent();
                intent.setAction(Intent.ACTION_VIEW);
                intent.setData(Uri.parse(url));
                try {
                    startActivity(intent);//启动浏览器
                } catch (ActivityNotFoundException e) {
                    e.printStackTrace();
                }
            }

        }
    };
    /**
     * The CSJ banner ad; kept in a field so its listener and later requests refer to the latest
     * one.
     */
    private TTNativeExpressAd ad;
    /**
     * Keeps links inside this web view by loading them here, so the URL prefix check in mHandler
     * sees where the user has navigated.
     */
    private WebViewClient webViewClient = new WebViewClient() {
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) { //设置在webView点击打开的新网页在当前界面显示,而不跳转到新的浏览器中
            view.loadUrl(url);
            return false;
        }

        @Override
        public void onPageFinished(WebView webView, String url) {

        }

        @Override
        public void onPageStarted(WebView webView, String url, Bitmap bitmap) {
        }
    };
    /**
     * Banner entries (type 4) from the latest playAD message, in the order the page listed them.
     */
    private List<DataBean> BannerList=new ArrayList<>();
    /**
     * Splash entries (type 1); position indexes the one being tried, and each failure moves to the
     * next.
     */
    private List<DataBean> list=new ArrayList<>();
    /**
     * Reward entries (type 3); Rewardposition indexes the one being tried, and a load or play
     * error moves to the next.
     */
    private List<DataBean> RewardList=new ArrayList<>();
    private int Rewardposition=0;
    private int Bannerposition=0;
    /**
     * provider, id and type hold the fields of the last ads entry read, and playAD's dispatch
     * switch uses them.
     */
    private String id;
    private String provider;
    private int type;
    private int position=0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        frame = findViewById(R.id.frame_layout);
        banner = findViewById(R.id.banner);
        // Lets the CSJ SDK ask for the runtime permissions it needs, if they are not already
        // granted.
        TTAdSdk.getAdManager().requestPermissionIfNecessary(this);
        // KS SDK setup, with download notifications and debug logging turned on.
        KsAdSDK.init(this, new SdkConfig.Builder()
                .appId(Constants.KS_APP_ID)
                .showNotification(true) // 显示下载通知
                .debug(true) // 开启可以看到sdk相关日志
                .build());
        TTAdManagerHolder.init(this);
        //多进程申明
        MultiProcessFlag.setMultiProcess(true);

        //友盟SDK初始化
        UMConfigure.init(getApplicationContext(), Constants.UM_APP_KEY, "649", UMConfigure.DEVICE_TYPE_PHONE, "");
        // Automatic page collection for the MobclickAgent analytics, paired with the onResume and
        // onPause calls further down.
        MobclickAgent.setPageCollectionMode(MobclickAgent.PageMode.AUTO);
        GDTAdSdk.init(this,Constants.GDT_APP_ID);
        // Starts with the splash container visible, above the web view that initView then loads.
        frame.setVisibility(View.VISIBLE);
        initView();
    }

    /**
     * Only entry point exposed to the page as window.hbCallHandler.postMessage(json). Bridge
     * methods run on a WebView background thread, so it copies the string into a Bundle and posts
     * message 1 instead of touching views directly.
     */
    @JavascriptInterface
    public void postMessage(String name) {
        Bundle bundle = new Bundle();
        bundle.putString("name", name);
        Message message = mHandler.obtainMessage();
        message.what = 1;
        message.setData(bundle);
        mHandler.sendMessage(message);
    }

    @Override
    protected void onResume() {
        // MobclickAgent needs an onResume and onPause pair for each activity to time sessions.
        super.onResume();
        //友盟统计
        MobclickAgent.onResume(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        //友盟统计
        MobclickAgent.onPause(this);
    }

    private void initView() {
        webView = findViewById(R.id.web_view);
        // Lets the page be inspected with remote WebView debugging tools.
        webView.setWebContentsDebuggingEnabled(true);
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public boolean onJsConfirm(WebView view, String url, String message, JsResult result) {
                return super.onJsConfirm(view, url, message, result);
            }

            @Override
            public boolean onJsPrompt(WebView view, String url, String message, String defaultValue, JsPromptResult result) {
                return super.onJsPrompt(view, url, message, defaultValue, result);
            }

            // Returning false leaves the alert to the WebView's default handling.
            @Override
            public boolean onJsAlert(WebView view, String url, String message, JsResult result) {
                return false;
            }

        });
        WebSettings webSettings = webView.getSettings();
        // JavaScript must be on both for the page's bridge calls and for the javascript: URLs that
        // invokeCallback loads.
        webSettings.setJavaScriptEnabled(true);
        webSettings.setAppCacheEnabled(true);
        webSettings.setDomStorageEnabled(true);
        webSettings.supportMultipleWindows();
        webSettings.setAllowContentAccess(true);
        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS);
        webSettings.setUseWideViewPort(true);
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setSavePassword(true);
        webSettings.setSaveFormData(true);
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        webSettings.setLoadsImagesAutomatically(true);
        webView.setWebViewClient(webViewClient);
        // Registered before loadUrl so the object already exists when the page's scripts first
        // run.
        webView.addJavascriptInterface(MainActivity.this, "hbCallHandler");
        webView.loadUrl(PAGE_URL);

    }

    private void invokeCallback() {
        String quoted = JSONObject.quote(callname).replace("%", "\\u0025");
        webView.loadUrl("javascript:window.hbJsBridge.invokeCalback(" + quoted + ",true)");
    }

   /**
    * Expects {"data":{"url":"..."}}. A missing or malformed field throws JSONException, which is
    * printed, so no message is posted and the earlier url stays stored.
    */
   public void openUrl(String data) {
        try {
        JSONObject json = new JSONObject(data);
        url = json.getJSONObject("data").getString("url");
        // Starting the intent is left to the handler as message 2, so it runs on the main thread
        // in a later loop pass.
        Message message = mHandler.obtainMessage();
        message.what =2;
        mHandler.sendMessage(message);
        } catch (JSONException e) {
        e.printStackTrace();
        }
    }

    /**
     * Parses {"apiname","callname","data":{"ads":[{"provider","id","type"}]}} and starts the
     * matching ad. The counters and lists are cleared first so that fallbacks from an earlier
     * request never index into this one. For example, ads [{KS,1},{GDT,1}] fills list with two
     * entries, leaves type at 1 and calls SplashAD for KS; if KS fails, position becomes 1 and GDT
     * is tried.
     */
    public void playAD(String data) {
        Rewardposition=0;
        Bannerposition=0;
        position=0;
        type=0;
        list.clear();
        BannerList.clear();
        RewardList.clear();

        try {
            JSONObject  object = new JSONObject(data);
            // A missing apiname throws and ends the call in the outer catch, after the lists have
            // already been emptied.
            if (object.getString("apiname").equals("open")) {
                openUrl(data);
                return;
            }
            JSONObject  jsonObject = object.getJSONObject("data");
            // callname is only updated for ad requests, so "open" requests leave the previous name
            // in place.
            callname=object.getString("callname");
            JSONArray ads = jsonObject.getJSONArray("ads");

           // Each entry has its own try block, so one malformed entry is skipped and the rest are
           // still collected; type 2 entries go into no list.
           for (int i=0;i<ads.length();i++){
            try {
                JSONObject o = ads.getJSONObject(i);
                provider=o.getString("provider");
                id=o.getString("id");
                type=o.getInt("type");
                if (type==1)
                list.add(new DataBean(provider,type,id));
                else if (type==4){
                    BannerList.add(new DataBean(provider,type,id));
                    }else if (type==3){
                        RewardList.add(new DataBean(provider,type,id));
                }
                Log.e(TAG, "playAD: "+type );
                } catch (JSONException e) {
                    e.printStackTrace();
                    }
            }

            Log.e(TAG, "playAD: 走广告" );
            Log.e(TAG, "playAD: "+type);
            // The switch uses the type of the last entry read, so every entry is expected to be of
            // the same kind; an empty ads array leaves type at 0 and nothing plays.
            switch (type){
                case 1:
                    Log.e(TAG, "playAD: "+list.get(position).getProvider());
                    // The first splash entry is tried first; later ones are reached through
                    // position in the failure callbacks.
                    SplashAD(list.get(0).getProvider(),list.get(0).getId());
                    break;
                case 2:
                    Log.e(TAG, "playAD: 走插屏");
                    // Interstitials have no list, so only the provider and id of the last entry
                    // are used.
                    InterstitialAD(provider,id);
                    break;
                case 3:
                    Log.e(TAG, "playAD: "+RewardList.get(0).getProvider());
                    RewardVideoAD(RewardList.get(0).getProvider(),RewardList.get(0).getId());
                    break;
                case 4:
                    BannerAD(BannerList.get(0).getProvider(),BannerList.get(0).getId());
                    break;
                default:
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Shows frame over a hidden web view, then loads a splash ad from the given provider. Each
     * failure callback advances position and tries the next list entry, or restores the web view
     * once the list is used up. A skip, an end or a KS click restores the web view and calls
     * invokeCallback.
     */
    public  void SplashAD(String provider, String id){
        frame.setVisibility(View.VISIBLE);
        webView.setVisibility(View.INVISIBLE);
        switch (provider){
            case "KS":
                // KS placement ids must be numeric, because they are parsed as a long.
                KsScene scene = new KsScene.Builder(Long.parseLong(id))
                        .needShowMiniWindow(true) // 开屏是否需要展示小窗
                        .build();
                KsAdSDK.getLoadManager().loadSplashScreenAd(scene, new KsLoadManager.SplashScreenAdListener() {
                    @Override
                    public void onRequestResult(int i) {
                    }

                    @Override
                    public void onError(int i, String s) {
                        Log.e(TAG, "onError: 快手开屏"+s );
                        // Moves to the next splash entry; with two entries, a failure at position
                        // 0 gives position 1 and retries, and a second failure gives 2, which ends
                        // the chain and shows the page again.
                        position++;
                        if (position>=list.size()){
                            webView.setVisibility(View.VISIBLE);
                            frame.setVisibility(View.GONE);
                            return;
                        }
                        SplashAD(list.get(position).getProvider(),list.get(position).getId());

                    }

                    @Override
                    public void onSplashScreenAdLoad(KsSplashScreenAd splashScreenAd) {
                        // The KS SDK delivers its splash ad as a Fragment, which is placed into
                        // frame_layout below.
                        Fragment splashFragment = splashScreenAd.getFragment(new KsSplashScreenAd.SplashScreenAdInteractionListener() {

                            // A click is treated as the end of the splash: the page comes back and
                            // the page's callback fires.
                            @Override
                            public void onAdClicked() {
                                frame.setVisibility(View.GONE);
                                webView.setVisibility(View.VISIBLE);
                                invokeCallback();

                            }

                            @Override
                            public void onAdShowError(int i, String s) {
                                position++;
                                if (position>=list.size()){
                                webView.setVisibility(View.VISIBLE);
                                frame.setVisibility(View.GONE);
                                return;
                                }
                                SplashAD(list.get(position).getProvider(),list.get(position).getId());
                            }

                            @Override
                            public void onAdShowEnd() {
                                frame.setVisibility(View.GONE);
                                webView.setVisibility(View.VISIBLE);
                                invokeCallback();

                            }

                            @Override
                            public void onAdShowStart() {

                            }

                            @Override
                            public void onSkippedAd() {
                                frame.setVisibility(View.GONE);
                                webView.setVisibility(View.VISIBLE);
                                invokeCallback();


                            }
                        });
                        // Skips the transaction if the activity is closing, and
                        // commitAllowingStateLoss lets the ad load even if it arrives after the
                        // state has been saved.
                        if (!isFinishing()) {
                            getSupportFragmentManager()
                                    .beginTransaction()
                                    .replace(R.id.frame_layout, splashFragment)
                                    .commitAllowingStateLoss();
                        }

                    }
                });
                break;
            case "CSJ":
                // CSJ splash asks for an image sized to the full screen in pixels and gives the
                // load a 3000 ms timeout, the last argument below.
                TTAdNative mTTAdNative = TTAdSdk.getAdManager().createAdNative(this);
                //获取屏幕宽高
                int width = getResources().getDisplayMetrics().widthPixels;
                int height = getResources().getDisplayMetrics().heightPixels;
                mTTAdNative.loadSplashAd(new AdSlot.Builder()
                        .setCodeId(id)
                        .setImageAcceptedSize(width, height)
                        .build(), new TTAdNative.SplashAdListener() {
                    @Override
                    public void onError(int i, String s) {
                        Log.e(TAG, "onError: 穿山甲开屏"+s );
                        position++;
                        if (position>=list.size()){
                            webView.setVisibility(View.VISIBLE);
                            frame.setVisibility(View.GONE);
                            return;
                        }
                        SplashAD(list.get(position).getProvider(),list.get(position).getId());
                    }

                    @Override
                    public void onTimeout() {
                        // A timeout is handled like an error: the next entry is tried.
                        position++;
                        if (position>=list.size()){
                            webView.setVisibility(View.VISIBLE);
                            frame.setVisibility(View.GONE);
                            return;
                        }
                        SplashAD(list.get(position).getProvider(),list.get(position).getId());
                    }

                    @Override
                    public void onSplashAdLoad(TTSplashAd ad) {
                        Log.e(TAG, "onSplashAdLoad: 请求成功");
                        if (ad == null) {
                            return;
                        }
                        //获取SplashView
                        View view = ad.getSplashView();
                        // Clears frame first, so an earlier splash view or fragment content does
                        // not stay under the new one.
                        frame.removeAllViews();
                        //把SplashView 添加到ViewGroup中
                        frame.addView(view);
                        //设置开屏广告交互监听
                        ad.setSplashInteractionListener(new TTSplashAd.AdInteractionListener() {
                            @Override
                            public void onAdClicked(View view, int type) {
                            }
                            @Override
                            public void onAdShow(View view, int type) {
                                Log.e(TAG, "onAdShow: 展示");
                            }
                            @Override
                            public void onAdSkip() {
                                frame.setVisibility(View.GONE);
                                webView.setVisibility(View.VISIBLE);
                                invokeCallback();
                            }
                            @Override
                            public void onAdTimeOver() {
                                frame.setVisibility(View.GONE);
                                webView.setVisibility(View.VISIBLE);
                                invokeCallback();

                            }
                        });
                    }
                }, 3000);
                break;
            case "GDT":
                // GDT builds the ad with the placement id and then fetches and shows it straight
                // into frame with fetchAndShowIn; onADDismissed is its only completion path.
                SplashAD splashAD = new SplashAD(this, id,new SplashADListener() {
                    @Override
                    public void onADDismissed() {
                        frame.setVisibility(View.GONE);
                        webView.setVisibility(View.VISIBLE);
                        invokeCallback();

                    }

                    @Override
                    public void onNoAD(AdError adError) {
                        // Same fallback as the other providers when GDT returns no ad.
                        position++;
                        if (position>=list.size()){
                            webView.setVisibility(View.VISIBLE);
                            frame.setVisibility(View.GONE);
                            return;
                        }
                        SplashAD(list.get(position).getProvider(),list.get(position).getId());
                    }

                    @Override
                    public void onADPresent() {

                    }

                    @Override
                    public void onADClicked() {

                    }

                    @Override
                    public void onADTick(long l) {

                    }

                    @Override
                    public void onADExposure() {

                    }

                    @Override
                    public void onADLoaded(long l) {

                    }
                },0);
                splashAD.fetchAndShowIn(frame);
                break;
                default:
        }
    }
    /**
     * Loads and shows one interstitial from the given provider as soon as it is ready. Failures
     * are only logged, there is no fallback list, and invokeCallback is not called on any path.
     */
    public void InterstitialAD(String provider, String id){
        switch (provider){
            case "KS":
                KsScene scene = new KsScene.Builder(Long.parseLong(id)).build();
                KsAdSDK.getLoadManager().loadInterstitialAd(scene, new KsLoadManager.InterstitialAdListener() {
                    @Override
                    public void onRequestResult(int i) {

                    }

                    @Override
                    public void onError(int i, String s) {
                        Log.e(TAG, "onError: 快手插屏"+s );
                    }

                    @Override
                    public void onInterstitialAdLoad(List<KsInterstitialAd> list) {
                        // Only the first KS interstitial returned is shown, with video sound on.
                        if (list != null && list.size() > 0) {
                            mKsInterstitialAd = list.get(0);
                            // videoSoundEnable，控制视频是否有声音
                            KsVideoPlayConfig config = new KsVideoPlayConfig.Builder()
                                    .videoSoundEnable(true)
                                    .build();
                            if (mKsInterstitialAd != null) {
                                mKsInterstitialAd.setAdInteractionListener(
                                        new KsInterstitialAd.AdInteractionListener() {


                                            @Override
                                            public void onAdShow() {
                                                Log.d(TAG, "插屏onAdShow");
                                            }

                                            @Override
                                            public void onAdClosed() {
                                                // 广告关闭回调

                                            }
                                            @Override
                                            public void onAdClicked() {
                                                Log.e(TAG, "onAdClicked: 点击");
                                                // 广告点击回调

                                            }
                                            @Override
                                            public void onPageDismiss() {
                                                // 落地页关闭回调
                                                Log.i(TAG, "插屏广告关闭");
                                            }

                                            @Override
                                            public void onSkippedAd() {
                                                // 广告跳过的回调
                                            }

                                            @Override
                                            public void onVideoPlayStart() {
                                                // 广告视频播放开始回调
                                            }

                                            @Override
                                            public void onVideoPlayEnd() {
                                                // 广告视频正常播放完成回调
                                            }

                                            @Override
                                            public void onVideoPlayError(int i, int i1) {
                                                Log.e(TAG, "onVideoPlayError: "+i1 );
                                                // 广告视频播放失败的回调
                                            }
                                        });
                                mKsInterstitialAd.showInterstitialAd(MainActivity.this, config);
                            }
                        }
                    }
                });
                break;
            case "CSJ":
                TTAdNative csj = TTAdSdk.getAdManager().createAdNative(this);
                // CSJ is asked for up to 3 ads, but only the first one is rendered and shown.
                AdSlot adSlot = new AdSlot.Builder()
                        .setCodeId(id)
                        .setSupportDeepLink(true)
                        .setAdCount(3)
                        .build();
                csj.loadInteractionExpressAd(adSlot, new TTAdNative.NativeExpressAdListener() {
                    @Override
                    public void onError(int i, String s) {
                        Log.e(TAG, "onError: 穿山甲插屏"+i+s);
                    }

                    @Override
                    public void onNativeExpressAdLoad(List<TTNativeExpressAd> list) {
                        if (list == null || list.size() == 0) {
                            return;
                        }
                        Log.e(TAG, "插屏onSuccess: " + list.size());
                        mTTAd = list.get(0);
                        // Rendering is asynchronous; the ad is shown only from onRenderSuccess
                        // below.
                        mTTAd.render();
                        mTTAd.setExpressInteractionListener(new TTNativeExpressAd.AdInteractionListener() {
                            @Override
                            public void onAdClicked(View view, int i) {
                            }

                            @Override
                            public void onAdShow(View view, int i) {
                                Log.d(TAG, "插屏onAdShow");
                            }

                            @Override
                            public void onRenderFail(View view, String s, int i) {
                                Log.d(TAG, "onRenderFail");
                            }

                            @Override
                            public void onRenderSuccess(View view, float v, float v1) {
                                Log.d(TAG, "onRenderSuccess");
                                mTTAd.showInteractionExpressAd(MainActivity.this);

                            }

                            @Override
                            public void onAdDismiss() {
                            }
                        });
                    }
                });
                break;
            case "GDT":
                // Stored in a field so the listener can call show() on it once rendering succeeds;
                // loadAD below starts the request.
                unifiedInterstitialAD = new UnifiedInterstitialAD(this,id, new UnifiedInterstitialADListener() {
                    @Override
                    public void onADReceive() {
                    }

                    @Override
                    public void onVideoCached() {
                    }

                    @Override
                    public void onNoAD(AdError adError) {
                        Log.e(TAG, "onNoAD: 广点通插屏"+adError.getErrorMsg());
                    }

                    @Override
                    public void onRenderSuccess() {
                        Log.e(TAG, "插屏onRenderSuccess: 加载成功");
                        unifiedInterstitialAD.show();
                    }

                    @Override
                    public void onRenderFail() {

                    }

                    @Override
                    public void onADExposure() {

                    }

                    @Override
                    public void onADClicked() {

                    }

                    @Override
                    public void onADClosed() {

                    }

                    @Override
                    public void onADLeftApplication() {

                    }

                    @Override
                    public void onADOpened() {

                    }
                });
                unifiedInterstitialAD.loadAD();
                break;
                default:
        }
    }
    /**
     * Loads a reward video and shows it as soon as it is available. A load or play error advances
     * Rewardposition and retries with the next RewardList entry until the list is used up. The
     * page is told through invokeCallback when KS dismisses its page, when CSJ reports a verified
     * reward, or when GDT closes its ad.
     */
    public void RewardVideoAD(String provider, String id){
        switch (provider){
            case "KS":
                KsScene scene = new KsScene.Builder(Long.parseLong(id))
                        .screenOrientation(screenOrientation) //视频显示方向
                        .build();
                KsAdSDK.getLoadManager().loadRewardVideoAd(scene, new KsLoadManager.RewardVideoAdListener() {
                    @Override
                    public void onRequestResult(int i) {

                    }

                    @Override
                    public void onError(int i, String s) {
                        Rewardposition++;
                        if (Rewardposition>=RewardList.size()){
                            return;
                        }
                        RewardVideoAD(RewardList.get(Rewardposition).getProvider(),RewardList.get(Rewardposition).getId());
                    }

                    @Override
                    public void onRewardVideoAdLoad(List<KsRewardVideoAd> list) {
                        if (list != null && list.size() > 0) {
                            mRewardVideoAd = list.get(0);
                            // isAdEnable must be true before showing; otherwise the ad is only
                            // logged, and no fallback is tried from this branch.
                            if (mRewardVideoAd != null && mRewardVideoAd.isAdEnable()) {
                                mRewardVideoAd.setRewardAdInteractionListener(new KsRewardVideoAd.RewardAdInteractionListener() {
                                    @Override
                                    public void onAdClicked() {

                                    }

                                    @Override
                                    public void onPageDismiss() {
                                        Log.e(TAG, "onVideoPlayStart: 关闭");
                                        invokeCallback();
                                    }

                                    @Override
                                    public void onVideoPlayError(int i, int i1) {
                                        Log.e(TAG, "onVideoPlayError: "+i1+"---"+i );
                                        // Playback errors fall back the same way as load errors.
                                        Rewardposition++;
                                        if (Rewardposition>=RewardList.size()){
                                            return;
                                        }
                                        RewardVideoAD(RewardList.get(Rewardposition).getProvider(),RewardList.get(Rewardposition).getId());

                                    }

                                    @Override
                                    public void onVideoPlayEnd() {
                                        Log.e(TAG, "onVideoPlayStart: 播放完成");

                                    }

                                    @Override
                                    public void onVideoPlayStart() {
                                        Log.e(TAG, "onVideoPlayStart: 开始");
                                    }

                                    @Override
                                    public void onRewardVerify() {
                                        Log.e(TAG, "onVideoPlayStart: 获取");
                                    }
                                });
                                // A null play config leaves the KS SDK defaults in place.
                                mRewardVideoAd.showRewardVideoAd(MainActivity.this, null);
                            } else {
                                Log.e(TAG, "showRewardVideoAd: 无激励视频");
                            }
                        }
                    }
                });
                break;
            case "CSJ":
                TTAdNative mTTAdNative = TTAdSdk.getAdManager().createAdNative(this);
                // Reward name, amount, user id and media extra are sent with the CSJ request as
                // fixed values, along with vertical orientation.
                mTTAdNative.loadRewardVideoAd(new AdSlot.Builder()
                        .setCodeId(id) //广告位id
                        .setRewardName("金币") //奖励名称
                        .setRewardAmount(3)  //奖励数量
                        .setExpressViewAcceptedSize(500, 500)
                        .setUserID("tag123")//用户id
                        .setMediaExtra("media_extra") //附加参数
                        .setOrientation(TTAdConstant.VERTICAL) //期望视频的播放方向：TTAdConstant.HORIZONTAL 或 TTAdConstant.VERTICAL
                        .build(), new TTAdNative.RewardVideoAdListener() {
                    @Override
                    public void onError(int i, String s) {
                        Log.e(TAG, "onError: "+s);//请求失败码及相应信息
                        Rewardposition++;
                        if (Rewardposition>=RewardList.size()){
                            return;
                        }
                        RewardVideoAD(RewardList.get(Rewardposition).getProvider(),RewardList.get(Rewardposition).getId());
                    }

                    @Override
                    public void onRewardVideoCached() {
                        //视频资源缓存到本地的回调
                    }

                    // The ad is shown only once its video is cached locally; the listener has
                    // already been attached in onRewardVideoAdLoad.
                    @Override
                    public void onRewardVideoCached(TTRewardVideoAd ad) {
                        Log.e(TAG, "onRewardVideoCached: 缓存到本地");
                        mIsLoaded = true;
                        ad.showRewardVideoAd(MainActivity.this, TTAdConstant.RitScenes.CUSTOMIZE_SCENES, "scenes_test");
                    }

                    @Override
                    public void onRewardVideoAdLoad(TTRewardVideoAd ad) {
                        Log.e(TAG, "onRewardVideoAdLoad: 加载播放");
                        //广告数据加载成功
                        mIsLoaded = false;
                        // The interaction listener is attached here on load, before
                        // onRewardVideoCached shows the ad, so that no events are missed.
                        ad.setRewardAdInteractionListener(new TTRewardVideoAd.RewardAdInteractionListener() {
                            @Override
                            public void onAdShow() {
                                Log.e(TAG, "onAdShow: 激励视频展示");
                            }

                            @Override
                            public void onAdVideoBarClick() {
                                Log.e(TAG, "onAdVideoBarClick: 广告下载");
                            }

                            @Override
                            public void onAdClose() {
                                Log.e(TAG, "onVideoComplete: 关闭");

                            }

                            //视频播放完成回调
                            @Override
                            public void onVideoComplete() {
                                Log.e(TAG, "onVideoComplete: 播放完成");

                            }

                            @Override
                            public void onVideoError() {
                                //视频播放失败回调
                                Log.e(TAG, "onVideoError: 播放错误");
                                Rewardposition++;
                                if (Rewardposition>=RewardList.size()){
                                    return;
                                }
                                RewardVideoAD(RewardList.get(Rewardposition).getProvider(),RewardList.get(Rewardposition).getId());
                            }

                            //奖励验证回调，rewardVerify：是否有效，rewardAmount：奖励数量，rewardName：奖励名称
                            @Override
                            public void onRewardVerify(boolean rewardVerify, int rewardAmount, String rewardName, int errorCode, String error) {
                                // The page's callback fires only when CSJ reports the reward as
                                // verified; closing or skipping alone does not notify the page.
                                if (rewardVerify)
                                    invokeCallback();

                                Log.e(TAG, "onRewardVerify: 验证奖励");
                            }

                            @Override
                            public void onSkippedVideo() {
                                Log.e(TAG, "onVideoComplete: 跳过");
                            }

                        });
                    }

                });
                break;
            case "GDT":
                // Stored in a field so onADLoad can call showAD on the same object; the ad plays
                // as soon as it loads, and onADClose notifies the page.
                rewardVideoAD = new RewardVideoAD(MainActivity.this,id, new RewardVideoADListener() {
                    @Override
                    public void onADLoad() {
                        rewardVideoAD.showAD();

                    }

                    @Override
                    public void onVideoCached() {
                    }

                    @Override
                    public void onADShow() {
                    }

                    @Override
                    public void onADExpose() {
                    }

                    @Override
                    public void onReward(Map<String, Object> map) {

                    }

                    @Override
                    public void onADClick() {
                    }

                    @Override
                    public void onVideoComplete() {
                    }

                    @Override
                    public void onADClose() {
                        invokeCallback();

                    }

                    @Override
                    public void onError(AdError adError) {
                        Rewardposition++;
                        if (Rewardposition>=RewardList.size()){
                            return;
                        }
                        RewardVideoAD(RewardList.get(Rewardposition).getProvider(),RewardList.get(Rewardposition).getId());
                    }
                });
                rewardVideoAD.loadAD();
                break;
            default:
        }
    }
    /**
     * Loads one banner into the banner container, with no fallback; failures are only logged. KS
     * falls through to the GDT banner code, so a KS id is used as a GDT placement id.
     */
    public void BannerAD(String provider, String id){
        switch (provider){
            case "KS":
                //快手banner同样使用广点通banner
            case "GDT":
                UnifiedBannerView bannerView= new UnifiedBannerView(this, id, new UnifiedBannerADListener() {
                    @Override
                    public void onNoAD(AdError adError) {
                        Log.e(TAG, "onNoAD: 广点通banner"+adError );
                    }

                    @Override
                    public void onADReceive() {

                    }

                    @Override
                    public void onADExposure() {

                    }

                    @Override
                    public void onADClosed() {

                    }

                    @Override
                    public void onADClicked() {

                    }

                    @Override
                    public void onADLeftApplication() {

                    }

                    @Override
                    public void onADOpenOverlay() {

                    }

                    @Override
                    public void onADCloseOverlay() {

                    }
                });
                // The GDT banner view is added right away, replacing any earlier banner, and fills
                // itself once loadAD receives an ad.
                bannerView.loadAD();
                banner.removeAllViews();
                banner.addView(bannerView);
                break;
            case "CSJ":
                TTAdNative ttAdNative = TTAdSdk.getAdManager().createAdNative(this);
                AdSlot adSlot = new AdSlot.Builder()
                        .setCodeId(id)
                        .setSupportDeepLink(true)
                        .setAdCount(1)
                        .build();
                ttAdNative.loadBannerExpressAd(adSlot, new TTAdNative.NativeExpressAdListener() {
                    @Override
                    public void onError(int i, String s) {
                        Log.e(TAG, "onError: 穿山甲banner"+i+s );
                    }

                    @Override
                    public void onNativeExpressAdLoad(List<TTNativeExpressAd> list) {
                        Log.e(TAG, "onNativeExpressAdLoad: 请求成功"+list.size() );
                        ad = list.get(0);
                        // The banner rotates every 30 * 1000 = 30000 ms.
                        ad.setSlideIntervalTime(30*1000);//设置轮播时间
                        ad.render();//调用render（）进行渲染
                        ad.setExpressInteractionListener(new TTNativeExpressAd.ExpressAdInteractionListener() {
                            @Override
                            public void onAdClicked(View view, int i) {

                            }

                            @Override
                            public void onAdShow(View view, int i) {


                            }

                            @Override
                            public void onRenderFail(View view, String s, int i) {

                            }

                            @Override
                            public void onRenderSuccess(View view, float v, float v1) {
                                //banner就绪，展示广告
                                banner.removeAllViews();//移除banner中的原有视图
                                banner.addView(view);//添加新banner条
                                Log.e(TAG, "onRenderSuccess: banner展示" );
                            }
                        });
                    }
                });
                break;
                default:

        }
    }
}
