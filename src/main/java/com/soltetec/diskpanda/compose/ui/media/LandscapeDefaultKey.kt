package com.soltetec.diskpanda.compose.ui.media

/**
 * Default lazy grid item function; always returns null.
 */
object LandscapeDefaultKey : (Any?) -> Nothing? {
    /**
     * Returning null means the grid falls back to its default item key, which is position based.
     */
    override fun invoke(p1: Any?): Nothing? = null
}
