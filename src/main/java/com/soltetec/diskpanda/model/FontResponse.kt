/*
 * Pairs a mutable list of font entries with a language string.
 */
package com.soltetec.diskpanda.model

data class FontResponse(
    val fonts: ArrayList<FontItem>,
    val language: String
)
