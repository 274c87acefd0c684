/*
 * Loads now-playing details whenever the media snapshot's fid changes, cancelling the previous
 * load job through the shared trackJob reference.
 */
package com.soltetec.diskpanda.feature.music.impl.bridge

import com.soltetec.diskpanda.feature.music.api.model.MusicMediaSnapshot
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.FlowCollector

private class TrackChangeCollector(
    private val session: MusicPlaySessionImpl,
    private val trackJob: Ref.ObjectRef<Job?>,
    private val scope: CoroutineScope,
) : FlowCollector<MusicMediaSnapshot?> {

    override suspend fun emit(value: MusicMediaSnapshot?) {
        if (value == null) return
        // An unchanged fid starts no new load.
        if (value.fid == session._nowPlaying.value.fid) return
        // The earlier job is cancelled first, so an older, slower load cannot finish after the new
        // one.
        trackJob.element?.cancel()
        trackJob.element = scope.launch {
            runCatching {
                session.loadNowPlaying(value)
            }
        }
    }
}
