/*
 * Appends the music tree's next page of media items to the player's queue.
 */
package com.soltetec.diskpanda.service

suspend fun MusicService.addNextPageMediaItems() {
    val mediaItems = musicListTree.loadNextPageMediaItems()
    exoPlayer.addMediaItems(mediaItems)
}
