/*
 * Declares the same nullable-Bundle method as FloatingPlayerExpandHostPort, but as a separate
 * type.
 */
package com.soltetec.diskpanda.feature.playback.api.bridge

import android.os.Bundle

interface FloatingPlayerExpandPort {
    fun expandToFullScreen(bundle: Bundle?)
}
