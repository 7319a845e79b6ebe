/*
 * Holds an option with an id, a nullable name and a sort number; isSelect is its only mutable
 * field and starts false.
 */
package com.ixvera.universityplatform.order.bean

data class Controversy(
    val id:String,
    val name: String ?,
    val sort: Int,
    var isSelect:Boolean = false

)
