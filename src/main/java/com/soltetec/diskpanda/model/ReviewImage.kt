package com.soltetec.diskpanda.model

import android.net.Uri

/**
 * An image picked to go with a review before it is sent: uri is shown as the thumbnail, path is
 * the file that is compressed and uploaded.
 */
class ReviewImage {
    var uri: Uri? = null
    var path: String? = null
}
