/*
 * Immutable badge data; fallbackOnly stays false unless a caller sets it.
 */
package com.soltetec.diskpanda.core.ui.player.mapper

data class LanguageBadgeModel(
    val flag: String,
    val language: String,
    val fallbackOnly: Boolean = false,
)
