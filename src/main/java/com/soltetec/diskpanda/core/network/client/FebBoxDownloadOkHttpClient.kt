package com.soltetec.diskpanda.core.network.client

/**
 * BINARY retention keeps the qualifier in class files but not visible to reflection at runtime.
 */
@Retention(AnnotationRetention.BINARY)
annotation class FebBoxDownloadOkHttpClient
