/*
 * The Int constants are distinct powers of two from 8 to 256, so several can share one Int as bit
 * flags; two String tags follow.
 */
package com.soltetec.diskpanda.core.model

object BookType {
    const val text: Int = 8
    const val updateError: Int = 16
    const val audio: Int = 32
    const val image: Int = 64
    const val webFile = 128
    const val local: Int = 256

    const val webDavTag: String = "webDav::"
    const val localTag: String = "loc_book"
}
