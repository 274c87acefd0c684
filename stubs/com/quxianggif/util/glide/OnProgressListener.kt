// Stand-in for the unserved library quxianggif glide progress util: only the members this app calls.
package com.quxianggif.util.glide

/** Download progress of one image, 0..100. */
interface OnProgressListener {
    fun onProgress(progress: Int)
}
