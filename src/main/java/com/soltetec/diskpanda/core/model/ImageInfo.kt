/*
 * Holds image and media metadata read from JSON; the capitalized property names match the incoming
 * keys directly. The lens field carries both Gson and fastjson annotations, so either library maps
 * the same nonstandard key onto it. Nested video streams and an audio format can ride along in the
 * same object.
 */
package com.soltetec.diskpanda.core.model

import com.alibaba.fastjson.annotation.JSONField
import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so Kotlin also generates a no-argument constructor. A JSON object
 * missing any key still yields sizes of 0 and nulls for text and nested data.
 */
data class ImageInfo(
    val ImageWidth: Int = 0,
    val ImageLength: Int = 0,
    val ImageHeight: Int = 0,
    val ExifImageWidth: Int = 0,
    val ExifImageLength: Int = 0,
    val Make: String? = null,
    val Model: String? = null,
    val LensModel: String? = null,
    val MimeType: String? = null,
    val Software: String? = null,
    val ISO: String? = null,
    val FocalLength: String? = null,
    val ExposureCompensation: String? = null,
    val FNumber: String? = null,
    @SerializedName("UndefinedTag:0xA434")
    @JSONField(name = "UndefinedTag:0xA434")
    val lens: String? = null,
    val streams: ArrayList<VideoStream?>? = null,
    val format: AudioFormat? = null
) {
    /**
     * Nested streams and format print through their own toString.
     */
    override fun toString(): String =
        "ImageInfo(ImageWidth=$ImageWidth, ImageLength=$ImageLength, ImageHeight=$ImageHeight, ExifImageWidth=" +
                "$ExifImageWidth, ExifImageLength=$ExifImageLength, Make=$Make, Model=$Model, LensModel=$LensModel, " +
                "MimeType=$MimeType, Software=$Software, ISO=$ISO, FocalLength=$FocalLength, ExposureCompensation=" +
                "$ExposureCompensation, FNumber=$FNumber, lens=$lens, streams=$streams, format=$format)"
}
