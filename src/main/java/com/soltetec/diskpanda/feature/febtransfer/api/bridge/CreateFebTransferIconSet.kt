package com.soltetec.diskpanda.feature.febtransfer.api.bridge

import androidx.annotation.DrawableRes

/**
 * Bundles three drawable resource ids: one for closing, one for adding files and one for the
 * multi-file overlay.
 */
data class CreateFebTransferIconSet(
    @DrawableRes val closeIconRes: Int,
    @DrawableRes val addFileIconRes: Int,
    @DrawableRes val multiFileOverlayIconRes: Int,
)
