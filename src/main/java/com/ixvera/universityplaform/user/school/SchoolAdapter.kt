/*
 * Binds School items to item_school rows and shows each school name with the part matching its
 * searchKey in blue and the rest in grey. The constructor attaches the adapter, a vertical
 * LinearLayoutManager and no item animator to the given RecyclerView. It also registers
 * root_school as a child click view, whose clicks the hosting screen handles. convert first sets
 * the plain name, and updateColor then replaces it with colored text when a search key is present.
 */
package com.ixvera.universityplaform.user.school

import android.text.Spannable
import android.text.SpannableString
import android.text.TextUtils
import android.text.method.LinkMovementMethod
import android.text.style.ForegroundColorSpan
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ixvera.base.adapter.CommonQuickAdapter
import com.ixvera.universityplaform.user.R
import com.ixvera.universityplaform.user.bean.School
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class SchoolAdapter(mRecyclerView: RecyclerView) :
    CommonQuickAdapter<School>(R.layout.item_school){

    init {
        mRecyclerView.adapter = this
        val manager = LinearLayoutManager(context)
        manager.orientation = RecyclerView.VERTICAL
        mRecyclerView.layoutManager = manager
        // With no animator, reloaded rows appear without change animations.
        mRecyclerView.itemAnimator = null
        addChildClickViewIds(R.id.root_school)
    }

    override fun convert(holder: BaseViewHolder, item: School) {
        holder.setText(R.id.tv_title, item.schoolName)
        updateColor(holder.getView(R.id.tv_title), item)
    }

    /**
     * Highlights the search key inside the school name.
     */
    private fun updateColor(textView: TextView, data: School) {
        val start: Int
        // An empty or null key leaves the plain name that convert already set.
        if (TextUtils.isEmpty(data.searchKey)) {
            return
        }
        val searchKey = data.searchKey
        if (searchKey != null) {
            val string: SpannableString = SpannableString(data.schoolName)
            start = string.indexOf(searchKey)
            // Despite its name, length is the end index of the match. For example, the name
            // "Example University" with the key "Uni" gives start 8 and length 11, so 0..8 is
            // grey, 8..11 is blue and 11..18 is grey.
            val length = start + searchKey.length
            // A match at index 0 has no grey prefix, so one blue span covers 0 to length.
            if (start <= 0) {
                string.setSpan(
                    ForegroundColorSpan(ContextCompat.getColor(context, com.ixvera.network.R.color.color_4177DD)),
                    0, length,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            } else {
                string.setSpan(
                    ForegroundColorSpan(ContextCompat.getColor(context, com.ixvera.base.R.color.color_999999)),
                    0, start,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                string.setSpan(
                    ForegroundColorSpan(ContextCompat.getColor(context, com.ixvera.network.R.color.color_4177DD)),
                    start, length,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            }
            // A match that ends the name needs no grey suffix.
            if (length < string.length) {
                string.setSpan(
                    ForegroundColorSpan(ContextCompat.getColor(context, com.ixvera.base.R.color.color_999999)), length,
                    string.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            }

            textView.setText(string)
            // setMovementMethod makes the view clickable, so the next two calls turn clicking off
            // again after it.
            textView.setMovementMethod(LinkMovementMethod.getInstance())
            textView.setClickable(false)
            textView.setLongClickable(false)
        }
    }
}
