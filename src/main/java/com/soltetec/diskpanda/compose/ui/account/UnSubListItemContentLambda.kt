/*
 * Reads the ChannelUser at the given index and passes its fields to ChannelSubItem. The full-width
 * click hands that same user to itemClick.
 */
package com.soltetec.diskpanda.compose.ui.account

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import com.soltetec.diskpanda.model.ChannelUser
import com.soltetec.diskpanda.utils.TimeUtils

/** Renders one channel row of the unsubscribed grid. */
class UnSubListItemContentLambda(val items: List<ChannelUser>, val itemClick: Function1<com.soltetec.diskpanda.model.ChannelUser, Unit>)  {
  @Composable
  operator fun invoke(scope: LazyGridItemScope, index: Int) {
  	  val item = items.get(index)
  	  // auto == 1 sets the renewal flag and also picks next_renewal_time over expire_time. The
  	  // chosen value is multiplied by 1000 before formatting, so 90 becomes 90000. A null
  	  // subscribe_type is shown as an empty string.
  	  ChannelSubItem(
  	  item.avatar, 
  	  item.username, 
  	  item.channel_name, 
  	  item.channel_desc, 
  	  item.level_name, 
  	  item.amount.toString(), 
  	  item.subscribe_type ?: "", 
  	  item.auto == 1, 
  	  TimeUtils.formatTime3((if (item.auto == 1) item.next_renewal_time else item.expire_time)*1000), 
  	  false,
  	  Modifier.fillMaxWidth().clickable { itemClick(item) })
  }
}
