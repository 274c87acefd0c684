/*
 * Defines the full-screen navigation destination for the music tag detail screen: a route template
 * with three path segments and one query parameter, the argument types, and conversion both ways
 * between route strings and a typed argument holder. Callers build a Direction through invoke,
 * which serializes each value into the route. On arrival, the navigation library parses that route
 * using the declared arguments, and argsFrom reads the values out of a Bundle or SavedStateHandle
 * into MusicTagDetailScreenDestinationNavArgs. Content then passes those values, the navigator and
 * the animation scope to MusicTagDetailScreen.
 */
package com.ramcosta.composedestinations.generated.destinations

import android.os.Bundle
import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.runtime.Composable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NamedNavArgument
import androidx.navigation.navArgument
import com.ramcosta.composedestinations.generated.navtype.musicTagSharedElementFromEnumNavType
import com.ramcosta.composedestinations.navargs.primitives.stringNavType
import com.ramcosta.composedestinations.scope.DestinationScope
import com.ramcosta.composedestinations.spec.BaseRoute
import com.ramcosta.composedestinations.spec.DestinationStyle
import com.ramcosta.composedestinations.spec.Direction
import com.ramcosta.composedestinations.spec.TypedDestinationSpec
import com.soltetec.diskpanda.compose.animation.FullscreenDestinationStyle
import com.soltetec.diskpanda.compose.ui.music.tag.MusicTagDetailScreen
import com.soltetec.diskpanda.feature.music.api.navigation.MusicTagSharedElementFrom

object MusicTagDetailScreenDestination : BaseRoute(),
        TypedDestinationSpec<MusicTagDetailScreenDestinationNavArgs> {
    override val baseRoute = "music_tag_detail_screen"

    /**
     * name, displayName and img are required path segments, while from is a query parameter, so a
     * route without "?from=..." still matches and receives the default declared in arguments.
     */
    override val route = "$baseRoute/{name}/{displayName}/{img}?from={from}"

    override val style: DestinationStyle = FullscreenDestinationStyle

    @Composable
    override fun DestinationScope<MusicTagDetailScreenDestinationNavArgs>.Content() {
        val navArgs = this.navArgs
        MusicTagDetailScreen(
            destinationsNavigator,
            this as AnimatedVisibilityScope,
            navArgs.name,
            navArgs.displayName,
            navArgs.img,
            navArgs.from
        )
    }

    /**
     * Each value is read by its nav type under its key, and a missing or null value stops
     * construction with a RuntimeException naming that key, so any returned object has all four
     * fields set.
     */
    override fun argsFrom(bundle: Bundle?): MusicTagDetailScreenDestinationNavArgs {
        return MusicTagDetailScreenDestinationNavArgs(
            name = stringNavType.safeGet(bundle, "name") ?: run {
                throw RuntimeException("'name' argument is mandatory, but was not present!")
            },
            displayName = stringNavType.safeGet(bundle, "displayName") ?: run {
                throw RuntimeException("'displayName' argument is mandatory, but was not present!")
            },
            img = stringNavType.safeGet(bundle, "img") ?: run {
                throw RuntimeException("'img' argument is mandatory, but was not present!")
            },
            from = musicTagSharedElementFromEnumNavType.safeGet(bundle, "from") ?: run {
                throw RuntimeException("'from' argument is not mandatory and not nullable but was not present!")
            }
        )
    }

    /**
     * Applies the same checks as the Bundle version, but reads from the SavedStateHandle, for
     * example when a ViewModel rebuilds the arguments.
     */
    override fun argsFrom(savedStateHandle: SavedStateHandle): MusicTagDetailScreenDestinationNavArgs {
        return MusicTagDetailScreenDestinationNavArgs(
            name = stringNavType.get(savedStateHandle, "name") ?: run {
                throw RuntimeException("'name' argument is mandatory, but was not present!")
            },
            displayName = stringNavType.get(savedStateHandle, "displayName") ?: run {
                throw RuntimeException("'displayName' argument is mandatory, but was not present!")
            },
            img = stringNavType.get(savedStateHandle, "img") ?: run {
                throw RuntimeException("'img' argument is mandatory, but was not present!")
            },
            from = musicTagSharedElementFromEnumNavType.get(savedStateHandle, "from") ?: run {
                throw RuntimeException("'from' argument is not mandatory and not nullable but was not present!")
            }
        )
    }

    override val arguments: List<NamedNavArgument>
        get() = listOf(
            navArgument("name") { type = stringNavType },
            navArgument("displayName") { type = stringNavType },
            navArgument("img") { type = stringNavType },
            navArgument("from") {
                type = musicTagSharedElementFromEnumNavType
                // This default matches the ones in invoke and in the args class, so leaving out
                // from in any of the three places yields MUSIC_HOME.
                defaultValue = MusicTagSharedElementFrom.MUSIC_HOME
            }
        )

    operator fun invoke(
        name: kotlin.String,
        displayName: kotlin.String,
        img: kotlin.String,
        from: MusicTagSharedElementFrom = MusicTagSharedElementFrom.MUSIC_HOME
    ): Direction {
        val nameParam = stringNavType.serializeValue("name", name)
        val displayNameParam = stringNavType.serializeValue("displayName", displayName)
        val imgParam = stringNavType.serializeValue("img", img)
        // Unlike the string serializers above, the enum serializer takes no key.
        val fromParam = musicTagSharedElementFromEnumNavType.serializeValue(from)

        // For example, invoke("a", "A", "i") produces baseRoute followed by the three serialized
        // strings as path segments, then "?from=" and the serialized MUSIC_HOME.
        return Direction("$baseRoute/$nameParam/$displayNameParam/$imgParam?from=$fromParam")
    }

    /**
     * Unpacks the holder into the four-parameter invoke, so both entry points build the route the
     * same way.
     */
    override operator fun invoke(navArgs: MusicTagDetailScreenDestinationNavArgs): Direction {
        return with(navArgs){
            invoke(name = name, displayName = displayName, img = img, from = from)
        }
    }

    override fun toString(): String = "MusicTagDetailScreenDestination"
}
