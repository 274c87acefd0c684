/*
 * Turns a per-item content-type function into a per-index one by passing items[index]. An index
 * outside items throws.
 */
package com.soltetec.diskpanda.compose.ui.account

class UnSubListContentTypeLambda(val contentType: Function1<com.soltetec.diskpanda.model.ChannelUser?, Any?>, val items: List<com.soltetec.diskpanda.model.ChannelUser>) : Function1<Int, Any?>  {
  override operator fun invoke(index: Int): Any? {
  	  return contentType(items[index])
  }
}
