/*
 * Defines the navigation destination for the file list screen, which takes nine optional query
 * arguments, each with a default. The route template, the argument list, both invoke functions and
 * both argsFrom functions all use the same nine keys, so a rename or addition must be made in
 * every one of them. Callers build a concrete Direction through invoke, which serializes each
 * value into the query string. When the screen opens, argsFrom rebuilds a FileListNavArgs from a
 * Bundle or a SavedStateHandle, and Content renders FilesScreen.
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
import com.ramcosta.composedestinations.spec.DestinationStyle
import com.ramcosta.composedestinations.spec.Direction
import com.ramcosta.composedestinations.spec.TypedDestinationSpec
import com.soltetec.diskpanda.compose.ui.main.file.FileListNavArgs
import com.soltetec.diskpanda.compose.ui.main.file.FilesScreen

public object FileListScreenDestination : BaseRoute(), TypedDestinationSpec<FileListNavArgs> {
  public override val baseRoute: String = "file_list_screen"

  /**
   * Each {name} placeholder must exactly match a navArgument name below; putting every argument
   * after "?" as a query parameter lets a route that omits some of them still match.
   */
  public override val route: String =
      "$baseRoute?parentId={parentId}&shareFid={shareFid}&fromUid={fromUid}&edit={edit}&showFolder={showFolder}&lastFilePreviewModelJson={lastFilePreviewModelJson}&filePreviewModelJson={filePreviewModelJson}&parentShareFilePreviewModelJson={parentShareFilePreviewModelJson}&showBack={showBack}"

  public override val style: DestinationStyle = DestinationStyle.Animated.None

  /**
   * A getter, so a new list is built on every access; the defaults here must agree with the
   * parameter defaults of the operator invoke, or omitted and explicit values would behave
   * differently.
   */
  public override val arguments: List<NamedNavArgument>
    get() = listOf(
        navArgument("parentId") {
          type = stringNavType
          defaultValue = "0"
        },
        navArgument("shareFid") {
          type = stringNavType
          defaultValue = "0"
        },
        navArgument("fromUid") {
          type = stringNavType
          defaultValue = ""
        },
        navArgument("edit") {
          // No type is set, so Navigation infers the argument type from the Boolean default value;
          // the same holds for showFolder and showBack.
          defaultValue = false
        },
        navArgument("showFolder") {
          defaultValue = false
        },
        navArgument("lastFilePreviewModelJson") {
          type = stringNavType
          defaultValue = ""
        },
        navArgument("filePreviewModelJson") {
          type = stringNavType
          defaultValue = ""
        },
        navArgument("parentShareFilePreviewModelJson") {
          type = stringNavType
          defaultValue = ""
        },
        navArgument("showBack") {
          defaultValue = false
        },
    )

  public override fun toString(): String = "FileListScreenDestination"

  /**
   * Passes the fields positionally, so this order must stay the same as the parameter order of the
   * operator invoke; swapping two String fields would still compile but would fill the wrong keys.
   */
  public override fun invoke(navArgs: FileListNavArgs): Direction = with(navArgs) {
    invoke(
      parentId,
      shareFid,
      fromUid,
      edit,
      showFolder,
      lastFilePreviewModelJson,
      filePreviewModelJson,
      parentShareFilePreviewModelJson,
      showBack,
    )
  }

  /**
   * Every parameter has a default, so invoke() with no arguments yields a route in which parentId
   * and shareFid are "0", the other strings are empty and the flags are false.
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
    val baseRoute = baseRoute
    // Each value goes through its nav type's serializer before it is spliced into the string, so
    // raw text such as JSON is not placed into the query unprocessed.
    val parentIdValue = stringNavType.serializeValue("parentId", parentId)
    val shareFidValue = stringNavType.serializeValue("shareFid", shareFid)
    val fromUidValue = stringNavType.serializeValue("fromUid", fromUid)
    // The boolean serializer takes only the value, not the argument name the string serializer
    // receives.
    val editValue = booleanNavType.serializeValue(edit)
    val showFolderValue = booleanNavType.serializeValue(showFolder)
    val lastFilePreviewModelJsonValue = stringNavType.serializeValue("lastFilePreviewModelJson",
        lastFilePreviewModelJson)
    val filePreviewModelJsonValue = stringNavType.serializeValue("filePreviewModelJson",
        filePreviewModelJson)
    val parentShareFilePreviewModelJsonValue = stringNavType.serializeValue("parentShareFilePreviewModelJson",
        parentShareFilePreviewModelJson)
    val showBackValue = booleanNavType.serializeValue(showBack)
    // Every key is always written, even when its value equals the default; for example
    // invoke(parentId = "12", edit = true) produces a string starting "file_list_screen?parentId="
    // followed by the serialized "12", and the edit key carries the serialized true.
    return Direction("$baseRoute?parentId=$parentIdValue&shareFid=$shareFidValue&fromUid=$fromUidValue&edit=$editValue&showFolder=$showFolderValue&lastFilePreviewModelJson=$lastFilePreviewModelJsonValue&filePreviewModelJson=$filePreviewModelJsonValue&parentShareFilePreviewModelJson=$parentShareFilePreviewModelJsonValue&showBack=$showBackValue")
  }

  @Composable
  public override fun DestinationScope<FileListNavArgs>.Content() {
    // The receiver is cast to AnimatedVisibilityScope, so this destination must be hosted where
    // its scope implements that interface, or the cast throws ClassCastException; the navigator is
    // passed so FilesScreen can start further navigation.
    FilesScreen(this as AnimatedVisibilityScope, destinationsNavigator)
  }

  /**
   * Reads each key in route order with safeGet; a null bundle or the first missing key ends in a
   * RuntimeException naming that key, so no partially filled args object is ever returned.
   */
  public override fun argsFrom(bundle: Bundle?): FileListNavArgs {
    val parentIdArg = stringNavType.safeGet(bundle, "parentId")
        ?: throw RuntimeException("\'parentId\' argument is not mandatory and not nullable but was not present!")
    val shareFidArg = stringNavType.safeGet(bundle, "shareFid")
        ?: throw RuntimeException("\'shareFid\' argument is not mandatory and not nullable but was not present!")
    val fromUidArg = stringNavType.safeGet(bundle, "fromUid")
        ?: throw RuntimeException("\'fromUid\' argument is not mandatory and not nullable but was not present!")
    val editArg = booleanNavType.safeGet(bundle, "edit")
        ?: throw RuntimeException("\'edit\' argument is not mandatory and not nullable but was not present!")
    val showFolderArg = booleanNavType.safeGet(bundle, "showFolder")
        ?: throw RuntimeException("\'showFolder\' argument is not mandatory and not nullable but was not present!")
    val lastFilePreviewModelJsonArg = stringNavType.safeGet(bundle, "lastFilePreviewModelJson")
        ?: throw RuntimeException("\'lastFilePreviewModelJson\' argument is not mandatory and not nullable but was not present!")
    val filePreviewModelJsonArg = stringNavType.safeGet(bundle, "filePreviewModelJson")
        ?: throw RuntimeException("\'filePreviewModelJson\' argument is not mandatory and not nullable but was not present!")
    val parentShareFilePreviewModelJsonArg = stringNavType.safeGet(bundle, "parentShareFilePreviewModelJson")
        ?: throw RuntimeException("\'parentShareFilePreviewModelJson\' argument is not mandatory and not nullable but was not present!")
    val showBackArg = booleanNavType.safeGet(bundle, "showBack")
        ?: throw RuntimeException("\'showBack\' argument is not mandatory and not nullable but was not present!")

    // Named arguments are used here, so unlike the positional call in invoke the order of these
    // lines does not matter.
    return FileListNavArgs(
      parentId = parentIdArg,
      shareFid = shareFidArg,
      fromUid = fromUidArg,
      edit = editArg,
      showFolder = showFolderArg,
      lastFilePreviewModelJson = lastFilePreviewModelJsonArg,
      filePreviewModelJson = filePreviewModelJsonArg,
      parentShareFilePreviewModelJson = parentShareFilePreviewModelJsonArg,
      showBack = showBackArg
    )
  }

  /**
   * Mirrors the Bundle version key for key but reads from a SavedStateHandle; the checks run in
   * the same order, so the first absent key decides which error message is thrown.
   */
  public override fun argsFrom(savedStateHandle: SavedStateHandle): FileListNavArgs {
    val parentIdArg = stringNavType.get(savedStateHandle, "parentId")
        ?: throw RuntimeException("\'parentId\' argument is not mandatory and not nullable but was not present!")
    val shareFidArg = stringNavType.get(savedStateHandle, "shareFid")
        ?: throw RuntimeException("\'shareFid\' argument is not mandatory and not nullable but was not present!")
    val fromUidArg = stringNavType.get(savedStateHandle, "fromUid")
        ?: throw RuntimeException("\'fromUid\' argument is not mandatory and not nullable but was not present!")
    val editArg = booleanNavType.get(savedStateHandle, "edit")
        ?: throw RuntimeException("\'edit\' argument is not mandatory and not nullable but was not present!")
    val showFolderArg = booleanNavType.get(savedStateHandle, "showFolder")
        ?: throw RuntimeException("\'showFolder\' argument is not mandatory and not nullable but was not present!")
    val lastFilePreviewModelJsonArg = stringNavType.get(savedStateHandle, "lastFilePreviewModelJson")
        ?: throw RuntimeException("\'lastFilePreviewModelJson\' argument is not mandatory and not nullable but was not present!")
    val filePreviewModelJsonArg = stringNavType.get(savedStateHandle, "filePreviewModelJson")
        ?: throw RuntimeException("\'filePreviewModelJson\' argument is not mandatory and not nullable but was not present!")
    val parentShareFilePreviewModelJsonArg = stringNavType.get(savedStateHandle, "parentShareFilePreviewModelJson")
        ?: throw RuntimeException("\'parentShareFilePreviewModelJson\' argument is not mandatory and not nullable but was not present!")
    val showBackArg = booleanNavType.get(savedStateHandle, "showBack")
        ?: throw RuntimeException("\'showBack\' argument is not mandatory and not nullable but was not present!")

    // Builds the same FileListNavArgs as the Bundle path, so both sources yield equal objects for
    // equal stored values.
    return FileListNavArgs(
      parentId = parentIdArg,
      shareFid = shareFidArg,
      fromUid = fromUidArg,
      edit = editArg,
      showFolder = showFolderArg,
      lastFilePreviewModelJson = lastFilePreviewModelJsonArg,
      filePreviewModelJson = filePreviewModelJsonArg,
      parentShareFilePreviewModelJson = parentShareFilePreviewModelJsonArg,
      showBack = showBackArg
    )
  }
}
