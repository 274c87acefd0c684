/*
 * Looks up the email item at a list index and returns the content type that the given function
 * assigns to it.
 */
package com.soltetec.diskpanda.feature.febtransfer.impl.pages.transferdetail

import com.soltetec.diskpanda.feature.febtransfer.api.bridge.TransferDetailEmailItem

class EmailListContentTypeAt(
  private val contentType: (TransferDetailEmailItem) -> Any?,
  private val items: List<TransferDetailEmailItem>
) : (Int) -> Any? {
  /**
   * Throws when the index is outside the list.
   */
  override fun invoke(it: Int): Any? = contentType(items.get(it))
}
