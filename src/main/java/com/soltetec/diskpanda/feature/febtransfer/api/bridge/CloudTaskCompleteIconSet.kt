/*
 * Drawable resource IDs for the torrent and open-files icons on completed cloud tasks.
 */
package com.soltetec.diskpanda.feature.febtransfer.api.bridge

import androidx.annotation.DrawableRes

data class CloudTaskCompleteIconSet(
    @DrawableRes val torrentIconRes: Int,
    @DrawableRes val openFilesIconRes: Int,
)
