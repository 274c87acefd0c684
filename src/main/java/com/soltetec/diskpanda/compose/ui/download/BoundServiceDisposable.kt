/*
 * Unbinds the service when the Compose effect that owns this result is disposed. This happens only
 * if the shared flag still marks the binding as active. The unbind and the flag reset are launched
 * on the main dispatcher in the given scope, so they run after dispose returns.
 */
package com.soltetec.diskpanda.compose.ui.download

import android.content.Context
import android.content.ServiceConnection
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.MutableState
import com.soltetec.diskpanda.compose.ui.common.isBindServiceActive
import com.soltetec.diskpanda.compose.ui.common.setBindServiceActive
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

// 辅助类：清理逻辑，释放时解绑服务
class BoundServiceDisposable(
    private val scope: CoroutineScope,
    private val bindServiceState: MutableState<Boolean>,
    private val context: Context,
    private val serviceConnection: ServiceConnection
) : DisposableEffectResult {
    override fun dispose() {
        if (isBindServiceActive(bindServiceState)) { // 检查状态
            // The flag is cleared only after unbindService returns, so if unbinding throws, the
            // flag stays true.
            scope.launch(Dispatchers.Main) {
                context.unbindService(serviceConnection)
                setBindServiceActive(bindServiceState, false)
            }
        }
    }
}
