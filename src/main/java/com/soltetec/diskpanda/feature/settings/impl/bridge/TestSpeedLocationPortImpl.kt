/*
 * Reports the device's location as text for speed tests. It registers a listener with
 * LocationUtils, and only the last-known-location callback produces output: it reverse-geocodes
 * the position to one English address and passes "country,adminArea,subLocality" to the caller.
 * The other two callbacks do nothing. Unregistering calls LocationUtils.unregister, which takes no
 * listener.
 */
package com.soltetec.diskpanda.feature.settings.impl.bridge

import android.content.Context
import android.location.Geocoder
import android.location.Location
import android.os.Bundle
import com.soltetec.diskpanda.core.common.LocationUtils
import com.soltetec.diskpanda.feature.settings.api.bridge.TestSpeedLocationPort
import java.util.Locale
import javax.inject.Inject
import dagger.hilt.android.qualifiers.ApplicationContext

/**
 * TestSpeedLocationPort 的实现类。
 *
 * 委托给 [LocationUtils] 进行 GPS 定位，并通过 Geocoder 将经纬度转换为可读地址。
 *
 * 依赖关系：
 * - Context：用于注册位置监听和 Geocoder 反向地理编码
 */
class TestSpeedLocationPortImpl @Inject constructor(
    @ApplicationContext private val appContext: Context
) : TestSpeedLocationPort {

    override fun registerLocationUpdates(onGpsLocation: (Any) -> Unit) {
        LocationUtils.register(appContext, 2000, 10, object : LocationUtils.OnLocationChangeListener {
            // A null location ends the callback without reporting anything.
            override fun getLastKnownLocation(location: Location?) {
                if (location == null) return
                // runCatching swallows any geocoder failure, so the caller simply gets no callback
                // rather than an exception.
                runCatching {
                    // Locale.ENGLISH fixes the language of place names regardless of the device
                    // locale.
                    val geocoder = Geocoder(appContext, Locale.ENGLISH)
                    val addresses = geocoder.getFromLocation(location.latitude, location.longitude, 1)
                    if (!addresses.isNullOrEmpty()) {
                        // Missing address fields are rendered by the string template as "null",
                        // for example "Country,Area,null"; a String is passed even though the
                        // parameter is typed as Any.
                        onGpsLocation("${addresses[0].countryName},${addresses[0].adminArea},${addresses[0].subLocality}")
                    }
                }
            }

            override fun onLocationChanged(location: Location?) {}
            override fun onStatusChanged(provider: String?, status: Int, extras: Bundle?) {}
        })
    }

    override fun unregisterLocationUpdates() {
        LocationUtils.unregister()
    }
}
