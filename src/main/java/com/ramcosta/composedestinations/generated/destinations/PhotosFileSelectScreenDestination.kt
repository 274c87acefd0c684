/*
 * Defines a navigation destination that shows the photo file picker as a full-screen dialog and
 * carries one boolean flag for whether several files may be picked. Callers build a Direction
 * through invoke, which appends the serialized flag to the base route as a query parameter. The
 * navigation host matches that against route and arguments. argsFrom then rebuilds the typed args
 * from a Bundle or SavedStateHandle, and Content passes them to the screen along with a navigator
 * for returning a String result.
 */
package com.ramcosta.composedestinations.generated.destinations

import android.os.Bundle
import androidx.compose.runtime.Composable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NamedNavArgument
import androidx.navigation.navArgument
import com.ramcosta.composedestinations.navargs.primitives.booleanNavType
import com.ramcosta.composedestinations.navargs.primitives.stringNavType
import com.ramcosta.composedestinations.scope.DestinationScope
import com.ramcosta.composedestinations.scope.resultBackNavigator
import com.ramcosta.composedestinations.spec.BaseRoute
import com.ramcosta.composedestinations.spec.DestinationStyle
import com.ramcosta.composedestinations.spec.Direction
import com.ramcosta.composedestinations.spec.TypedDestinationSpec
import com.soltetec.diskpanda.compose.animation.FullScreenDialogDestinationStyle
import com.soltetec.diskpanda.compose.base.RouteBuilder
import com.soltetec.diskpanda.compose.ui.main.photo.PhotosFileSelectScreen

public object PhotosFileSelectScreenDestination : BaseRoute(),
        TypedDestinationSpec<PhotosFileSelectScreenDestinationNavArgs> {
    override val baseRoute: String = "photos_file_select_screen"

    /**
     * The placeholder name must match the navArgument name and the key read in both argsFrom
     * methods, or the value is not found.
     */
    override val route: String = "$baseRoute?multiSelect={multiSelect}"

    @Composable
    override fun DestinationScope<PhotosFileSelectScreenDestinationNavArgs>.Content() {
        val (multiSelect) = navArgs
			PhotosFileSelectScreen(
				navigator = destinationsNavigator,
				resultNavigator = resultBackNavigator<String>(stringNavType),
				isMultiSelect = multiSelect
			)
    }

    override fun invoke(navArgs: PhotosFileSelectScreenDestinationNavArgs): Direction = invoke(
            multiSelect = navArgs.multiSelect)

    /**
     * For example, invoke(multiSelect = true) joins baseRoute, "?multiSelect=" and whatever
     * booleanNavType serializes for true.
     */
    public operator fun invoke(multiSelect: Boolean = false): Direction =
            RouteBuilder.from(baseRoute,
        "?multiSelect=", booleanNavType.serializeValue(value = multiSelect))

    override val style: DestinationStyle = FullScreenDialogDestinationStyle.Default

    override val arguments: List<NamedNavArgument> = listOf(
        navArgument("multiSelect") {
            // With this default, a route without the query parameter resolves to false instead of
            // failing.
            defaultValue = false
        }
        ,)

    override fun argsFrom(bundle: Bundle?): PhotosFileSelectScreenDestinationNavArgs =
            PhotosFileSelectScreenDestinationNavArgs(multiSelect = booleanNavType.safeGet(
            bundle, "multiSelect") ?: run {
        // This throw runs only when safeGet yields null for the key.
        throw RuntimeException("'multiSelect' argument is not mandatory and not nullable but was not present!")
        }
        )

    override fun argsFrom(savedStateHandle: SavedStateHandle): PhotosFileSelectScreenDestinationNavArgs =
            PhotosFileSelectScreenDestinationNavArgs(multiSelect = booleanNavType.get(
            savedStateHandle, "multiSelect") ?: run {
        throw RuntimeException("'multiSelect' argument is not mandatory and not nullable but was not present!")
        }
        )

    override fun toString(): String = "PhotosFileSelectScreenDestination"
}
