/*
 * Pairs two Int positions, start and end, with no check on their order.
 */
package com.soltetec.diskpanda.core.model

data class SplitText(val start : Int, val end : Int)
