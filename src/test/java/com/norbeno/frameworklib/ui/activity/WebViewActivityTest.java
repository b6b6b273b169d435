/*
 * Opens WebViewActivity under Robolectric and checks what a page sees and can do. It covers the
 * title and the URL loaded, the AppInterface bridge's share, close and startActivity calls, the JS
 * confirm handler, and the WebActivity entry points that pick between the agreement and privacy
 * URLs. Robolectric's shadows record intents without launching them, so each check reads the next
 * started intent.
 */
package com.norbeno.frameworklib.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.webkit.WebView;
import android.widget.TextView;

import com.ixvolia.mojinclx.splash.SplashActivity;
import com.norbeno.frameworklib.R;
import com.norbeno.frameworklib.widget.webview.AppJsInterface;
import com.velnonex.ding.mine.ui.set.SetActivity;
import com.velnonex.ding.mine.ui.web.WebActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowWebView;

import java.io.InputStream;
import java.nio.charset.StandardCharsets;

import shared.app.module.mine.ui.agreement.AgreementUrls;

/** The web page screen: an asset page with its title, the JS bridge, and the mine module's ways in. */
@RunWith(RobolectricTestRunner.class)
public class WebViewActivityTest {

    /**
     * Start helpers called with this context leave their intents on the application's shadow.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    /**
     * Returns the resumed activity; the controller is not kept.
     */
    private WebViewActivity open(Intent intent) {
        return Robolectric.buildActivity(WebViewActivity.class, intent).setup().get();
    }

    @Test
    public void showsTitleAndLoadsAssetPage() throws Exception {
        WebViewActivity.start(app, AgreementUrls.getAgreementUrl(), "服务协议");
        // The intent start left on the application is used to build the activity under test.
        WebViewActivity activity = open(shadowOf(app).getNextStartedActivity());

        assertEquals("服务协议", ((TextView) activity.findViewById(res.Ids.title)).getText().toString());
        WebView webView = activity.findViewById(R.id.web_view);
        // ShadowWebView records the last URL it was asked to load, and the asset page's path is
        // compared literally, with its four slashes.
        assertEquals("file:////android_asset/UserAgreement/agreement.html", shadowOf(webView).getLastLoadedUrl());
        // Opening the asset confirms the page exists and carries its heading.
        try (InputStream page = activity.getAssets().open("UserAgreement/agreement.html")) {
            assertTrue(new String(page.readAllBytes(), StandardCharsets.UTF_8).contains("用户服务协议"));
        }
    }

    @Test
    public void jsBridgeReachesTheApp() {
        WebViewActivity activity = open(new Intent(app, WebViewActivity.class).putExtra("key_url", "https://example.com/"));
        ShadowWebView webView = shadowOf((WebView) activity.findViewById(R.id.web_view));
        // The bridge is fetched by its JS name. A null result would make the calls below throw.
        AppJsInterface bridge = (AppJsInterface) webView.getJavascriptInterface("AppInterface");

        bridge.share("1", "wx", "https://example.com/a", "标题", "内容", "cb");
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        // The shared text is the content, one space and the link; the title is left out.
        assertEquals("内容 https://example.com/a", send.getStringExtra(Intent.EXTRA_TEXT));

        // a JS confirm() is left to the WebView's own dialog, which answers it
        assertFalse(webView.getWebChromeClient().onJsConfirm(null, "https://example.com/", "?", null));

        bridge.close();
        // close must finish the activity the page lives in.
        assertTrue(activity.isFinishing());
    }

    @Test
    public void jsBridgeStartsOnlyExportedActivities() {
        WebViewActivity activity = open(new Intent(app, WebViewActivity.class).putExtra("key_url", "https://example.com/"));
        AppJsInterface bridge = (AppJsInterface) shadowOf((WebView) activity.findViewById(R.id.web_view))
                .getJavascriptInterface("AppInterface");

        // SetActivity must get no intent at all, while SplashActivity goes through. Only the class
        // name is checked.
        bridge.startActivity(SetActivity.class.getName());
        assertNull("an internal screen stays closed to pages", shadowOf(activity).getNextStartedActivity());
        bridge.startActivity(SplashActivity.class.getName());
        assertEquals(SplashActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void webActivityOpensAgreementOrPrivacyPage() {
        // start with true must give the privacy URL, while openAgreement with true gives the
        // agreement URL.
        WebActivity.Companion.start(app, true);
        assertEquals(AgreementUrls.getPrivacyUrl(), shadowOf(app).getNextStartedActivity().getStringExtra("key_url"));
        WebActivity.Companion.openAgreement(app, true);
        Intent intent = shadowOf(app).getNextStartedActivity();
        assertEquals(WebActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals(AgreementUrls.getAgreementUrl(), intent.getStringExtra("key_url"));
    }
}
