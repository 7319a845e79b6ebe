/*
 * Shows the contact screen layout under the title 联系我们 and reads nothing from its intent.
 */
package com.ixvera.dome.settings;

import android.content.Intent;
import android.widget.TextView;

import com.ixvera.ui.base.BaseActivity;

public class ContactUsActivity extends BaseActivity {

    TextView tvEmail;
    private String tel;

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_contact_us;
    }

    @Override
    protected void initViewsAndEvents() {

        initTitle("联系我们");
    }

    @Override
    protected void getIntentData(Intent intent) {

    }

}
