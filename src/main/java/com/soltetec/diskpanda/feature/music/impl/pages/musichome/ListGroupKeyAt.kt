/*
 * Turns an index into the key that key computes for the item at that index in items.
 */
package com.soltetec.diskpanda.feature.music.impl.pages.musichome

class ListGroupKeyAt(
  private val key: (Any?) -> Any?,
  private val items: List<Any?>,
) : (Int) -> Any? {
  override fun invoke(index: Int): Any? = key(items[index])
}
