/*
 * Registers the navigation entry for NewsCenterNavKey, which shows NewsCenterScreen with a Hilt
 * view model. Back goes to the navigator, and a news tap goes to the caller together with the
 * current Context.
 */
package com.soltetec.diskpanda.feature.account.impl.navigation

import androidx.compose.runtime.Composable
import android.content.Context
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import androidx.hilt.navigation.compose.hiltViewModel
import compose.EntryScope
import com.soltetec.diskpanda.core.navigation.Navigator
import com.soltetec.diskpanda.feature.account.api.navigation.NewsCenterNavKey
import com.soltetec.diskpanda.feature.account.impl.pages.newscenter.NewsCenterScreen
import com.soltetec.diskpanda.feature.account.impl.pages.newscenter.NewsCenterViewModel

fun EntryScope.newsCenterEntry(
    navigator: Navigator,
    onNewsClick: (Context, Long) -> Unit,
) {
    entry<NewsCenterNavKey> { key ->
        newsCenterEntryContent(navigator, onNewsClick, key)
    }
}

@Composable
internal fun newsCenterEntryContent(
    navigator: Navigator,
    onNewsClick: (Context, Long) -> Unit,
    key: NewsCenterNavKey,
) {
    val model = hiltViewModel<NewsCenterViewModel>()
    val context = LocalContext.current
    // The screen reports only the news id, so this lambda adds the composition's Context; remember
    // keyed on onNewsClick and context keeps the same lambda across recompositions until either
    // key changes.
    NewsCenterScreen(
        model,
        onBackClick = navigator::goBack,
        onNewsClick = remember(onNewsClick, context) { { id: Long -> onNewsClick(context, id) } },
    )
}
