/*
 * Receives the result of a Cast media request and shows a short "Play failed" toast when the
 * status is not a success; a success shows nothing.
 */
package com.soltetec.diskpanda.utils

import com.google.android.gms.cast.framework.media.RemoteMediaClient
import com.google.android.gms.common.api.ResultCallback
import com.soltetec.diskpanda.utils.tool.ToastUtils

class CastPlayResultCallback : ResultCallback<RemoteMediaClient.MediaChannelResult> {
    override fun onResult(mediaChannelResult: RemoteMediaClient.MediaChannelResult) {
        if (!mediaChannelResult.status.isSuccess) {
            ToastUtils.showShort("Play failed")
        }
    }
}
