/*
 * Wraps one optional UploadImage, null by default when none is given.
 */
package com.soltetec.diskpanda.core.model

data class UploadImgResponse(
    val img: UploadImage? = null
)
