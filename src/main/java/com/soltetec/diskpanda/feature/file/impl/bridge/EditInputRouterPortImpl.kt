package com.soltetec.diskpanda.feature.file.impl.bridge

import android.content.Context
import com.soltetec.diskpanda.core.navigation.Navigator
import com.soltetec.diskpanda.feature.file.api.bridge.EditInputRouterPort
import com.soltetec.diskpanda.feature.file.api.bridge.FileActionOverlayNavigationPlatformPort
import com.soltetec.diskpanda.feature.file.api.navigation.EditInputNavKey
import com.soltetec.diskpanda.feature.file.api.navigation.navigateEditInput
import com.soltetec.diskpanda.feature.file.impl.pages.editinput.EditInputPendingHandlers
import java.util.UUID
import javax.inject.Inject

/**
 * EditInputRouterPort 接口的默认实现类，负责处理输入框的打开和分发逻辑。
 */
class EditInputRouterPortImpl @Inject constructor(private val overlayNavigationPlatformPort: FileActionOverlayNavigationPlatformPort) :
    EditInputRouterPort {

    /**
     * 开启输入流程的方法。
     *
     * @param context 上下文环境。
     * @param titleResId 输入框标题的资源 ID。
     * @param initialContent 输入框的初始内容。
     * @param selectionIndex 输入框的选中索引。
     * @param maxLength 输入内容的最大长度。
     * @param onConfirm 输入完成后的回调函数：
     *                  - `(String) -> Unit`：一个 lambda 函数，接收用户输入的字符串，且不返回任何值。
     * @param navigator 导航器实例，可选。
     */
    override fun open(
        context: Context,
        titleResId: Int,
        initialContent: String,
        selectionIndex: Int,
        maxLength: Int,
        onConfirm: (String) -> Unit,
        navigator: Navigator
    ) {
        // 动态生成一个随机的 UUID 作为请求 ID，用于跟踪输入流程。
        val requestId = UUID.randomUUID().toString()

        // 注册输入完成的回调函数到 EditInputPendingHandlers 中，以便在输入完成后执行回调。
        // 这里将回调函数 (onConfirm) 注册到特定的请求 ID 下，以便在稍后的流程中调用。
        EditInputPendingHandlers.register(requestId, onConfirm)

        // 创建一个 NavigationKey 实例，封装了跳转到编辑界面所需的数据。
        // 这些数据包括初始内容、选中索引、最大长度和请求 ID。
        val navKey = EditInputNavKey(
            requestId = requestId,
            titleResId = titleResId,
            initialContent = initialContent,
            selectionIndex = selectionIndex,
            maxLength = maxLength
        )

        // 检查是否提供了导航器，如果是，则使用它来导航到编辑界面。
        if (navigator != null) {
            // 使用导航器导航到编辑界面，同时携带相关的导航参数。
            navigator.navigateEditInput(navKey)
        } else {
            // Without a navigator, the same key, carrying the same requestId, is dispatched
            // through the platform port, so the registered onConfirm callback still matches the
            // screen.
            overlayNavigationPlatformPort.dispatchEditInput(context, navKey)
        }
    }
}
