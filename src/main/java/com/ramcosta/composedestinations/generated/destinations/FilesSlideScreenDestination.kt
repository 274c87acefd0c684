/*
 * Defines the navigation destination for the files slide screen: it declares nine optional query
 * arguments, builds route strings from typed values, and rebuilds FileListNavArgs on the receiving
 * side. A caller gets a Direction from either invoke overload, and the navigation library matches
 * it against route and arguments. The library then renders Content, and code that needs the values
 * calls argsFrom with a Bundle or a SavedStateHandle. The argument names and their order have to
 * agree across the route template, the arguments list, the string built in invoke and both
 * argsFrom methods; changing one place without the others breaks matching or lookup.
 */
package com.ramcosta.composedestinations.generated.destinations

import android.os.Bundle
import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.runtime.Composable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NamedNavArgument
import androidx.navigation.navArgument
import com.ramcosta.composedestinations.navargs.primitives.booleanNavType
import com.ramcosta.composedestinations.navargs.primitives.stringNavType
import com.ramcosta.composedestinations.scope.DestinationScope
import com.ramcosta.composedestinations.spec.BaseRoute
import com.ramcosta.composedestinations.spec.Direction
import com.ramcosta.composedestinations.spec.TypedDestinationSpec
import com.soltetec.diskpanda.compose.ui.main.file.FileListNavArgs
import com.soltetec.diskpanda.compose.ui.main.file.FilesScreen

public object FilesSlideScreenDestination : BaseRoute(), TypedDestinationSpec<FileListNavArgs> {
    /**
     * Every argument is a query parameter whose {name} placeholder must equal a navArgument name
     * below, so a Direction may leave any of them out and the declared default fills in.
     */
    override val route: String = "files_slide_screen?parentId={parentId}&shareFid={shareFid}&fromUid={fromUid}&edit={edit}&showFolder={showFolder}&lastFilePreviewModelJson={lastFilePreviewModelJson}&filePreviewModelJson={filePreviewModelJson}&parentShareFilePreviewModelJson={parentShareFilePreviewModelJson}&showBack={showBack}"

    /**
     * Route without its query part; the string returned by invoke starts with this same prefix, so
     * both must change together.
     */
    override val baseRoute: String = "files_slide_screen"

    /**
     * The getter builds a fresh list on every access. Each default here repeats the matching
     * invoke default, so a route that omits a parameter decodes to the same value a caller gets by
     * omitting that argument.
     */
    override val arguments: List<NamedNavArgument>
        get() {
            return listOf(
                navArgument("parentId"){
                    type = stringNavType
                    // parentId and shareFid default to "0", while the other string arguments
                    // default to the empty string.
                    defaultValue = "0"
                },
                navArgument("shareFid"){
                    type = stringNavType
                    // Same "0" default as parentId, matching the shareFid parameter default in
                    // invoke.
                    defaultValue = "0"
                },
                navArgument("fromUid"){
                    type = stringNavType
                    defaultValue = ""
                },
                navArgument("edit"){
                    type = booleanNavType
                    // Each of the three boolean arguments (edit, showFolder, showBack) defaults to
                    // false, matching invoke.
                    defaultValue = false
                },
                navArgument("showFolder"){
                    type = booleanNavType
                    defaultValue = false
                },
                navArgument("lastFilePreviewModelJson"){
                    type = stringNavType
                    defaultValue = ""
                },
                navArgument("filePreviewModelJson"){
                    type = stringNavType
                    defaultValue = ""
                },
                navArgument("parentShareFilePreviewModelJson"){
                    type = stringNavType
                    defaultValue = ""
                },
                navArgument("showBack"){
                    type = booleanNavType
                    defaultValue = false
                },
            )
        }

    /**
     * Content hands FilesScreen only the scope and the navigator, not the parsed arguments. The
     * cast with as throws ClassCastException whenever the DestinationScope receiver does not also
     * implement AnimatedVisibilityScope.
     */
    @Composable
    override fun DestinationScope<FileListNavArgs>.Content() {
        FilesScreen(
            animatedVisibilityScope = this as AnimatedVisibilityScope,
            destinationsNavigator = destinationsNavigator,
        )
    }

