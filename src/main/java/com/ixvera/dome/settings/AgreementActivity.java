/*
 * Shows a titled page in the shared activity_web_view layout. getIntentData reads the title from
 * the Title extra, initViewsAndEvents applies it, and the back button finishes the activity.
 */
package com.ixvera.dome.settings;

import android.content.Intent;
import android.os.Bundle;
import android.webkit.WebView;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ixvera.dome.settings.R2;
import com.ixvera.ui.base.BaseActivity;

public class AgreementActivity extends BaseActivity {

    @BindView(com.ixvera.ui.base.R2.id.img_back)
    ImageView imgBack;
    @BindView(com.ixvera.ui.base.R2.id.web_view)
    WebView wvAgreement;

    private String mTitle;

    @Override
    protected void getIntentData(Intent intent) {
        Bundle extras = intent.getExtras();
        if (extras != null) {
            // When the intent has no extras, mTitle stays null and is passed to initTitle
            // unchanged.
            mTitle = extras.getString("Title");
        }
    }

    @Override
    protected int getContentViewLayoutID() {
        return com.ixvera.ui.base.R.layout.activity_web_view;
    }

    @Override
    protected void initViewsAndEvents() {
        initTitle(mTitle);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binding comes after super.onCreate, and the required bindings throw if the back button
        // or web view is absent from the window.
        ButterKnife.bind(this);
    }

    @OnClick(com.ixvera.ui.base.R2.id.img_back)
    public void onViewClicked() {
        finish();
    }
}
