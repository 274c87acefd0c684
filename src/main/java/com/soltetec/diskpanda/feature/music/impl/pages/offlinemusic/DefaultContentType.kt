package com.soltetec.diskpanda.feature.music.impl.pages.offlinemusic

/**
 * Default content type: every item gets none.
 */
object DefaultContentType : (Any?) -> Nothing? {

    /**
     * Returning null puts every item into one shared content type.
     */
    override fun invoke(key: Any?): Nothing? {
        return null
    }
}
