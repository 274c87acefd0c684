package com.soltetec.diskpanda.compose.ui.media

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.android.resources.R
import com.soltetec.diskpanda.compose.base.BodyLightText
import com.soltetec.diskpanda.compose.base.BodyText

@Composable
private fun LazyGridItemScope.seasonLabelContent() {
    // "Season" and "Year" are literal strings, unlike the button labels, which come from string
    // resources.
    BodyLightText("Season")
}

@Composable
private fun LazyGridItemScope.yearLabelContent() {
    // The 20dp spacer pushes the "Year" label down so it sits below the season row in the grid.
    Column(verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
        Spacer(modifier = Modifier.height(20.dp))
        BodyLightText("Year")
    }
}

@Composable
private fun LazyItemScope.itemSpacerContent() {
    Spacer(modifier = Modifier.height(30.dp))
}

/**
 * Grid spacing matches the 30dp list spacing on this screen.
 */
@Composable
private fun LazyGridItemScope.gridSpacerContent() {
    Spacer(modifier = Modifier.height(30.dp))
}

@Composable
private fun RowScope.downloadMoreContent() {
    // These RowScope labels are meant to be placed inside a Row, such as button content.
    BodyText(stringResource(R.string.download_more_files))
}

@Composable
private fun RowScope.cancelButtonContent() {
    BodyText(stringResource(R.string.cancel))
}

@Composable
private fun RowScope.viewDownloadedContent() {
    BodyText(stringResource(R.string.view_downloaded_files))
}

@Composable
private fun RowScope.gotoDownloadListContent() {
    BodyText(stringResource(R.string.goto_download_list))
}
