/*
 * Groups the five drawable resource ids that the cloud-task downloading UI uses, so they can be
 * passed around as one value.
 */
package com.soltetec.diskpanda.feature.febtransfer.api.bridge

import androidx.annotation.DrawableRes

data class CloudTaskDownloadingIconSet(
    @DrawableRes val completedEntryIconRes: Int,
    @DrawableRes val rightArrowIconRes: Int,
    @DrawableRes val addCloudDownloadFabRes: Int,
    @DrawableRes val torrentIconRes: Int,
    @DrawableRes val deleteOverlayIconRes: Int,
)
