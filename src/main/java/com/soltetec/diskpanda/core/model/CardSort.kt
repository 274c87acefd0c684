/*
 * Describes one card's type code and title; visible is mutable and defaults to true.
 */
package com.soltetec.diskpanda.core.model

data class CardSort(
    val type: Int = 0,
    val title: String? = null,
    var visible: Boolean = true
)
