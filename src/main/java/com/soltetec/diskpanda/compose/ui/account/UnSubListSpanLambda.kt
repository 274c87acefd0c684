package com.soltetec.diskpanda.compose.ui.account

/** Maps a grid index to the span of the item at that index. */
class UnSubListSpanLambda(val span: Function2<androidx.compose.foundation.lazy.grid.LazyGridItemSpanScope, com.soltetec.diskpanda.model.ChannelUser?, androidx.compose.foundation.lazy.grid.GridItemSpan>, val items: List<com.soltetec.diskpanda.model.ChannelUser>) : Function2<androidx.compose.foundation.lazy.grid.LazyGridItemSpanScope, Int, androidx.compose.foundation.lazy.grid.GridItemSpan>  {
  /**
   * The span function receives the item, not the index; an index outside the list throws before
   * span runs.
   */
  override operator fun invoke(p1: androidx.compose.foundation.lazy.grid.LazyGridItemSpanScope, p2: Int): androidx.compose.foundation.lazy.grid.GridItemSpan {
  	  return span(p1, items[p2])
  }
}
