package com.soltetec.diskpanda.feature.settings.impl.bridge

import java.io.File

/**
 * 在协程内调用 `downloadToFile` 下载单个文件，并返回下载结果。
 */
internal suspend fun TestSpeedStoreImpl.downloadDeferred(
    runtime: TestSpeedStoreImpl.ServerRuntime,
    cacheFile: File
): Boolean = downloadToFile(runtime, cacheFile)
