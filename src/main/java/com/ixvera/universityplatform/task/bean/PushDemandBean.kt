/*
 * Mutable, Serializable holder for a demand's type id, name, description, image list and edit
 * flag.
 */
package com.ixvera.universityplatform.task.bean

import java.io.Serializable
import java.util.ArrayList

/**
 * A plain class, not a data class, so equality compares references rather than fields.
 */
class PushDemandBean(
    var typeId: String,
    var name: String,
    var des: String?,
    var imgs: ArrayList<String>?,
    var isEdit: Boolean
) :
    Serializable
