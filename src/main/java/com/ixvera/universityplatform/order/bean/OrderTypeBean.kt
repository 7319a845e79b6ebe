/*
 * Mutable id and title pair with a selection flag that callers can toggle in place.
 */
package com.ixvera.universityplatform.order.bean

class OrderTypeBean {
    var id: String
    var title: String
    var isSelected = false

    constructor(id: String, title: String, isSelected: Boolean) {
        this.id = id
        this.title = title
        this.isSelected = isSelected
    }
}
