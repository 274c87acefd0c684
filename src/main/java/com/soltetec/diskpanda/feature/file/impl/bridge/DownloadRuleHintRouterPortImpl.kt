package com.soltetec.diskpanda.feature.file.impl.bridge

import android.content.Context
import com.soltetec.diskpanda.core.data.settings.repository.DownloadPreferencesRepository
import com.soltetec.diskpanda.core.navigation.Navigator
import com.soltetec.diskpanda.feature.file.api.bridge.DownloadRuleHintPendingHandlers
import com.soltetec.diskpanda.feature.file.api.bridge.DownloadRuleHintRouterPort
import com.soltetec.diskpanda.feature.file.api.bridge.DownloadRuleHintUiState
import com.soltetec.diskpanda.feature.file.api.bridge.FileActionOverlayNavigationPlatformPort
import com.soltetec.diskpanda.feature.file.api.bridge.OnDownloadRuleHintConfirmedListener
import com.soltetec.diskpanda.feature.file.api.navigation.DownloadRuleHintNavKey
import com.soltetec.diskpanda.feature.file.api.navigation.navigateDownloadRuleHint
import com.soltetec.diskpanda.feature.settings.api.navigation.DownloadRuleSettingNavKey
import java.util.UUID
import javax.inject.Inject

/**
 * [DownloadRuleHintRouterPort] 的默认实现类。
 *
 * 它是一个UI流程路由器，负责管理显示和处理下载规则提示弹窗及其相关操作。
 * 工作原理：
 * - 管理下载规则提示的显示、用户操作响应、状态回调。
 * - 通过组合其他端口（Port）和仓库（Repository），解耦底层逻辑与 UI 交互。
 *
 * @property overlayNavigationPlatformPort 用于处理与浮层导航相关的平台操作（如设置 DownloadRuleHint 显示状态）。
 * @property downloadPreferencesRepository 负责存储和读取与下载偏好设置相关的数据。
 */
class DownloadRuleHintRouterPortImpl @Inject constructor(
    private val overlayNavigationPlatformPort: FileActionOverlayNavigationPlatformPort,
    private val downloadPreferencesRepository: DownloadPreferencesRepository
) : DownloadRuleHintRouterPort {

    /**
     * 处理用户在弹窗中点击“确认”操作的回调。
     *
     * 工作流程包括：
     * 1. 消耗（移除）内存中与 [requestId] 关联的待处理回调。
     * 2. 如果回调存在，则执行 [OnDownloadRuleHintConfirmedListener.onConfirmed]。
     * 3. 如果 [rememberChoice] 为 true，则在持久化存储中记录此选择。
     *
     * @param context 当前的Android上下文。
     * @param requestId 请求标识。
     * @param rememberChoice 用户是否勾选了“不再提示”选项。如果为 `true`，则在持久化存储中记录此选择。
     */
    override fun onDownloadConfirmed(context: Context, requestId: String, rememberChoice: Boolean) {
        // 获取并从注册表中移除回调监听器
        val pendingListener = DownloadRuleHintPendingHandlers.consume(requestId)

        // 执行回调逻辑（如果存在的话）
        pendingListener?.onConfirmed()

        // 根据用户的选择，记录偏好设置
        overlayNavigationPlatformPort.persistDownloadRuleHintDismissed(rememberChoice)
    }

    /**
     * 处理用户在弹窗中点击“编辑规则”（或类似的修改）操作的回调。
     *
     * 工作流程包括：
     * 1. 如果提供了 [navigator]，则优先使用它执行导航到“下载规则设置屏幕”。
     * 2. 否则通过 [overlayNavigationPlatformPort] 分发到下载规则设置页面。
     * 3. 如果 [rememberChoice] 为 true，则在持久化存储中记录此选择。
     *
     * @param context 当前的Android上下文。
     * @param rememberChoice 用户是否勾选了“不再提示”选项。如果为 `true`，则在持久化存储中记录此选择。
     * @param navigator 用于导航的 [Navigator] 实例，如果提供，它将优先处理导航请求。
     */
    override fun onEditRule(context: Context, rememberChoice: Boolean, navigator: Navigator?) {
        // Unlike onDownloadConfirmed, no pending listener is consumed on this path, so the
        // listener registered by show stays registered under its requestId.
        if (navigator != null) {
            navigator.navigate(DownloadRuleSettingNavKey)
        } else {
            overlayNavigationPlatformPort.dispatchDownloadRuleSetting(context)
        }
        // The dismissed flag is written after navigation has been started; when rememberChoice is
        // false nothing is written at all.
        overlayNavigationPlatformPort.persistDownloadRuleHintDismissed(rememberChoice)
    }

    /**
     * 提供弹窗需要显示的UI数据状态。
     *
     * 这里主要是从存储库中获取“下载规则”字符串，并对其进行格式化。
     * 例如，将逗号分隔的规则转换为使用 '>' 分隔的规则。
     *
     * @return [DownloadRuleHintUiState] 对象，包含要显示的格式化规则。
     */
    override fun rememberUiState(): DownloadRuleHintUiState {
        // Worked example: a stored rule of "a, b,,c" becomes "a>b>c"; blank items are skipped and
        // each item is trimmed.
        val rawRules = downloadPreferencesRepository.downloadRule
        val formattedRules = StringBuilder()
        val ruleItems = rawRules.split(",")

        for (item in ruleItems) {
            if (item.isNotBlank()) {
                formattedRules.append(item.trim()).append(">")
            }
        }

        // Each kept item is followed by a '>', so the final separator is removed; this guard keeps
        // an empty or all-blank rule from failing here and yields an empty rulesText.
        if (formattedRules.isNotEmpty()) {
            formattedRules.deleteCharAt(formattedRules.length - 1)
        }

        val rulesString = formattedRules.toString()
        return DownloadRuleHintUiState(ruleChain = rulesString)
    }

    /**
     * 显示下载规则提示弹窗的入口方法。
     *
     * 1. 生成一个唯一的请求标识。
     * 2. 将提供的 [listener] 注册到 [DownloadRuleHintPendingHandlers] 中，以便在用户操作发生后回调。
     * 3. 创建一个 [DownloadRuleHintNavKey] 实例，用于导航。
     * 4. 根据 [navigator] 是否存在，选择使用 [navigateDownloadRuleHint] 进行导航，否则使用平台特定的 `dispatchDownloadRuleHint` 方法分发。
     *
     * @param context 当前的Android上下文。
     * @param listener 用户确认下载后要执行的回调监听器。
     * @param navigator 可选的导航器，用于页面跳转。
     */
    override fun show(context: Context, listener: OnDownloadRuleHintConfirmedListener, navigator: Navigator?) {
        // A random id keys the listener registry, so several hints can be pending at once without
        // one overwriting another.
        val requestId = UUID.randomUUID().toString()

        // The listener is registered before navigating, so the hint screen can already resolve its
        // requestId when it appears.
        DownloadRuleHintPendingHandlers.register(requestId, listener)

        val navKey = DownloadRuleHintNavKey(requestId = requestId)

        // When a navigator is supplied the route goes through it; otherwise it is sent through the
        // platform port with the given context.
        if (navigator != null) {
            navigator.navigateDownloadRuleHint(navKey)
        } else {
            overlayNavigationPlatformPort.dispatchDownloadRuleHint(context, navKey)
        }
    }
}
