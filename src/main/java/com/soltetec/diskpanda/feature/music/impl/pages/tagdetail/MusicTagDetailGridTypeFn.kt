package com.soltetec.diskpanda.feature.music.impl.pages.tagdetail

/**
 * Content type lookup that always yields null for every valid index.
 */
private class MusicTagDetailGridTypeFn(
    private val items: List<Any>,
) : (Int) -> Any? {
    // Items have no content type; the lookup only checks the index.
    override fun invoke(index: Int): Any? {
        // Evaluated only so an out-of-range index throws here, as it would in the key and span
        // lookups.
        items[index]
        return null
    }
}
