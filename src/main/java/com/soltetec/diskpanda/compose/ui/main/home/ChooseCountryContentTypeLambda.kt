/*
 * Turns a per-item content-type function into an index-based one by passing items[p1] to it.
 */
package com.soltetec.diskpanda.compose.ui.main.home

class ChooseCountryContentTypeLambda(
    private val contentType: Function1<FilterCountryParam, Any?>,
    private val items: List<FilterCountryParam>
) : Function1<Int, Any?> {
    override fun invoke(p1: Int): Any? {
        return contentType(items[p1])
    }
}
