/*
 * Single-method hook that receives the clicked TheaterHomeImdbDto along with a Context, a
 * LifecycleOwner and a setLoading callback.
 */
package com.soltetec.diskpanda.feature.theater.api.bridge

import android.content.Context
import androidx.lifecycle.LifecycleOwner

interface TheaterHomeRecentPlayPlatformPort {
    fun theaterHomeRecentPlayClick(
        context: Context,
        lifecycleOwner: LifecycleOwner,
        setLoading: (Boolean) -> Unit,
        item: TheaterHomeImdbDto,
    )
}
