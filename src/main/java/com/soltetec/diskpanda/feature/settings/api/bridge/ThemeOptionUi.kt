/*
 * Carries one theme choice's label, icon resource id and selected flag for display.
 */
package com.soltetec.diskpanda.feature.settings.api.bridge

data class ThemeOptionUi(
    val label: String,
    val iconResId: Int,
    val selected: Boolean,
)
