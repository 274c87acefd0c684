package com.soltetec.diskpanda.feature.theater.api.bridge

import com.soltetec.diskpanda.core.navigation.Navigator
import java.io.Serializable

interface TheaterFileSelectPlatformPort {
    /**
     * onBound receives one Serializable value and three String values.
     */
    fun openBindVideoFileSelect(
        navigator: Navigator,
        onBound: (Serializable, String, String, String) -> Unit,
    )
}
