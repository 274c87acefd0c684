/*
 * Routes a ReadSessionOverlayRequest through the given Navigator, using one method and keeping no
 * state.
 */
package com.soltetec.diskpanda.feature.book.api.bridge

import com.soltetec.diskpanda.core.navigation.Navigator
import com.soltetec.diskpanda.feature.book.api.navigation.ReadSessionOverlayRequest

/**
 * 书籍栈专用的 overlay 路由端口。
 */
interface BookStackNavEntriesHostPort {
    fun routeReadSessionOverlay(
        navigator: Navigator,
        request: ReadSessionOverlayRequest,
    )
}
