/*
 * Chrome client tied to a TbsWebView that keeps the default WebChromeClient handling for script
 * dialogs and page titles. Alert and confirm return false, so the WebView shows its built-in
 * dialogs, while prompt and title delegate straight to the superclass.
 */
package com.norbeno.frameworklib.widget.webview;

import android.webkit.JsPromptResult;
import android.webkit.JsResult;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

class TbsWebChromeClient extends WebChromeClient
{
    final TbsWebView webView;
    TbsWebChromeClient(TbsWebView webView) {
        super();
        this.webView = webView;
    }
    @Override
    public boolean onJsAlert(WebView view, String url, String message, JsResult result)
    {
        // Returning false means this client does not consume the alert, leaving it to the
        // WebView's default dialog.
        return false;
    }

    @Override
    public boolean onJsConfirm(WebView view, String url, String message, JsResult result) {
        return false;
    }

    @Override
    public boolean onJsPrompt(WebView view, String url, String message, String defaultValue, JsPromptResult result)
    {
        return super.onJsPrompt(view, url, message, defaultValue, result);
    }

    @Override
    public void onReceivedTitle(WebView view, String title) {
        super.onReceivedTitle(view, title);
    }

}
