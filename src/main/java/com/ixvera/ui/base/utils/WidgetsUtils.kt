/*
 * Maps a sex code string to UI values: a label, an icon, and background and text colour resources.
 * Every function tests only for an exact "M"; any other value, including "F", an empty string or
 * lowercase "m", takes the second branch.
 */
package com.ixvera.ui.base.utils

import com.ixvera.ui.base.R

object WidgetsUtils {

    fun  isMan(where: String): Boolean {
        return where == "M" // "人的性别   字符：  男：M=女：F"
    }

    fun  getSexDrawable(where: String): Int {
        return if (where=="M") {
            R.drawable.icon_boy
        }else {
            R.drawable.icon_girl
        }
    }

    /**
     * Returns the male label for "M" and the female label for anything else.
     */
    fun getSexText(where: String): String {
        return if (where == "M") {
            "男"
        }else {
            "女"
        }
    }

    fun getSexBgColor(where: String): Int {
        return if (where == "M") {
            com.ixvera.network.R.color.color_C9F0FF
        }else {
            com.ixvera.network.R.color.color_FEE7E7
        }
    }

    fun getSexTextColor(where: String): Int {
        return if (where == "M") {
            com.ixvera.network.R.color.color_5CB6E3
        }else {
            com.ixvera.network.R.color.color_EF8CAE
        }
    }

}
