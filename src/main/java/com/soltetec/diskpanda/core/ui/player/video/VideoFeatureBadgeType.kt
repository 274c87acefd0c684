/*
 * Lists the three features VideoFeatureBadge draws, one when branch each.
 */
package com.soltetec.diskpanda.core.ui.player.video

enum class VideoFeatureBadgeType {
    HDR,
    BIT_10,
    BIT_12,
}
