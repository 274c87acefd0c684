/*
 * Defines the navigation destination for the files screen: a route pattern with nine query
 * arguments, how each argument is typed and defaulted, the composable shown for it, and how its
 * arguments are rebuilt as FileListNavArgs. Either invoke builds a concrete route string from
 * argument values, and the navigation host matches that string against the route pattern using the
 * argument declarations. When the screen is shown, Content renders FilesScreen, and either
 * argsFrom reads the nine values back from a Bundle or a SavedStateHandle. Argument names, their
 * order and their defaults must stay the same across route, arguments, both invoke overloads and
 * both argsFrom methods.
 */
package com.ramcosta.composedestinations.generated.destinations

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.navigation.navArgument
import com.ramcosta.composedestinations.navargs.primitives.booleanNavType
import com.ramcosta.composedestinations.navargs.primitives.stringNavType
import com.ramcosta.composedestinations.spec.Direction
import com.soltetec.diskpanda.compose.ui.main.file.FileListNavArgs
import com.soltetec.diskpanda.compose.ui.main.file.FilesScreen

/**
 * A singleton object, so every navigation call and lookup shares this one route definition, typed
 * to FileListNavArgs.
 */
public object FilesScreenDestination : com.ramcosta.composedestinations.spec.BaseRoute(), com.ramcosta.composedestinations.spec.TypedDestinationSpec<FileListNavArgs> {



      /**
       * Prefix of both the route pattern and every concrete route built by invoke, so changing it
       * changes both together.
       */
      override val baseRoute: String = "files_screen"

      /**
       * Every argument is a query parameter with a placeholder of the same name; each name must
       * equal a navArgument name below and the key read in argsFrom, or that value is not matched.
       */
      override val route: String = 
            "$baseRoute?parentId={parentId}&shareFid={shareFid}&fromUid={fromUid}&edit={edit}&showFolder={showFolder}&lastFilePreviewModelJson={lastFilePreviewModelJson}&filePreviewModelJson={filePreviewModelJson}&parentShareFilePreviewModelJson={parentShareFilePreviewModelJson}&showBack={showBack}"



      /**
       * The getter builds a new list on each access; every argument is non-nullable and has a
       * default, so a route that leaves out a query key can still resolve.
       */
      override val arguments: List<androidx.navigation.NamedNavArgument>
     get() {
           return listOf(
         navArgument("parentId") {
            type = stringNavType
            nullable = false
            // Same "0" default as the parentId parameter of the nine-parameter invoke, so both
            // paths agree when the caller gives no value.
            defaultValue = "0"


         },
         navArgument("shareFid") {
            type = stringNavType
            nullable = false
            defaultValue = "0"


         },
         navArgument("fromUid") {
            type = stringNavType
            nullable = false
            defaultValue = ""


         },
         navArgument("edit") {
            // Boolean flags are declared with booleanNavType and default to false, matching the
            // invoke parameter defaults.
            type = booleanNavType
            nullable = false
            defaultValue = false


         },
         navArgument("showFolder") {
            type = booleanNavType
            nullable = false
            defaultValue = false


         },
         navArgument("lastFilePreviewModelJson") {
            type = stringNavType
            nullable = false
            defaultValue = ""


         },
         navArgument("filePreviewModelJson") {
            type = stringNavType
            nullable = false
            defaultValue = ""


         },
         navArgument("parentShareFilePreviewModelJson") {
            type = stringNavType
            nullable = false
            defaultValue = ""


         },
         navArgument("showBack") {
            type = booleanNavType
            nullable = false
            defaultValue = false


         }
            )
     }

      @androidx.compose.runtime.Composable
     override fun com.ramcosta.composedestinations.scope.DestinationScope<FileListNavArgs>.Content() {
          FilesScreen(
          animatedVisibilityScope = this as AnimatedVisibilityScope,
          destinationsNavigator = destinationsNavigator,
        
        )    }

      /**
       * Returns a fixed name rather than the route pattern.
       */
      override fun toString(): String {
           return "FilesScreenDestination"
     }

     /**
      * Unpacks the args object into the nine-parameter overload in route order, so both overloads
      * produce the same string for the same values.
      */
     override operator fun invoke(navArgs: FileListNavArgs)
     : com.ramcosta.composedestinations.spec.Direction {
           return invoke(
         navArgs.parentId,navArgs.shareFid,navArgs.fromUid,navArgs.edit,navArgs.showFolder,navArgs.lastFilePreviewModelJson,navArgs.filePreviewModelJson,navArgs.parentShareFilePreviewModelJson,navArgs.showBack
     )}

