/*
 * Implements the recent-play port by passing each click straight to
 * TheaterHomeHostActions.playRecentItem. The context, lifecycle owner and item are handed over
 * unchanged, and setLoading becomes the loading callback. No state is kept here, so the loading
 * display changes only when the host action calls that callback.
 */
package com.soltetec.diskpanda.feature.theater.impl.bridge

import android.content.Context
import androidx.lifecycle.LifecycleOwner
import com.soltetec.diskpanda.feature.theater.api.bridge.TheaterHomeImdbDto
import com.soltetec.diskpanda.feature.theater.api.bridge.TheaterHomeRecentPlayPlatformPort
import javax.inject.Inject

internal class TheaterHomeRecentPlayPlatformPortImpl @Inject constructor(
    private val theaterHomeHostActions: TheaterHomeHostActions,
) : TheaterHomeRecentPlayPlatformPort {
    override fun theaterHomeRecentPlayClick(
        context: Context,
        lifecycleOwner: LifecycleOwner,
        setLoading: (Boolean) -> Unit,
        item: TheaterHomeImdbDto,
    ) {
        theaterHomeHostActions.playRecentItem(
            context = context,
            lifecycleOwner = lifecycleOwner,
            onLoadingChange = setLoading,
            item = item,
        )
    }
}
