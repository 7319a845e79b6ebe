package com.ixvera.healthymall.wallet.binding;

import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixvera.base.utils.StringUtils;
import com.ixvera.base.utils.TimerUtil;
import com.ixvera.healthymall.WalletRequestApi;
import com.ixvera.healthymall.wallet.R;
import com.ixvera.healthymall.wallet.R2;
import com.ixvera.healthymall.wallet.presenter.MineCodePresenter;
import com.ixvera.network.ProRequest;
import com.ixvera.network.noHttp.bean.BaseResponse;
import com.ixvera.network.noHttp.core.ICallback;
import com.ixvera.ui.base.BaseActivity;
import com.ixvera.ui.base.http.MyBaseResponse;
import com.ixvera.ui.base.interfaces.CommonBack;
import com.ixvera.ui.base.manager.AccountManger;

/**
 * Binds a bank card as the payout account (route /wallet/binding_bank_pay), in the form of the
 * Alipay and WeChat screens: holder name, card number, bank, opening branch and an SMS code,
 * sent to /api/ali/pay/bind/save as account type "2".
 */
public class BindingBankPayActivity extends BaseActivity {
    @BindView(R2.id.tv_phone)
    TextView tvPhone;
    @BindView(R2.id.edt_code)
    EditText edtCode;
    @BindView(R2.id.tv_code)
    TextView tvCode;
    @BindView(R2.id.et_name)
    EditText etName;
    @BindView(R2.id.et_bank_card)
    EditText etBankCard;
    @BindView(R2.id.et_bank_name)
    EditText etBankName;
    @BindView(R2.id.et_opening_bank)
    EditText etOpeningBank;

    private MineCodePresenter codePresenter;

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_binbing_bank_pay;
    }

    @Override
    protected void initViewsAndEvents() {
        initTitle("绑定银行卡");
        String phone = AccountManger.getInstance().getUserInfo().getMobile();
        if (!TextUtils.isEmpty(phone)) {
            tvPhone.setText(StringUtils.encryPhone(phone));
        }
        codePresenter = new MineCodePresenter(mActivity);
    }

    @OnClick({R2.id.tv_code, R2.id.tv_confirm})
    public void onClick(View view) {
        if (view.getId() == R.id.tv_code) {
            codePresenter.codeRequest(new CommonBack<MyBaseResponse<Boolean>>() {
                @Override
                public void getSucc(MyBaseResponse<Boolean> data) {
                    if (data != null) {
                        showToast(data.msg);
                        new TimerUtil(tvCode).timers();
                    }
                }

                @Override
                public void getError(int code, String error) {
                    showToast(error);
                }
            });
        } else if (view.getId() == R.id.tv_confirm) {
            for (EditText field : new EditText[]{etName, etBankCard, etBankName, etOpeningBank, edtCode}) {
                if (TextUtils.isEmpty(field.getText().toString().trim())) {
                    toast(field.getHint().toString());
                    return;
                }
            }
            ProRequest.get(mActivity)
                    .setUrl(WalletRequestApi.getUrl(WalletRequestApi.URL_BINDING_ACC))
                    .addParam("alipayName", etName.getText().toString().trim())
                    .addParam("bankCard", etBankCard.getText().toString().trim())
                    .addParam("bankName", etBankName.getText().toString().trim())
                    .addParam("openingBank", etOpeningBank.getText().toString().trim())
                    .addParam("type", "2")
                    .addParam("code", edtCode.getText().toString().trim())
                    .build()
                    .postBodyAsync(new ICallback<BaseResponse>() {
                        @Override
                        public void onSuccess(BaseResponse data) {
                            toast(data.msg);
                            if (data.isSucc()) {
                                finish();
                            }
                        }

                        @Override
                        public void onFail(int errorCode, String error) {
                            toast(error);
                        }
                    });
        }
    }
}
