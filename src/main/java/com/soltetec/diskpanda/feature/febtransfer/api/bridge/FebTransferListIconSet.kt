/*
 * Holds drawable resource ids for the title bar add icon, the multi-file overlay icon and the
 * more-menu icon.
 */
package com.soltetec.diskpanda.feature.febtransfer.api.bridge

data class FebTransferListIconSet(
    val titleBarAddIconRes: Int,
    val multiFileOverlayIconRes: Int,
    val moreMenuIconRes: Int,
)
