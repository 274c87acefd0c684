package com.soltetec.diskpanda.compose.ui.account

/** Maps a grid index to the key of the item at that index. */
class UnSubListKeyLambda(val key: Function1<com.soltetec.diskpanda.model.ChannelUser?, kotlin.Any>, val items: List<com.soltetec.diskpanda.model.ChannelUser>) : Function1<Int, kotlin.Any>  {
  /**
   * Throws on an index outside the list; the grid must use this same list's size.
   */
  override operator fun invoke(index: Int): kotlin.Any {
  	  return key(items[index])
  }
}
