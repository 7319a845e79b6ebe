/*
 * Stores the school screen's search field, empty-state text, refresh layout and list in the
 * activity's fields; no listeners are attached here. Every lookup is optional, so a layout missing
 * an id leaves that field null rather than failing. unbind nulls all four fields and throws if it
 * is called a second time.
 */
package com.ixvera.universityplaform.user.school;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.ixvera.universityplaform.user.R;

/**
 * Binds the school search field, its list and the empty view.
 */
public final class SchoolActivity_ViewBinding implements Unbinder {
    private SchoolActivity target;

    /**
     * Binding through the decor view needs setContentView to have run first, or all four fields
     * come out null.
     */
    public SchoolActivity_ViewBinding(SchoolActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public SchoolActivity_ViewBinding(final SchoolActivity target, View source) {
        this.target = target;
        target.et_school = Utils.findOptionalViewAsType(source, R.id.et_school, "field 'et_school'", EditText.class);
        target.tv_no_data = Utils.findOptionalViewAsType(source, R.id.tv_no_data, "field 'tv_no_data'", TextView.class);
        target.srl_refresh = Utils.findOptionalViewAsType(source, R.id.srl_refresh, "field 'srl_refresh'", SmartRefreshLayout.class);
        target.rv_content = Utils.findOptionalViewAsType(source, R.id.rv_content, "field 'rv_content'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        SchoolActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Once target is null, any later unbind throws IllegalStateException.
        this.target = null;
        target.et_school = null;
        target.tv_no_data = null;
        target.srl_refresh = null;
        target.rv_content = null;
    }
}
