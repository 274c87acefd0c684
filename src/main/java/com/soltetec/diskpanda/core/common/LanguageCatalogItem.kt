/*
 * One row of the language picker: code, display name, index letter and selection flag.
 */
package com.soltetec.diskpanda.core.common

data class LanguageCatalogItem(
    val code: String,
    val name: String,
    val firstLetter: String,
    val isSelected: Boolean = false
)
