/*
 * Accepts a nullable Bundle, so implementations must handle a null argument.
 */
package com.soltetec.diskpanda.feature.playback.api.bridge

import android.os.Bundle

interface FloatingPlayerExpandHostPort {
    fun expandToFullScreen(bundle: Bundle?)
}
