/*
 * Opens the move, copy or save dialog for a given nav key. It chooses between navigating inside an
 * existing Navigator and dispatching the key through the overlay navigation port.
 */
package com.soltetec.diskpanda.feature.file.impl.bridge

import android.content.Context
import com.soltetec.diskpanda.core.navigation.Navigator
import com.soltetec.diskpanda.feature.file.api.bridge.FileActionOverlayNavigationPlatformPort
import com.soltetec.diskpanda.feature.file.api.bridge.MoveFileRouterPort
import com.soltetec.diskpanda.feature.file.api.navigation.MoveFileNavKey
import com.soltetec.diskpanda.feature.file.api.navigation.navigateMoveFile
import javax.inject.Inject

/**
 * 移动/复制/保存弹窗：优先 Navigator；无 Navigator 时走平台回退。
 */
class MoveFileRouterPortImpl @Inject constructor(
    private val overlayNavigationPlatformPort: FileActionOverlayNavigationPlatformPort,
) : MoveFileRouterPort {

    /**
     * The early return makes the Navigator path exclusive, so the platform fallback only runs when
     * no navigator was passed and the dialog opens once.
     */
    override fun open(navKey: MoveFileNavKey, context: Context, navigator: Navigator?) {
        if (navigator != null) {
            navigator.navigateMoveFile(navKey)
            return
        }
        if (context != null) {
            overlayNavigationPlatformPort.dispatchMoveFile(context, navKey)
        }
    }
}
