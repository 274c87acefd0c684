/*
 * Where a swipe up leads for the current file.
 */
package com.soltetec.diskpanda.feature.filepreview.impl.pages.fileswitch

internal enum class FileSwitchSwipeUpTarget {
    ImageViewer,
    MetadataDetail,
    Ignored,
}
