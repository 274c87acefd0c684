/*
 * Turns a per-value key function into a per-index one through items, for use as lazy grid keys.
 */
package com.soltetec.diskpanda.feature.account.impl.pages.hidefile

public class HideFileTimePickKey(
    private val key: Function1<Int, Any>,
    private val items: List<Int>,
) : Function1<Int, Any> {
    override fun invoke(index: Int): Any = key(items[index])
}
