/*
 * View client that passes page start, finish and error events to the listeners stored on its
 * TbsWebView and keeps every link inside that view. For start and finish it calls the single-event
 * listener first, then the combined OnLoadPageListener, and the superclass last.
 */
package com.norbeno.frameworklib.widget.webview;

import android.annotation.SuppressLint;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.util.Log;
import android.webkit.WebView;
import android.webkit.WebViewClient;

class TbsWebViewClient extends WebViewClient
{
    final TbsWebView webView;
    TbsWebViewClient(TbsWebView webView)
    {
        super();
        this.webView = webView;
    }

    @Override
    public void onLoadResource(WebView view, String url) {
        super.onLoadResource(view, url);

    }

    @SuppressLint("NewApi")
    @Override
    public void onPageFinished(WebView view, String url) {
        if (this.webView.onPageFinishedListener != null) {
            this.webView.onPageFinishedListener.onPageFinished(view);
        }
        if (this.webView.onLoadPageListener != null) {
            this.webView.onLoadPageListener.onPageFinished(view, url);
        }
        super.onPageFinished(view, url);
    }

    @Override
    public void onPageStarted(WebView view, String url, Bitmap favicon) {
        // Clearing the background at each page start lets whatever is behind the view show through
        // wherever the page draws no background.
        view.setBackgroundColor(Color.TRANSPARENT);

        if (this.webView.onPageStartedListener != null) {
            this.webView.onPageStartedListener.onPageStarted(view);
        }
        if (this.webView.onLoadPageListener != null) {
            this.webView.onLoadPageListener.onPageStarted(view, url);
        }
        super.onPageStarted(view, url, favicon);
    }

    @Override
    public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
        if (this.webView.onReceivedErrorListener != null) {
            // failingUrl is not passed on; the listener receives only the error code and the
            // description.
            this.webView.onReceivedErrorListener.onReceivedError(view, errorCode, description);
        }
        super.onReceivedError(view, errorCode, description, failingUrl);
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, final String url) {
        Log.d("WebViewClient", "shouldOverrideUrlLoading");
        // Each navigation is loaded into the owning TbsWebView, and returning true stops the
        // system from handing the URL to another app.
        webView.loadUrl(url);
        return true;
    }
}
