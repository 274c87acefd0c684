/*
 * Result passed back from cover selection; the sealed interface has one case, CoverSelected,
 * wrapping the bridge result.
 */
package com.soltetec.diskpanda.feature.music.api.navigation

import com.soltetec.diskpanda.feature.music.api.bridge.ChooseMusicListCoverResult

sealed interface ChooseMusicListCoverNavResult {
    data class CoverSelected(
        val result: ChooseMusicListCoverResult
    ) : ChooseMusicListCoverNavResult
}
