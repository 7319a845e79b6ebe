/*
 * Checks that a request carrying an expired token signs the user out and offers the login again.
 * It opens a WebViewActivity to own the request, sets the token, rebuilds the shared headers and
 * fires a userInfo call through ProRequest. Success is not read from the callback but from two
 * later effects: the stored token becomes empty, and a dialog with 重新登录 appears whose button
 * starts LoginMainActivity.
 */
package com.ixvera.universityplatform.intercept;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ixvera.network.ProRequest;
import com.ixvera.network.noHttp.core.ICallback;
import com.ixvera.test.StandIn;
import com.ixvera.ui.base.WebViewActivity;
import com.ixvera.ui.base.app.BaseRequestApi;
import com.ixvera.ui.base.http.MyBaseResponse;
import com.ixvera.ui.base.manager.AccountManger;
import com.ixvera.ui.base.utils.CommonConfig;
import com.ixvera.universityplaform.user.LoginMainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class TokenInterceptorTest {

    @Test
    public void anExpiredTokenLogsOutAndOffersTheLoginAgain() {
        StandIn.server();
        Activity screen = Robolectric.buildActivity(WebViewActivity.class).setup().get();
        // The token is set before CommonConfig.setHeaders, so the headers are rebuilt with this
        // token.
        AccountManger.getInstance().setUserToken("expired");
        CommonConfig.setHeaders();
        ProRequest.get(screen).setUrl(BaseRequestApi.getUrl("/api/user/userInfo")).build()
                .getAsync(new ICallback<MyBaseResponse<Object>>() {
                    @Override
                    public void onSuccess(MyBaseResponse<Object> response) {
                    }

                    @Override
                    public void onFail(int errorCode, String errorMsg) {
                    }
                });
        // The token is cleared first; only then is the dialog awaited, in that order.
        StandIn.waitUntil(() -> android.text.TextUtils.isEmpty(AccountManger.getInstance().getUserToken()));
        StandIn.waitUntil(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && text(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "重新登录") != null);
        Dialog dialog = ShadowDialog.getLatestDialog();
        // The click goes straight to the TextView with the 重新登录 label.
        text(dialog.getWindow().getDecorView(), "重新登录").performClick();
        assertEquals(LoginMainActivity.class.getName(),
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getComponent().getClassName());
    }

    /**
     * Depth-first search for the first TextView whose text equals the given string, returning null
     * if none matches.
     */
    private static View text(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return view;
        }
        // The instanceof check sits in the loop condition, so a view that is not a ViewGroup ends
        // the search at once without a cast.
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = text(((ViewGroup) view).getChildAt(i), text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }
}
