/*
 * Classification states for a drag, starting at Pending until an axis is chosen.
 */
package com.soltetec.diskpanda.feature.filepreview.impl.pages.fileswitch

/** Drag axis phases. */
internal enum class FileSwitchDragPhase {
    Pending,
    Vertical,
    Horizontal,
    Pinch,
}
