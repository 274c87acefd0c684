/*
 * Contract that supplies music file rows as a Flow of PagingData, selected by a type string.
 */
package com.soltetec.diskpanda.feature.music.api.bridge

import androidx.paging.PagingData
import kotlinx.coroutines.flow.Flow

interface MusicFileListStore {

    fun getMusicFilesFlow(type: String): Flow<PagingData<MusicFileListFileItem>>

}
