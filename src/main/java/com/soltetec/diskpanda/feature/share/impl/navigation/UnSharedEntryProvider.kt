/*
 * Registers UnSharedNavKey as a bottom-sheet entry whose view model is built from the key's
 * fileModelJson and shown in UnSharedScreen. Back pops one entry, and closing the share after
 * success also pops the sheet before the follow-up step.
 */
package com.soltetec.diskpanda.feature.share.impl.navigation

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation3.runtime.EntryProviderScope
import androidx.navigation3.runtime.NavKey
import com.soltetec.diskpanda.core.navigation.BottomSheetSceneStrategy
import com.soltetec.diskpanda.core.navigation.Navigator
import com.soltetec.diskpanda.feature.share.api.navigation.UnSharedNavKey
import com.soltetec.diskpanda.feature.share.impl.pages.unshared.UnSharedScreen
import com.soltetec.diskpanda.feature.share.impl.pages.unshared.UnSharedViewModel

@Composable
private fun unSharedScreenContent(
	navigator : Navigator,
	onSuccessCloseShare : (() -> Unit)?,
	onError : (String) -> Unit,
	key : UnSharedNavKey,
) {
	// The key hashes the JSON string, so the same file JSON maps to the same view-model key.
	val vm = hiltViewModel<UnSharedViewModel, UnSharedViewModel.Factory>(
		key = "unshared_${key.fileModelJson.hashCode()}",
		creationCallback = { createViewModel(key, it) },
	)
	// Keyed on navigator, so this lambda survives recomposition, unlike onCloseShare, which is
	// rebuilt each time.
	val onNavigateBack = remember(navigator) { { navigator.goBack() } }
	val onCloseShare   = { goBackOrInvoke(navigator, onSuccessCloseShare) }
	UnSharedScreen(vm, onNavigateBack, onCloseShare, onError, Modifier)
}

private fun createViewModel(key: UnSharedNavKey, factory: UnSharedViewModel.Factory): UnSharedViewModel {
	return factory.create(key.fileModelJson)
}

// Closes the sheet, then runs the callback or, without one, goes back once more
private fun goBackOrInvoke(navigator: Navigator, onSuccessCloseShare: (() -> Unit)?) {
	navigator.goBack()
	// invoke() yields a non-null Unit, so the elvis branch runs only when the callback is null.
	onSuccessCloseShare?.invoke() ?: navigator.goBack()
}

fun EntryProviderScope<NavKey>.unSharedEntry(
	navigator: Navigator,
	onError: (String) -> Unit,
	onSuccessCloseShare: (() -> Unit)? = null,
) {
	entry<UnSharedNavKey>(
		metadata = BottomSheetSceneStrategy.bottomSheet(),
	) { key ->
		unSharedScreenContent(navigator, onSuccessCloseShare, onError, key)
	}
}
