/*
 * Builds a sheet-style form for sending a transfer by email: an address, a remark, a notification
 * checkbox and a list of link expiry options, with close and confirm buttons at the top. The
 * public screen reads the view model's collected uiState and passes each field down as a plain
 * value. Each change callback is wired to a view model update method, so the content composables
 * hold no state and redraw only from what they are given. Tapping the check button calls
 * sendEmail; success goes to onSendSuccess and an error message goes to onShowToast. The view
 * model's loading flag drives a loading dialog wrapped around the whole form.
 */
package com.soltetec.diskpanda.feature.febtransfer.impl.pages.febtransfersendemail

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.selection.triStateToggleable
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.rounded.Check
import androidx.compose.material.icons.rounded.Close
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.state.ToggleableState
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.android.resources.R
import com.soltetec.diskpanda.core.designsystem.FebTheme
import com.soltetec.diskpanda.core.ui.BodySecondText
import com.soltetec.diskpanda.core.ui.BodyText
import com.soltetec.diskpanda.core.ui.CustomTextField
import com.soltetec.diskpanda.core.ui.ImmutableImage
import com.soltetec.diskpanda.core.ui.LabelSecondText
import com.soltetec.diskpanda.core.ui.LineLight
import com.soltetec.diskpanda.core.ui.LoadingDialogContainer
import com.soltetec.diskpanda.core.ui.ignoreHorizontalParentPadding
import com.soltetec.diskpanda.feature.febtransfer.api.bridge.FebTransferSendEmailExpiredOption
import com.soltetec.diskpanda.feature.febtransfer.api.bridge.FebTransferSendEmailIconSet

@Composable
fun FebTransferSendEmailScreen(
    iconSet: FebTransferSendEmailIconSet,
    onCloseClick: () -> Unit,
    onSendSuccess: () -> Unit,
    onShowToast: (String) -> Unit,
    viewModel: FebTransferSendEmailViewModel,
    modifier: Modifier = Modifier,
) {
    // collectAsState subscribes to the view model's state and recomposes on each new value, and
    // the by delegate reads the current value on every recomposition, so edits made through the
    // update methods show up in the fields below.
    val uiState by viewModel.uiState.collectAsState()

    // The dialog follows viewModel.loading; the dismiss lambda only writes false back to that
    // flag, so closing the dialog hides it and does nothing else here.
    LoadingDialogContainer (
        loading = viewModel.loading,
        onDismissRequest = { viewModel.loading = false }
    ) {
        // Each value is paired with the update method reference that changes it, so the content
        // stays stateless and can be previewed without a view model; the send lambda adapts
        // sendEmail's success and error callbacks to the screen's onSendSuccess and onShowToast.
        FebTransferSendEmailScreenContent(
            iconSet = iconSet,
            email = uiState.email,
            onEmailChange = viewModel::updateEmail,
            remark = uiState.remark,
            onRemarkChange = viewModel::updateRemark,
            receiveNotification = uiState.receiveNotification,
            onReceiveNotificationChange = viewModel::updateReceiveNotification,
            expiredTimeList = uiState.expiredTimeList,
            onExpiredTimeSelect = viewModel::updateExpiredTime,
            onCloseClick = onCloseClick,
            onSendClick = {
                viewModel.sendEmail(onSuccess = onSendSuccess, onError = { message -> onShowToast(message) })
            },
            modifier = modifier
        )
    }
}


/**
 * Lays out the top bar, title, two text fields, checkbox, divider and expiry list top to bottom in
 * one column; what it shows changes only when the caller passes new values back in.
 */
