package com.soltetec.diskpanda.feature.music.api.navigation

import com.soltetec.diskpanda.feature.music.api.bridge.ChooseCoverResult

/**
 * 导航结果：封面选择结果
 */
sealed interface ChooseCoverNavResult {
    /**
     * 封面已选择
     *
     * @param result 封面选择结果
     */
    data class CoverSelected(
        val result: ChooseCoverResult
    ) : ChooseCoverNavResult
}
