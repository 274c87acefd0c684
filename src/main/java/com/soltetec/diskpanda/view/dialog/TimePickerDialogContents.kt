package com.soltetec.diskpanda.view.dialog

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.android.resources.R

/**
 * Fixed slot contents of the date picker in [TimePickerDialog]: the two button labels and the
 * picker's title.
 */
@Composable
internal fun RowScope.confirmButtonContent() {
    Text(text = stringResource(R.string.ok))
}

@Composable
internal fun RowScope.cancelButtonContent() {
    Text(text = stringResource(R.string.cancel))
}

@Composable
internal fun expirationTitleContent() {
    Text(
        text = stringResource(R.string.expire_time),
        modifier = Modifier.padding(start = 24.dp, end = 12.dp, top = 16.dp)
    )
}
