/*
 * Passes a chosen cover from a publisher to a consumer; consume may return null.
 */
package com.soltetec.diskpanda.feature.music.api.bridge

interface UpdateMusicListCoverPickerResultStore {
    fun publish(result: UpdateMusicListCoverChooseResult)
    fun consume(): UpdateMusicListCoverChooseResult?
}
