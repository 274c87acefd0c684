package com.soltetec.diskpanda.feature.file.api.bridge

import com.soltetec.diskpanda.core.navigation.Navigator

/**
 * 添加下载任务宿主导航端口。
 */
interface AddCloudDownloadRouterPort {
    /**
     * Navigation goes through the Navigator passed in on each call.
     */
    fun open(navigator: Navigator)
}
