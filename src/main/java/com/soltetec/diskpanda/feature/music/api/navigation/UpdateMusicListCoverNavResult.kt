/*
 * Sealed navigation result type whose CoverSelected case wraps an
 * UpdateMusicListCoverChooseResult, so when expressions over its cases can be exhaustive.
 */
package com.soltetec.diskpanda.feature.music.api.navigation

import com.soltetec.diskpanda.feature.music.api.bridge.UpdateMusicListCoverChooseResult

sealed interface UpdateMusicListCoverNavResult {

    data class CoverSelected(
        val result: UpdateMusicListCoverChooseResult
    ) : UpdateMusicListCoverNavResult
}
