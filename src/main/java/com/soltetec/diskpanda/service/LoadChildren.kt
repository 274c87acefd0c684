/*
 * Hands child loading entirely to the given files source's load call.
 */
package com.soltetec.diskpanda.service

import com.soltetec.diskpanda.service.music.library.FilesSource

internal suspend fun MusicService.loadChildren(source: FilesSource) {
    source.load()
}
