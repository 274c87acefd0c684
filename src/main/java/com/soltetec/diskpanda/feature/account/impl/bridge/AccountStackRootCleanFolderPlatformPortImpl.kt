/*
 * Lets the account's clean-folder feature choose a folder by opening the shared directory selector
 * and converting its result into the account module's AccountCleanFolderFileItem. The caller's
 * callback therefore receives only account-module types. It runs once for each matching selection
 * the selector reports.
 */
package com.soltetec.diskpanda.feature.account.impl.bridge

import com.soltetec.diskpanda.core.navigation.Navigator
import com.soltetec.diskpanda.feature.account.api.bridge.AccountCleanFolderFileItem
import com.soltetec.diskpanda.feature.account.api.bridge.AccountStackRootCleanFolderPlatformPort
import com.soltetec.diskpanda.feature.file.api.bridge.DirSelectResult
import com.soltetec.diskpanda.feature.file.api.bridge.FileSelectNavigationPort
import javax.inject.Inject

class AccountStackRootCleanFolderPlatformPortImpl @Inject constructor(
    private val fileSelectNavigationPort: FileSelectNavigationPort,
) : AccountStackRootCleanFolderPlatformPort {

    override fun chooseCleanFolderSelectFolder(
        navigator: Navigator,
        onFolderSelected: (AccountCleanFolderFileItem) -> Unit,
    ) {
        // An empty string is passed as openDirSelect's second argument. Results that are not a
        // DirSelectResult end the lambda, and onFolderSelected is never called for them.
        fileSelectNavigationPort.openDirSelect(navigator, "") { selected ->
            val fileItem = selected as? DirSelectResult ?: return@openDirSelect
            // Each field is copied one-to-one. originalModel carries the selector's underlying
            // object through unchanged for later use by the receiver.
            onFolderSelected(
                AccountCleanFolderFileItem(
                    fid = fileItem.fid,
                    fileName = fileItem.fileName,
                    fileSize = fileItem.fileSize,
                    isSelected = fileItem.isSelected,
                    path = fileItem.path,
                    parentId = fileItem.parentId,
                    originalModel = fileItem.originalModel,
                ),
            )
        }
    }
}
