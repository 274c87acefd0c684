/*
 * Groups a Cast RemoteMediaClient, its optional queue and status, and the current item id that
 * queue helpers mark as playing.
 */
package com.soltetec.diskpanda.feature.playback.impl.pages.cast

import com.google.android.gms.cast.MediaStatus
import com.google.android.gms.cast.framework.media.MediaQueue
import com.google.android.gms.cast.framework.media.RemoteMediaClient

data class CastPlayListSession(
    val remoteMediaClient: RemoteMediaClient,
    val mediaQueue: MediaQueue?,
    val mediaStatus: MediaStatus?,
    val currentItemId: Int,
)
