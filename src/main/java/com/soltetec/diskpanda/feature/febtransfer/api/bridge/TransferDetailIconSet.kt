/*
 * Int resource references for the title bar more icon, the multi-file overlay icon and the time
 * tag icon.
 */
package com.soltetec.diskpanda.feature.febtransfer.api.bridge

data class TransferDetailIconSet(
    val titleBarMoreIconRes: Int,
    val multiFileOverlayIconRes: Int,
    val tagTimeIconRes: Int,
)
