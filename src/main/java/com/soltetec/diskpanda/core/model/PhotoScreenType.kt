/*
 * Enumerates four constants, PHOTO, VIDEO, ALBUM and FOLDER, in that ordinal order.
 */
package com.soltetec.diskpanda.core.model

enum class PhotoScreenType {
    PHOTO,
    VIDEO,
    ALBUM,
    FOLDER
}
