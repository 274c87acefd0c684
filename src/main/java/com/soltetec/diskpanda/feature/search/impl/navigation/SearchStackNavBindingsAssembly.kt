package com.soltetec.diskpanda.feature.search.impl.navigation

import com.soltetec.diskpanda.core.navigation.Navigator
import com.soltetec.diskpanda.feature.search.api.bridge.SearchArticleItem
import com.soltetec.diskpanda.feature.search.api.bridge.SearchFileItem
import com.soltetec.diskpanda.feature.search.api.bridge.SearchStackNavBindingsHostPort
import com.soltetec.diskpanda.feature.search.api.bridge.SearchUserArticleDetail

/**
 * 装配 [SearchStackNavBindings]：导航回调取自宿主端口，内容槽委托给宿主组件。
 */
fun assembleSearchStackNavBindings(
    navigator: Navigator,
    hostPort: SearchStackNavBindingsHostPort,
    openFile: (SearchFileItem, SearchFileItem?) -> Unit = { _, _ -> },
    openArticleItemClick: (
        SearchArticleItem,
        (String, (SearchUserArticleDetail) -> Unit) -> Unit,
    ) -> Unit = { _, _ -> },
): SearchStackNavBindings =
    AssembledSearchStackNavBindings(
        port = hostPort,
        navigator = navigator,
        openFile = openFile,
        openArticleItemClick = openArticleItemClick,
    )
