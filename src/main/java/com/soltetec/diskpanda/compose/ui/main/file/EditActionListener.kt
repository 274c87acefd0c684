/*
 * Passes the add dialog's edit action on to switchEdit on the files view model.
 */
package com.soltetec.diskpanda.compose.ui.main.file

import com.soltetec.diskpanda.view.dialog.AddFileFragmentFragment

class EditActionListener(private val viewModel: FilesViewModel) : AddFileFragmentFragment.AddActionListener {
    override fun edit() {
        viewModel.switchEdit()
    }

}
