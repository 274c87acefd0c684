package com.soltetec.diskpanda.feature.music.impl.pages.tagdetail

private class MusicTagDetailListTypeFn(
    private val items: List<Any>,
) : (Int) -> Any? {
    // Items have no content type; the lookup only checks the index.
    override fun invoke(index: Int): Any? {
        // Evaluated only so an out-of-range index still throws before null is returned.
        items[index]
        return null
    }
}
