/*
 * Hosts the Compose downloading screen in a Hilt entry-point fragment, themed with FebTheme and
 * backed by a DownloadingViewModel scoped to this fragment. Edit mode lives in the view model, and
 * callers read it through isEditMode and flip it through switchEditMode.
 */
package com.soltetec.diskpanda.view.fragment.main

import androidx.compose.runtime.Composable
import androidx.fragment.app.viewModels
import com.soltetec.diskpanda.compose.theme.FebTheme
import com.soltetec.diskpanda.compose.ui.download.DownloadingAction
import com.soltetec.diskpanda.compose.ui.download.DownloadingScreen
import com.soltetec.diskpanda.compose.ui.download.DownloadingViewModel
import com.soltetec.diskpanda.listener.EditModeChangedListener
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class DownloadingFragment2 : Hilt_DownloadingFragment2() {
    // Compose only view model
    private val viewModel by viewModels<DownloadingViewModel>()

    private var editListener: EditModeChangedListener? = null

    @Composable
    override fun OnContent() {
        FebTheme {
            DownloadingScreen(viewModel)
        }
    }

    fun isEditMode(): Boolean {
        return viewModel.isEdit()
    }

    fun setEditListener(editListener: EditModeChangedListener) {
        this.editListener = editListener
    }

    /**
     * Sends ToggleEdit with the opposite of the current state, e.g. false while editing, so each
     * call flips the mode.
     */
    fun switchEditMode() {
        if (isEditMode()) {
            viewModel.onAction(DownloadingAction.ToggleEdit(false))
        } else {
            viewModel.onAction(DownloadingAction.ToggleEdit(true))
        }
    }
}
