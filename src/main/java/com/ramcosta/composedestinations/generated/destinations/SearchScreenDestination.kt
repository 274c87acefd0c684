/*
 * Describes the search screen as a navigation destination with four required path arguments and
 * four optional query arguments. invoke turns typed values into a route string. arguments gives
 * the nav graph each argument's type and default. The two argsFrom methods read the values back
 * from a Bundle or SavedStateHandle into SearchScreenNavArgs. Each argument is matched by its
 * string key, so its name must be the same in the route template, invoke, arguments and both
 * argsFrom methods.
 */
package com.ramcosta.composedestinations.generated.destinations

import android.os.Bundle
import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.runtime.Composable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NamedNavArgument
import androidx.navigation.NavArgumentBuilder
import androidx.navigation.navArgument
import com.ramcosta.composedestinations.generated.navtype.imageLabelNavType
import com.ramcosta.composedestinations.generated.navtype.searchArgTypeEnumNavType
import com.ramcosta.composedestinations.navargs.primitives.booleanNavType
import com.ramcosta.composedestinations.navargs.primitives.stringNavType
import com.ramcosta.composedestinations.scope.DestinationScope
import com.ramcosta.composedestinations.spec.BaseRoute
import com.ramcosta.composedestinations.spec.DestinationStyle
import com.ramcosta.composedestinations.spec.Direction
import com.ramcosta.composedestinations.spec.TypedDestinationSpec
import com.soltetec.diskpanda.compose.ui.search.SearchArgType
import com.soltetec.diskpanda.compose.ui.search.SearchScreen
import com.soltetec.diskpanda.compose.ui.search.SearchScreenNavArgs
import com.soltetec.diskpanda.model.ImageLabel

data object SearchScreenDestination : BaseRoute(), TypedDestinationSpec<SearchScreenNavArgs> {

    override val baseRoute: String = "search_screen"

    /**
     * The path segments fid, folderName, shareFid and fromUid must always be given. Any of the
     * query parameters after ? may be left out, and the defaults declared in arguments then apply.
     */
    override val route: String =
        "$baseRoute/{fid}/{folderName}/{shareFid}/{fromUid}?searchKeyword={searchKeyword}&fromActivity={fromActivity}&tagSearch={tagSearch}&type={type}"

    override val style: DestinationStyle = DestinationStyle.Animated.None

    /**
     * The four path arguments get a string type with no default and no nullability, which makes
     * them mandatory.
     */
    private fun configureFidNavArg(builder: NavArgumentBuilder) {
        builder.type = stringNavType
    }

    private fun configureFolderNameNavArg(builder: NavArgumentBuilder) {
        builder.type = stringNavType
    }

    private fun configureShareFidNavArg(builder: NavArgumentBuilder) {
        builder.type = stringNavType
    }

    private fun configureFromUidNavArg(builder: NavArgumentBuilder) {
        builder.type = stringNavType
    }

    /**
     * Used for searchKeyword: the empty-string default lets the query parameter be omitted while
     * argsFrom still gets a non-null value.
     */
    private fun configureEmptyDefaultNavArg(builder: NavArgumentBuilder) {
        builder.type = stringNavType
        builder.defaultValue = ""
    }

    /**
     * Used for fromActivity: the false default keeps the boolean non-null when the query parameter
     * is absent.
     */
    private fun configureFalseDefaultNavArg(builder: NavArgumentBuilder) {
        builder.type = booleanNavType
        builder.defaultValue = false
    }

    /**
     * tagSearch and type are the only nullable arguments, so argsFrom returns null for them
     * instead of throwing when they are missing.
     */
    private fun configureImageLabelNavArg(builder: NavArgumentBuilder) {
        builder.type = imageLabelNavType
        builder.nullable = true
        builder.defaultValue = null
    }

    private fun configureSearchArgTypeNavArg(builder: NavArgumentBuilder) {
        builder.type = searchArgTypeEnumNavType
        builder.nullable = true
        builder.defaultValue = null
    }

    /**
     * Builds a Direction by serializing each value with its nav type and filling the slots of
     * route in the same order. For example, SearchScreenDestination("a", "b", "c", "d") leaves the
     * last four at "", false, null and null. These match the defaults in arguments, so argsFrom
     * reads back the same values.
     */
    operator fun invoke(
        fid: String,
        folderName: String,
        shareFid: String,
        fromUid: String,
        searchKeyword: String = "",
        fromActivity: Boolean = false,
        tagSearch: ImageLabel? = null,
        type: SearchArgType? = null,
    ): Direction {
        // The string type takes the argument name as well as the value, unlike the boolean, label
        // and enum types below.
        val argsJson_fid = stringNavType.serializeValue("fid", fid)
        val argsJson_folderName = stringNavType.serializeValue("folderName", folderName)
        val argsJson_shareFid = stringNavType.serializeValue("shareFid", shareFid)
        val argsJson_fromUid = stringNavType.serializeValue("fromUid", fromUid)
        val argsJson_searchKeyword = stringNavType.serializeValue("searchKeyword", searchKeyword)
        val argsJson_fromActivity = booleanNavType.serializeValue(fromActivity)
        val argsJson_tagSearch = imageLabelNavType.serializeValue(tagSearch)
        val argsJson_type = searchArgTypeEnumNavType.serializeValue(type)

        // Path values go between slashes and the rest become query pairs. This layout must match
        // the route template so the graph can bind each value to its argument.
        return Direction(
            "$baseRoute/$argsJson_fid/$argsJson_folderName/$argsJson_shareFid/$argsJson_fromUid" +
                "?searchKeyword=$argsJson_searchKeyword&fromActivity=$argsJson_fromActivity" +
                "&tagSearch=$argsJson_tagSearch&type=$argsJson_type"
        )
    }

