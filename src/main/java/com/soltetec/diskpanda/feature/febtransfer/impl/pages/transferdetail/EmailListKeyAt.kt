/*
 * Looks up the email item at a list index and returns the key that the given function assigns to
 * it.
 */
package com.soltetec.diskpanda.feature.febtransfer.impl.pages.transferdetail

import com.soltetec.diskpanda.feature.febtransfer.api.bridge.TransferDetailEmailItem

class EmailListKeyAt(
  private val key: (TransferDetailEmailItem) -> Any?,
  private val items: List<TransferDetailEmailItem>
) : (Int) -> Any? {
  /**
   * An index outside the list throws.
   */
  override fun invoke(it: Int): Any? = key(items.get(it))
}
