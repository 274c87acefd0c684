/*
 * Holds the current item plus rows of preview items, and is emitted through
 * MusicPlaySession.queueConflict.
 */
package com.soltetec.diskpanda.feature.music.api.bridge

data class MusicPlayQueueConflict(
    val current: MusicPlayQueuePreviewItem,
    val previewRows: List<List<MusicPlayQueuePreviewItem>>
)