@Composable
internal fun FebTransferSendEmailScreenContent(
    iconSet: FebTransferSendEmailIconSet,
    email: String,
    onEmailChange: (String) -> Unit,
    remark: String,
    onRemarkChange: (String) -> Unit,
    receiveNotification: Boolean,
    onReceiveNotificationChange: (Boolean) -> Unit,
    expiredTimeList: List<FebTransferSendEmailExpiredOption>,
    onExpiredTimeSelect: (FebTransferSendEmailExpiredOption) -> Unit,
    onCloseClick: () -> Unit,
    onSendClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // background comes before padding in the chain, so the rounded-top background fills the full
    // width while every child is inset by 16dp horizontally.
    Column(
        modifier = modifier
            .fillMaxSize()
            .background(
                MaterialTheme.colorScheme.background,
                RoundedCornerShape(topStart = 16.dp, topEnd = 16.dp)
            )
            .padding(horizontal = 16.dp)
    ) {
        TopBar(
            onCloseClick = onCloseClick,
            onSendClick = onSendClick
        )
        // Spacers give the fixed vertical rhythm: 40dp after the bar, 32dp after the title, 12dp
        // between inputs, then 40dp before the divider.
        Spacer(modifier = Modifier.height(40.dp))

        TitleSection()
        Spacer(modifier = Modifier.height(32.dp))
        EmailEditTextField(
            email = email,
            onEmailChange = onEmailChange
        )
        Spacer(modifier = Modifier.height(12.dp))
        RemarkEditTextField(
            remark = remark,
            onRemarkChange = onRemarkChange
        )
        Spacer(modifier = Modifier.height(12.dp))
        ReceiveCheckBox(
            iconSet = iconSet,
            isChecked = receiveNotification,
            onCheckedChange = onReceiveNotificationChange
        )
        Spacer(modifier = Modifier.height(40.dp))

        // The divider separates the message fields above from the expiry setting below.
        LineLight()
        Spacer(modifier = Modifier.height(16.dp))

        BodySecondText(text = stringResource(R.string.link_expired_time))
        Spacer(modifier = Modifier.height(12.dp))
        ExpiredTimeSelect(
            iconSet = iconSet,
            list = expiredTimeList,
            onOptionSelected = onExpiredTimeSelect
        )
    }
}

/**
 * Both the row and the icon call onCheckedChange with the negated value they were given, and
 * neither keeps state, so the caller must feed the new value back through isChecked or the box
 * will not appear to change.
 */
@Composable
private fun ReceiveCheckBox(
    iconSet: FebTransferSendEmailIconSet,
    isChecked: Boolean,
    onCheckedChange: (Boolean) -> Unit,
) {
    Row(
        modifier = Modifier.clickable {
            // Sends the opposite of the current value, e.g. isChecked = true sends false, so a tap
            // on the label text toggles the box too.
            onCheckedChange(!isChecked)
        },
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The 16dp icon exposes checked state to accessibility; a tap on it is handled by its own
        // toggleable, which runs onCheckedChange once, the same as a tap elsewhere on the row.
        ImmutableImage(
            modifier = Modifier
                .size(16.dp)
                // exposes the checkbox state to accessibility and toggles it on a tap
                .triStateToggleable(
                    state = if (isChecked) ToggleableState.On else ToggleableState.Off,
                    role = Role.Checkbox,
                    onClick = { onCheckedChange(!isChecked) }
                ),
            resId = if (isChecked) iconSet.checkedIconRes else iconSet.uncheckedIconRes
        )
        Spacer(modifier = Modifier.width(8.dp))
        LabelSecondText(text = stringResource(R.string.file_receive_notification))
    }
}

/**
 * Draws one row per option in the given order, with no scrolling of its own; which rows show a
 * check comes wholly from each option's selected flag, so the caller decides whether one or
 * several are marked. An empty list draws nothing under the heading.
 */
