/*
 * Previews the 16 dp close icon of the delete-account description screen alone, with the same
 * drawable, size and description as that screen's close button.
 */
@file:JvmName("ComposableSingletonsDeleteAccountDescScreenKt")
package com.soltetec.diskpanda.feature.account.impl.pages.deleteaccountdesc

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.soltetec.diskpanda.feature.account.impl.R

@Composable
private fun previewContent() {
    Image(
        modifier = Modifier.size(16.dp),
        painter = painterResource(R.mipmap.ic_history_delete),
        contentDescription = "Close",
    )
}
