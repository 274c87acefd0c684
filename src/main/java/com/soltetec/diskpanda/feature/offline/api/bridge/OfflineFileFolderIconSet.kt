/*
 * Groups three icon resource ids that buildRowDisplay uses to produce a row's display.
 */
package com.soltetec.diskpanda.feature.offline.api.bridge

data class OfflineFileFolderIconSet(
    val directoryIconRes: Int,
    val moreIconRes: Int,
    val emptyIconRes: Int,
)
