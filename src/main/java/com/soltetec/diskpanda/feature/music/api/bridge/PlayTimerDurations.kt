/*
 * Supplies the fixed timer choices as label and minute pairs, plus a label for a custom slot that
 * is not one of the presets.
 */
package com.soltetec.diskpanda.feature.music.api.bridge

object PlayTimerDurations {

    /**
     * Shown for the slot outside the preset list.
     */
    const val CUSTOM_SLOT_LABEL = "\u00B7\u00B7\u00B7"

    /**
     * Kept in ascending order from 5 to 150 minutes; read minutes rather than the label, since
     * "1.5h" means 90.
     */
    val presets = listOf(
        PlayTimerDurationOption("5 min", 5),
        PlayTimerDurationOption("10 min", 10),
        PlayTimerDurationOption("15 min", 15),
        PlayTimerDurationOption("20 min", 20),
        PlayTimerDurationOption("30 min", 30),
        PlayTimerDurationOption("40 min", 40),
        PlayTimerDurationOption("50 min", 50),
        PlayTimerDurationOption("1h", 60),
        PlayTimerDurationOption("1.5h", 90),
        PlayTimerDurationOption("2h", 120),
        PlayTimerDurationOption("2.5h", 150),
    )
}
