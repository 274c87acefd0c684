/*
 * Forwards each edited title to CreateAlbumViewModel.onTitleChanged, wrapped as a String callback
 * class.
 */
package com.soltetec.diskpanda.compose.ui.main.photo

class CreateAlbumTitleChangedHandler(private val viewModel: CreateAlbumViewModel) : Function1<String, Unit> {

    override fun invoke(title: String) {
        viewModel.onTitleChanged(title)
    }

}
