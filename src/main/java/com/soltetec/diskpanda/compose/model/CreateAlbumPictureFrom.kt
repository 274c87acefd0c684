package com.soltetec.diskpanda.compose.model

/*
* create album picture from
 */
enum class CreateAlbumPictureFrom {
    /**
     * LOCAL pictures come from the device; MY and PHOTOS from elsewhere.
     */
    LOCAL,
    MY,
    PHOTOS
}
