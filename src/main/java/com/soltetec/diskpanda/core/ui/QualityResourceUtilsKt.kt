@file:JvmName("QualityResourceUtilsKt")
package com.soltetec.diskpanda.core.ui

import com.android.resources.R

/**
 * Quality Resource Utils
 * 品质资源工具类
 */

/**
 * 获取品质图标
 */
fun getQualityIcon(quality: String?): Int = when (quality?.lowercase()) {
    "4k" -> R.mipmap.ic_choose_4k
    "8k" -> R.mipmap.ic_choose_8k
    "org" -> R.mipmap.ic_origin_rate
    "1080p" -> R.mipmap.ic_choose_fullhd
    "720p" -> R.mipmap.ic_choose_hd
    "360p" -> R.mipmap.ic_choose_sd
    "auto" -> R.mipmap.ic_choose_auto
    "720p+" -> R.mipmap.ic_choose_hd
    "1080p+" -> R.mipmap.ic_choose_fullhd
    "2k" -> R.mipmap.ic_choose_2k
    else -> R.mipmap.ic_choose_sd
}

/**
 * 获取白色品质图标
 */
fun getWhiteQualityIcon(quality: String?): Int = when (quality?.lowercase()) {
    "4k" -> R.mipmap.ic_media_quality_super
    "8k" -> R.mipmap.ic_media_quality_8k
    "org" -> R.mipmap.ic_media_quality_origin
    "1080p" -> R.mipmap.ic_media_quality_high
    "720p" -> R.mipmap.ic_media_quality_medium
    "360p" -> R.mipmap.ic_media_quality_smooth
    "auto" -> R.mipmap.ic_media_quality_auto
    "720p+" -> R.mipmap.ic_media_quality_medium
    "1080p+" -> R.mipmap.ic_media_quality_high
    else -> R.mipmap.ic_media_quality_smooth
}
