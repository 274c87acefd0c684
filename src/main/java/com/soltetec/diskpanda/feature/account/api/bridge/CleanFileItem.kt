/*
 * Each clean list entry is either Space or a wrapped AccountCleanFolderFileItem.
 */
package com.soltetec.diskpanda.feature.account.api.bridge

sealed interface CleanFileItem {
    object Space : CleanFileItem

    data class File(val file: AccountCleanFolderFileItem) : CleanFileItem
}
