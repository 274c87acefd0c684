/*
 * A (Any?) -> Any? function that returns null whatever it is given.
 */
package com.soltetec.diskpanda.feature.music.impl.pages.replacemusicinfo

object ReplaceItemsNullKey : (Any?) -> Any? {
  override operator fun invoke(p1: Any?): Nothing? = null
}
