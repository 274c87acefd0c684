/*
 * Adapts a span function that works on items into one that a lazy grid can call with an index. It
 * looks up the album entity at that index, which may be null, and returns whatever span the
 * wrapped function gives for it. The grid's span scope is passed through unchanged, so the wrapped
 * function can still read values such as the number of lanes.
 */
package com.soltetec.diskpanda.compose.ui.music

import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyGridItemSpanScope
import com.soltetec.diskpanda.db.entity.music.album.MusicAlbumEntity

class MusicAlbumListSpan(
    private val span: (LazyGridItemSpanScope, Any?) -> GridItemSpan,
    private val items: List<MusicAlbumEntity?>,
) : (LazyGridItemSpanScope, Int) -> GridItemSpan {
    override fun invoke(
        scope: LazyGridItemSpanScope,
        index: Int,
    ): GridItemSpan {
        return span(
            scope,
            items[index],
        )
    }
}
