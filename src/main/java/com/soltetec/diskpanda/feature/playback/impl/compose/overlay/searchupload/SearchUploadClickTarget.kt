/*
 * Names the four sources a dialog click can leave pending.
 */
package com.soltetec.diskpanda.feature.playback.impl.compose.overlay.searchupload

enum class SearchUploadClickTarget {
    OpenSubtitle,
    Subscene,
    Google,
    CustomSubtitle,
}
