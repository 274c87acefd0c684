/*
 * Registers the article picker as a tall bottom sheet and turns the user's selection into a
 * navigation result. When the picker is done, the first picked item's rand is posted on the result
 * event bus under a key built from the result class, and then the sheet is popped; back only pops
 * it. Both callbacks are wrapped in remember so recompositions reuse the same lambdas.
 */
package com.soltetec.diskpanda.feature.channel.impl.pages.choosemyarticle

import androidx.compose.runtime.remember
import androidx.navigation3.runtime.EntryProviderScope
import androidx.navigation3.runtime.NavKey
import androidx.navigation3.runtime.result.ResultEventBus
import androidx.navigation3.runtime.result.getResultEventBus

import com.soltetec.diskpanda.core.navigation.BottomSheetNavSpec
import com.soltetec.diskpanda.core.navigation.BottomSheetSceneStrategy
import com.soltetec.diskpanda.core.navigation.Navigator
import com.soltetec.diskpanda.feature.channel.api.bridge.ChooseMyArticleItem
import com.soltetec.diskpanda.feature.channel.api.navigation.ChooseMyArticleDoneResult
import com.soltetec.diskpanda.feature.channel.api.navigation.ChooseMyArticleNavKey

fun EntryProviderScope<NavKey>.chooseMyArticleEntry(
    navigator: Navigator
) {
    entry<ChooseMyArticleNavKey>(
        metadata = BottomSheetSceneStrategy.bottomSheet(BottomSheetNavSpec.TallContent)
    ) { _ ->
        val eventBus = getResultEventBus()
        // Keyed on both values so a different bus or navigator rebuilds the lambda instead of
        // keeping stale references.
        val onDone = remember(eventBus, navigator) {
            { selected: List<ChooseMyArticleItem> ->
                returnFirstArticle(eventBus, navigator, selected)
            }
        }
        val onBack = remember(navigator) { navigator::goBack }
        ChooseMyArticleScreen(onDone = onDone, onBack = onBack)
    }
}

// Sends the rand of the first chosen article (or "" when none) and closes the sheet.
private fun returnFirstArticle(
    eventBus: ResultEventBus,
    navigator: Navigator,
    selected: List<ChooseMyArticleItem>
) {
    val rand = selected.firstOrNull()?.rand.orEmpty()
    // The key is the KClass toString form, so a receiver only gets this result if it listens under
    // that exact string.
    eventBus.sendResult(
        ChooseMyArticleDoneResult(rand),
        ChooseMyArticleDoneResult::class.toString(),
    )
    navigator.goBack()
}
