package com.ixvera.healthymall.wallet.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.ixvera.healthymall.wallet.R;

public class BindingAliPayActivity_ViewBinding implements Unbinder {
  private BindingAliPayActivity target;

  private View ivAddImgView;

  private View tvCodeView;

  private View tvConfirmView;

  public BindingAliPayActivity_ViewBinding(BindingAliPayActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public BindingAliPayActivity_ViewBinding(final BindingAliPayActivity target, View source) {
    this.target = target;

    View view;
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
    target.edtCode = Utils.findRequiredViewAsType(source, R.id.edt_code, "field 'edtCode'", EditText.class);
    target.etName = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'etName'", EditText.class);
    view = Utils.findRequiredView(source, R.id.iv_addImg, "field 'ivAddImg' and method 'onClick'");
    target.ivAddImg = Utils.castView(view, R.id.iv_addImg, "field 'ivAddImg'", ImageView.class);
    ivAddImgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_code, "field 'tvCode' and method 'onClick'");
    target.tvCode = Utils.castView(view, R.id.tv_code, "field 'tvCode'", TextView.class);
    tvCodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_confirm, "method 'onClick'");
    tvConfirmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    BindingAliPayActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvPhone = null;
    target.edtCode = null;
    target.etName = null;
    target.ivAddImg = null;
    ivAddImgView.setOnClickListener(null);
    ivAddImgView = null;
    target.tvCode = null;
    tvCodeView.setOnClickListener(null);
    tvCodeView = null;
    tvConfirmView.setOnClickListener(null);
    tvConfirmView = null;
  }
}
