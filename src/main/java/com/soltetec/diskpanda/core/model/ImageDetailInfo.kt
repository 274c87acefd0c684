/*
 * Holds image metadata whose property names keep their capitalized form, with width and height
 * defaulting to zero and the others to null.
 */
package com.soltetec.diskpanda.core.model

data class ImageDetailInfo(
    val Model: String? = null,
    val LensModel: String? = null,
    val MIMEType: String? = null,
    val ExifImageWidth: Int = 0,
    val ExifImageHeight: Int = 0,
    val FocalLength: String? = null,
    val ExposureCompensation: String? = null,
    val ISO: String? = null,
    val FNumber: String? = null,
    val ExposureTime: String? = null,
) {
}
