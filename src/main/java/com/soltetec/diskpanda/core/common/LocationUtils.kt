/*
 * Keeps one LocationManager and one wrapping LocationListener in the object's fields, so at most
 * one registration is live: each register that gets as far as requesting updates first removes the
 * prior wrapper, and unregister removes it and clears both fields. Platform callbacks are
 * forwarded unchanged to the caller's OnLocationChangeListener, and provider enable or disable
 * events are dropped.
 */
package com.soltetec.diskpanda.core.common

import android.annotation.SuppressLint
import android.content.Context
import android.location.Criteria
import android.location.Location
import android.location.LocationListener
import android.location.LocationManager
import android.os.Bundle

/**
 * Location updates through the platform LocationManager: [register] hands the last known location
 * to the listener at once, then its updates, until [unregister].
 */
object LocationUtils {
    interface OnLocationChangeListener {
        fun getLastKnownLocation(location: Location?)
        fun onLocationChanged(location: Location?)
        fun onStatusChanged(provider: String?, status: Int, extras: Bundle?)
    }

    private var locationManager: LocationManager? = null
    private var myLocationListener: LocationListener? = null

    /**
     * Returns false when no provider is enabled or the location permission is missing.
     */
    @SuppressLint("MissingPermission")
    fun register(context: Context, minTime: Long, minDistance: Long, listener: OnLocationChangeListener?): Boolean {
        if (listener == null) return false
        val manager = context.applicationContext.getSystemService(Context.LOCATION_SERVICE) as? LocationManager ?: return false
        // Stored before the provider checks, so a register that then returns false still leaves
        // the manager set.
        locationManager = manager
        if (!manager.isProviderEnabled(LocationManager.NETWORK_PROVIDER) && !manager.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
            return false
        }
        // With enabledOnly true, only an enabled provider is chosen, and the criteria ask for fine
        // accuracy at low power.
        val provider = manager.getBestProvider(criteria(), true) ?: return false
        return try {
            // The last known fix goes to the listener on the calling thread before updates start,
            // and only when one exists.
            manager.getLastKnownLocation(provider)?.let { listener.getLastKnownLocation(it) }
            myLocationListener?.let { manager.removeUpdates(it) }
            val locationListener = object : LocationListener {
                override fun onLocationChanged(location: Location) = listener.onLocationChanged(location)
                @Deprecated("Deprecated in Java")
                override fun onStatusChanged(provider: String?, status: Int, extras: Bundle?) =
                    listener.onStatusChanged(provider, status, extras)
                override fun onProviderEnabled(provider: String) {}
                override fun onProviderDisabled(provider: String) {}
            }.also { myLocationListener = it }
            // minTime is in milliseconds and minDistance, turned into a Float, is in meters.
            manager.requestLocationUpdates(provider, minTime, minDistance.toFloat(), locationListener)
            true
        } catch (e: SecurityException) {
            false
        }
    }

    fun unregister() {
        val listener = myLocationListener ?: return
        locationManager?.removeUpdates(listener)
        myLocationListener = null
        locationManager = null
    }

    private fun criteria(): Criteria = Criteria().apply {
        accuracy = Criteria.ACCURACY_FINE
        isSpeedRequired = false
        isAltitudeRequired = false
        isBearingRequired = false
        isCostAllowed = true
        powerRequirement = Criteria.POWER_LOW
    }
}
