/*
 * Maps one MusicJsonPagePayload into a ChooseMusicFileItem for choosing music files.
 */
package com.soltetec.diskpanda.feature.music.api.bridge

interface MusicChooseFilesUiPort {
    fun mapChooseMusicFile(payload: MusicJsonPagePayload): ChooseMusicFileItem
}
