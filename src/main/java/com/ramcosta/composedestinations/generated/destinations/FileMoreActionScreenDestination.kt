/*
 * Defines an argument-free navigation destination with a fixed route that shows
 * FileMoreActionScreen, passing it a callback and view model taken from the destination's
 * dependency container.
 */
package com.ramcosta.composedestinations.generated.destinations

import androidx.compose.runtime.Composable
import com.ramcosta.composedestinations.navigation.require
import com.ramcosta.composedestinations.scope.DestinationScope
import com.ramcosta.composedestinations.spec.BaseRoute
import com.ramcosta.composedestinations.spec.Direction
import com.ramcosta.composedestinations.spec.DirectionDestinationSpec
import com.soltetec.diskpanda.compose.ui.file.FileMoreActionScreen
import com.soltetec.diskpanda.compose.ui.file.FileMoreActionViewModel

public object FileMoreActionScreenDestination : BaseRoute(), DirectionDestinationSpec {
    override val baseRoute: String = "file_more_action_screen"

    /**
     * No arguments are appended, so the full route equals the base route.
     */
    override val route: String = baseRoute

    @Composable
    override fun DestinationScope<Unit>.Content() {
        val dependenciesContainerBuilder = buildDependencies()
        // Both arguments are looked up by type, so the container must hold a Function0<Unit> and a
        // FileMoreActionViewModel.
        FileMoreActionScreen(
            dependenciesContainerBuilder.require<Function0<Unit>>(),
            dependenciesContainerBuilder.require<FileMoreActionViewModel>()
        )
    }

    /**
     * Returns the object itself as its Direction.
     */
    public operator fun invoke(): Direction = this

    override fun toString(): String = "FileMoreActionScreenDestination"
}
