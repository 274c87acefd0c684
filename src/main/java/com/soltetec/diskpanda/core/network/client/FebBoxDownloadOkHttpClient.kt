/*
 * An injection qualifier, kept in class files, that tells one binding apart from others of the
 * same type.
 */
package com.soltetec.diskpanda.core.network.client

import javax.inject.Qualifier

@Qualifier
@Retention(AnnotationRetention.BINARY)
annotation class FebBoxDownloadOkHttpClient
