/*
 * Carries camera and image metadata as optional strings. Pixel width and height are Ints that
 * default to 0 when not supplied.
 */
package com.soltetec.diskpanda.model

data class ImageDetailInfo(
    val Model:String? = null ,
    val LensModel:String? = null,
    val MIMEType:String? = null,
    val ExifImageWidth:Int = 0,
    val ExifImageHeight:Int = 0,
    val FocalLength:String? = null,
    val ExposureCompensation:String? = null,
    val ISO:String? = null,
    val FNumber:String? = null,
    val ExposureTime:String? = null
)
