/*
 * Plain Float size constants for badges. The suffixes name the unit, so callers convert them to dp
 * or sp themselves.
 */
package com.soltetec.diskpanda.core.ui.player.theme

object BadgeTokens {
    const val BADGE_HEIGHT_DP = 20f
    const val CORNER_RADIUS_DP = 3f

    const val TEXT_SIZE_SP = 10f
    const val TEXT_SUBTITLE_SP = 5f
    const val TEXT_LANGUAGE_SP = 10f
    const val TEXT_EMPHASIS_SP = 12f
    const val TEXT_DTS_SP = 13f
    const val TEXT_FLAG_SP = 16f
}
