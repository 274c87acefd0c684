package com.soltetec.diskpanda.feature.febtransfer.impl.pages.transferdetail

// Default content type: no type for any item.
object EmailListNullKey : (Any?) -> Any? {
  /**
   * Returns null for every item, so all items share one content type.
   */
  override fun invoke(it: Any?): Nothing? {
    return null
  }
}
