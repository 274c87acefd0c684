package com.soltetec.diskpanda.feature.account.impl.pages.sortcard

import com.soltetec.diskpanda.core.model.CardSort

/**
 * SortCardUiState：描述卡片排序界面的状态。
 *
 * 用途：保存卡片排序界面的状态，包括排序顺序与保存进度。
 *
 * cards：当前排序列表
 * isSaving：保存中
 */
data class SortCardUiState(
    val cards: List<CardSort> = emptyList(),
    val isSaving: Boolean = false,
)
