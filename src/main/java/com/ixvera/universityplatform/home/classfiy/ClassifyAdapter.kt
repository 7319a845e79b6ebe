/*
 * Binds each service listing into a row of a vertical list. The row shows the seller's avatar,
 * name and sex/age badge, school and degree badges, a nested list of services, a coloured category
 * label, turnover and a star rating. Constructing the adapter attaches it, with a vertical layout
 * manager, to the given RecyclerView. Badges with missing data are hidden on each bind, so a
 * recycled row does not show another item's values.
 */
package com.ixvera.universityplatform.home.classfiy

import android.graphics.Color
import android.text.TextUtils
import android.view.View
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.ixvera.base.adapter.CommonQuickAdapter
import com.ixvera.base.imageload.ImageLoader
import com.ixvera.base.widget.CircleImageView
import com.ixvera.base.widget.RatingBar
import com.ixvera.ui.base.utils.WidgetsUtils
import com.ixvera.universityplatform.home.R
import com.ixvera.universityplatform.home.bean.Datas
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class ClassifyAdapter(mRecyclerView: RecyclerView?) : CommonQuickAdapter<Datas>(R.layout.item_classify) {

    init {
        mRecyclerView?.adapter = this
        var linearLayoutManager = LinearLayoutManager(context)
        linearLayoutManager.orientation = RecyclerView.VERTICAL
        mRecyclerView?.layoutManager = linearLayoutManager
        addChildClickViewIds(R.id.root)
    }

    override fun convert(helper: BaseViewHolder, item: Datas) {

        // The badge is hidden when sex is null. When sex is set, the badge shows userAge, with
        // text colour, background and left icon chosen by WidgetsUtils for that sex.
        helper.setGone(R.id.tv_sex, item.sex == null)
        item.sex?.let { sex->
            helper.setText(R.id.tv_sex, item.userAge.toString())
            helper.setTextColor(R.id.tv_sex, ContextCompat.getColor(context,WidgetsUtils.getSexTextColor(sex)))
            helper.setBackgroundColor(R.id.tv_sex, ContextCompat.getColor(context,WidgetsUtils.getSexBgColor(sex)))
            helper.getView<TextView>(R.id.tv_sex).setCompoundDrawablesWithIntrinsicBounds(WidgetsUtils.getSexDrawable(sex), 0, 0, 0)
        }

        // This let is not a safe call, so loadNetImage runs even when the file info is null,
        // receiving a null path and the default drawable.
        item.apiComFileInfosUser.let {
            ImageLoader.loadNetImage(
                context,
                it?.filePath,
                com.ixvera.ui.base.R.drawable.icon_img_defalut,
                com.ixvera.ui.base.R.drawable.icon_img_defalut,
                helper.getView(R.id.iv_user_logo)
            )
        }

        item.userName?.let {
            helper.setText(
                R.id.tv_user_nike_name ,it
            )
        }

        val schoolName: CharSequence? = item.schoolName
        // TextUtils.isEmpty treats both null and "" as missing.
        if (TextUtils.isEmpty(schoolName)) {
            helper.setGone(R.id.round_school,true)
        }else{
            helper.setVisible(R.id.round_school,true)
            helper.setText(
                R.id.tv_school ,schoolName
            )
        }

        // The elvis branch hides the badge when either the file info or its filePath is null. A
        // non-null path makes the inner let return Unit, which skips that branch.
        item.apiComFileInfosDegreeTypeImg?.let { fileinfo ->
            fileinfo.filePath?.let {
                ImageLoader.loadNetImage(
                    context,
                    it,
                    helper.getView(R.id.iv_deepy)
                )
                helper.getView<CircleImageView>(R.id.iv_deepy).visibility = View.VISIBLE
            }
        }?:let {
            helper.getView<CircleImageView>(R.id.iv_deepy).visibility = View.GONE
        }

        // Each bind builds a fresh ClassifyServiceAdapter around this row's nested RecyclerView
        // and fills it with the row's services.
        item.serveBillListVo?.let {
            val mRecyclerView = helper.getView<RecyclerView>(R.id.recycler_view)
            val mClassifyServiceAdapter= ClassifyServiceAdapter(mRecyclerView)
            mClassifyServiceAdapter.addNewData(it)
        }

        item.categoryClassCateName?.let {
            helper.setText(
                R.id.tv_type_name ,it
            )
        }
        // Both colours are optional strings for Color.parseColor, for example "#FF0000". Empty
        // values leave the current colour untouched.
        if (!TextUtils.isEmpty(item.color)) {
            helper.setBackgroundColor(R.id.tv_type_name, Color.parseColor(item.color))
        }
        if (!TextUtils.isEmpty(item.colorCate)) {
            helper.setTextColor(R.id.tv_type_name, Color.parseColor(item.colorCate))
        }


        item.serveName?.let {
            helper.setText(
                R.id.tv_name ,it
            )
        }
        helper.setText(
            R.id.tv_num ,"成交量："+item.turnover
        )

        // A missing score is shown as a full five.
        var score =item.score
        if (score == null) {
            score = "5"
        }
        // Parsing the score to a float normalises the display, so "4" shows as "4.0".
        helper.setText(R.id.tv_score, "${score?.toFloat()}")

        //取评分的整数部分作为星级
        val dotIndex = score.indexOf(".")
        // The star count is the text before the first dot, so "4.7" gives 4 stars and "5" gives 5.
        val masterString = if (dotIndex >= 0) score.substring(0, dotIndex) else score
        helper.getView<RatingBar>(R.id.rbv_master_star_user).setSelectedNumber(masterString.toInt())
        helper.getView<RatingBar>(R.id.rbv_master_star_user)

    }


}
