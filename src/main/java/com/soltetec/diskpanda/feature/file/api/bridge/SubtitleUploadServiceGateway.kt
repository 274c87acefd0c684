/*
 * Starts or stops the subtitle upload task; start accepts a null fid.
 */
package com.soltetec.diskpanda.feature.file.api.bridge

import android.content.Context

/** 字幕上传任务启停。 */
interface SubtitleUploadServiceGateway {
    fun start(context: Context, fid: String?)
    fun stop(context: Context)
}
