/*
 * One file row in a cloud task's detail list, identified by key.
 */
package com.soltetec.diskpanda.feature.febtransfer.api.bridge

import androidx.annotation.DrawableRes

data class CloudTaskDetailFileItem(
    val key: String,
    val fileName: String,
    @DrawableRes val iconResId: Int,
    val sizeText: String,
)
