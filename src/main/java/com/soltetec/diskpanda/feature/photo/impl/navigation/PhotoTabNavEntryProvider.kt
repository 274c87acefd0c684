/*
 * Registers the photo tab's navigation destinations in an EntryScope. PhotoStandaloneNavKey and
 * PhotoScreenRouteNavKey both render PhotoTabEntry, which only forwards to PhotoTabContent. Each
 * entry reads the current navigation animated content scope and converts the key's screenType
 * string into a PhotoScreenType.
 */
package com.soltetec.diskpanda.feature.photo.impl.navigation

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.runtime.Composable
import androidx.navigation3.ui.LocalNavAnimatedContentScope
import com.soltetec.diskpanda.core.model.PhotoScreenType
import com.soltetec.diskpanda.core.navigation.Navigator
import com.soltetec.diskpanda.feature.photo.api.navigation.PhotoScreenRouteNavKey
import com.soltetec.diskpanda.feature.photo.api.navigation.PhotoStandaloneNavKey
import compose.EntryScope

/**
 * 相册 Tab 的导航入口。
 */
@Composable
internal fun PhotoTabEntry(
    navigator: Navigator,
    animatedVisibilityScope: AnimatedVisibilityScope,
    enabled: Boolean,
    photoScreenType: PhotoScreenType,
    bindings: PhotoTabNavBindings,
) {
    PhotoTabContent(
        navigator = navigator,
        animatedVisibilityScope = animatedVisibilityScope,
        enabled = enabled,
        photoScreenType = photoScreenType,
        bindings = bindings,
    )
}

/** 注册相册的两个入口；screenType 无法解析时回退到 PHOTO。 */
fun EntryScope.photoEntries(
    navigator: Navigator,
    bindings: PhotoTabNavBindings,
) {
    // showBack drives enabled, which ends up as PhotoScreen's editMode. PhotoScreenType.valueOf is
    // case-sensitive and throws for a name that matches no constant. runCatching turns that
    // failure into PHOTO, so a wrongly cased or unknown name still opens the default screen
    // instead of crashing.
    entry<PhotoStandaloneNavKey> { key ->
        PhotoTabEntry(
            navigator = navigator,
            animatedVisibilityScope = LocalNavAnimatedContentScope.current,
            enabled = key.showBack,
            photoScreenType = runCatching { PhotoScreenType.valueOf(key.screenType) }.getOrDefault(PhotoScreenType.PHOTO),
            bindings = bindings,
        )
    }
    // This key always passes enabled = false, so edit mode stays off whatever the key holds.
    // Parsing screenType falls back to PHOTO exactly as the standalone entry does.
    entry<PhotoScreenRouteNavKey> { key ->
        PhotoTabEntry(
            navigator = navigator,
            animatedVisibilityScope = LocalNavAnimatedContentScope.current,
            enabled = false,
            photoScreenType = runCatching { PhotoScreenType.valueOf(key.screenType) }.getOrDefault(PhotoScreenType.PHOTO),
            bindings = bindings,
        )
    }
}
