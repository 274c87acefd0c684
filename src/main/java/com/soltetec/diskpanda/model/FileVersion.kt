package com.soltetec.diskpanda.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * 文件分享版本
 */
@Parcelize
data class FileVersion(
    val fid : String?=null,
    val id :String?=null,
    val uid : String?=null,
    val channel_id:String?,
    val oss_fid: String?=null,
    val username : String?=null,
    val avatar:String?=null,
    val file_name:String?=null,
    val desc : String?=null,
    val file_size: Long = 0,
    val dateline: Long = 0
) : Parcelable
