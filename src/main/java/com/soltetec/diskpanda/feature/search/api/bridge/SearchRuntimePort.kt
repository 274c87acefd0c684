/*
 * Gives search code read-only access to the device language code.
 */
package com.soltetec.diskpanda.feature.search.api.bridge

interface SearchRuntimePort {
    val deviceLanguageCode: String
}
