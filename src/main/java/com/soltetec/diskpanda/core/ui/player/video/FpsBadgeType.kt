package com.soltetec.diskpanda.core.ui.player.video

/**
 * Enum representing different FPS badge types.
 */
enum class FpsBadgeType(val label: String) {
    /**
     * Each label is shown verbatim by FpsBadge as the badge text.
     */
    FPS_24("24 FPS"),
    FPS_30("30 FPS"),
    FPS_60("60 FPS")
}
