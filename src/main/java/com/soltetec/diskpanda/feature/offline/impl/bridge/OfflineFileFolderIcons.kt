/*
 * Builds the icon set for offline folder rows from three fixed mipmap resources, passed in
 * constructor order.
 */
package com.soltetec.diskpanda.feature.offline.impl.bridge

import com.android.resources.R
import com.soltetec.diskpanda.feature.offline.api.bridge.OfflineFileFolderIconSet

fun offlineFileFolderIconSet(): OfflineFileFolderIconSet = OfflineFileFolderIconSet(
    R.mipmap.ic_file_directory,
    R.mipmap.ic_vertical_more,
    R.mipmap.ic_empty_data,
)
