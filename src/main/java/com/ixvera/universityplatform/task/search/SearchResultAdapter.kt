/*
 * Shows search results as one vertical list that mixes service rows, user rows and demand rows.
 * The list item's viewType (1, 2 or 3) picks both the layout built in onCreateViewHolder and the
 * bind method called in onBindViewHolder. Items live in one backing list, which callers reach
 * through the data property. A tap on any row hands the bound SearchResultVo to the CallBack given
 * at construction.
 */
package com.ixvera.universityplatform.task.search

import android.graphics.Color
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView

import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.ixvera.base.imageload.ImageLoader
import com.ixvera.base.widget.CircleImageView
import com.ixvera.ui.base.utils.WidgetsUtils
import com.ixvera.universityplatform.task.R
import com.ixvera.universityplatform.task.SearchResultVo
import com.ixvera.universityplatform.task.my.adapter.ClassifyServiceAdapter

import io.github.florent37.shapeofview.shapes.RoundRectView

/**
 * When mRecyclerView is null the init block attaches nothing, and the caller must set this adapter
 * and a layout manager on a list itself.
 */
internal class SearchResultAdapter(
    var mActivity: SearchResultActivity,
    mRecyclerView: RecyclerView?,

    var mCallBack: CallBack
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {


    /**
     * Every position the RecyclerView asks about is read from this list, so its size and order are
     * the list's size and order.
     */
    private val datas = ArrayList<SearchResultVo>()
    /**
     * These values must match the viewType values in SearchResultVo, because no other value gets a
     * layout.
     */
    private val SERVICES_VIEW_TYPE = 1//服务视图类型
    private val USER_VIEW_TYPE = 2//用户视图类型
    private val DEMAND_VIEW_TYPE = 3//需求视图类型


    init {
        mRecyclerView?.adapter = this
        val manager = LinearLayoutManager(mActivity)
        manager.orientation = LinearLayoutManager.VERTICAL
        mRecyclerView?.layoutManager = manager
    }

    /**
     * Returns the backing list itself, not a copy: anything added here shows on screen only after
     * one of this adapter's notify methods is called.
     */
    val data: ArrayList<SearchResultVo>
        get() {
            return datas
        }

    override fun getItemViewType(position: Int): Int {
        return datas[position].viewType
    }

    /**
     * The three checks are separate ifs; a viewType other than 1, 2 or 3 leaves viewHolder null,
     * and the !! below then throws NullPointerException.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        var viewHolder: RecyclerView.ViewHolder? = null


        if (viewType == SERVICES_VIEW_TYPE) {
            val contentView = LayoutInflater.from(mActivity)
                .inflate(R.layout.item_services_classify, parent, false)
            viewHolder = ServicesHolder(contentView)
        }

        if (viewType == USER_VIEW_TYPE) {
            val contentView = LayoutInflater.from(mActivity)
                .inflate(R.layout.item_user, parent, false)
            viewHolder = UserHolder(contentView)
        }

        if (viewType == DEMAND_VIEW_TYPE) {
            val contentView = LayoutInflater.from(mActivity)
                .inflate(R.layout.item_search_demand, parent, false)
            viewHolder = DominedHolder(contentView)
        }

        return viewHolder!!
    }

    /**
     * The casts hold because RecyclerView only passes a holder created for the same
     * getItemViewType value as this position.
     */
    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) {
        val data = datas[position]

        if (data.viewType == SERVICES_VIEW_TYPE) {
            setServicesData(viewHolder as ServicesHolder, data)

        }

        if (data.viewType == USER_VIEW_TYPE) {
            setUser(viewHolder as UserHolder, data)
        }


        if (data.viewType == DEMAND_VIEW_TYPE) {
            setDommend(viewHolder as DominedHolder, data)
        }

    }

    override fun getItemCount(): Int {
        return datas.size
    }


    /**
     * Holds the views of a service row.
     */
    class ServicesHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var tv_sex: TextView = itemView.findViewById(R.id.tv_sex)
        var iv_user_logo: CircleImageView = itemView.findViewById(R.id.iv_user_logo)
        var round_school: RoundRectView = itemView.findViewById(R.id.round_school)
        var tv_user_nike_name: TextView = itemView.findViewById(R.id.tv_user_nike_name)
        var tv_school: TextView = itemView.findViewById(R.id.tv_school)
        var iv_deepy: AppCompatImageView = itemView.findViewById(R.id.iv_deepy)
        var recycler_view: RecyclerView = itemView.findViewById(R.id.recycler_view)
        var tv_name: TextView = itemView.findViewById(R.id.tv_name)
        var tv_num: TextView = itemView.findViewById(R.id.tv_num)
        var tv_score: TextView = itemView.findViewById(R.id.tv_score)
        var rbv_master_star_user: com.ixvera.base.widget.RatingBar =
            itemView.findViewById(R.id.rbv_master_star_user)
        var round_type_name: RoundRectView = itemView.findViewById(R.id.round_type_name)
        var tv_type_name: TextView = itemView.findViewById(R.id.tv_type_name)
        var services_list: ConstraintLayout = itemView.findViewById(R.id.services_list)
        /**
         * The label's text colors and background are saved once, when the holder is made, so each
         * bind can reset them before any per-item colors go on.
         */
        val typeNameTextColors = tv_type_name.textColors
        val typeNameBackground = tv_type_name.background?.constantState


    }

    /**
     * The item goes into the view's tag and the listener reads it back at click time, so a
     * recycled row reports whatever it is showing now. When services is null, the logo and
     * nickname are left unchanged.
     */
    private fun setUser(viewHolder: UserHolder, data: SearchResultVo) {
        val services = data.services

        viewHolder.itemView.tag = data
        viewHolder.itemView.setOnClickListener { v ->
            val vo = v.tag as SearchResultVo
            mCallBack.onItemOnClick(vo)
        }

        services?.let {
            ImageLoader.loadNetImage(
                mActivity, it.apiComFileInfosUser?.filePath,
                com.ixvera.ui.base.R.drawable.icon_img_defalut,
                com.ixvera.ui.base.R.drawable.icon_img_defalut,
                viewHolder.iv_logo
            )
        }
        services?.let {
            viewHolder.tv_user_nike_name?.setText(it.nickName)

        }
    }

    /**
     * Binds a demand row. Fields that are null empty the matching view, and a missing avatar shows
     * the default image, so a recycled row keeps nothing of its previous item.
     */
    private fun setDommend(viewHolder: DominedHolder, data: SearchResultVo) {
        val demand = data.demand
        viewHolder.itemView.tag = data
        // The click listener reads the tag when the row is tapped, so it always gets the item most
        // recently bound to this row.
        viewHolder.itemView.setOnClickListener { v ->
            val vo = v.tag as SearchResultVo
            mCallBack.onItemOnClick(vo)
        }


        demand?.let {
            ImageLoader.loadNetImage(
                mActivity, it.apiComFileInfosUser?.filePath,
                com.ixvera.ui.base.R.drawable.icon_img_defalut,
                com.ixvera.ui.base.R.drawable.icon_img_defalut,
                viewHolder.iv_user_logo
            )
        }

        demand?.let {
            viewHolder?.tv_title?.setText(it.needName)

        }

        demand?.let {
            viewHolder.tv_type.setText(it.categoryClassName)
        }

        demand?.let {
            // dayNum goes through toLong before the label is added, so a whole number follows the
            // label. When dayNum is null, the let returns null and setText empties the view.
            viewHolder.tv_estimate_day.setText(it.dayNum?.let {
                val num = it.toLong()
                "预计工期:" + num
            })
        }

        demand?.let {
            viewHolder.tv_intro.setText(it.needRemark)
        }

        demand?.let {
            viewHolder?.tv_user_nike_name?.setText(it.nickName)
        }

        // The leading Char is turned into a String first, so each + joins text instead of doing
        // Char arithmetic. For example, min 100 and max 300 give ￥100~300.
        viewHolder.tv_price_value.setText('￥'.toString() + demand?.budgetPriceMin + '~' + demand?.budgetPriceMax)

        var require = demand?.require
        viewHolder.tv_content.setText(require)
        // TextUtils.isEmpty is true for both null and "", so the requirement block is hidden in
        // either case.
        viewHolder.ll_require.visibility = if (TextUtils.isEmpty(require)) View.GONE else View.VISIBLE

    }

    /**
     * The whole row and the services_list area both carry the item in their tags and report the
     * same item on click.
     */
    private fun setServicesData(viewHolder: ServicesHolder, data: SearchResultVo) {
        val services = data.services

        viewHolder.itemView.tag = data
        viewHolder.itemView.setOnClickListener { v ->
            val vo = v.tag as SearchResultVo
            mCallBack.onItemOnClick(vo)
        }
        viewHolder.services_list.tag = data
        viewHolder.services_list.setOnClickListener { v ->
            val vo = v.tag as SearchResultVo
            mCallBack.onItemOnClick(vo)
        }


        // Hidden first so a recycled row never keeps an old badge. It comes back only when sex is
        // non-null. The badge text is the age, while sex picks the text color, background color
        // and left icon through WidgetsUtils.
        viewHolder.tv_sex.visibility = View.GONE
        services?.let {
            var sex = services!!.sex
            sex?.let {
                viewHolder.tv_sex.visibility = View.VISIBLE
                viewHolder.tv_sex.setText(services.age.toString())
                viewHolder.tv_sex.setTextColor(
                    ContextCompat.getColor(
                        mActivity,
                        WidgetsUtils.getSexTextColor(it)
                    )
                )
                viewHolder.tv_sex.setBackgroundColor(
                    ContextCompat.getColor(
                        mActivity,
                        WidgetsUtils.getSexBgColor(it)
                    )
                )
                viewHolder.tv_sex.setCompoundDrawablesWithIntrinsicBounds(
                    WidgetsUtils.getSexDrawable(it), 0, 0, 0
                )


            }

        }

        services?.let {
            ImageLoader.loadNetImage(
                mActivity, it.apiComFileInfosUser?.filePath,
                com.ixvera.ui.base.R.drawable.icon_img_defalut,
                com.ixvera.ui.base.R.drawable.icon_img_defalut,
                viewHolder.iv_user_logo
            )

        }

        services?.let {
            viewHolder.tv_user_nike_name.setText(it.nickName)
        }


        // A null or empty school name hides the whole rounded school badge.
        var schoolName = services?.schoolName
        if (TextUtils.isEmpty(schoolName)) {
            viewHolder.round_school.visibility = View.GONE
        } else {
            viewHolder.round_school.visibility = View.VISIBLE
            viewHolder.tv_school.setText(schoolName)
        }

        // The let's lambda ends in an assignment, so it returns Unit, which is non-null. That
        // means the run branch only runs when some part of the path chain is null, and then the
        // degree icon is hidden.
        services?.apiComFileInfosDegreeTypeImg?.filePath?.let {
            ImageLoader.loadNetImage(
                mActivity,
                it,
                viewHolder.iv_deepy
            )
            viewHolder.iv_deepy.visibility = View.VISIBLE
        } ?: run {
            viewHolder.iv_deepy.visibility = View.GONE
        }

        var serveUserListVo = services?.serveUserListVo

        if (serveUserListVo != null) {
            // Takes at most the first three entries: with five entries it keeps indexes 0 to 2,
            // with two it keeps both. subList is a view over the same list, not a copy. A new
            // ClassifyServiceAdapter is built for the inner list on every bind.
            var newData = serveUserListVo.subList(
                0,
                if (serveUserListVo.size <= 3) serveUserListVo.size else 3
            )
            viewHolder.recycler_view.visibility =
                if (serveUserListVo.isEmpty()) View.GONE else View.VISIBLE
            ClassifyServiceAdapter(viewHolder.recycler_view).addNewData(newData)
        } else {
            viewHolder.recycler_view.visibility = View.GONE
        }
        // A null category name clears the label text, so a recycled row shows no old name.
        var categoryTypeName = services?.categoryClassCateName
        if (categoryTypeName != null) {
            viewHolder.tv_type_name.setText(categoryTypeName)
        } else {
            viewHolder.tv_type_name.text = ""
        }


        ////////标签色值
        viewHolder.tv_type_name.setTextColor(viewHolder.typeNameTextColors)
        // newDrawable builds a fresh drawable from the saved state, so each bind starts from the
        // layout's own background before a custom color is put on.
        viewHolder.tv_type_name.background = viewHolder.typeNameBackground?.newDrawable()
        var roundBg = services?.color
        // Color.parseColor accepts forms such as #RRGGBB or #AARRGGBB, and it throws
        // IllegalArgumentException for a string it cannot parse. The null and empty checks only
        // keep out missing values.
        if (roundBg != null) {
            if (!TextUtils.isEmpty(services?.color)) {
                viewHolder.tv_type_name.setBackgroundColor(Color.parseColor(roundBg))
            }
        }
        ////////标签内容字体色值
        var roundTitleColor = services?.colorCate
        // Same rules as the background color: a parsed colorCate replaces the default text color
        // restored above.
        if (roundTitleColor != null) {
            if (!TextUtils.isEmpty(services?.colorCate)) {
                viewHolder.tv_type_name.setTextColor(Color.parseColor(roundTitleColor))
            }
        }
        ////////销量
        viewHolder.tv_num.setText(
            "成交量：" + (if (TextUtils.isEmpty(services?.turnover)) "0" else services?.turnover)
        )

        ////评分
        var formatScore = "0"
        // A null or empty score shows as 0.
        if (!TextUtils.isEmpty(services?.score)) {
            var score = services?.score
            score?.let {
                formatScore = it
            }
        }
        viewHolder.tv_score.setText(formatScore + "")
        ////评分星级
        var scoreNumber =
            formatScore.toFloat().toInt() ////TODo 这里只显示星星的数量, 最后一个，也可能是半星的评分，需要按照UI图处理
        // toFloat().toInt() drops the fraction, so a score of 4.7 selects 4 stars. A score that is
        // not a number makes toFloat throw NumberFormatException.
        viewHolder.rbv_master_star_user.setSelectedNumber(scoreNumber)
    }


    /**
     * Holds the views of a demand row, filled by setDommend.
     */
    class DominedHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var iv_user_logo = itemView.findViewById<CircleImageView>(R.id.iv_user_logo)
        var tv_title = itemView.findViewById<TextView>(R.id.tv_title)
        var tv_type = itemView.findViewById<TextView>(R.id.tv_type)
        var tv_estimate_day = itemView.findViewById<TextView>(R.id.tv_estimate_day)
        var tv_intro = itemView.findViewById<TextView>(R.id.tv_intro)
        var tv_user_nike_name = itemView.findViewById<TextView>(R.id.tv_user_nike_name)
        var tv_price_value = itemView.findViewById<TextView>(R.id.tv_price_value)
        var tv_content = itemView.findViewById<TextView>(R.id.tv_content)
        var ll_require = itemView.findViewById<LinearLayout>(R.id.ll_require)

    }

    /**
     * Holds the views of a user row: only the avatar and the nickname.
     */
    class UserHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var iv_logo = itemView.findViewById<CircleImageView>(R.id.iv_logo)
        var tv_user_nike_name = itemView.findViewById<TextView>(R.id.tv_user_nike_name)

    }


    /**
     * Gets the SearchResultVo of whichever row, or services_list area, was tapped.
     */
    internal interface CallBack {
        fun onItemOnClick(vo: SearchResultVo)
    }
}
