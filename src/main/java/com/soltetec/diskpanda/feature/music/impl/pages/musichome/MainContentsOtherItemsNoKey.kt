package com.soltetec.diskpanda.feature.music.impl.pages.musichome

// Default content type: every item gets none
object MainContentsOtherItemsNoKey : (Any?) -> Nothing? {
    /**
     * Returning null for every item puts all rows under a single shared content type.
     */
    override fun invoke(item: Any?): Nothing? = null
}