    /**
     * Each value is serialized through its nav type and placed after its name in the template. For
     * example, invoke(parentId = "42", edit = true) gives files_slide_screen?parentId=… with the
     * serialized "42", shareFid=… with the serialized "0", edit=… with the serialized true, and so
     * on for the rest. Every parameter is always written out, even when it holds its default.
     */
    public operator fun invoke(
        parentId: String = "0",
        shareFid: String = "0",
        fromUid: String = "",
        edit: Boolean = false,
        showFolder: Boolean = false,
        lastFilePreviewModelJson: String = "",
        filePreviewModelJson: String = "",
        parentShareFilePreviewModelJson: String = "",
        showBack: Boolean = false,
    ): Direction {
        // String values are serialized with their argument name passed in, while the boolean calls
        // below pass only the value.
        val parentIdValue = stringNavType.serializeValue(
            argName = "parentId",
            value = parentId,
        )
        val shareFidValue = stringNavType.serializeValue(
            argName = "shareFid",
            value = shareFid,
        )
        val fromUidValue = stringNavType.serializeValue(
            argName = "fromUid",
            value = fromUid,
        )
        val editValue = booleanNavType.serializeValue(
            value = edit,
        )
        val showFolderValue = booleanNavType.serializeValue(
            value = showFolder,
        )
        val lastFilePreviewModelJsonValue = stringNavType.serializeValue(
            argName = "lastFilePreviewModelJson",
            value = lastFilePreviewModelJson,
        )
        val filePreviewModelJsonValue = stringNavType.serializeValue(
            argName = "filePreviewModelJson",
            value = filePreviewModelJson,
        )
        val parentShareFilePreviewModelJsonValue = stringNavType.serializeValue(
            argName = "parentShareFilePreviewModelJson",
            value = parentShareFilePreviewModelJson,
        )
        val showBackValue = booleanNavType.serializeValue(
            value = showBack,
        )
        // Parameters appear in the same order as in route, and each key here must match its
        // placeholder name exactly.
        return Direction("files_slide_screen?parentId=$parentIdValue&shareFid=$shareFidValue&fromUid=$fromUidValue&edit=$editValue&showFolder=$showFolderValue&lastFilePreviewModelJson=$lastFilePreviewModelJsonValue&filePreviewModelJson=$filePreviewModelJsonValue&parentShareFilePreviewModelJson=$parentShareFilePreviewModelJsonValue&showBack=$showBackValue")
    }

    /**
     * Copies each FileListNavArgs field by name into the other overload, so a value read back by
     * argsFrom can be turned into an equal Direction again.
     */
    override operator fun invoke(navArgs: FileListNavArgs): Direction = invoke(
        parentId = navArgs.parentId,
        shareFid = navArgs.shareFid,
        fromUid = navArgs.fromUid,
        edit = navArgs.edit,
        showFolder = navArgs.showFolder,
        lastFilePreviewModelJson = navArgs.lastFilePreviewModelJson,
        filePreviewModelJson = navArgs.filePreviewModelJson,
        parentShareFilePreviewModelJson = navArgs.parentShareFilePreviewModelJson,
        showBack = navArgs.showBack,
    )

