/*
 * Turns an index into the content type that contentType gives for the item at that index in items.
 */
package com.soltetec.diskpanda.feature.music.impl.pages.musichome

class RecentGroupContentTypeAt(
  private val contentType: (Any?) -> Any?,
  private val items: List<Any?>,
) : (Int) -> Any? {
  override fun invoke(index: Int): Any? = contentType(items[index])
}
