/*
 * Shows one on/off switch for notices and keeps its state in SPUtils under SP_KEY_NOTICE_SETTING,
 * defaulting to off. Each tap reads the stored value, flips it and calls setSwitchStatus, which
 * swaps the icon and writes the new value back, so icon and storage stay in step.
 */
package com.ixvera.dome.settings;

import android.view.LayoutInflater;
import android.view.View;

import com.ixvera.base.utils.SPUtils;
import com.ixvera.dome.settings.databinding.ActivityNoticeSettingBinding;
import com.ixvera.ui.base.BaseActivity;

public class NoticeSettingActivity extends BaseActivity {
    public static final String SP_KEY_NOTICE_SETTING = "sp_key_notice_setting";
    private ActivityNoticeSettingBinding binding;

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_notice_setting;
    }

    @Override
    protected View getBindingContentView() {
        // binding is assigned here and read in initViewsAndEvents, so this has to run before it.
        binding = ActivityNoticeSettingBinding.inflate(LayoutInflater.from(this));
        return binding.getRoot();
    }

    @Override
    protected void initViewsAndEvents() {
        initTitle("消息通知设置");

        binding.ivSwitch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // On each tap the current state is read from storage, not from the icon.
                boolean openOrClose = (boolean) SPUtils.getInstance().get(NoticeSettingActivity.this, SP_KEY_NOTICE_SETTING, false);
                setSwitchStatus(!openOrClose);
            }
        });

        boolean openOrClose = (boolean) SPUtils.getInstance().get(NoticeSettingActivity.this, SP_KEY_NOTICE_SETTING, false);
        setSwitchStatus(openOrClose);
    }

    private void setSwitchStatus(boolean openOrClose) {
        int res = openOrClose ? com.ixvera.ui.base.R.drawable.icon_switch_on : com.ixvera.ui.base.R.drawable.icon_switch_off;
        binding.ivSwitch.setImageResource(res);
        SPUtils.getInstance().put(this, SP_KEY_NOTICE_SETTING, openOrClose);
    }


}
