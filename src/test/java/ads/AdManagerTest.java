package ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Build;
import android.os.Looper;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.widget.FrameLayout;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.rewarded.RewardedAd;

import java.lang.reflect.Field;
import java.time.Duration;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class AdManagerTest {
    private Activity activity;
    private AdManager adManager;

    @Before
    public void setUp() throws Exception {
        // AdManager keeps its host in statics, and the sandbox keeps statics between tests.
        for (String name : new String[] {"appContext", "instance"}) {
            Field field = AdManager.class.getDeclaredField(name);
            field.setAccessible(true);
            field.set(null, null);
        }
        Field initialized = AdManager.class.getDeclaredField("initialized");
        initialized.setAccessible(true);
        initialized.set(null, false);
        AdManager.setInterstitialManager(null);
        AdManager.setRewardedAdManager(null);
        AdManager.setRewardedInterstitialManager(null);
        AdManager.setAppOpenManager(null);
        AdManager.setBannerManager(null);
        AdManager.rewardEarned = false;
        ConsentManager.instance = null;
        activity = Robolectric.buildActivity(Activity.class).setup().get();
    }

    private void start() {
        adManager = AdManager.getInstance(activity);
    }

    private static void idle(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    private static boolean logged(String tag, String message) {
        return ShadowLog.getLogsForTag(tag).stream().anyMatch(item -> item.msg.equals(message));
    }

    private static long count(String tag, String message) {
        return ShadowLog.getLogsForTag(tag).stream().filter(item -> item.msg.equals(message)).count();
    }

    private static LoadAdError noFill() {
        return new LoadAdError(3, "No fill.", "com.google.android.gms.ads");
    }

    @Test
    public void startUpRegistersTheManagersAndLogsAppOpen() {
        start();
        assertTrue(logged("DDMob", "init key=YOUR_DDMOB_KEY"));
        assertNotNull(AdManager.getInterstitialManager());
        assertNotNull(AdManager.getRewardedAdManager());
        assertNotNull(AdManager.getRewardedInterstitialManager());
        assertNotNull(AdManager.getAppOpenManager());
        assertNotNull(AdManager.getBannerManager());
        assertTrue(logged("FirebaseAnalytics", "event app_open ad_platform=Admob"));
        // a second start keeps the registered managers and inits DDMob no more
        InterstitialAdManager interstitial = AdManager.getInterstitialManager();
        new AdManagerInitRunnable(adManager).run();
        assertSame(interstitial, AdManager.getInterstitialManager());
        assertEquals(1, count("DDMob", "init key=YOUR_DDMOB_KEY"));
    }

    @Test
    public void consentShowsTheFormOnceAndAllowsAds() {
        start();
        assertFalse(ConsentManager.instance.consentInformation.canRequestAds());
        idle(100);
        assertTrue(logged("UserMessagingPlatform", "consent form shown"));
        assertTrue(ConsentManager.instance.consentInformation.canRequestAds());
        assertEquals(1, count("AdmobInterstitialAd", "initializeMobileAdsSdk"));
        // the next request finds consent obtained: no form
        new InterstitialAdManager(activity);
        idle(100);
        assertEquals(1, count("UserMessagingPlatform", "consent form shown"));
    }

    @Test
    public void consentErrorReachesTheCallbackAndIsLogged() {
        activity.finish();
        new InterstitialAdManager(activity);
        idle(100);
        assertTrue(logged("AdmobInterstitialAd", "1: The activity is finishing."));
        assertFalse(logged("AdmobInterstitialAd", "initializeMobileAdsSdk"));
    }

    @Test
    public void interstitialLoadsShowsAndReloadsAfterDismissal() {
        start();
        idle(900);
        assertFalse(adManager.isInterstitialReady());
        idle(100);
        assertTrue(adManager.isInterstitialReady());
        assertFalse(adManager.showInterstitial());
        assertTrue(logged("FirebaseAnalytics", "event AD_IMPRESSION_INTERSTITIAL ad_platform=Admob"));
        idle(0);
        assertTrue(logged("TAG", "The ad was dismissed."));
        assertFalse(adManager.isInterstitialReady());
        idle(1000);
        assertTrue(adManager.isInterstitialReady());
    }

    @Test
    public void interstitialFailedShowClearsTheAdAndAShowWithNoAdLoadsAfterTheBackoff() {
        start();
        idle(1000);
        InterstitialAdManager manager = AdManager.getInterstitialManager();
        InterstitialAd shownOnce = manager.interstitialAd;
        manager.showAd();
        idle(1000);
        manager.interstitialAd = shownOnce;
        manager.isLoading = true;
        manager.showAd();
        idle(0);
        assertTrue(logged("TAG", "The ad failed to show."));
        assertNull(manager.interstitialAd);
        manager.isLoading = false;
        manager.showAd();
        idle(900);
        assertFalse(manager.isAdReady());
        idle(100);
        assertTrue(manager.isAdReady());
    }

    @Test
    public void interstitialFailedLoadsBackOffTwoThenFourSeconds() {
        start();
        idle(1000);
        InterstitialAdManager manager = AdManager.getInterstitialManager();
        manager.interstitialAd = null;
        InterstitialLoadCallback callback = new InterstitialLoadCallback(manager);
        callback.onAdFailedToLoad(noFill());
        assertFalse(manager.isLoading);
        idle(1900);
        assertFalse(manager.isAdReady());
        idle(100);
        assertTrue(manager.isAdReady());
        manager.interstitialAd = null;
        manager.retryAttempt = 1;
        callback.onAdFailedToLoad(noFill());
        assertEquals(2, manager.retryAttempt);
        idle(3900);
        assertFalse(manager.isAdReady());
        idle(100);
        assertTrue(manager.isAdReady());
        assertEquals(0, manager.retryAttempt);
    }

    @Test
    public void rewardedShowSetsTheRewardFlagAndReloads() {
        start();
        idle(1000);
        assertTrue(adManager.isRewardedReady());
        AdManager.rewardEarned = true;
        assertTrue(adManager.showRewarded());
        assertFalse(adManager.checkRewardEarned());
        idle(0);
        assertTrue(AdManager.isRewardEarned());
        assertTrue(adManager.checkRewardEarned());
        assertTrue(logged("FirebaseAnalytics", "event AD_IMPRESSION_REWARDED ad_platform=Admob"));
        assertFalse(adManager.isRewardedReady());
        idle(1000);
        assertTrue(adManager.isRewardedReady());
    }

    @Test
    public void rewardedFailedShowAndFailedLoadsReload() {
        start();
        idle(1000);
        RewardedAdManager manager = AdManager.getRewardedAdManager();
        RewardedAd shownOnce = manager.rewardedAd;
        assertTrue(manager.show());
        idle(1000);
        manager.rewardedAd = shownOnce;
        manager.isLoading = true;
        manager.show();
        idle(0);
        assertNull(manager.rewardedAd);
        idle(1000);
        assertTrue(manager.isReady());
        manager.rewardedAd = null;
        new RewardedLoadCallback(manager).onAdFailedToLoad(noFill());
        idle(1900);
        assertFalse(manager.isReady());
        idle(100);
        assertTrue(manager.isReady());
        // a show with no ad loads after the backoff and reports false
        manager.rewardedAd = null;
        assertFalse(manager.show());
        idle(1000);
        assertTrue(manager.isReady());
    }

    @Test
    public void rewardedInterstitialServesWhenNoRewardedManagerIsRegistered() {
        start();
        AdManager.setRewardedAdManager(null);
        idle(1000);
        assertTrue(adManager.isRewardedReady());
        adManager.showRewarded();
        idle(0);
        assertTrue(adManager.checkRewardEarned());
        assertTrue(logged("FirebaseAnalytics", "event AD_IMPRESSION_REWARDED_INTERS ad_platform=Admob"));
        assertFalse(adManager.isRewardedReady());
        idle(1000);
        assertTrue(adManager.isRewardedReady());
    }

    @Test
    public void rewardedInterstitialFailedLoadsBackOff() {
        start();
        idle(1000);
        RewardedInterstitialManager manager = AdManager.getRewardedInterstitialManager();
        manager.ad = null;
        manager.loading = true;
        new RewardedInterstitialLoadCallback(manager).onAdFailedToLoad(noFill());
        assertFalse(manager.loading);
        idle(1900);
        assertFalse(manager.isReady());
        idle(100);
        assertTrue(manager.isReady());
    }

    @Test
    public void appOpenInterstitialLoadsOnceAtStart() {
        start();
        idle(0);
        assertEquals(1, count("AdmobAppOpenAd", "onAdLoaded"));
    }

    @Test
    public void bannerIsPinnedLoadedAfterLayoutAndLogsItsImpression() {
        start();
        BannerAdManager banner = AdManager.getBannerManager();
        FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) banner.adView.getLayoutParams();
        assertEquals(Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, params.gravity);
        assertSame(activity.findViewById(android.R.id.content), banner.adView.getParent());
        idle(0);
        assertTrue(banner.layoutListenerAdded);
        assertFalse(adManager.isBannerReady());
        idle(1000);
        assertTrue(adManager.isBannerReady());
        assertTrue(logged("FirebaseAnalytics", "event AD_IMPRESSION_BANNER ad_platform=Admob"));
        banner.onAdFailedToLoad(noFill());
        assertFalse(adManager.isBannerReady());
        // below API 30 a container not yet laid out takes the display's width
        banner.container = new FrameLayout(activity);
        ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", Build.VERSION_CODES.Q);
        try {
            banner.loadBanner();
        } finally {
            ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", Build.VERSION_CODES.VANILLA_ICE_CREAM);
        }
        DisplayMetrics metrics = activity.getResources().getDisplayMetrics();
        assertEquals((int) (metrics.widthPixels / metrics.density), banner.adView.getAdSize().getWidth());
    }

    @Test
    public void bannerFailuresBackOffUpToSixtyFourSeconds() {
        start();
        idle(1000);
        BannerAdManager banner = AdManager.getBannerManager();
        banner.onAdFailedToLoad(noFill());
        idle(1900);
        assertFalse(adManager.isBannerReady());
        idle(100);
        assertTrue(adManager.isBannerReady());
        banner.retryCount = 6;
        banner.onAdFailedToLoad(noFill());
        idle(63900);
        assertFalse(adManager.isBannerReady());
        idle(100);
        assertTrue(adManager.isBannerReady());
    }

    @Test
    public void logAdEventSendsTheNamedEvent() {
        start();
        adManager.logAdEvent("level_end");
        assertTrue(logged("FirebaseAnalytics", "event level_end ad_platform=Admob"));
    }
}
