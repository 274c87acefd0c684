/*
 * Receives the result of a Cast queue request made when appending an item, and toasts either a
 * success message or "Play failed" depending on the returned status.
 */
package com.soltetec.diskpanda.utils

import com.google.android.gms.cast.framework.media.RemoteMediaClient
import com.google.android.gms.common.api.ResultCallback
import com.soltetec.diskpanda.utils.tool.ToastUtils

class CastQueueResultCallback : ResultCallback<RemoteMediaClient.MediaChannelResult> {
    override fun onResult(mediaChannelResult: RemoteMediaClient.MediaChannelResult) {
        if (mediaChannelResult.status.isSuccess) {
            ToastUtils.showShort("Add to queue successfully")
        } else {
            ToastUtils.showShort("Play failed")
        }
    }
}
