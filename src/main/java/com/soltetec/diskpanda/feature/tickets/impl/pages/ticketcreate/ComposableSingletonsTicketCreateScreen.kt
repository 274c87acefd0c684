/*
 * Holds the text content for the create page's submit and delete buttons, each declared on
 * RowScope so it can only run inside a Row-scoped content lambda.
 */
package com.soltetec.diskpanda.feature.tickets.impl.pages.ticketcreate

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.w_2
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.sp
import com.android.resources.R

@Composable
internal fun RowScope.submitButtonContent() {
    Text(
        text = stringResource(R.string.ticket_submit),
        color = w_2.d,
        fontSize = 16.sp,
        fontWeight = x2.l.f,
    )
}

@Composable
internal fun RowScope.deleteButtonContent() {
    // Uses default text styling, unlike the submit label's explicit color and 16sp size.
    Text(
        text = stringResource(R.string.delete),
    )
}
