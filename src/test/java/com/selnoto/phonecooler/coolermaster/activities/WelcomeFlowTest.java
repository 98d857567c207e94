/*
 * Walks the app's first-run path under Robolectric. The launcher intent reaches SplashActivity,
 * which either shows the policy row and start button or goes straight to MainActivity once
 * agreement is stored. Shared helpers start an activity, advance the main looper, click with a
 * short idle and check the class of the next started activity. The @Before step clears the
 * agreement flag in AppSettings, so each test begins as a first run unless it sets the flag
 * itself. Other tests follow the policy web page, the tips pager, and the tips screen opened with
 * the first extra set to false.
 */
package com.selnoto.phonecooler.coolermaster.activities;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.selnoto.phonecooler.coolermaster.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;
import java.lang.reflect.Proxy;
import java.time.Duration;

import unnamed.AppSettings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class WelcomeFlowTest {

    /**
     * setup() takes the activity through create, start and resume, so its views exist before the
     * test reads them.
     */
    static <T extends Activity> T start(Class<T> cls, Intent intent) {
        return Robolectric.buildActivity(cls, intent).setup().get();
    }

    static void idle(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    /** Clicks a view and lets the main looper run, as the debounced listeners need. */
    static void click(Activity activity, int id) {
        assertTrue(activity.findViewById(id).performClick());
        idle(10);
    }

    /**
     * Pops the next started intent off the shadow's queue, so two calls read two different starts;
     * it fails if nothing was started or the target class differs.
     */
    static Intent next(Activity activity, Class<?> expected) {
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertNotNull(intent);
        assertEquals(expected.getName(), intent.getComponent().getClassName());
        return intent;
    }

    private SplashActivity launch() {
        Intent launcher = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        // Confirms the manifest makes SplashActivity the launcher entry before starting it with
        // that exact intent.
        assertEquals(SplashActivity.class.getName(), launcher.getComponent().getClassName());
        SplashActivity splash = start(SplashActivity.class, launcher);
        // Advances the main looper three seconds, so any work the splash posted with a delay up to
        // that has run before the caller checks anything.
        idle(3000);
        return splash;
    }

    @Before
    public void firstRun() {
        AppSettings.getInstance(RuntimeEnvironment.getApplication()).setAgree(false);
    }

    @Test
    public void firstLaunchShowsPolicyAndStart() {
        SplashActivity splash = launch();
        assertEquals(View.VISIBLE, splash.findViewById(R.id.layout_policy).getVisibility());
        assertEquals(View.VISIBLE, splash.findViewById(R.id.btn_start).getVisibility());
        // Null here means that on a first run the splash stays put until the user acts.
        assertNull(shadowOf(splash).getNextStartedActivity());
        assertFalse(splash.isFinishing());
    }

    @Test
    public void policyRowOpensPolicyPage() throws Exception {
        SplashActivity splash = launch();
        click(splash, R.id.layout_policy);
        PolicyActivity policy = start(PolicyActivity.class, next(splash, PolicyActivity.class));
        String url = shadowOf((WebView) policy.findViewById(R.id.webview)).getLastLoadedUrl();
        assertEquals("file:///android_asset/policy.html", url);
        // Opening the asset proves policy.html is packaged; a missing file throws IOException and
        // fails the test.
        policy.getAssets().open("policy.html").close();

        // A failed image leaves the page shown; a failed page shows the error in its place
        WebView web = (WebView) policy.findViewById(R.id.webview);
        WebViewClient client = shadowOf(web).getWebViewClient();
        // The page is finished first, so the sub-frame error that follows must leave a loaded page
        // untouched.
        client.onPageFinished(web, url);
        client.onReceivedError(web, request(false), null);
        assertEquals(View.GONE, policy.mLoadingView.getVisibility());
        assertEquals(url, shadowOf(web).getLastLoadedUrl());
        client.onReceivedError(web, request(true), null);
        assertEquals(View.VISIBLE, policy.mLoadingView.getVisibility());
        // The main-frame error replaces the page with about:blank and brings the loading view
        // back.
        assertEquals("about:blank", shadowOf(web).getLastLoadedUrl());
    }

    /**
     * Every method of the proxy returns the boxed flag, so only boolean-returning calls such as
     * isForMainFrame() give a usable answer.
     */
    private static WebResourceRequest request(boolean mainFrame) {
        return (WebResourceRequest) Proxy.newProxyInstance(WelcomeFlowTest.class.getClassLoader(),
                new Class<?>[]{WebResourceRequest.class}, (proxy, method, args) -> mainFrame);
    }

    @Test
    public void startRecordsAgreementAndTipsEndInMain() throws Exception {
        SplashActivity splash = launch();
        click(splash, R.id.btn_start);
        assertTrue(AppSettings.getInstance(splash).isAgree());
        assertTrue(splash.isFinishing());
        Intent tips = next(splash, UserTipActivity.class);
        // Compare tipsFromDrawerJustClose: with first set to false, the skip button only finishes
        // and starts nothing.
        assertTrue(tips.getBooleanExtra("first", false));

        UserTipActivity tip = start(UserTipActivity.class, tips);
        assertEquals(5, tip.mScroll.getAdapter().getCount());
        assertEquals(View.GONE, tip.mBtnGoApp.getVisibility());
        // Jumps to the last of the five pages without smooth scrolling; the idle lets the
        // page-change callbacks update the indicator and buttons.
        tip.mScroll.setCurrentItem(4, false);
        idle(10);
        // indicatorPosition is private to the indicator class and is read by reflection; 4 means
        // it sits on the fifth dot.
        Field position = tip.mCirclePageIndicator.getClass().getDeclaredField("indicatorPosition");
        position.setAccessible(true);
        assertEquals(4f, position.getFloat(tip.mCirclePageIndicator), 0.01f);
        assertEquals(View.GONE, tip.mLayoutSkip.getVisibility());
        assertEquals(View.VISIBLE, tip.mBtnGoApp.getVisibility());
        click(tip, R.id.btn_start);
        next(tip, MainActivity.class);
        assertTrue(tip.isFinishing());
    }

    @Test
    public void tipsFromDrawerJustClose() {
        UserTipActivity tip = start(UserTipActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), UserTipActivity.class).putExtra("first", false));
        click(tip, R.id.skip);
        assertTrue(tip.isFinishing());
        assertNull(shadowOf(tip).getNextStartedActivity());
    }

    @Test
    public void secondLaunchGoesStraightToMain() {
        // Overrides the @Before reset so that the splash sees an earlier agreement.
        AppSettings.getInstance(RuntimeEnvironment.getApplication()).setAgree(true);
        SplashActivity splash = launch();
        next(splash, MainActivity.class);
        assertTrue(splash.isFinishing());
    }
}
