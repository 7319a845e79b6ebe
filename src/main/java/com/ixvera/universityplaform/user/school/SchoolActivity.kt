/*
 * Shows a searchable list of schools and returns the user's choice to the caller as an activity
 * result. SchoolPresenter fetches the list and calls back into loadDataComplete, which fills
 * SchoolAdapter and switches between the list and the empty view. A keyboard search sends the
 * trimmed query, while the first load and pull-to-refresh send an empty string. Picking a row
 * returns the School under the "school" extra, and the right title action returns RESULT_OK with
 * no extra.
 */
package com.ixvera.universityplaform.user.school

import android.app.Activity
import android.content.Intent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import butterknife.BindView
import com.ixvera.ui.base.BaseActivity
import com.ixvera.universityplaform.user.R
import com.ixvera.universityplaform.user.R2
import com.ixvera.universityplaform.user.bean.School
import com.scwang.smartrefresh.layout.SmartRefreshLayout

class SchoolActivity : BaseActivity(), SchoolPresenter.CallBack {

    @JvmField
    @BindView(R2.id.et_school)
    var et_school: EditText? = null

    @JvmField
    @BindView(R2.id.tv_no_data)
    var tv_no_data: TextView? = null

    @JvmField
    @BindView(R2.id.srl_refresh)
    var srl_refresh: SmartRefreshLayout? = null

    @JvmField
    @BindView(R2.id.rv_content)
    var rv_content: RecyclerView? = null
    private val mSchoolPresenter by lazy { SchoolPresenter(this, this) }

    /**
     * The first access needs rv_content already bound, because the adapter attaches itself to it
     * and the !! throws on null.
     */
    private val mSchoolAdapter by lazy { SchoolAdapter(rv_content!!) }

    override fun getContentViewLayoutID(): Int {
        return R.layout.activity_school
    }

    override fun initViewsAndEvents() {
        initTitle("选择院校")
        initRightTextTitle("无学校", "#32C6A1")
        initRightTextOnClick {
            setResult(Activity.RESULT_OK, Intent())
            finish()
        }
        srl_refresh?.setEnableLoadMore(false)
        // Refresh always reloads the unfiltered list and ignores the text in et_school.
        srl_refresh?.setOnRefreshListener {
            mSchoolPresenter.loadData("")
        }
        et_school?.setOnEditorActionListener { v, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                // Leading and trailing spaces are removed, so a query of "  abc " is sent as
                // "abc".
                mSchoolPresenter.loadData(et_school?.text.toString().trim())
            }
            // Returning false leaves the editor action unconsumed.
            false
        }

        mSchoolAdapter.setOnItemChildClickListener { adapter, view, position ->
            val intent = Intent()
            intent.putExtra("school", adapter.getItem(position) as School)
            setResult(Activity.RESULT_OK, intent)
            finish()
        }
        mSchoolPresenter.loadData("")
    }

    override fun loadDataComplete(data: ArrayList<School>?) {
        if (data != null) {
            mSchoolAdapter.addNewData(data)
        } else {
            mSchoolAdapter.addNewData(ArrayList())
        }
        // A null result is passed on as an empty list above, so a failed load also shows
        // tv_no_data and hides the list.
        tv_no_data?.visibility = if (mSchoolAdapter.itemCount > 0) View.GONE else View.VISIBLE
        rv_content?.visibility = if (mSchoolAdapter.itemCount > 0) View.VISIBLE else View.GONE
        srl_refresh?.finishRefresh()
    }

}
