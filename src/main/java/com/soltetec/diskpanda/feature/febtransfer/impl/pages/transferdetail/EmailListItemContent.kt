/*
 * Builds one row of a lazy email list. It reads the item at the given index, takes its fields, the
 * current time and the icon set's time-tag icon, and passes them all to EmailItem.
 */
package com.soltetec.diskpanda.feature.febtransfer.impl.pages.transferdetail

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import com.soltetec.diskpanda.feature.febtransfer.api.bridge.TransferDetailEmailItem
import com.soltetec.diskpanda.feature.febtransfer.api.bridge.TransferDetailIconSet

class EmailListItemContent(
  private val items: List<TransferDetailEmailItem>,
  private val iconSet: TransferDetailIconSet,
  private val resendClick: (TransferDetailEmailItem) -> Unit
) {
  @Composable
  fun invoke(scope: LazyItemScope, index: Int) {
    // Throws if the index is outside the list, so the lazy list's item count must match this list.
    val item = items.get(index)
    val email = item.email
    val addTimeFormat = item.addTimeFormat
    val expiredTime = item.expiredTime
    val lastNotifyTime = item.lastNotifyTime
    // Current time in seconds.
    val currentTimeSeconds = System.currentTimeMillis().div(1000L)
    val saved = item.saved
    val tagTimeIconRes = iconSet.tagTimeIconRes
    // The resend callback is remembered by resendClick and item, so recompositions reuse the same
    // lambda until either of them changes.
    val onResend =
      remember(resendClick,item) {
        {
          resendClick(item)
        }
      }
    com.soltetec.diskpanda.feature.febtransfer.impl.pages.transferdetail.EmailItem(
      email,
      addTimeFormat,
      expiredTime,
      lastNotifyTime,
      currentTimeSeconds,
      saved,
      tagTimeIconRes,
      onResend,
    )
  }
}
