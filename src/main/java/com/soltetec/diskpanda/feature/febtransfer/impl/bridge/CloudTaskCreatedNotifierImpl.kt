/*
 * Sends a one-shot in-app signal: notify pushes Unit into a shared flow, and observers collect it.
 */
package com.soltetec.diskpanda.feature.febtransfer.impl.bridge

import com.soltetec.diskpanda.feature.febtransfer.api.bridge.CloudTaskCreatedNotifier
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import javax.inject.Inject

/** 应用内单次事件：云任务创建成功。 */
class CloudTaskCreatedNotifierImpl @Inject constructor() : CloudTaskCreatedNotifier {
    /**
     * The flow has no replay, so a signal sent before anyone collects is lost. One extra buffer
     * slot lets tryEmit succeed without suspending.
     */
    private val signals = MutableSharedFlow<Unit>(extraBufferCapacity = 1)

    override fun notifyCloudTaskCreated() {
        // tryEmit drops the signal when the buffer is full.
        signals.tryEmit(Unit)
    }

    override fun observeCloudTaskCreated(): Flow<Unit> = signals.asSharedFlow()
}
