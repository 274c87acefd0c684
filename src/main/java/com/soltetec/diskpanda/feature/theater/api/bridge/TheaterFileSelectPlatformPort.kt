package com.soltetec.diskpanda.feature.theater.api.bridge

import com.soltetec.diskpanda.core.navigation.Navigator
import java.io.Serializable

interface TheaterFileSelectPlatformPort {
    /**
     * onBound receives the chosen file's fid, oss fid, share fid and owner uid.
     */
    fun openBindVideoFileSelect(
        navigator: Navigator,
        onBound: (String, String, String, String) -> Unit,
    )
}
