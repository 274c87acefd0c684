/*
 * Lets the clean page ask the platform for a folder pick.
 */
package com.soltetec.diskpanda.feature.account.api.bridge

import com.soltetec.diskpanda.core.navigation.Navigator

/**
 * 清理页「选择文件夹」。
 */
interface AccountStackRootCleanFolderPlatformPort {
    /**
     * The chosen folder comes back through the callback, not as a return value.
     */
    fun chooseCleanFolderSelectFolder(navigator: Navigator, onFolderSelected: (AccountCleanFolderFileItem) -> Unit)
}
