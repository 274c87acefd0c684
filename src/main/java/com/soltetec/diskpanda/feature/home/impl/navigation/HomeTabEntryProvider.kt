/*
 * Supplies the home tab's Navigation 3 entry content. HomeTabEntryContent passes its callbacks,
 * navigator, modifier and animation scope to HomeTabScreen. homeStandaloneEntry registers an entry
 * for HomeStandaloneNavKey that reads the current nav animated content scope and the key's
 * showBack flag, then hands both to content supplied by the caller, together with a back lambda.
 */
package com.soltetec.diskpanda.feature.home.impl.navigation

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.navigation3.ui.LocalNavAnimatedContentScope
import com.soltetec.diskpanda.core.navigation.Navigator
import com.soltetec.diskpanda.feature.home.api.bridge.HomeTabUiCallbacks
import com.soltetec.diskpanda.feature.home.api.navigation.HomeStandaloneNavKey
import com.soltetec.diskpanda.feature.home.impl.pages.hometab.HomeTabScreen
import compose.EntryScope

/**
 * Nav3 入口内容：以 [HomeTabScreen] 渲染首页 Tab，[HomeTabUiCallbacks] 由调用方传入。
 */
@Composable
fun HomeTabEntryContent(
    animatedVisibilityScope: AnimatedVisibilityScope,
    callbacks: HomeTabUiCallbacks,
    navigator: Navigator,
    isActive: Boolean,
    onBackClick: () -> Unit,
    homeCardHeader: @Composable () -> Unit = {},
    modifier: Modifier = Modifier,
) {
    // Forwards its parameters; the card header is passed as the screen's onAction slot.
    HomeTabScreen(
        animatedVisibilityScope = animatedVisibilityScope,
        callbacks = callbacks,
        navigator = navigator,
        modifier = modifier,
        onAction = homeCardHeader,
    )
}

/**
 * The caller decides what to render, and this function only adapts the nav entry into the three
 * arguments the content lambda takes.
 */
fun EntryScope.homeStandaloneEntry(
    content: @Composable (AnimatedVisibilityScope, Boolean?, () -> Unit) -> Unit,
) {
    // Runs for each back-stack key of type HomeStandaloneNavKey and renders the content for that
    // key.
    entry<HomeStandaloneNavKey> { key ->
        val animatedScope = LocalNavAnimatedContentScope.current
        val showBack = key.showBack
        // The no-op lambda is remembered so the same instance reaches content on every
        // recomposition.
        val onBack = remember<() -> Unit> { {} }
        content(animatedScope, showBack, onBack)
    }
}
