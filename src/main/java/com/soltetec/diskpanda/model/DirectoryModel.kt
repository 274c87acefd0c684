/*
 * A named path entry whose checked and edit flags default false, isDir true.
 */
package com.soltetec.diskpanda.model

import androidx.annotation.Keep

@Keep
data class DirectoryModel(
    var name: String,
    var checked: Boolean = false,
    var path: String,
    var isDir:Boolean = true,
    var isEdit:Boolean = false
)
