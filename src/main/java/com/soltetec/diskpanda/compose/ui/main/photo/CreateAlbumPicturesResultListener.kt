/*
 * Hands media picked in the picture selector library to CreateAlbumViewModel.addLocalPictures.
 */
package com.soltetec.diskpanda.compose.ui.main.photo

import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener

class CreateAlbumPicturesResultListener(private val viewModel: CreateAlbumViewModel) :
    OnResultCallbackListener<LocalMedia> {

    override fun onResult(result: ArrayList<LocalMedia>) {
        // An empty result is dropped without calling the view model, and cancelling does nothing.
        if (result.isNotEmpty()) {
            viewModel.addLocalPictures(result)
        }
    }

    override fun onCancel() {
    }

}
