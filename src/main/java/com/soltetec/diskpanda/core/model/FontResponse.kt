/*
 * Pairs a list of FontItem entries with a language string.
 */
package com.soltetec.diskpanda.core.model

data class FontResponse(val fonts: ArrayList<FontItem>, val language: String)
