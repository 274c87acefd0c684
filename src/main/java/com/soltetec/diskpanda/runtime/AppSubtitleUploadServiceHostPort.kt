/*
 * Starts and stops SubtitleUploadFileService for feature code. Both calls pass the application
 * context. start puts the file id under the "fid" key, even when it is null.
 */
package com.soltetec.diskpanda.runtime

import android.content.Context
import android.os.Bundle

import com.soltetec.diskpanda.feature.file.api.bridge.SubtitleUploadServiceHostPort
import com.soltetec.diskpanda.service.SubtitleUploadFileService
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class AppSubtitleUploadServiceHostPort @Inject constructor() : SubtitleUploadServiceHostPort {
    override fun start(context: Context, fid: String?) {
        val bundle = Bundle().apply { putString("fid", fid) }
        SubtitleUploadFileService.start(context.applicationContext, bundle)
    }

    override fun stop(context: Context) {
        SubtitleUploadFileService.stop(context.applicationContext)
    }
}
