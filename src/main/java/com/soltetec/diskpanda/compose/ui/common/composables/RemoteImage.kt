/*
 * Three composables wrap Coil's AsyncImage to show an image from any model Coil accepts, with
 * different treatment: one blurs the loaded image, one paints the theme's container colour behind
 * it, and one adds neither. Each treats -1 as "no drawable" for the placeholder and error slots,
 * and the error drawable defaults to the placeholder.
 */
package com.soltetec.diskpanda.compose.ui.common.composables

import androidx.annotation.DrawableRes
import androidx.compose.foundation.background
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import coil3.compose.AsyncImage
import coil3.compose.rememberAsyncImagePainter
import coil3.request.ImageRequest
import coil3.request.transformations
import com.soltetec.diskpanda.compose.theme.FebTheme
import com.soltetec.diskpanda.compose.util.BlurTransformation

@Composable
fun RemoteBlurImage(
    model: Any?,
    modifier: Modifier = Modifier,
    @DrawableRes placeholderRes: Int = -1,
    @DrawableRes errorRes: Int = placeholderRes,
    contentScale: ContentScale = ContentScale.Crop,
    contentDescription: String? = ""
) {
    // The request is built by hand so the blur can be attached. The placeholder and error painters
    // are separate painters, so this transformation does not blur them.
    val request =
        ImageRequest.Builder(
            context = LocalContext.current,
        ).data(model)
            .transformations(BlurTransformation())
            .build()

    // With the defaults, placeholderRes is -1, so errorRes is also -1. Both painters are then
    // null, and nothing is drawn while loading or after a failure. Setting only placeholderRes
    // fills both slots.
    AsyncImage(
        model = request,
        contentDescription = contentDescription,
        modifier = modifier,
        placeholder = if (placeholderRes != -1) rememberAsyncImagePainter(placeholderRes) else null,
        error = if (errorRes != -1) rememberAsyncImagePainter(errorRes) else null,
        contentScale = contentScale
    )
}

@Composable
fun RemoteImage(
    model: Any?,
    modifier: Modifier = Modifier,
    @DrawableRes placeholderRes: Int = -1,
    @DrawableRes errorRes: Int = placeholderRes,
    contentScale: ContentScale = ContentScale.Crop,
    contentDescription: String? = ""
) {
    // The background sits under the image, so it shows through transparent pixels and while no
    // painter is drawn. The placeholder and error drawables come from painterResource here, not
    // from Coil.
    AsyncImage(
        model = model,
        contentDescription = contentDescription,
        modifier = modifier.background(FebTheme.colors.container),
        placeholder = if (placeholderRes != -1) painterResource(placeholderRes) else null,
        error = if (errorRes != -1) painterResource(errorRes) else null,
        contentScale = contentScale
    )
}

@Composable
fun RemoteNoBgImage(
    model: Any?,
    modifier: Modifier = Modifier,
    @DrawableRes placeholderRes: Int = -1,
    @DrawableRes errorRes: Int = placeholderRes,
    contentScale: ContentScale = ContentScale.Crop
) {
    // This is the same call as in RemoteImage, minus the background. The null contentDescription
    // marks the image as decorative for accessibility services.
    AsyncImage(
        model = model,
        contentDescription = null,
        modifier = modifier,
        placeholder = if (placeholderRes != -1) rememberAsyncImagePainter(placeholderRes) else null,
        error = if (errorRes != -1) rememberAsyncImagePainter(errorRes) else null,
        contentScale = contentScale
    )
}
