package com.soltetec.diskpanda.model

import com.alibaba.fastjson.annotation.JSONField
import com.google.gson.annotations.SerializedName

//media
data class ImageInfo(
    val ImageWidth: Int= 0,
    val ImageLength: Int= 0,
    val ImageHeight: Int = 0,
    val ExifImageWidth:Int= 0,
    val ExifImageLength:Int= 0,
    val Make: String? = null,
    val Model: String? = null,

    val LensModel: String? = null,

    val MimeType:String? = null,
    val Software: String? = null,
    val ISO: String? = null,
    val FocalLength: String? = null,
    val ExposureCompensation: String? = null,
    val FNumber: String? = null,
    @JSONField(name = "UndefinedTag:0xA434") @field:SerializedName("UndefinedTag:0xA434") val lens: String? = null,

    val streams:ArrayList<VideoStream>?=null,
    val format:AudioFormat?=null,

    )
