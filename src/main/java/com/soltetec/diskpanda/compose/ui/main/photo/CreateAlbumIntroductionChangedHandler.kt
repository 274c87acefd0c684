/*
 * Forwards each edited introduction text to CreateAlbumViewModel.onIntroductionChanged, as a
 * class-based String callback.
 */
package com.soltetec.diskpanda.compose.ui.main.photo

class CreateAlbumIntroductionChangedHandler(private val viewModel: CreateAlbumViewModel) :
    Function1<String, Unit> {

    override fun invoke(introduction: String) {
        viewModel.onIntroductionChanged(introduction)
    }

}
