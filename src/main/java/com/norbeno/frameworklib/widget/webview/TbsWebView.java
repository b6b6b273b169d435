/*
 * WebView subclass that sets itself up in both constructors: it enables scripts, DOM storage, the
 * app cache and file access, hides zoom controls, installs its own view and chrome clients, and
 * registers an AppJsInterface bridge. TbsWebViewClient reads the four listener fields assigned
 * through the setters and calls them on page start, page finish and load errors. Callers therefore
 * follow page loading by registering listeners rather than by replacing the clients, since
 * initSettings installs the clients at construction.
 */
package com.norbeno.frameworklib.widget.webview;

import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ZoomButtonsController;

import java.lang.reflect.Field;

public class TbsWebView extends WebView {
    public final String interfaceName = "AppInterface";

    private Context context;

    private AppJsInterface jsInterface;

    private app.base.common.widget.dialog.LoadingDialog loadingDialog;
    private boolean requestMoveEvent = true;
    private boolean verticalScrollBarEnabled = false;

    /**
     * Receives title text and toolbar visibility that page scripts send through AppJsInterface and
     * ToolbarHandler.
     */
    public interface ToolbarListener {
        public void setTitle(String str);

        public void setStatus(int visible);
    }

    /**
     * Combined listener given both events with the URL; TbsWebViewClient calls it after the
     * matching single-event listener.
     */
    public interface OnLoadPageListener {
        public void onPageStarted(WebView view, String url);

        public void onPageFinished(WebView view, String url);
    }

    ;

    public interface OnPageFinishedListener {
        public void onPageFinished(WebView webView);
    }

    public interface OnPageStartedListener {
        public void onPageStarted(WebView webView);
    }

    public interface OnReceivedErrorListener {
        public void onReceivedError(WebView webView, int errorCode, String description);
    }

    /**
     * All four listeners are optional; TbsWebViewClient skips any that is null.
     */
    OnPageFinishedListener onPageFinishedListener = null;
    OnPageStartedListener onPageStartedListener = null;
    OnLoadPageListener onLoadPageListener = null;
    OnReceivedErrorListener onReceivedErrorListener = null;

    public void setOnPageFinishedListener(OnPageFinishedListener onPageFinishedListener) {
        this.onPageFinishedListener = onPageFinishedListener;
    }

    public void setOnPageStartedListener(OnPageStartedListener onPageStartedListener) {
        this.onPageStartedListener = onPageStartedListener;
    }

    public void setOnLoadPageListener(OnLoadPageListener onLoadPageListener) {
        this.onLoadPageListener = onLoadPageListener;
    }

    public void setOnReceivedErrorListener(OnReceivedErrorListener onReceivedErrorListener) {
        this.onReceivedErrorListener = onReceivedErrorListener;
    }

    private boolean enabledByDefault = true;


    public TbsWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        initSettings();
    }

    public TbsWebView(Context context) {
        super(context);
        this.context = context;
        initSettings();
    }

    /**
     * Instance initializers run before the constructor bodies, so both clients already exist when
     * initSettings installs them.
     */
    WebViewClient webViewClient = new TbsWebViewClient(this);

    WebChromeClient webChromeClient = new TbsWebChromeClient(this);

    private void initSettings() {
        WebSettings settings = getSettings();
        // When there are no settings, the method returns before any setting, client or bridge is
        // installed.
        if (settings == null) {
            return;
        }
        settings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS);
        settings.setJavaScriptEnabled(true);
        settings.setCacheMode(WebSettings.LOAD_DEFAULT);
        settings.setJavaScriptEnabled(true);
        settings.setDefaultTextEncodingName("utf-8");
        settings.setJavaScriptCanOpenWindowsAutomatically(true);
        settings.setPluginState(WebSettings.PluginState.ON);
        // With a wide viewport and overview mode together, pages use their declared width and open
        // zoomed out to fit the view.
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);
        settings.setDomStorageEnabled(true);
        settings.setAppCacheMaxSize(8388608);
        // App cache files go to the app's private cache directory.
        settings.setAppCachePath(getContext().getCacheDir().getAbsolutePath());
        settings.setAppCacheEnabled(true);
        settings.setAllowFileAccess(true);
        // Passwords and form data typed into pages are not stored by the WebView.
        settings.setSavePassword(false);
        settings.setSaveFormData(false);
        settings.setBuiltInZoomControls(false);
        settings.setJavaScriptEnabled(true);
        settings.setJavaScriptCanOpenWindowsAutomatically(true);
        setLongClickable(false);
        // Goes through the override below, so the field and the view stay in step.
        setVerticalScrollBarEnabled(verticalScrollBarEnabled);
        setScrollBarStyle(View.SCROLLBARS_INSIDE_OVERLAY);
        fixZoomControls();
        setWebViewClient(webViewClient);
        setWebChromeClient(webChromeClient);
        // The bridge gets this view's constructor context, which must be an Activity for its close
        // call.
        jsInterface = new AppJsInterface(this.context, this);
        // Page scripts reach the bridge under this global name, the same value held in
        // interfaceName.
        addJavascriptInterface(jsInterface, "AppInterface");
    }

    /**
     * Returns whatever setmLoadingDialog stored, or null; this class itself never shows the
     * dialog.
     */
    public app.base.common.widget.dialog.LoadingDialog getmLoadingDialog() {
        return loadingDialog;
    }


    /**
     * From Honeycomb on, the public setting hides the zoom buttons. On older versions it uses
     * reflection to replace WebView's private mZoomButtonsController with a controller whose
     * controls are gone. Reflection failures are only logged, and zoom controls stay as they were.
     */
    public void fixZoomControls() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
            getSettings().setDisplayZoomControls(false);
            return;
        }
        try {
            Field mZoomButtonsController = WebView.class.getDeclaredField("mZoomButtonsController");
            mZoomButtonsController.setAccessible(true);
            ZoomButtonsController mC = new ZoomButtonsController(this);
            mC.getZoomControls().setVisibility(View.GONE);
            try {
                mZoomButtonsController.set(this, mC);
            } catch (IllegalArgumentException e) {
                e.printStackTrace();
            } catch (IllegalAccessException e2) {
                e2.printStackTrace();
            }
        } catch (SecurityException e3) {
            e3.printStackTrace();
        } catch (NoSuchFieldException e4) {
            e4.printStackTrace();
        }
    }

    public void setmLoadingDialog(app.base.common.widget.dialog.LoadingDialog mLoadingDialog) {
        this.loadingDialog = mLoadingDialog;
    }

    public void setGoBackType(int type, String callbackUrl) {
    }


    @Override
    public void setVerticalScrollBarEnabled(boolean verticalScrollBarEnabled) {
        this.verticalScrollBarEnabled = verticalScrollBarEnabled;
        super.setVerticalScrollBarEnabled(verticalScrollBarEnabled);
    }

    public void setRequestMoveEvent(boolean requestMoveEvent) {
        this.requestMoveEvent = requestMoveEvent;
    }
}
