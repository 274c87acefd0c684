/*
 * Inserts the tree's previous page of media items at index zero, ahead of the queued items.
 */
package com.soltetec.diskpanda.service

suspend fun MusicService.addPrePageMediaItems() {
    val mediaItems = musicListTree.loadPrePageMediaItems()
    exoPlayer.addMediaItems(0, mediaItems)
}
