/*
 * Color resource IDs for downloading-task screens: blue and red main colors, secondary text and
 * progress track.
 */
package com.soltetec.diskpanda.feature.febtransfer.api.bridge

import androidx.annotation.ColorRes

data class CloudTaskDownloadingColorSet(
    @ColorRes val mainBlueRes: Int,
    @ColorRes val mainRedRes: Int,
    @ColorRes val secondTextColorRes: Int,
    @ColorRes val progressTrackColorRes: Int,
)
