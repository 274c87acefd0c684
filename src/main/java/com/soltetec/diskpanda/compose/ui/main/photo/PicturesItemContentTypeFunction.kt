package com.soltetec.diskpanda.compose.ui.main.photo

import com.soltetec.diskpanda.compose.model.CreateAlbumPicture

class PicturesItemContentTypeFunction(
    private val items: List<CreateAlbumPicture?>
) : Function1<Int, Any?> {

    // Items share no content type; the item is still read so that a bad index fails here.
    override fun invoke(index: Int): Any? {
        items[index]
        return null
    }

}
