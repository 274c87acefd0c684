/*
 * Hides the loading view on the main dispatcher, so coroutines on any dispatcher can call it.
 */
package com.soltetec.diskpanda.feature.file.impl.download

import com.soltetec.diskpanda.core.ui.LoadView
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun hideLoadingCoroutine(loadView: LoadView) {
    withContext(Dispatchers.Main) {
        loadView.hideLoadingView()
    }
}
