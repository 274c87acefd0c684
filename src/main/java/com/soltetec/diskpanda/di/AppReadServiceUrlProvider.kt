/*
 * Supplies the book and read service URLs by asking the legacy endpoint registry on every call, so
 * nothing is cached here and a later registry value is returned as is.
 */
package com.soltetec.diskpanda.di

import com.soltetec.diskpanda.core.network.legacy.FebBoxLegacyEndpoints
import com.soltetec.diskpanda.core.network.read.ReadServiceUrlProvider
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class AppReadServiceUrlProvider @Inject constructor(
    private val legacyEndpoints: FebBoxLegacyEndpoints
) : ReadServiceUrlProvider {

    override fun bookServiceUrlBase(): String =
        legacyEndpoints.bookUrl

    override fun readServiceUrl(): String =
        legacyEndpoints.readUrl
}
