/*
 * Screen that shows one news item: an image, a title and a body text, all taken from intent
 * extras. onCreate binds the three views first and then passes the extras to bindData. The
 * "canBack" extra decides whether the back icon closes the screen or is hidden.
 */
package com.norbeno.frameworklib.ui.common;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.norbeno.frameworklib.R;
import app.common.framework.base.BaseActivity;
import com.app.common.util.ClickUtils;
import com.norbeno.frameworklib.utils.glide.ImageLoader;

public class NewsActivity extends BaseActivity implements View.OnClickListener {

    private ImageView imageView;

    private TextView titleView;

    private TextView contentView;


    /**
     * Each part is filled in only when its value is non-empty, so null or "" keeps whatever the
     * layout shows by default. For example, with title "A", content "" and url null, only the
     * title text changes and no image request is made.
     */
    private void bindData(String url, String title, String content) {
        if (!TextUtils.isEmpty(title)) {
            titleView.setText(title);
        }
        if (!TextUtils.isEmpty(content)) {
            contentView.setText(content);
        }
        if (!TextUtils.isEmpty(url)) {
            ImageLoader.load(this, imageView, url);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_news);

        imageView = findViewById(R.id.iv_news_img);
        titleView = findViewById(R.id.tv_news_title);
        contentView = findViewById(R.id.tv_news_content);

        // A missing "canBack" extra counts as true, so the back icon works unless the caller
        // passes false.
        if (getIntent().getBooleanExtra("canBack", true))
            findViewById(R.id.iv_back).setOnClickListener(this);
        else
            findViewById(R.id.iv_back).setVisibility(View.GONE);
        bindData(getIntent().getStringExtra("url"), getIntent().getStringExtra("title"), getIntent().getStringExtra("content"));
    }


    @Override
    public void onClick(View v) {
        // Clicks that ClickUtils reports as too fast are dropped, so a quick double tap on back
        // does not run finish() twice.
        if (ClickUtils.isFastClick()) {
            return;
        }
        if (v.getId() == R.id.iv_back) {
            finish();
        }
    }

}
