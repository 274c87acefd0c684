/*
 * Sends Api.offFileCover for the dialog's fid and shareFid, awaits the network result in this
 * scope, then posts a FolderCoverChangedEvent for the same fid.
 */
package com.soltetec.diskpanda.view.dialog

import com.soltetec.diskpanda.eventbus.Event
import com.soltetec.diskpanda.eventbus.FlowEventBus
import com.soltetec.diskpanda.utils.Api
import com.soltetec.diskpanda.utils.netRequestApiDeferred
import kotlinx.coroutines.CoroutineScope

suspend fun CoroutineScope.refreshFolderCover(dialog: FolderCoverDialog) {
    val map = Api.offFileCover(dialog.fid,dialog.shareFid,1)
    val response = map.netRequestApiDeferred<Any>(this).await()
    val data = response.data
    // Posted only after await returns, so a failed request throws before any event goes out.
    FlowEventBus.post(Event.FolderCoverChangedEvent(dialog.fid, ""))
}
