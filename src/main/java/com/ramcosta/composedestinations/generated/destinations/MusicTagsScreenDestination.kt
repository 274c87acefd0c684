/*
 * Declares the navigation destination for the music tags screen, whose route carries three path
 * arguments: a list of tags and two strings. Invoking the object serializes each value into its
 * path segment to build a concrete Direction. Going the other way, the argsFrom overloads read the
 * same three names back from a Bundle or a SavedStateHandle into the args data class. Content
 * destructures those args and hands them, with the navigator and the scope, to the screen.
 */
package com.ramcosta.composedestinations.generated.destinations

import android.os.Bundle
import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.runtime.Composable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NamedNavArgument
import androidx.navigation.navArgument
import com.ramcosta.composedestinations.generated.navtype.musicTagArrayListNavType
import com.ramcosta.composedestinations.navargs.primitives.stringNavType
import com.ramcosta.composedestinations.scope.DestinationScope
import com.ramcosta.composedestinations.spec.BaseRoute
import com.ramcosta.composedestinations.spec.Direction
import com.ramcosta.composedestinations.spec.TypedDestinationSpec
import com.soltetec.diskpanda.compose.ui.music.MusicTag
import com.soltetec.diskpanda.compose.ui.music.MusicTagsScreen

public object MusicTagsScreenDestination : BaseRoute(), TypedDestinationSpec<MusicTagsScreenDestinationNavArgs> {
    override val baseRoute: String = "music_tags_screen"

    /**
     * Each name in braces must match a name declared in arguments and read in argsFrom, so
     * renaming one means renaming all three places.
     */
    override val route: String = baseRoute + "/{list}/{type}/{title}"

    @Composable
    override fun DestinationScope<MusicTagsScreenDestinationNavArgs>.Content() {
        // Destructuring follows the data class's declaration order (list, type, title), so
        // reordering its properties would silently swap type and title.
        val (list, type, title) = navArgs
        // The destination scope is passed to the screen cast to AnimatedVisibilityScope.
        MusicTagsScreen(destinationsNavigator, this as AnimatedVisibilityScope, list, type, title)
    }

    /**
     * The getter builds a new list on each access; only list uses the custom tag nav type, while
     * type and title use the string nav type.
     */
    override val arguments: List<NamedNavArgument> get() = listOf(navArgument(
        name = "list",
        builder = {
            type = musicTagArrayListNavType
        }
        ), navArgument(name = "type") { type = stringNavType }, navArgument(name = "title") { type = stringNavType })

    /**
     * Delegates to the operator overload, so building from an args object and from separate values
     * yields the same route.
     */
    override fun invoke(navArgs: MusicTagsScreenDestinationNavArgs): Direction = with(navArgs) {
        invoke(list, type, title)
    }

    /**
     * Segments are joined with "/" in the same order as the placeholders in route, giving
     * baseRoute/list/type/title.
     */
    public operator
            fun invoke(list: ArrayList<MusicTag>,
            type: String,
            title: String
            ): Direction = Direction(
        route = baseRoute + 
        "/" + 
        musicTagArrayListNavType.serializeValue(list) + 
        "/" + 
        stringNavType.serializeValue("type", type) + 
        "/" + 
        (stringNavType.serializeValue("title", title)
        ))

    /**
     * Reads each argument with safeGet and throws a RuntimeException naming the first one that
     * comes back null, so every argument is mandatory.
     */
    override fun argsFrom(bundle: Bundle?): MusicTagsScreenDestinationNavArgs {
        val
        list: ArrayList<MusicTag>? = musicTagArrayListNavType.safeGet(bundle, "list")
        if(list == null) {
            throw RuntimeException("'list' argument is mandatory, but was not present!")
        }
        val
        type: String? = stringNavType.safeGet(bundle, "type")
        if(type == null) {
            throw RuntimeException("'type' argument is mandatory, but was not present!")
        }
        val
        title: String? = stringNavType.safeGet(bundle, "title")
        if(title == null) {
            throw RuntimeException("'title' argument is mandatory, but was not present!")
        }
        return MusicTagsScreenDestinationNavArgs(list = list, type = type, title = title)
    }

    /**
     * Applies the same mandatory checks as the Bundle overload, but reads from a SavedStateHandle.
     */
    override fun argsFrom(savedStateHandle: SavedStateHandle): MusicTagsScreenDestinationNavArgs {
        val
        list: ArrayList<MusicTag>? = musicTagArrayListNavType.get(savedStateHandle, "list")
        if(list == null) {
            throw RuntimeException("'list' argument is mandatory, but was not present!")
        }
        val
        type: String? = stringNavType.get(savedStateHandle, "type")
        if(type == null) {
            throw RuntimeException("'type' argument is mandatory, but was not present!")
        }
        val
        title: String? = stringNavType.get(savedStateHandle, "title")
        if(title == null) {
            throw RuntimeException("'title' argument is mandatory, but was not present!")
        }
        return MusicTagsScreenDestinationNavArgs(list = list, type = type, title = title)
    }
}
