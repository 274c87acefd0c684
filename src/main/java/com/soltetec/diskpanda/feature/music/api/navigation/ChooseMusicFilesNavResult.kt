package com.soltetec.diskpanda.feature.music.api.navigation

import com.soltetec.diskpanda.feature.music.api.bridge.ChooseMusicFileItem

/**
 * 导航结果：音乐文件选择结果
 */
sealed interface ChooseMusicFilesNavResult {
    /**
     * 文件已选择
     *
     * @param files 选中的文件项列表
     */
    data class FilesSelected(
        val files: List<ChooseMusicFileItem>
    ) : ChooseMusicFilesNavResult
}
