package com.soltetec.diskpanda.compose.model

/**
 * 文件快传-转发
 *
 * @param id 文件，文件夹id
 * @param thumb 图片资源
 * @param filenameDesc 文件，文件夹名描述（可能由于名字过长导致手机端显示不完整）
 * @param fileName 文件，文件夹名称
 * @param time 时间描述
 * @param fileSize 文件大小 eg:3.7M
 * @param fileNum 包含文件个数
 * @param saveNum 保存次数
 * @param dir 是否是文件夹类型
 */
data class FebTransferItem(
    val id: String,
    val thumb: String,
    val filenameDesc: String,
    val fileName: String,
    val time: String,
    val fileSize: String,
    val fileNum: Int,
    val saveNum: Int,
    val dir: Boolean
)
