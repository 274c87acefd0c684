/*
 * Maps a list position to the content type that contentType gives for the element there.
 */
package com.soltetec.diskpanda.feature.music.impl.pages.replacemusicinfo

class MusicItemsContentType(
    private val contentType: (Any?) -> Any?,
    private val items: List<Any?>,
) : (Int) -> Any? {
  override operator fun invoke(p1: Int): Any? = contentType.invoke(items[p1])
}
