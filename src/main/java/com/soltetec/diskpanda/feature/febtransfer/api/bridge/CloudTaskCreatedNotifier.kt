/*
 * Event channel for cloud task creation: one side calls notify, and observers collect a Unit flow.
 */
package com.soltetec.diskpanda.feature.febtransfer.api.bridge

import kotlinx.coroutines.flow.Flow

interface CloudTaskCreatedNotifier {
    /**
     * 通知外界：一条云任务已创建。
     */
    fun notifyCloudTaskCreated()

    /**
     * 观察云任务创建事件。
     */
    fun observeCloudTaskCreated(): Flow<Unit>
}