    /**
     * Rebuilt on every read. Each entry's name must equal a placeholder in route.
     */
    override val arguments: List<NamedNavArgument>
        get() = listOf(
            navArgument("fid") {
                configureFidNavArg(this)
            },
            navArgument("folderName") {
                configureFolderNameNavArg(this)
            },
            navArgument("shareFid") {
                configureShareFidNavArg(this)
            },
            navArgument("fromUid") {
                configureFromUidNavArg(this)
            },
            navArgument("searchKeyword") {
                configureEmptyDefaultNavArg(this)
            },
            navArgument("fromActivity") {
                configureFalseDefaultNavArg(this)
            },
            navArgument("tagSearch") {
                configureImageLabelNavArg(this)
            },
            navArgument("type") {
                configureSearchArgTypeNavArg(this)
            },
        )

    override fun argsFrom(bundle: Bundle?): SearchScreenNavArgs {
        // Each mandatory path argument throws RuntimeException when absent. searchKeyword and
        // fromActivity also throw if absent, so they rely on their declared defaults having been
        // applied. tagSearch and type pass null through.
        return SearchScreenNavArgs(
            fid = stringNavType.safeGet(bundle, "fid") ?: throw RuntimeException("'fid' argument is mandatory, but was not present!"),
            folderName = stringNavType.safeGet(bundle, "folderName") ?: throw RuntimeException("'folderName' argument is mandatory, but was not present!"),
            shareFid = stringNavType.safeGet(bundle, "shareFid") ?: throw RuntimeException("'shareFid' argument is mandatory, but was not present!"),
            fromUid = stringNavType.safeGet(bundle, "fromUid") ?: throw RuntimeException("'fromUid' argument is mandatory, but was not present!"),
            searchKeyword = stringNavType.safeGet(bundle, "searchKeyword") ?: throw RuntimeException("'searchKeyword' argument is not mandatory and not nullable but was not present!"),
            fromActivity = booleanNavType.safeGet(bundle, "fromActivity") ?: throw RuntimeException("'fromActivity' argument is not mandatory and not nullable but was not present!"),
            tagSearch = imageLabelNavType.safeGet(bundle, "tagSearch"),
            type = searchArgTypeEnumNavType.safeGet(bundle, "type"),
        )
    }

    /**
     * Follows the same mapping and failure rules as the Bundle version, but reads from a
     * SavedStateHandle.
     */
    override fun argsFrom(savedStateHandle: SavedStateHandle): SearchScreenNavArgs {
        return SearchScreenNavArgs(
            fid = stringNavType.get(savedStateHandle, "fid") ?: throw RuntimeException("'fid' argument is mandatory, but was not present!"),
            folderName = stringNavType.get(savedStateHandle, "folderName") ?: throw RuntimeException("'folderName' argument is mandatory, but was not present!"),
            shareFid = stringNavType.get(savedStateHandle, "shareFid") ?: throw RuntimeException("'shareFid' argument is mandatory, but was not present!"),
            fromUid = stringNavType.get(savedStateHandle, "fromUid") ?: throw RuntimeException("'fromUid' argument is mandatory, but was not present!"),
            searchKeyword = stringNavType.get(savedStateHandle, "searchKeyword") ?: throw RuntimeException("'searchKeyword' argument is not mandatory and not nullable but was not present!"),
            fromActivity = booleanNavType.get(savedStateHandle, "fromActivity") ?: throw RuntimeException("'fromActivity' argument is not mandatory and not nullable but was not present!"),
            tagSearch = imageLabelNavType.get(savedStateHandle, "tagSearch"),
            type = searchArgTypeEnumNavType.get(savedStateHandle, "type"),
        )
    }

    /**
     * Turns a whole SearchScreenNavArgs back into a Direction, so feeding the result of argsFrom
     * here rebuilds an equivalent route.
     */
    override fun invoke(navArgs: SearchScreenNavArgs) = invoke(
        fid = navArgs.fid,
        folderName = navArgs.folderName,
        shareFid = navArgs.shareFid,
        fromUid = navArgs.fromUid,
        searchKeyword = navArgs.searchKeyword,
        fromActivity = navArgs.fromActivity,
        tagSearch = navArgs.tagSearch,
        type = navArgs.type,
    )

    /**
     * The scope must implement AnimatedVisibilityScope, or the cast throws ClassCastException. The
     * parsed arguments are not passed to SearchScreen here; it gets only the navigator.
     */
    @Composable
    override fun DestinationScope<SearchScreenNavArgs>.Content() {
        SearchScreen(
            animatedVisibilityScope = this as AnimatedVisibilityScope,
            navigator = destinationsNavigator,
        )
    }
}
