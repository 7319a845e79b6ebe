/*
 * Watches each raw network response for a code of 5, logs the account out, and then shows a
 * confirm popup on the current top activity whose button opens LoginMainActivity and finishes
 * every other activity. interceptor parses the response and posts to the top activity's UI thread,
 * and show posts again from there. The basePopup field is written in show and read in interceptor,
 * and it keeps a second popup from opening while one is still showing. No popup appears if the top
 * activity is already LoginMainActivity.
 */
package com.ixvera.universityplatform.intercept;

import com.ixvera.base.utils.JSONUtils;
import com.ixvera.network.noHttp.bean.BaseResponse;
import com.ixvera.network.noHttp.core.NetworkInterceptor;
import com.ixvera.ui.base.manager.AccountManger;
import com.ixvera.universityplaform.user.LoginMainActivity;
import com.blankj.utilcode.util.ActivityUtils;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;

public class TokenInterceptor implements NetworkInterceptor {
    /**
     * Last popup built by show; it stays null until the first code-5 response reaches the UI
     * thread.
     */
    private BasePopupView basePopup;

    @Override
    public void interceptor(String nekData) {
        BaseResponse baseResponse = JSONUtils.parseObject(nekData, BaseResponse.class);
        // A null parse result or any code other than 5 passes through with no side effect.
        if (baseResponse != null && baseResponse.code == 5) {
            //Token失效
            AccountManger.getInstance().logout();
            try {
                if (ActivityUtils.getTopActivity() != null) {
                    ActivityUtils.getTopActivity().runOnUiThread(() -> {
                        try {


                            // For two code-5 responses in a row, the first posted task creates the
                            // popup and the second sees isShow() and skips.
                            if (basePopup == null || !basePopup.isShow()) {
                                show(true);
                            }
                        } catch (Exception e) {
                            show(true);
                        }
                    });
                }
            } catch (Exception e) {
                show(true);
            }

        }
    }


    private void show(boolean show) {
        if (ActivityUtils.getTopActivity() != null) {
            ActivityUtils.getTopActivity().runOnUiThread(() -> {
                // The top activity is read again at run time because it may have changed between
                // posting and running.
                if (!(ActivityUtils.getTopActivity() instanceof LoginMainActivity)) {
                    basePopup = new XPopup.Builder(ActivityUtils.getTopActivity())
                            .dismissOnBackPressed(false)
                            .dismissOnTouchOutside(false)
                            .asConfirm(" ", "登录失效", "",
                                    "重新登录", () -> {

                                        ActivityUtils.startActivity(LoginMainActivity.class);
                                        // Login is started before the others are finished, so
                                        // LoginMainActivity is the one activity left.
                                        ActivityUtils.finishOtherActivities(LoginMainActivity.class);
                                    }, null, true)
                            .show();
                }


            });
        }

    }
}
