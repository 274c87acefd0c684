/*
 * Results of parsing custom-slot text: blank, not an integer, not positive, or a valid positive
 * minute count.
 */
package com.soltetec.diskpanda.feature.book.impl.pages.read.overlay

sealed class ReadChooseTimerParseResult {
    data object Blank : ReadChooseTimerParseResult()
    data object Invalid : ReadChooseTimerParseResult()
    data object InvalidZero : ReadChooseTimerParseResult()
    data class Minutes(val value: Int) : ReadChooseTimerParseResult()
}
