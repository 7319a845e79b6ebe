/*
 * Fills group "wallet" with five activity routes, each path its own key and each leading to a
 * different class. The group argument must match the "wallet" key that ARouter$$Root$$app uses to
 * find this class.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.ixvera.healthymall.wallet.UserWalletActivity;
import com.ixvera.healthymall.wallet.UserWalletDetailActivity;
import com.ixvera.healthymall.wallet.WithdrawDetailActivity;
import com.ixvera.healthymall.wallet.binding.BindingAccActivity;
import com.ixvera.healthymall.wallet.binding.BindingBankPayActivity;

import java.util.Map;

/**
 * Routes of the wallet group, in the form arouter-compiler writes.
 */
public class ARouter$$Group$$wallet implements IRouteGroup {
    @Override
    public void loadInto(Map<String, RouteMeta> atlas) {
        // Each entry gives its path twice, as the map key and as the RouteMeta path; keep them
        // equal so the metadata found reports the path the caller asked for.
        atlas.put("/wallet/user_wallet", RouteMeta.build(RouteType.ACTIVITY, UserWalletActivity.class, "/wallet/user_wallet", "wallet", null, -1, -2147483648));
        atlas.put("/wallet/user_wallet_detail", RouteMeta.build(RouteType.ACTIVITY, UserWalletDetailActivity.class, "/wallet/user_wallet_detail", "wallet", null, -1, -2147483648));
        atlas.put("/wallet/withdraw_detail", RouteMeta.build(RouteType.ACTIVITY, WithdrawDetailActivity.class, "/wallet/withdraw_detail", "wallet", null, -1, -2147483648));
        // The keys are distinct, so the order of these puts changes nothing.
        atlas.put("/wallet/binding_acc_ac", RouteMeta.build(RouteType.ACTIVITY, BindingAccActivity.class, "/wallet/binding_acc_ac", "wallet", null, -1, -2147483648));
        atlas.put("/wallet/binding_bank_pay", RouteMeta.build(RouteType.ACTIVITY, BindingBankPayActivity.class, "/wallet/binding_bank_pay", "wallet", null, -1, -2147483648));
    }
}
