package com.soltetec.diskpanda.feature.music.impl.pages.musichome

/**
 * Serves as a key function that returns null for any item it is given.
 */
object RecentGroupNullKey : (Any?) -> Nothing? {
  override fun invoke(item: Any?): Nothing? = null
}