@Composable
private fun ExpiredTimeSelect(
    iconSet: FebTransferSendEmailIconSet,
    list: List<FebTransferSendEmailExpiredOption>,
    onOptionSelected: (FebTransferSendEmailExpiredOption) -> Unit
) {
    Column(
        modifier = Modifier.fillMaxWidth()
    ) {
        list.forEach { option ->
            Row(
                modifier = Modifier
                    .clickable { onOptionSelected(option) }
                    .fillMaxWidth()
                    .padding(vertical = 12.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // weight(1f) lets the title take all width left over, which pushes the check icon
                // to the row's right end.
                BodyText(
                    text = option.title,
                    modifier = Modifier.weight(1f)
                )
                // Unselected rows show no icon at all; only checkedIconRes from the icon set is
                // used in this list.
                if (option.selected) {
                    ImmutableImage(
                        modifier = Modifier.size(16.dp),
                        resId = iconSet.checkedIconRes
                    )
                }
            }
            // A divider follows every row, the last one included.
            LineLight()
        }
    }
}

@Composable
private fun EmailEditTextField(
    email: String,
    onEmailChange: (String) -> Unit,
) {
    CustomTextField(
        value = email,
        onValueChange = onEmailChange,
        placeholder = stringResource(R.string.email_address),
        singleLine = true,
        modifier = Modifier
            .fillMaxWidth()
            .height(40.dp)
            .background(FebTheme.colors.container, RoundedCornerShape(6.dp)),
        alignment = Alignment.CenterStart,
        keyboardOptions = KeyboardOptions(imeAction = ImeAction.Next),
        textColor = FebTheme.colors.onContainer
    )
}

@Composable
private fun RemarkEditTextField(
    remark: String,
    onRemarkChange: (String) -> Unit,
) {
    // A 180dp multi-line field; TopStart alignment keeps the first line of text at the top instead
    // of centred in the tall box.
    CustomTextField(
        value = remark,
        onValueChange = onRemarkChange,
        placeholder = stringResource(R.string.remark),
        singleLine = false,
        modifier = Modifier
            .fillMaxWidth()
            .height(180.dp)
            .background(FebTheme.colors.container, RoundedCornerShape(6.dp)),
        alignment = Alignment.TopStart,
        keyboardOptions = KeyboardOptions(imeAction = ImeAction.Next),
        textColor = FebTheme.colors.onContainer
    )
}

/**
 * The row is given the same 16dp that the parent column uses as horizontal padding, and
 * SpaceBetween puts close at the start edge and send at the end.
 */
@Composable
private fun TopBar(
    onCloseClick: () -> Unit,
    onSendClick: () -> Unit,
) {
    Row (
        modifier = Modifier
            .ignoreHorizontalParentPadding(16.dp)
            .fillMaxWidth(),
        horizontalArrangement = Arrangement.SpaceBetween,
    ) {
        IconButton(onClick = onCloseClick) {
            Icon(imageVector = Icons.Rounded.Close, contentDescription = null)
        }
        // No enabled state is passed, so this button runs onSendClick whatever the field contents
        // are.
        IconButton(onClick = onSendClick) {
            Icon(imageVector = Icons.Rounded.Check, contentDescription = null)
        }
    }
}

/**
 * Takes no parameters; it always shows the same centred title and subtitle from string resources.
 */
@Composable
private fun TitleSection() {
    Column(
        modifier = Modifier.fillMaxWidth(),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Text(
            text = stringResource(R.string.send_to_email),
            fontSize = 28.sp,
            fontWeight = FontWeight.Bold,
            color = FebTheme.colors.primaryText
        )
        Spacer(modifier = Modifier.height(8.dp))
        BodySecondText(
            text = stringResource(R.string.setting_the_email_to_send)
        )
    }
}

/**
 * Renders the content with empty text fields, the checkbox on and three expiry options, none
 * selected, so the list shows no check icons.
 */
@Preview
@Composable
private fun FebTransferSendEmailScreenContentPreview() {
    val iconSet = FebTransferSendEmailIconSet(
        uncheckedIconRes = R.drawable.checkbox_unchecked,
        checkedIconRes = R.drawable.checkbox_checked,
    )
    FebTheme {
        FebTransferSendEmailScreenContent(
            modifier = Modifier.padding(16.dp),
            iconSet = iconSet,
            onCloseClick = { },
            onSendClick = { },
            email = "",
            onEmailChange = { },
            remark = "",
            onRemarkChange = { },
            receiveNotification = true,
            onReceiveNotificationChange = { },
            expiredTimeList = listOf(
                FebTransferSendEmailExpiredOption(
                    title = "24 hour",
                    selected = false,
                    day = 1
                ),
                FebTransferSendEmailExpiredOption(
                    title = "7 day",
                    selected = false,
                    day = 7
                ),
                FebTransferSendEmailExpiredOption(
                    title = "30 day",
                    selected = false,
                    day = 30
                )
            ),
            onExpiredTimeSelect = { }
        )
    }
}
