/*
 * Maps a list index to its item, then returns the key function's result.
 */
package com.soltetec.diskpanda.feature.home.impl.pages.hometab

private class ItemKeyFunction(
    private val key: Function1<Any?, Any?>,
    private val items: List<Any?>,
) : Function1<Int, Any?> {
    override fun invoke(index: Int): Any? = key(items[index])
}
