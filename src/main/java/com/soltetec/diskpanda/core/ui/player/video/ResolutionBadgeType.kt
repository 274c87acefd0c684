/*
 * Lists the badge kinds ResolutionBadge draws; each label is the display text.
 */
package com.soltetec.diskpanda.core.ui.player.video

enum class ResolutionBadgeType(val label: String) {
    P360("360P"),
    P480("480P"),
    P720("720P"),
    P1080("1080P"),
    QHD_2K("2K QHD"),
    UHD_4K("4K"),
    UHD_8K("8K"),
    AUTO("AUTO"),
    ORG("ORG"),
}
