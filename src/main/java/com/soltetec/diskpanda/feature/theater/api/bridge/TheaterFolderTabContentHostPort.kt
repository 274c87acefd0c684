/*
 * Lets a host supply the composable that renders a folder tab for a given folder type.
 */
package com.soltetec.diskpanda.feature.theater.api.bridge

import androidx.compose.runtime.Composable
import com.soltetec.diskpanda.core.model.FileFolderType
import com.soltetec.diskpanda.core.navigation.Navigator

interface TheaterFolderTabContentHostPort {
    @Composable
    fun FolderTabContent(type: FileFolderType, navigator: Navigator)
}
