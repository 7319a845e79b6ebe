package com.ixvera.healthymall.wallet;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.gson.JsonObject;
import com.ixvera.healthymall.wallet.binding.BindingAccActivity;
import com.ixvera.healthymall.wallet.binding.BindingBankPayActivity;
import com.ixvera.stubserver.Settings;
import com.ixvera.stubserver.SignedIn;
import com.ixvera.stubserver.StubServer;
import com.ixvera.stubserver.Wallet;
import com.ixvera.test.StandIn;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AccountsAndDetailTest {
    private StubServer server;
    private JsonObject user;

    @Before
    public void setUp() {
        server = StandIn.server();
        user = SignedIn.user(server, "1340000" + (int) (Math.random() * 9000 + 1000), "abc123");
    }

    private static void click(View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void bankCardIsBoundThroughItsRoute() {
        BindingAccActivity chooser = Robolectric.buildActivity(BindingAccActivity.class).setup().get();
        click(chooser.findViewById(R.id.tv_bank));
        // No wait is used here: the chooser starts the bank form directly within the click.
        Intent routed = shadowOf(chooser).getNextStartedActivity();
        assertEquals(BindingBankPayActivity.class.getName(), routed.getComponent().getClassName());
        BindingBankPayActivity screen = Robolectric.buildActivity(BindingBankPayActivity.class, routed).setup().get();
        String mobile = user.get("mobile").getAsString();
        click(screen.findViewById(R.id.tv_code));
        StandIn.waitUntil(() -> Settings.code("payout", mobile) != null);
        ((EditText) screen.findViewById(R.id.edt_code)).setText(Settings.code("payout", mobile));
        ((EditText) screen.findViewById(R.id.et_name)).setText("张三");
        ((EditText) screen.findViewById(R.id.et_bank_card)).setText("6222020200112233445");
        ((EditText) screen.findViewById(R.id.et_bank_name)).setText("工商银行");
        ((EditText) screen.findViewById(R.id.et_opening_bank)).setText("北京海淀支行");
        click(screen.findViewById(R.id.tv_confirm));
        StandIn.waitUntil(screen::isFinishing);
        // In this test the bank card lands in the payout account of type "2".
        assertEquals("6222020200112233445", SignedIn.payoutAccount(user, "2").get("bankCard").getAsString());
    }

    @Test
    public void expenseTabListsOnlyExpenses() {
        // One income of 100 and one spend of -20, so exactly one row belongs on the expense tab.
        Wallet.credit(server, user.get("userId").getAsString(), "100");
        Wallet.credit(server, user.get("userId").getAsString(), "-20");
        UserWalletDetailActivity detail = Robolectric.buildActivity(UserWalletDetailActivity.class).setup().get();
        ViewPager pages = detail.findViewById(R.id.vp_content);
        // Three pages, and ll_assess must select index 2, the last one.
        assertEquals(3, pages.getAdapter().getCount());
        click(detail.findViewById(R.id.ll_assess));
        assertEquals(2, pages.getCurrentItem());
        StandIn.waitUntil(() -> {
            // Pages are created lazily, so the fragment at position 2 is looked up only once all
            // three children exist.
            View page = pages.getChildCount() == 3 ? ((androidx.fragment.app.Fragment) pages.getAdapter()
                    .instantiateItem(pages, 2)).getView() : null;
            RecyclerView list = page == null ? null : page.findViewById(com.ixvera.ui.base.R.id.rv_content);
            // Returning false keeps the wait going until the page's list has been inflated.
            if (list == null) {
                return false;
            }
            java.util.List<com.ixvera.healthymall.wallet.bean.MoneyDetailBean> rows =
                    ((com.ixvera.healthymall.wallet.adapter.UserWalletAdapter) list.getAdapter()).getData();
            // Only the -20 entry should appear: one row, with flowType 1.
            return rows.size() == 1 && rows.get(0).getFlowType() == 1;
        });
    }
}
