/*
 * Describes one downloading-task row: an optional id, a display name, an icon, a progress value, a
 * status, and optional detail JSON.
 */
package com.soltetec.diskpanda.feature.febtransfer.api.bridge

import androidx.annotation.DrawableRes

data class CloudTaskDownloadingItem(
    val id: String?,
    val displayName: String,
    @DrawableRes val iconResId: Int,
    val progress: Float,
    val status: CloudTaskDownloadingStatus,
    val detailFilesJson: String?,
)
