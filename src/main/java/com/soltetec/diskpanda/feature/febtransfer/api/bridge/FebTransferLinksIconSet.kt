package com.soltetec.diskpanda.feature.febtransfer.api.bridge

/**
 * Drawable resource ids for the links screen, supplied by the host module.
 */
data class FebTransferLinksIconSet(
    val deleteIconRes: Int,
    val passwordIconRes: Int,
    val copyIconRes: Int,
    val tagPasswordIconRes: Int,
    val tagTimeIconRes: Int,
)