    /**
     * Reads the nine arguments one after another with safeGet. The first key that yields null
     * throws RuntimeException, and the keys after it are never read. A null bundle reaches safeGet
     * unchanged, so the result for it depends on safeGet.
     */
    override fun argsFrom(bundle: Bundle?): FileListNavArgs {
        val bundleParentId = stringNavType.safeGet(bundle, "parentId")
            ?: throw RuntimeException("'parentId' argument is not mandatory and not nullable but was not present!")
        val bundleShareFid = stringNavType.safeGet(bundle, "shareFid")
            ?: throw RuntimeException("'shareFid' argument is not mandatory and not nullable but was not present!")
        val bundleFromUid = stringNavType.safeGet(bundle, "fromUid")
            ?: throw RuntimeException("'fromUid' argument is not mandatory and not nullable but was not present!")
        val bundleEdit = booleanNavType.safeGet(bundle, "edit")
            ?: throw RuntimeException("'edit' argument is not mandatory and not nullable but was not present!")
        val bundleShowFolder = booleanNavType.safeGet(bundle, "showFolder")
            ?: throw RuntimeException("'showFolder' argument is not mandatory and not nullable but was not present!")
        val bundleLastFilePreviewModelJson = stringNavType.safeGet(bundle, "lastFilePreviewModelJson")
            ?: throw RuntimeException("'lastFilePreviewModelJson' argument is not mandatory and not nullable but was not present!")
        val bundleFilePreviewModelJson = stringNavType.safeGet(bundle, "filePreviewModelJson")
            ?: throw RuntimeException("'filePreviewModelJson' argument is not mandatory and not nullable but was not present!")
        // The key is split over two lines only for width; it must still match the name in
        // arguments exactly.
        val bundleParentShareFilePreviewModelJson = stringNavType.safeGet(bundle,
                "parentShareFilePreviewModelJson")
            ?: throw RuntimeException("'parentShareFilePreviewModelJson' argument is not mandatory and not nullable but was not present!")
        val bundleShowBack = booleanNavType.safeGet(bundle, "showBack")
            ?: throw RuntimeException("'showBack' argument is not mandatory and not nullable but was not present!")
        // The values are passed by position, so their order has to follow FileListNavArgs's
        // constructor parameters. Two strings or two booleans swapped here would still compile.
        return FileListNavArgs(
            bundleParentId,
            bundleShareFid,
            bundleFromUid,
            bundleEdit,
            bundleShowFolder,
            bundleLastFilePreviewModelJson,
            bundleFilePreviewModelJson,
            bundleParentShareFilePreviewModelJson,
            bundleShowBack,
        )
    }

    /**
     * Mirrors the Bundle version but reads through the nav types' get on a SavedStateHandle, with
     * the same read order and the same throw on the first null.
     */
    override fun argsFrom(savedStateHandle: SavedStateHandle): FileListNavArgs {
        val bundleParentId = stringNavType.get(savedStateHandle, "parentId")
            ?: throw RuntimeException("'parentId' argument is not mandatory and not nullable but was not present!")
        val bundleShareFid = stringNavType.get(savedStateHandle, "shareFid")
            ?: throw RuntimeException("'shareFid' argument is not mandatory and not nullable but was not present!")
        val bundleFromUid = stringNavType.get(savedStateHandle, "fromUid")
            ?: throw RuntimeException("'fromUid' argument is not mandatory and not nullable but was not present!")
        val bundleEdit = booleanNavType.get(savedStateHandle, "edit")
            ?: throw RuntimeException("'edit' argument is not mandatory and not nullable but was not present!")
        val bundleShowFolder = booleanNavType.get(savedStateHandle, "showFolder")
            ?: throw RuntimeException("'showFolder' argument is not mandatory and not nullable but was not present!")
        val bundleLastFilePreviewModelJson = stringNavType.get(savedStateHandle,
                "lastFilePreviewModelJson")
            ?: throw RuntimeException("'lastFilePreviewModelJson' argument is not mandatory and not nullable but was not present!")
        val bundleFilePreviewModelJson = stringNavType.get(savedStateHandle, "filePreviewModelJson")
            ?: throw RuntimeException("'filePreviewModelJson' argument is not mandatory and not nullable but was not present!")
        val bundleParentShareFilePreviewModelJson = stringNavType.get(savedStateHandle,
                "parentShareFilePreviewModelJson")
            ?: throw RuntimeException("'parentShareFilePreviewModelJson' argument is not mandatory and not nullable but was not present!")
        val bundleShowBack = booleanNavType.get(savedStateHandle, "showBack")
            ?: throw RuntimeException("'showBack' argument is not mandatory and not nullable but was not present!")
        // Positional arguments in the same order as the Bundle version; both must follow the
        // FileListNavArgs constructor.
        return FileListNavArgs(
            bundleParentId,
            bundleShareFid,
            bundleFromUid,
            bundleEdit,
            bundleShowFolder,
            bundleLastFilePreviewModelJson,
            bundleFilePreviewModelJson,
            bundleParentShareFilePreviewModelJson,
            bundleShowBack,
        )
    }

    /**
     * Returns a fixed name rather than the route or any argument values.
     */
    override fun toString(): String = "FilesSlideScreenDestination"
}
