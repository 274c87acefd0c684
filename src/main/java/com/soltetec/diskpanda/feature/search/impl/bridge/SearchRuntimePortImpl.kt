/*
 * Supplies search with the device language code, taken from the theater locale helper.
 */
package com.soltetec.diskpanda.feature.search.impl.bridge

import com.soltetec.diskpanda.feature.search.api.bridge.SearchRuntimePort
import com.soltetec.diskpanda.feature.theater.api.util.TheaterLocaleUtils
import javax.inject.Inject

class SearchRuntimePortImpl @Inject constructor() : SearchRuntimePort {
    /**
     * This is a custom getter, so the code is read and lowercased again on every access and never
     * cached.
     */
    override val deviceLanguageCode: String get() = TheaterLocaleUtils.getDeviceLang().lowercase()
}
