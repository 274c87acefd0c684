package com.soltetec.diskpanda.feature.account.impl.pages.sortcard

/**
 * SortCardEvent：描述卡片排序界面中的单次事件。
 *
 * 用途：表示仅发生一次的事件（如保存成功），用于一次性通知。
 *
 * 实现说明：通过 Channel 发送。
 */
sealed interface SortCardEvent {

    /**
     * 保存成功事件。
     */
    data object SaveSuccess : SortCardEvent
}
