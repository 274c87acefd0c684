package com.soltetec.diskpanda.compose.ui.theater

// Every top collect list item has the same (null) content type.
object TopCollectListNoContentType: Function1<BaseMineMovieListItem, Any?> {
    /**
     * Null means no content type, so every item shares one.
     */
    override fun invoke(p1: BaseMineMovieListItem): Any? {
        return null
    }
}
