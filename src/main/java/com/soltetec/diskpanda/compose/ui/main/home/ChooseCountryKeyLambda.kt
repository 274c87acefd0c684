/*
 * Turns a per-item key function into an index-based one by passing items[p1] to it.
 */
package com.soltetec.diskpanda.compose.ui.main.home

class ChooseCountryKeyLambda(
    private val key: Function1<FilterCountryParam, Any>,
    private val items: List<FilterCountryParam>
) : Function1<Int, Any> {
    override fun invoke(p1: Int): Any {
        return key.invoke(items[p1])
    }
}
