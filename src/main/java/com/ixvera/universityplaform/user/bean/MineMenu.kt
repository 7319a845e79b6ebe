/*
 * Holds one menu entry's name, an Int logo and a tag, all mutable after construction.
 */
package com.ixvera.universityplaform.user.bean

class MineMenu {

    var name: String

    var logo: Int

    var tag: String

    constructor(
        name: String,
        logo: Int,
        tag: String
    ) {
        this.name = name
        this.logo = logo
        this.tag = tag
    }
}
