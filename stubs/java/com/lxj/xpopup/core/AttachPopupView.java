// Stand-in for XPopup's AttachPopupView (the library is not served): a drop-down at the top of the screen.
package com.lxj.xpopup.core;

import android.content.Context;
import android.view.Gravity;

public class AttachPopupView extends BasePopupView {

    public AttachPopupView(Context context) {
        super(context);
    }

    @Override
    protected int getPopupGravity() {
        // Always the screen's top end corner in this stub, unlike XPopup, which places the popup
        // next to its attached view.
        return Gravity.TOP | Gravity.END;
    }
}
