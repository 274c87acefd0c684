/*
 * Reports the screen width in dp by reading it from the application context through the shared
 * getScreenWidthDp extension.
 */
package com.soltetec.diskpanda.feature.music.impl.bridge

import android.content.Context
import com.soltetec.diskpanda.core.common.getScreenWidthDp
import com.soltetec.diskpanda.feature.music.api.bridge.MusicScreenMetricsPlatformPort
import javax.inject.Inject
import dagger.hilt.android.qualifiers.ApplicationContext

class MusicScreenMetricsPlatformPortImpl @Inject constructor(
    @ApplicationContext private val context: Context,
) : MusicScreenMetricsPlatformPort {
    override fun getScreenWidthDp(): Int {
        // The width is read on every call and is not cached here.
        return context.getScreenWidthDp()
    }
}
