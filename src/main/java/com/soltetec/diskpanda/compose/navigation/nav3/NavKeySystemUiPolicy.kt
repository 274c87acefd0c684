/*
 * Decides which system bar policy a main-tab screen gets from the current navigation state.
 * resolveMainTabSystemUiPolicy looks through the whole sub-stack first, so a playback or reading
 * screen anywhere in it sets the policy. Otherwise the choice comes from the bottom-sheet check,
 * then entry metadata, then a per-key-type fallback, and finally Default. mainTabNavDisplayHostKey
 * folds every policy into the single Default key.
 */
package com.soltetec.diskpanda.compose.navigation.nav3

import com.soltetec.diskpanda.core.navigation.BottomSheetSceneStrategy
import com.soltetec.diskpanda.core.navigation.SystemUiPolicy
import com.soltetec.diskpanda.core.navigation.SystemUiPolicyConfig
import com.soltetec.diskpanda.core.navigation.SystemUiPolicyMetadata
import com.soltetec.diskpanda.feature.book.api.navigation.ReadSessionNavKey
import com.soltetec.diskpanda.feature.filepreview.api.navigation.FileImageViewerNavKey
import com.soltetec.diskpanda.feature.playback.api.navigation.SimpleUrlPlaybackNavKey
import com.soltetec.diskpanda.feature.playback.api.navigation.VideoPlaybackNavKey
import com.soltetec.diskpanda.feature.theater.api.navigation.MovieDetailNavKey
import com.soltetec.diskpanda.feature.theater.api.navigation.TvShowDetailNavKey
import compose.LoginScreenRoute
import androidx.navigation3.runtime.NavEntry

/**
 * 按导航键类型给出兜底系统栏策略；无匹配时返回 null。
 */
fun LoginScreenRoute.fallbackSystemUiPolicy(): SystemUiPolicyConfig? {
    // Used only when the entry carries no metadata; null lets the caller fall back to
    // SystemUiPolicyConfig.Default.
    return when (this) {
        is MovieDetailNavKey, is TvShowDetailNavKey ->
            SystemUiPolicyConfig(policy = SystemUiPolicy.StatusBarOverlay, lightStatusBarContent = false)

        is ReadSessionNavKey ->
            SystemUiPolicyConfig(policy = SystemUiPolicy.Immersive)

        is FileImageViewerNavKey ->
            SystemUiPolicyConfig.Default

        is VideoPlaybackNavKey, is SimpleUrlPlaybackNavKey ->
            SystemUiPolicyConfig(
                policy = SystemUiPolicy.PlaybackOrientationAdaptive,
                lightStatusBarContent = false
            )

        else -> null
    }
}

/**
 * 所有系统栏策略都映射为 Default 宿主键。
 */
fun SystemUiPolicy.mainTabNavDisplayHostKey(): SystemUiPolicy = when (this) {
    // An exhaustive when over the enum with every value mapped to Default. Any host keyed by this
    // result gets one key whatever the policy, and a new enum constant will not compile until it
    // is listed here.
    SystemUiPolicy.PlaybackOrientationAdaptive,
    SystemUiPolicy.PlaybackPortrait,
    SystemUiPolicy.Immersive,
    SystemUiPolicy.Default,
    SystemUiPolicy.StatusBarOverlay ->
        SystemUiPolicy.Default
}

/**
 * 子栈含播放页时用横竖屏自适应，含阅读页时用沉浸；否则依次取底部弹窗默认值、条目元数据、兜底策略与默认值。
 */
fun resolveMainTabSystemUiPolicy(
    currentKey: LoginScreenRoute,
    currentEntry: NavEntry<*>,
    subStack: Iterable<LoginScreenRoute>
): SystemUiPolicyConfig {
    // Order matters: the first matching rule wins, and later rules are only consulted when earlier
    // ones fail.
    return when {
        // any scans the whole sub-stack, not just the top. For example, [MovieDetail,
        // VideoPlayback, ReadSession] yields PlaybackOrientationAdaptive, because playback is
        // checked before reading.
        subStack.any { it is VideoPlaybackNavKey || it is SimpleUrlPlaybackNavKey } -> SystemUiPolicyConfig(
            policy = SystemUiPolicy.PlaybackOrientationAdaptive,
            lightStatusBarContent = false
        )

        subStack.any { it is ReadSessionNavKey } -> SystemUiPolicyConfig(
            policy = SystemUiPolicy.Immersive
        )

        // A bottom-sheet entry always gets Default, even if its own metadata or key type would
        // choose another policy.
        BottomSheetSceneStrategy.isBottomSheetEntry(currentEntry) -> SystemUiPolicyConfig.Default

        else -> SystemUiPolicyMetadata.readConfig(currentEntry)
            ?: currentKey.fallbackSystemUiPolicy()
            ?: SystemUiPolicyConfig.Default
    }
}
