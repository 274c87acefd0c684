/*
 * Implements the navigation port by passing every call unchanged to a ReadSessionNavPlatformPort,
 * so the feature depends only on this interface while the platform port supplies the actual
 * navigation behaviour.
 */
package com.soltetec.diskpanda.feature.book.impl.bridge

import android.content.Context
import android.os.Bundle
import com.soltetec.diskpanda.feature.book.api.bridge.ReadSessionNavPlatformPort
import com.soltetec.diskpanda.feature.book.api.bridge.ReadSessionNavPort
import com.soltetec.diskpanda.feature.book.api.navigation.BookDirsNavKey
import javax.inject.Inject

class ReadSessionNavPortImpl @Inject constructor(
    private val platformPort: ReadSessionNavPlatformPort
) : ReadSessionNavPort {
    override fun openBookDirs(context: Context, key: BookDirsNavKey) {
        platformPort.openBookDirs(context, key)
    }

    override fun openReadSession(context: Context, sessionId: String) {
        platformPort.openReadSession(context, sessionId)
    }

    /**
     * The returned String comes directly from the platform port; nothing here checks or transforms
     * it.
     */
    override fun stageReadSession(args: Bundle): String {
        return platformPort.stageReadSession(args)
    }
}
