/*
 * Lets the user pick an interface language from a fixed list and save it. setLanguageList builds
 * the entries from two parallel arrays, marks the one equal to the stored preference as selected,
 * and records it in curBean; tapping an entry moves both the adapter's selection and curBean. The
 * OK button writes curBean's code and name through AccountManger and posts a RefreshLanguageEvent
 * on the default EventBus, without closing the screen.
 */
package com.ixvera.dome.settings;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ixvera.base.adapter.ListItemDecoration;
import com.ixvera.base.bean.RefreshLanguageEvent;
import com.ixvera.dome.settings.adapter.LanguageLikeAdapter;
import com.ixvera.dome.settings.bean.LanguageBean;
import com.ixvera.ui.base.BaseActivity;
import com.ixvera.ui.base.manager.AccountManger;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class LanguageLikeActivity extends BaseActivity {

    @BindView(R2.id.rcv_language)
    RecyclerView rcvLanguage;

    @BindView(com.ixvera.ui.base.R2.id.right_title)
    TextView rightTitle;

    private LanguageLikeAdapter mAdapter;
    /**
     * The entry that OK will save; it stays null until a tap when the stored preference matches
     * none of the codes, and OK then does nothing.
     */
    private LanguageBean curBean;

    /**
     * Display names, index-matched to locals: languages[i] is saved together with locals[i], so
     * both arrays must keep the same length and order.
     */
    private String[] languages = new String[]{"中文", "English", "français", "español", "língua portuguesa"};
    private String[] locals = new String[]{"zh", "en", "fr", "es", "pt"};

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_language_like;
    }

    @Override
    protected void initViewsAndEvents() {
        rightTitle.setVisibility(View.VISIBLE);
        rightTitle.setText("OK");
        initTitle(getString(R.string.setting_language_like));
        rcvLanguage.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new LanguageLikeAdapter();
        rcvLanguage.addItemDecoration(new ListItemDecoration(this, DividerItemDecoration.VERTICAL));
        rcvLanguage.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                LanguageBean item = (LanguageBean) adapter.getData().get(position);
                curBean = item;
                // The adapter's own selection is moved by position to match curBean.
                mAdapter.setSelectLanguage(position);
            }
        });
        setLanguageList();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds views and click handlers to this activity after the base onCreate.
        ButterKnife.bind(this);
    }

    public void setLanguageList() {
        List<LanguageBean> list = new ArrayList<>();
        for (int i = 0; i < languages.length; i++) {
            LanguageBean bean = new LanguageBean();
            bean.name = languages[i];
            bean.local = locals[i];
            // An entry is preselected only on an exact code match; for example, a stored "en"
            // selects English. TextUtils.equals also tolerates a null preference.
            if (TextUtils.equals(AccountManger.getInstance().getLanguageLike(), locals[i])) {
                bean.isSelect = true;
                curBean = bean;
            }
            list.add(bean);
        }
        mAdapter.addNewData(list);
    }

    @OnClick({com.ixvera.ui.base.R2.id.rl_back, com.ixvera.ui.base.R2.id.right_title})
    public void onViewClicked(View view) {
        int id = view.getId();
        if (id == com.ixvera.ui.base.R.id.rl_back) {
            onBackPressed();
        } else if (id == com.ixvera.ui.base.R.id.right_title) {
            if (curBean != null) {
                AccountManger.getInstance().setLanguageLike(curBean.local);
                AccountManger.getInstance().setLanguageLikeName(curBean.name);
                EventBus.getDefault().post(new RefreshLanguageEvent());
            }
        }
    }
}
