package com.soltetec.diskpanda.feature.file.impl.pages.filehistory

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.android.resources.R
import com.soltetec.diskpanda.core.ui.LabelSecondText

/**
 * Shown above the entry for the file's present version, so the newest version reads apart from
 * older history rows.
 */
@Composable
private fun currentVersionLabel() {
    LabelSecondText(
        stringResource(R.string.current_version),
        modifier = Modifier.padding(horizontal = 8.dp, vertical = 4.dp)
    )
}
