/*
 * Location updates arrive untyped as Any, so callers must cast before use.
 */
package com.soltetec.diskpanda.feature.settings.api.bridge

interface TestSpeedLocationPort {

    fun registerLocationUpdates(
        onGpsLocation: (location: Any) -> Unit,
    )

    fun unregisterLocationUpdates()
}
