/*
 * Declares a hand-off for picker results, where tracks and a cover are published and later
 * consumed as nullable values, and tracks also stream through filesResult.
 */
package com.soltetec.diskpanda.feature.music.api.bridge

import kotlinx.coroutines.flow.Flow

interface CreateMusicListPickerResultStore {

    val filesResult: Flow<List<CreateMusicListFileItem>>

    fun publishFiles(files: List<CreateMusicListFileItem>)

    fun consumeFiles(): List<CreateMusicListFileItem>?

    fun publishCover(result: ChooseMusicListCoverResult)

    fun consumeCover(): ChooseMusicListCoverResult?
}
