/*
 * Mutable language entry with a full name, optional first letter and selected flag.
 */
package com.soltetec.diskpanda.model

data class LanguageModel(
    var language: String = "",
    var fullLanguage: String = "",
    var firstLetter: String? = null,
    var isSelect: Boolean = false
)
