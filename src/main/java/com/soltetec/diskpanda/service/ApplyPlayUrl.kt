/*
 * Starts playback with a resolved URL, or else only refreshes metadata, state and the notification
 * and sets finish.
 */
package com.soltetec.diskpanda.service

import com.soltetec.diskpanda.model.DownloadUrl

internal fun applyPlayUrl(startPlay: Boolean, service: MusicPlayService, downloadUrl: DownloadUrl) {
    if (startPlay) {
        service.startPlay(downloadUrl)
    } else {
        service.updateMetadata()
        service.publishState()
        service.showNotification()
        service.finish = true
    }
}
