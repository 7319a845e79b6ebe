/*
 * Receives WeChat Pay results: handleIntent passes the launching intent, and any later one from
 * onNewIntent, to the SDK, which reports the outcome through onResp. Success posts a
 * PaySuccessEvent on the default EventBus for subscribers elsewhere. A cancel or any other error
 * code shows a toast instead. The activity finishes after every response.
 */
package com.ixvera.universityplatform.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import com.ixvera.base.utils.ToastUtils;
import com.ixvera.ui.base.event.PaySuccessEvent;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import org.greenrobot.eventbus.EventBus;

/**
 * 微信支付回调界面的类名必须是包名 + wxapi + 类：WXPayEntryActivity
 */
public class WXPayEntryActivity extends Activity implements IWXAPIEventHandler {

    private IWXAPI wxAPI;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        wxAPI = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID");
        wxAPI.handleIntent(this.getIntent(), this);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);

        // setIntent must come first so getIntent returns the new intent, not the one that first
        // started the activity.
        setIntent(intent);
        wxAPI.handleIntent(this.getIntent(), this);
    }

    @Override
    public void onReq(BaseReq baseReq) {

    }

    @Override
    public void onResp(BaseResp baseResp) {
        Log.e("WXPayEntryActivity", "code=" + baseResp.errCode);
        if (baseResp.errCode == BaseResp.ErrCode.ERR_OK) {
            // Only subscribers registered on the default bus receive this event, which carries 0.
            EventBus.getDefault().post(new PaySuccessEvent(0));
            finish();
        } else if (baseResp.errCode == BaseResp.ErrCode.ERR_USER_CANCEL) {//用户取消
            ToastUtils.showCustom(this, "取消支付");
            Log.e("WXPayEntryActivity", "取消支付");
        } else {
            ToastUtils.showCustom(this, "支付失败");
            Log.e("WXPayEntryActivity", "支付失败");
        }

        finish();
    }
}
