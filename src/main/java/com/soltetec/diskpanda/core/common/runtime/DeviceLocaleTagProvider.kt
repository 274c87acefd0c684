/*
 * Declares a readable and writable device language tag string.
 */
package com.soltetec.diskpanda.core.common.runtime

interface DeviceLocaleTagProvider {

    var deviceLanguageTag: String
}
