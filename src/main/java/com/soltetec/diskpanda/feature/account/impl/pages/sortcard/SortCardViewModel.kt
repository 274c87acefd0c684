/*
 * Holds a reorderable list of CardSort entries, loaded from SortCardStore when constructed, and
 * lets the screen swap neighbours, flip visibility and persist the order. Each edit copies the
 * current list, changes the copy and publishes it through the state flow, so collectors always get
 * a new list. Saving runs in viewModelScope, marks isSaving around the store write, then emits
 * SaveSuccess on the event channel.
 */
package com.soltetec.diskpanda.feature.account.impl.pages.sortcard

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.soltetec.diskpanda.core.model.CardSort
import com.soltetec.diskpanda.feature.account.api.bridge.SortCardStore
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import javax.inject.Inject

/**
 * SortCardViewModel：卡片排序页面 ViewModel。
 *
 * 核心功能：
 * 1. 管理排序列表状态：维护 cards 的顺序与可见性。
 * 2. 提供交互能力：支持上移、下移、显示/隐藏，并对边界做校验。
 * 3. 数据持久化：将当前排序结果写入 [SortCardStore]。
 * 4. 事件反馈：通过 [SortCardEvent] Channel 发送事件（如保存成功）。
 */
class SortCardViewModel @Inject constructor(
    private val store: SortCardStore,
) : ViewModel() {

    private val _uiState = MutableStateFlow(SortCardUiState())
    val uiState: StateFlow<SortCardUiState> = _uiState.asStateFlow()

    // 事件通道（Channel），用于单次事件通知
    private val channel = Channel<SortCardEvent>()
    /**
     * receiveAsFlow gives each event to only one collector, and the unbuffered default channel
     * makes send wait for one.
     */
    val eventChannelFlow = channel.receiveAsFlow()

    /**
     * Loading is synchronous, so uiState holds the stored order before the screen reads it.
     */
    init {
        loadData()
    }

    /**
     * 加载卡片排序数据。
     */
    private fun loadData() {
        val cards: List<CardSort> = store.loadCardSort()
        _uiState.update {
            it.copy(cards = cards)
        }
    }

    /**
     * 下移指定位置的卡片。
     *
     * @param index 卡片下标
     */
    fun moveDown(index: Int) {
        // The last card has no successor: with 4 cards only indexes 0 to 2 move, and an empty list
        // accepts none.
        if (index < 0 || index >= _uiState.value.cards.size - 1) return
        val list = _uiState.value.cards.toMutableList()
        val temp = list[index]
        list[index] = list[index + 1]
        list[index + 1] = temp
        _uiState.update { it.copy(cards = list) }
    }

    /**
     * 上移指定位置的卡片。
     *
     * @param index 卡片下标
     */
    fun moveUp(index: Int) {
        // Index 0 has no predecessor, so with 4 cards only indexes 1 to 3 swap with the card
        // before.
        if (index <= 0 || index >= _uiState.value.cards.size) return
        val list = _uiState.value.cards.toMutableList()
        val temp = list[index]
        list[index] = list[index - 1]
        list[index - 1] = temp
        _uiState.update { it.copy(cards = list) }
    }

    /**
     * 保存当前排序到 [SortCardStore]，并发送保存成功事件。
     */
    fun saveSort() {
        viewModelScope.launch {
            _uiState.update { it.copy(isSaving = true) }
            // This snapshot, taken after isSaving is set, is the list written to the store.
            val cards = _uiState.value.cards
            store.saveCardSort(cards)
            _uiState.update { it.copy(isSaving = false) }
            // Suspends until the screen collects the event.
            channel.send(SortCardEvent.SaveSuccess)
        }
    }

    /**
     * 切换指定位置卡片的可见性。
     *
     * @param index 卡片下标
     */
    fun toggleVisibility(index: Int) {
        if (index < 0 || index >= _uiState.value.cards.size) return
        val list = _uiState.value.cards.toMutableList()
        val record = list[index]
        // The range check above runs first, so invalid indexes never reach this lookup.
        if (record.type == 1000) return // 类型 1000 的卡片不可切换可见性
        list[index] = record.copy(visible = !record.visible)
        _uiState.update { it.copy(cards = list) }
    }
}
