/*
 * Immutable value for one voice, holding its key, lang and name, with data-class equality over all
 * three.
 */
package com.soltetec.diskpanda.feature.book.api.bridge

data class ReadSessionVoiceKey(
    val key: String,
    val lang: String,
    val name: String
)
