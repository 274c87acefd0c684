package com.soltetec.diskpanda.feature.file.api.bridge

import android.net.Uri
import java.io.File

/**
 * 文件夹封面裁剪链路中的媒体能力：
 * - 下载远端图片
 * - 压缩裁剪结果
 */
interface FolderCoverMediaPort {

    /**
     * 下载可裁剪的封面素材。
     */
    suspend fun downloadForCrop(downloadUrl: String, cacheDir: File): Pair<File?, Uri?>

    /**
     * 将裁剪结果压缩为文件。
     */
    suspend fun compressCroppedCover(outputUri: Uri): File?
}
