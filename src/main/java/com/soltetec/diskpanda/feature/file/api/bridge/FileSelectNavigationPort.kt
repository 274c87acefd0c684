/*
 * Opens folder or directory pickers through a Navigator and hands back the untyped selection by
 * callback; the directory picker's title is optional.
 */
package com.soltetec.diskpanda.feature.file.api.bridge

import com.soltetec.diskpanda.core.navigation.Navigator

interface FileSelectNavigationPort {
    fun openFolderSelect(navigator: Navigator, onFolderSelected: (Any?) -> Unit)
    fun openDirSelect(navigator: Navigator, title: String = "", onDirSelected: (Any?) -> Unit)
}
