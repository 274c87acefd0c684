/*
 * Fixed ARGB color constants for the badge theme, with no state or logic. BadgePalettes takes its
 * neutral shades from here to build the dark and light palettes. The other hues are standalone
 * values.
 */
package com.soltetec.diskpanda.core.ui.player.theme

import androidx.compose.ui.graphics.Color

object BadgeColors {
    /**
     * Color(Long) reads the value as 0xAARRGGBB, so a leading FF means fully opaque.
     */
    val ShowcaseBackground = Color(0xFF0A0A0A)
    val SectionBackground = Color(0xFF141414)
    /**
     * An alpha byte of 0x99 is 153 of 255, about 60% opaque, so the border blends with whatever
     * lies behind it.
     */
    val SectionBorder = Color(0x99262626)

    val Neutral900 = Color(0xFF171717)
    val Neutral800 = Color(0xFF262626)
    val Neutral700 = Color(0xFF404040)
    val Neutral600 = Color(0xFF525252)
    val Neutral500 = Color(0xFF737373)
    val Neutral400 = Color(0xFFA3A3A3)
    val Neutral300 = Color(0xFFD4D4D4)
    val Neutral200 = Color(0xFFE5E5E5)

    val Emerald500 = Color(0xFF10B981)
    val Blue500 = Color(0xFF3B82F6)
    val Indigo500 = Color(0xFF6366F1)
    val Violet500 = Color(0xFF8B5CF6)
    val Cyan500 = Color(0xFF06B6D4)
    val Cyan400 = Color(0xFF22D3EE)
    val Cyan300 = Color(0xFF67E8F9)
    val Red500 = Color(0xFFEF4444)
    val Pink500 = Color(0xFFEC4899)
    val Pink400 = Color(0xFFF472B6)
    val Orange500 = Color(0xFFF97316)
    val Orange400 = Color(0xFFFB923C)
    val Amber500 = Color(0xFFF59E0B)
    val Amber400 = Color(0xFFFBBF24)
    val Amber900 = Color(0xFF78350F)
    val Orange900 = Color(0xFF7C2D12)
    val Red900 = Color(0xFF7F1D1D)
    val Yellow200 = Color(0xFFFEF08A)
    val Yellow300 = Color(0xFFFDE047)
    val Purple500 = Color(0xFFA855F7)
    val Purple400 = Color(0xFFC084FC)
    val Slate400 = Color(0xFF94A3B8)
    val Slate700 = Color(0xFF334155)
    val Slate900 = Color(0xFF0F172A)
    val White = Color.White
    val Black = Color.Black

    val FlacRed = Color(0xFFFF0000)
    val FlacYellow = Color(0xFFFFFF00)
    val FlacGreen = Color(0xFF39B54A)
}
