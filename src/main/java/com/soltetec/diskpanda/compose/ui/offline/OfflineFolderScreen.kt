/*
 * Declares a composable screen registered as a destination on the root navigation graph, opened
 * with a navigator and a folder id argument.
 */
package com.soltetec.diskpanda.compose.ui.offline

import androidx.compose.runtime.Composable
import com.ramcosta.composedestinations.annotation.Destination
import com.ramcosta.composedestinations.annotation.RootGraph
import com.ramcosta.composedestinations.navigation.DestinationsNavigator

@Destination<RootGraph>
@Composable
fun OfflineFolderScreen(navigator: DestinationsNavigator, folderId: Long) {
}
