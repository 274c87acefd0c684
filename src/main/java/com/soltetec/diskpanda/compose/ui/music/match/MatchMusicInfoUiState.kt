package com.soltetec.diskpanda.compose.ui.music.match

import com.soltetec.diskpanda.db.entity.MusicFileEntity

/**
 * UI state for matching music info: Loading while files are processed one by one, then Success
 * with the matched list and its selection count.
 */
sealed interface MatchMusicInfoUiState {
    /**
     * 加载状态
     *
     * @property total 总数
     * @property completed 已完成
     * @property current 当前
     */
    data class Loading(val total: Int, val completed: Int, val current: MusicFileEntity) :
        MatchMusicInfoUiState

    /**
     * 成功状态
     *
     * @property list 列表
     * @property selectNum 选中数量
     */
    data class Success(val list: List<MatchMusicData>, val selectNum: Int) : MatchMusicInfoUiState
}
