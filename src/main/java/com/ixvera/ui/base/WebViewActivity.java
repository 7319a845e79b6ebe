/*
 * Reads the title and link extras, sets the title, and loads link into the layout's WebView.
 */
package com.ixvera.ui.base;

import android.content.Intent;
import android.webkit.WebView;

/**
 * A titled page: extra title, and extra link, an address or the page's text itself.
 */
public class WebViewActivity extends BaseActivity {
    private String title;
    private String link;

    @Override
    protected void getIntentData(Intent intent) {
        // Either extra may be absent, and then it stays null.
        title = intent.getStringExtra("title");
        link = intent.getStringExtra("link");
    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_web_view;
    }

    @Override
    protected void initViewsAndEvents() {
        initTitle(title);
        WebView webView = findViewById(R.id.web_view);
        // Without a link, the page stays blank under its title.
        if (link == null) {
            return;
        }
        if (link.startsWith("http://") || link.startsWith("https://")) {
            webView.loadUrl(link);
        } else {
            // Renders the string itself as UTF-8 HTML with no base URL.
            webView.loadDataWithBaseURL(null, link, "text/html", "utf-8", null);
        }
    }
}
