/*
 * Dolby badge variants; DIGITAL_PLUS reuses the "Digital" label, differing only by showPlus.
 */
package com.soltetec.diskpanda.core.ui.player.audio

enum class DolbyBadgeType(val label: String, val showPlus: Boolean = false) {
    ATMOS("Atmos"),
    TRUE_HD("TrueHD"),
    DIGITAL("Digital"),
    DIGITAL_PLUS("Digital", true),
    EAC3("EAC3")
}
