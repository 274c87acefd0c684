/*
 * Shows a 16dp selection marker. When unselected, it draws the ic_circle_selected image through
 * Icon, tinted with the theme's onBackground color. When selected, it draws ic_blue_right through
 * ImmutableImage with no tint. In both states, enable adds a 10dp circular shadow in the theme's
 * primary color. When enable is false, the empty Modifier is used and no shadow is drawn.
 */
package com.soltetec.diskpanda.core.ui

import android.annotation.SuppressLint
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.unit.dp
import coil3.compose.rememberAsyncImagePainter
import com.android.resources.R

@SuppressLint("ResourceType")
// icon
@Composable
fun SelectableIcon(
    selected: Boolean,
    modifier: Modifier = Modifier,
    enable: Boolean = true,
) {
    // The unselected case is handled first, so selected = false takes this branch.
    if (selected.not()) {
        // Icon's tint recolors the loaded mipmap to onBackground, while the selected branch keeps
        // the image's own colors.
        Icon(
            painter = rememberAsyncImagePainter(
                R.mipmap.ic_circle_selected,
            ),
            contentDescription = "select",
            tint = MaterialTheme.colorScheme.onBackground,
            modifier = modifier
                .size(16.dp)
                .then(
                    if (enable.not()) Modifier else Modifier.shadow(
                        elevation = 10.dp,
                        shape = CircleShape,
                        ambientColor = MaterialTheme.colorScheme.primary,
                        spotColor = MaterialTheme.colorScheme.primary,
                    )
                ),
        )
    } else {
        ImmutableImage(
            resId = R.mipmap.ic_blue_right,
            modifier = modifier
                .size(16.dp)
                .then(
                    if (enable.not()) {
                        // then(Modifier) adds nothing, so a disabled marker keeps only the
                        // caller's modifier and the 16dp size.
                        Modifier
                    } else {
                        Modifier.shadow(
                            elevation = 10.dp,
                            shape = CircleShape,
                            ambientColor = MaterialTheme.colorScheme.primary,
                            spotColor = MaterialTheme.colorScheme.primary,
                        )
                    }
                )
        )
    }
}
