/*
 * Declares a navigation destination that opens ImageShare with two required arguments: an image
 * string and an id long. Calling invoke with an image and an id builds a path with the image
 * segment first and the id segment second. This order follows the image_share/{image}/{id} route
 * template. The argsFrom overloads rebuild both values and throw if either is missing. Content
 * also needs a SharedTransitionScope from the dependencies container, and it calls ImageShare with
 * that scope as receiver.
 */
package com.ramcosta.composedestinations.generated.destinations

import android.os.Bundle
import androidx.compose.animation.SharedTransitionScope
import androidx.compose.runtime.Composable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NamedNavArgument
import androidx.navigation.navArgument
import com.ramcosta.composedestinations.navargs.primitives.longNavType
import com.ramcosta.composedestinations.navargs.primitives.stringNavType
import com.ramcosta.composedestinations.navigation.require
import com.ramcosta.composedestinations.scope.DestinationScope
import com.ramcosta.composedestinations.spec.BaseRoute
import com.ramcosta.composedestinations.spec.DestinationStyle
import com.ramcosta.composedestinations.spec.Direction
import com.ramcosta.composedestinations.spec.TypedDestinationSpec
import com.soltetec.diskpanda.compose.ui.main.photo.ImageShare

object ImageShareDestination : BaseRoute(), TypedDestinationSpec<ImageShareDestinationNavArgs> {
    @Composable
    override fun DestinationScope<ImageShareDestinationNavArgs>.Content() {
        // Content calls require for a SharedTransitionScope on this container, so such a scope
        // must already be registered in the dependencies for ImageShare to be called.
        val dependenciesContainer = buildDependencies()
        // Destructuring follows the data class property order, so the first value is image and the
        // second is id.
        val (image, id) = navArgs
        with(dependenciesContainer.require<SharedTransitionScope>()) {
            ImageShare(
                image = image,
                id = id
            )
        }
    }

    override val baseRoute: String = "image_share"

    /**
     * The segment order here must match the order in which invoke joins the values, image first
     * and then id.
     */
    override val route: String = "image_share/{image}/{id}"

    override val style: DestinationStyle = DestinationStyle.Animated.None

    override fun toString(): String = "ImageShareDestination"

    override val arguments: List<NamedNavArgument>
        get() = listOf(
            navArgument("image") {
                type = stringNavType
            },
            navArgument("id") {
                type = longNavType
            },
        )

    override operator fun invoke(navArgs: ImageShareDestinationNavArgs): Direction =
        invoke(
            image = navArgs.image,
            id = navArgs.id
        )

    /**
     * Unlike stringNavType, longNavType.serializeValue takes no argument key. For example,
     * invoke("pic", 5) gives "image_share/", then the serialized "pic", then "/", then the
     * serialized 5.
     */
    operator fun invoke(image: String, id: Long): Direction = Direction("$baseRoute/" +
            "${stringNavType.serializeValue("image", image)}/" +
            "${longNavType.serializeValue(id)}")

    /**
     * Kotlin evaluates the named arguments in the order written. If both values are missing, the
     * exception therefore reports 'image'.
     */
    override fun argsFrom(bundle: Bundle?): ImageShareDestinationNavArgs {
        return ImageShareDestinationNavArgs(
            image = stringNavType.safeGet(bundle, "image")
                ?: throw RuntimeException("'image' argument is mandatory, but was not present!"),
            id = longNavType.safeGet(bundle, "id")
                ?: throw RuntimeException("'id' argument is mandatory, but was not present!")
        )
    }

    /**
     * Same checks and order as the Bundle overload, but the values are read from a
     * SavedStateHandle.
     */
    override fun argsFrom(savedStateHandle: SavedStateHandle): ImageShareDestinationNavArgs {
        return ImageShareDestinationNavArgs(
            image = stringNavType.get(savedStateHandle, "image")
                ?: throw RuntimeException("'image' argument is mandatory, but was not present!"),
            id = longNavType.get(savedStateHandle, "id")
                ?: throw RuntimeException("'id' argument is mandatory, but was not present!")
        )
    }
}