          /**
           * Defaults mirror the navArgument defaults; for example invoke(parentId = "42", edit =
           * true) leaves the other seven at their defaults, yet all nine query keys still appear
           * in the built string.
           */
          operator fun invoke(
         parentId: String = "0",
         shareFid: String = "0",
         fromUid: String = "",
         edit: Boolean = false,
        showFolder: Boolean = false,
        lastFilePreviewModelJson: String = "",
        filePreviewModelJson: String = "",
        parentShareFilePreviewModelJson: String = "",
        showBack: Boolean = false): com.ramcosta.composedestinations.spec.Direction {
               // Each value goes through its nav type's serializer so the string is in the form
               // the matching safeGet or get reads back; keys are appended in the same order as
               // the route pattern.
               return Direction(
            "$baseRoute?parentId=${stringNavType.serializeValue("parentId",parentId)}" +
            "&shareFid=${stringNavType.serializeValue("shareFid",shareFid)}" +
            "&fromUid=${stringNavType.serializeValue("fromUid",fromUid)}" +
            "&edit=${booleanNavType.serializeValue(edit)}" +
            "&showFolder=${booleanNavType.serializeValue(showFolder)}" +
            "&lastFilePreviewModelJson=${stringNavType.serializeValue("lastFilePreviewModelJson",lastFilePreviewModelJson)}" +
            "&filePreviewModelJson=${stringNavType.serializeValue("filePreviewModelJson",filePreviewModelJson)}" +
            "&parentShareFilePreviewModelJson=${stringNavType.serializeValue("parentShareFilePreviewModelJson",parentShareFilePreviewModelJson)}" +
            "&showBack=${booleanNavType.serializeValue(showBack)}"
     )
      }

     /**
      * Reads each key through its nav type from a possibly null Bundle; a null result for any key
      * throws RuntimeException, so all nine values must be present, which the declared defaults
      * normally ensure when a route omits a key.
      */
     override fun argsFrom(bundle: android.os.Bundle?): com.soltetec.diskpanda.compose.ui.main.file.FileListNavArgs {
               return com.soltetec.diskpanda.compose.ui.main.file.FileListNavArgs(
         parentId = stringNavType.safeGet(bundle, "parentId") ?: throw RuntimeException("'parentId' argument is not mandatory and not nullable but was not present!"),
         shareFid = stringNavType.safeGet(bundle, "shareFid") ?: throw RuntimeException("'shareFid' argument is not mandatory and not nullable but was not present!"),
         fromUid = stringNavType.safeGet(bundle, "fromUid") ?: throw RuntimeException("'fromUid' argument is not mandatory and not nullable but was not present!"),
         edit = booleanNavType.safeGet(bundle, "edit") ?: throw RuntimeException("'edit' argument is not mandatory and not nullable but was not present!"),
        showFolder = booleanNavType.safeGet(bundle, "showFolder") ?: throw RuntimeException("'showFolder' argument is not mandatory and not nullable but was not present!"),
        lastFilePreviewModelJson = stringNavType.safeGet(bundle, "lastFilePreviewModelJson") ?: throw RuntimeException("'lastFilePreviewModelJson' argument is not mandatory and not nullable but was not present!"),
        filePreviewModelJson = stringNavType.safeGet(bundle, "filePreviewModelJson") ?: throw RuntimeException("'filePreviewModelJson' argument is not mandatory and not nullable but was not present!"),
        parentShareFilePreviewModelJson = stringNavType.safeGet(bundle, "parentShareFilePreviewModelJson") ?: throw RuntimeException("'parentShareFilePreviewModelJson' argument is not mandatory and not nullable but was not present!"),
        showBack = booleanNavType.safeGet(bundle, "showBack") ?: throw RuntimeException("'showBack' argument is not mandatory and not nullable but was not present!")
     )
      }

     /**
      * Same rebuild as the Bundle version but reads from a SavedStateHandle, with the same rule
      * that any missing key throws RuntimeException.
      */
     override fun argsFrom(savedStateHandle: androidx.lifecycle.SavedStateHandle):
             com.soltetec.diskpanda.compose.ui.main.file.FileListNavArgs = with(savedStateHandle) {
               return FileListNavArgs(
         parentId = stringNavType.get(savedStateHandle, "parentId") ?: throw RuntimeException("'parentId' argument is not mandatory and not nullable but was not present!"),
         shareFid = stringNavType.get(savedStateHandle, "shareFid") ?: throw RuntimeException("'shareFid' argument is not mandatory and not nullable but was not present!"),
         fromUid = stringNavType.get(savedStateHandle, "fromUid") ?: throw RuntimeException("'fromUid' argument is not mandatory and not nullable but was not present!"),
         edit = booleanNavType.get(savedStateHandle, "edit") ?: throw RuntimeException("'edit' argument is not mandatory and not nullable but was not present!"),
        showFolder = booleanNavType.get(savedStateHandle, "showFolder") ?: throw RuntimeException("'showFolder' argument is not mandatory and not nullable but was not present!"),
        lastFilePreviewModelJson = stringNavType.get(savedStateHandle, "lastFilePreviewModelJson") ?: throw RuntimeException("'lastFilePreviewModelJson' argument is not mandatory and not nullable but was not present!"),
        filePreviewModelJson = stringNavType.get(savedStateHandle, "filePreviewModelJson") ?: throw RuntimeException("'filePreviewModelJson' argument is not mandatory and not nullable but was not present!"),
        parentShareFilePreviewModelJson = stringNavType.get(savedStateHandle, "parentShareFilePreviewModelJson") ?: throw RuntimeException("'parentShareFilePreviewModelJson' argument is not mandatory and not nullable but was not present!"),
        showBack = booleanNavType.get(savedStateHandle, "showBack") ?: throw RuntimeException("'showBack' argument is not mandatory and not nullable but was not present!")
     )
      }
 }
