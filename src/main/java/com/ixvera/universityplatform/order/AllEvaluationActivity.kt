/*
 * Shows the feedback screen: it inflates activity_all_evaluation, sets a fixed title and reads
 * nothing from the launch bundle.
 */
package com.ixvera.universityplatform.order

import android.os.Bundle
import com.ixvera.ui.base.BaseActivity
import com.ixvera.universityplatform.R

class AllEvaluationActivity:BaseActivity() {
    override fun getBundleData(bundle: Bundle) {
    }

    override fun getContentViewLayoutID(): Int {
        return R.layout.activity_all_evaluation
    }

    override fun initViewsAndEvents() {
        initTitle("Leave Feedback")
    }


}
