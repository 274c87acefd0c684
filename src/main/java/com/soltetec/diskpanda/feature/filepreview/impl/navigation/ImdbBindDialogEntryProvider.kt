/*
 * Registers the navigation entry that shows the IMDb bind dialog as a bottom sheet. It builds a
 * view model for the request and fills it once from the nav key's fields. It also listens on the
 * navigation result event bus for a Bound result and passes the returned IMDb id to the view
 * model's onBindSuccess. When the dialog asks to open a URL, that URL goes to the caller's
 * onOpenImdbWeb callback together with the key's file fields.
 */
package com.soltetec.diskpanda.feature.filepreview.impl.navigation

import android.content.Context
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.platform.LocalContext
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation3.runtime.EntryProviderScope
import androidx.navigation3.runtime.NavKey
import androidx.navigation3.runtime.result.getResultEventBus
import androidx.navigation3.runtime.result.ResultEffect
import com.soltetec.diskpanda.core.navigation.BottomSheetSceneStrategy
import com.soltetec.diskpanda.core.navigation.Navigator
import com.soltetec.diskpanda.feature.filepreview.api.navigation.ImdbBindDialogNavKey
import com.soltetec.diskpanda.feature.filepreview.api.navigation.ImdbWebNavResult
import com.soltetec.diskpanda.feature.filepreview.impl.pages.imdbbinddialog.ImdbBindDialogRoute
import com.soltetec.diskpanda.feature.filepreview.impl.pages.imdbbinddialog.ImdbBindDialogViewModel

/**
 * The seven arguments of onOpenImdbWeb are, in order, context, fileName, ossFid, url, fid, fromUid
 * and shareFid, as the route lambda below passes them.
 */
fun EntryProviderScope<NavKey>.imdbBindDialogEntry(
    navigator: Navigator,
    onOpenImdbWeb: (Context, String, String, String, String, String, String) -> Unit,
) {
    entry<ImdbBindDialogNavKey>(
        metadata = BottomSheetSceneStrategy.bottomSheet(),
    ) { key ->
        val context = LocalContext.current
        // A separate ViewModel instance per bind request
        val vmKey = "imdb_bind_dialog_${key.requestId}"
        val viewModel = hiltViewModel<ImdbBindDialogViewModel>(key = vmKey)
        // Keyed on requestId, so init runs on first composition and again only when requestId
        // changes, not on every recomposition.
        LaunchedEffect(key.requestId) {
            viewModel.init(
                fid = key.fid,
                fidOrg = key.fidOrg,
                ossFid = key.ossFid,
                fileName = key.fileName,
                imdbId = key.imdbId,
                fromUid = key.fromUid,
                shareFid = key.shareFid,
            )
        }

        val eventBus = getResultEventBus()
        // This string must equal the one the web entry sends with; both come from the Bound
        // class's toString(), so changing either side stops the result from arriving.
        val resultKey = ImdbWebNavResult.Bound::class.toString()
        ResultEffect<ImdbWebNavResult.Bound>(resultKey, eventBus) { result ->
            viewModel.onBindSuccess(result.imdbId)
        }

        // Dismissing only pops the back stack; any bound id reaches the view model through the
        // ResultEffect above.
        ImdbBindDialogRoute(
            viewModel = viewModel,
            onDismiss = navigator::goBack,
            onOpenImdbWeb = { url ->
                onOpenImdbWeb(
                    context,
                    key.fileName,
                    key.ossFid,
                    url,
                    key.fid,
                    key.fromUid,
                    key.shareFid,
                )
            },
        )
    }
}
