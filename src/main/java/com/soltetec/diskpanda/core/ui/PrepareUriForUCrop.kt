package com.soltetec.diskpanda.core.ui

import android.content.Context
import android.net.Uri
import com.soltetec.diskpanda.core.common.UriUtils
import java.io.File

/**
 * Copies a picked image into the app cache, so UCrop gets a file Uri it can always read; null
 * when the copy fails.
 */
fun prepareUriForUCrop(context: Context, uri: Uri): Uri? =
    UriUtils.copyUri2Cache(context, uri, File(context.cacheDir, "ucrop_source"))?.let(Uri::fromFile)
