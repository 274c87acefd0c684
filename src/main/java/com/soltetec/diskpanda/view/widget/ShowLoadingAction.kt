/*
 * Shows the loading indicator by delegating to the LoadView's showLoadingView.
 */
package com.soltetec.diskpanda.view.widget

import com.soltetec.diskpanda.listener.LoadView

suspend fun showLoadingAction(loadView: LoadView) {
    loadView.showLoadingView()
}
