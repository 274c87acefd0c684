package com.soltetec.diskpanda.feature.file.impl.bridge

import android.content.Context
import com.soltetec.diskpanda.core.navigation.Navigator
import com.soltetec.diskpanda.feature.file.api.bridge.FileMoreActionClickHandlerPort
import com.soltetec.diskpanda.feature.file.impl.filemoreaction.FileMoreActionClickHandlersFactory
import com.soltetec.diskpanda.feature.file.api.navigation.ShareInnerFileNavKey
import javax.inject.Inject

class FileMoreActionClickHandlerPortImpl @Inject constructor(
    private val clickHandlersFactory: FileMoreActionClickHandlersFactory,
) : FileMoreActionClickHandlerPort {
    /**
     * Delegates to the top-level factory function, passing the injected handlers factory along
     * with the caller's context and navigator.
     */
    override fun createClickHandler(
        context: Context,
        navigator: Navigator,
        onShowShareInnerOverlay: (ShareInnerFileNavKey) -> Unit,
    ) = createFileMoreActionClickHandler(
        context,
        navigator,
        clickHandlersFactory,
        onShowShareInnerOverlay,
    )
}
