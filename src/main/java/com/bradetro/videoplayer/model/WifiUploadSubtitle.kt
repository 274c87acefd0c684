/*
 * A mutable record of an uploaded subtitle file, with its size and time text and a checked flag.
 */
package com.bradetro.videoplayer.model

import java.io.File

data class WifiUploadSubtitle(
    var name: String = "",
    var file: File? = null,
    var size: String = "",
    var time: String = "",
    var checked: Boolean = false
)
