/*
 * Pairs a language code with the key of the request it answers.
 */
package com.soltetec.diskpanda.core.ui

data class ChooseLanguagePick(
    val requestKey: Any,
    val code: String,
)
