/*
 * Holds a selection count and a select-all flag, which default to zero and false.
 */
package com.soltetec.diskpanda.feature.photo.api.bridge

data class CreateAlbumSelectStatus(
    val selectNum: Int = 0,
    val selectAll: Boolean = false,
)
