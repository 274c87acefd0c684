/*
 * Compose helpers that open the system photo picker or the camera and report the result.
 * rememberVisualMediaPickerLauncher registers a single-pick and a multi-pick launcher and returns
 * a lambda that chooses between them by maxItems. The path variant wraps it and turns each URI
 * into a local file path. The camera launcher makes a cache file URI, keeps it in saveable state
 * while the camera runs, and clears it once the result arrives.
 */
package com.soltetec.diskpanda.core.ui

import android.content.Context
import android.net.Uri
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.PickVisualMediaRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.platform.LocalContext
import androidx.core.content.FileProvider
import com.soltetec.diskpanda.core.common.UriUtils
import java.io.File

/**
 * Upper bound for the count given to the multi-pick contract.
 */
const val DEFAULT_MULTI_PICK_MAX = 200

@Composable
fun rememberVisualMediaPickerLauncher(
    maxItems: Int,
    kind: VisualMediaKind = VisualMediaKind.ImageOnly,
    onResult: (List<Uri>) -> Unit,
): () -> Unit {
        // Remembered per kind, so the same request object is reused across recompositions.
        val pickVisualMediaRequest =
            remember(kind) {
                PickVisualMediaRequest(kind.toPickVisualMediaType())
            }
        // A cancelled pick gives a null uri, and then onResult is not called.
        val singlePickLauncher =
            rememberLauncherForActivityResult(
                contract = ActivityResultContracts.PickVisualMedia(),
            ) { uri ->
                uri?.let { onResult(listOf(it)) }
            }
        // The multi-pick contract needs more than one item, hence 2..200; e.g. maxItems 500
        // becomes 200, and 1 becomes 2, but this launcher is never used for 1.
        val multiPickLauncher =
            rememberLauncherForActivityResult(
                contract = ActivityResultContracts.PickMultipleVisualMedia(
                    maxItems.coerceIn(2, DEFAULT_MULTI_PICK_MAX)
                ),
            ) { uris ->
                if (uris.isNotEmpty()) {
                    // An empty selection calls nothing; take keeps the list within maxItems.
                    onResult(uris.take(maxItems.coerceAtLeast(1)))
                }
            }
        return remember(
            maxItems,
            kind,
            singlePickLauncher,
            multiPickLauncher,
        ) {
            {
                // maxItems 不大于 0 时不打开选择器
                if (maxItems > 0) {
                    // Exactly one item uses the single picker, since the multi contract cannot be
                    // asked for one.
                    if (maxItems == 1) {
                        singlePickLauncher.launch(pickVisualMediaRequest)
                    } else {
                        multiPickLauncher.launch(pickVisualMediaRequest)
                    }
                }
            }
        }
}

/** [onPathsSelected] 中为可转换为本地路径的结果（已过滤掉无法解析的项）。 */
@Composable
fun rememberVisualMediaPathPickerLauncher(
    maxItems: Int,
    kind: VisualMediaKind = VisualMediaKind.ImageOnly,
    onPathsSelected: (List<String>) -> Unit,
): () -> Unit {
    val context = LocalContext.current
    // URIs that cannot be resolved are dropped, so the callback may get fewer paths than were
    // picked, or none.
    val openPicker =
        rememberVisualMediaPickerLauncher(
            maxItems = maxItems,
            kind = kind,
            onResult = { uris ->
                onPathsSelected(context.urisToLocalPaths(uris))
            },
        )
    return openPicker
}

@Composable
fun rememberTakePictureUriLauncher(
    onPictureTaken: (Uri?) -> Unit,
): () -> Unit {
    val context = LocalContext.current
    // rememberSaveable keeps the pending Uri if the activity is recreated while the camera app is
    // open.
    val uriState = rememberSaveable { mutableStateOf<Uri?>(null) }
    val takePicture =
        rememberLauncherForActivityResult(
            contract = ActivityResultContracts.TakePicture(),
        ) { changed ->
            onPictureTaken(if (changed) getTakePictureUri(uriState) else null)
            setTakePictureUri(uriState, null)
        }
    return remember(takePicture) {
        {
            // The timestamp gives each capture its own file name.
            val file = File(context.cacheDir, "capture_${System.currentTimeMillis()}.jpg")
            // The authority must match a FileProvider declared as packageName plus ".fileProvider"
            // whose paths cover cacheDir, or this throws.
            val uri = FileProvider.getUriForFile(context, "${context.packageName}.fileProvider", file)
            // Stored before launch so the result callback can read it.
            setTakePictureUri(uriState, uri)
            takePicture.launch(uri)
        }
    }
}

fun VisualMediaKind.toPickVisualMediaType(): ActivityResultContracts.PickVisualMedia.VisualMediaType =
    when (this) {
        VisualMediaKind.ImageOnly -> ActivityResultContracts.PickVisualMedia.ImageOnly
        VisualMediaKind.VideoOnly -> ActivityResultContracts.PickVisualMedia.VideoOnly
        VisualMediaKind.ImageAndVideo -> ActivityResultContracts.PickVisualMedia.ImageAndVideo
    }

/**
 * uri2FileCopy is tried only when uri2FileNormal returns null; the result is null when both give
 * null.
 */
fun Context.uriToLocalPath(
    uri: Uri,
): String? = (UriUtils.uri2FileNormal(this, uri)
    ?: UriUtils.uri2FileCopy(this, uri))
    ?.absolutePath

fun Context.urisToLocalPaths(
    uris: List<Uri>,
): List<String> =
    buildList {
        for (uri in uris) {
            // Unresolvable URIs are skipped; the remaining paths keep their input order.
            val path = uriToLocalPath(uri) ?: continue
            add(path)
        }
    }

private fun getTakePictureUri(uriState: MutableState<Uri?>): Uri? = uriState.value

private fun setTakePictureUri(
    uriState: MutableState<Uri?>,
    uri: Uri?,
) {
    uriState.value = uri
}
