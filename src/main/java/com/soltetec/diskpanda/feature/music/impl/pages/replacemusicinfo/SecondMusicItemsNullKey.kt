/*
 * A (Any?) -> Any? function that returns null for every input.
 */
package com.soltetec.diskpanda.feature.music.impl.pages.replacemusicinfo

object SecondMusicItemsNullKey : (Any?) -> Any? {
  override operator fun invoke(p1: Any?): Nothing? = null
}
