/*
 * One selectable language with code, name and first letter; unselected by default.
 */
package com.soltetec.diskpanda.feature.settings.api.bridge

data class LanguageItem(
    val code: String,
    val name: String,
    val firstLetter: String,
    val isSelected: Boolean = false
)
