/*
 * Which media types a visual media picker may offer.
 */
package com.soltetec.diskpanda.core.ui

enum class VisualMediaKind {
    ImageOnly,
    VideoOnly,
    ImageAndVideo,
}
