/*
 * Maps a list position to the key that key returns for that element.
 */
package com.soltetec.diskpanda.feature.music.impl.pages.replacemusicinfo

class ReplaceItemsKey(
    private val key: (Any?) -> Any,
    private val items: List<Any?>,
) : (Int) -> Any {
  override operator fun invoke(p1: Int): Any = key.invoke(items[p1])
}
