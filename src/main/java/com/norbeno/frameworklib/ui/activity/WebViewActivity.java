/*
 * Screen that shows a page in an embedded web view, titled from the intent. Callers launch it
 * through start(), which packs the URL and title under the keys that init() reads back.
 */
package com.norbeno.frameworklib.ui.activity;

import android.content.Context;
import android.content.Intent;

import com.norbeno.frameworklib.R;
import app.common.framework.base.BaseActivity;
import shared.app.base.mvp.BasePresenter;
import com.base.framework.ui.head.NormalHeadView;
import com.norbeno.frameworklib.widget.webview.TbsWebView;

public class WebViewActivity extends BaseActivity {

    private NormalHeadView headView;

    private TbsWebView webView;

    private String url;

    private String title;


    @Override
    protected int getInitLayoutId() {
        return R.layout.activity_web_view;
    }

    /**
     * Does nothing when context is null. A null url or title is still put into the intent, and
     * init() then leaves that part of the screen unset.
     */
    public static void start(Context context, String url, String title) {
        if (context != null) {
            Intent intent = new Intent();
            intent.setClass(context, WebViewActivity.class);
            intent.putExtra("key_url", url);
            intent.putExtra("key_title", title);
            context.startActivity(intent);
        }
    }

    @Override
    protected void init() {
        // The extras are read before the views are bound, so a missing extra leaves url or title
        // null and the matching step below is skipped.
        if (getIntent() != null) {
            url = getIntent().getStringExtra("key_url");
            title = getIntent().getStringExtra("key_title");
        }
        headView = findViewById(R.id.tv_web_title);
        webView = findViewById(R.id.web_view);

        if (title != null) {
            headView.setTitle(title);
        }
        if (url != null) {
            webView.loadUrl(url);
        }
    }

    @Override
    public BasePresenter installPresenter() {
        // No presenter is installed, so this screen has no MVP layer.
        return null;
    }
}
