/*
 * Produces the grid key for an index by passing the index and the picture at that index to the
 * supplied key lambda.
 */
package com.soltetec.diskpanda.compose.ui.main.photo

import com.soltetec.diskpanda.compose.model.CreateAlbumPicture

class PicturesItemKeyFunction(
    private val key: (Int, Any?) -> Any,
    private val items: List<CreateAlbumPicture?>
) : Function1<Int, Any> {

    override fun invoke(index: Int): Any {
        return key(index, items[index])
    }

}
