package com.bradetro.videoplayer.model

/**
 * One subtitle language with the character encodings offered for it; the first code is the one
 * picked by default.
 */
class EncodeModel {
    var language: String? = null
    var code: ArrayList<String>? = null
    var select: Boolean = false
}
