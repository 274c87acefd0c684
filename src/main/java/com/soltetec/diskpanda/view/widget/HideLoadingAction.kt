/*
 * Hides the loading indicator by delegating to the LoadView's hideLoadingView.
 */
package com.soltetec.diskpanda.view.widget

import com.soltetec.diskpanda.listener.LoadView

suspend fun hideLoadingAction(loadView: LoadView) {
    loadView.hideLoadingView()
}
