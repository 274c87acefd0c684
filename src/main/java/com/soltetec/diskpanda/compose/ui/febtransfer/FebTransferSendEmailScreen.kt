/*
 * Builds a Compose form for sending a transfer link by email, with an address, a remark, a
 * notification checkbox and a choice of link expiry time. FebTransferSendEmailScreen gets the view
 * model from Hilt and collects its uiState. It hands each field value, together with the matching
 * model update method, down to the stateless FebTransferSendEmailScreenContent. The content
 * composable and its private pieces keep no state of their own: every edit goes up through a
 * callback and comes back as a new state value on the next recomposition. Cancel pops the back
 * stack, while Send asks the model to send and gives it a callback that returns true to the
 * previous screen.
 */
package com.soltetec.diskpanda.compose.ui.febtransfer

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
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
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
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.android.resources.R
import com.ramcosta.composedestinations.navigation.DestinationsNavigator
import com.ramcosta.composedestinations.result.ResultBackNavigator
import com.soltetec.diskpanda.R.mipmap
import com.soltetec.diskpanda.compose.base.BodySecondText
import com.soltetec.diskpanda.compose.base.BodyText
import com.soltetec.diskpanda.compose.base.LabelSecondText
import com.soltetec.diskpanda.compose.theme.FebTheme
import com.soltetec.diskpanda.compose.ui.common.CustomTextField
import com.soltetec.diskpanda.core.ui.ImmutableImage
import com.soltetec.diskpanda.core.ui.LineLight
import com.soltetec.diskpanda.compose.ui.common.LoadingDialogContainer
import com.soltetec.diskpanda.core.ui.ignoreHorizontalParentPadding

@Composable
fun FebTransferSendEmailScreen(
    navigator: DestinationsNavigator,
    resultNavigator: ResultBackNavigator<Boolean>,
) {
    // hiltViewModel returns the same instance across recompositions, so the form state and the
    // loading flag survive redraws.
    val model = hiltViewModel<FebTransferSendEmailViewModel>()
    // collectAsStateWithLifecycle collects only while the lifecycle is at least STARTED, so the
    // delegated state updates only while the screen is visible.
    val state by model.uiState.collectAsStateWithLifecycle()
    // The loading flag is read straight from the model rather than from uiState. The dismiss
    // handler only writes false back to that property.
    LoadingDialogContainer(loading = model.loading, onDismiss = { model.loading = false }) {
        // Method references bind every callback to this model instance. onConfirm wraps
        // navigateBack(true) in a lambda, so the result reaches the caller whenever sendEmail
        // invokes that lambda, not at the moment Send is tapped.
        FebTransferSendEmailScreenContent(email = state.email,
            onEmailChange = model::updateEmail,
            remark = state.remark,
            onRemarkChange = model::updateRemark,
            receiveNotification = state.receiveNotification,
            onReceiveNotificationChange = model::updateReceiveNotification,
            expiredTimeList = state.expiredTimeList,
            onExpiredTimeSelect = model::updateExpiredTime,
            onClose = { navigator.popBackStack() },
            onConfirm = { model.sendEmail { resultNavigator.navigateBack(true) } })
    }
}

/**
 * 发送电子邮件屏幕内容
 */
@Composable
internal fun FebTransferSendEmailScreenContent(
    email: String,
    onEmailChange: (String) -> Unit,
    remark: String,
    onRemarkChange: (String) -> Unit,
    receiveNotification: Boolean,
    onReceiveNotificationChange: (Boolean) -> Unit,
    expiredTimeList: List<SendEmailExpiredTime>,
    onExpiredTimeSelect: (SendEmailExpiredTime) -> Unit,
    onClose: () -> Unit,
    onConfirm: () -> Unit,
) {
    // The background is applied before the padding, so the coloured area with its rounded top
    // corners fills the full width, including the 16dp side insets.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(
                color = MaterialTheme.colorScheme.background,
                shape = RoundedCornerShape(topStart = 16.dp, topEnd = 16.dp)
            )
            .padding(horizontal = 16.dp),
        horizontalAlignment = Alignment.Start
    ) {
        // Cancel and Send sit in one row above everything else. Their handlers come straight from
        // the caller.
        TopBar(onClose = onClose, onConfirm = onConfirm)
        Spacer(modifier = Modifier.size(40.dp))
        TitleSection()
        Spacer(modifier = Modifier.size(32.dp))
        EmailEditTextField(email = email, onEmailChange = onEmailChange)
        Spacer(modifier = Modifier.size(12.dp))
        RemarkEditTextField(remark = remark, onRemarkChange = onRemarkChange)
        Spacer(modifier = Modifier.size(12.dp))
        ReceiveCheckBox(
            checked = receiveNotification, onCheckedChange = onReceiveNotificationChange
        )
        Spacer(modifier = Modifier.size(40.dp))
        LineLight()
        Spacer(modifier = Modifier.size(16.dp))
        // Label for the expiry list that follows. It is shown even when the list is empty.
        BodySecondText(text = stringResource(id = R.string.link_expired_time))
        Spacer(modifier = Modifier.size(12.dp))
        // An empty list renders no rows, only the label above, as in the preview.
        ExpiredTimeSelect(expiredTimeList, onExpiredTimeSelect)
    }
}

@Composable
private fun TopBar(onClose: () -> Unit, onConfirm: () -> Unit) {
    // The 16.dp given to ignoreHorizontalParentPadding equals the parent Column's horizontal
    // padding; keep the two values in step.
    Row(
        modifier = Modifier
            .ignoreHorizontalParentPadding(16.dp)
            .fillMaxWidth(),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.Top
    ) {
        // With SpaceBetween, the first button sits at the start edge and this one at the end edge.
        TextButton(onClick = onClose) {
            Text(text = stringResource(id = R.string.cancel))
        }
        TextButton(onClick = onConfirm) {
            Text(text = stringResource(id = R.string.send))
        }
    }
}

/**
 * 标题栏部分
 */
@Composable
fun TitleSection() {
    // fillMaxWidth gives CenterHorizontally room to centre the title, even though the parent
    // column aligns its children to the start.
    Column(
        modifier = Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Text(
            text = stringResource(id = R.string.send_to_email),
            color = FebTheme.colors.primaryText,
            fontSize = 28.sp,
            fontWeight = FontWeight.Bold,
        )
        Spacer(modifier = Modifier.size(8.dp))
        BodySecondText(text = stringResource(id = R.string.setting_the_email_to_send))
    }
}

/**
 * 接收文件通知 checkbox
 */
@Composable
private fun ReceiveCheckBox(checked: Boolean, onCheckedChange: (Boolean) -> Unit) {
    // The clickable is on a row without fillMaxWidth, so the tap target spans only the icon,
    // spacer and label rather than the whole line.
    Row(
        modifier = Modifier.clickable { onCheckedChange(!checked) },
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The row's clickable flips the current value; a tap on the icon is taken by its own
        // toggleable, which flips it the same way, so each tap runs onCheckedChange once.
        ImmutableImage(
            resId = if (checked) mipmap.ic_blue_right else mipmap.ic_circle_selected,
            modifier = Modifier
                .size(16.dp)
                // checkbox semantics; toggles on a tap on the icon
                .triStateToggleable(ToggleableState(checked), enabled = true, role = Role.Checkbox, onClick = { onCheckedChange(!checked) })
        )
        Spacer(modifier = Modifier.width(8.dp))
        // The label has no handler of its own; taps on it reach the row's clickable.
        LabelSecondText(text = stringResource(id = R.string.file_receive_notification))
    }
}

/**
 * 备注输入框
 */
@Composable
private fun RemarkEditTextField(remark: String, onRemarkChange: (String) -> Unit) {
    // Multi-line remark box: the 180dp fixed height with TopStart alignment keeps the text
    // starting at the top left instead of centred vertically. ImeAction.Next still applies even
    // though the field is not single-line.
    CustomTextField(
        value = remark,
        onValueChange = onRemarkChange,
        modifier = Modifier
            .fillMaxWidth()
            .height(180.dp)
            .background(FebTheme.colors.container, RoundedCornerShape(6.dp)),
        alignment = Alignment.TopStart,
        placeholder = stringResource(R.string.remark),
        textColor = FebTheme.colors.onContainer,
        keyboardOptions = KeyboardOptions(imeAction = ImeAction.Next),
        enabled = true,
        showClear = true,
        singleLine = false
    )
}

/**
 * 邮箱输入框
 */
@Composable
private fun EmailEditTextField(email: String, onEmailChange: (String) -> Unit) {
    // Single-line email field: the 40dp height with CenterStart alignment centres the one line
    // vertically.
    CustomTextField(
        value = email,
        onValueChange = onEmailChange,
        modifier = Modifier
            .fillMaxWidth()
            .height(40.dp)
            .background(FebTheme.colors.container, RoundedCornerShape(6.dp)),
        alignment = Alignment.CenterStart,
        placeholder = stringResource(R.string.email_address),
        textColor = FebTheme.colors.onContainer,
        keyboardOptions = KeyboardOptions(imeAction = ImeAction.Next),
        enabled = true,
        showClear = true,
        singleLine = true
    )
}

@Composable
private fun ExpiredTimeSelect(
    list: List<SendEmailExpiredTime>, onSelect: (SendEmailExpiredTime) -> Unit
) {
    Column(
        modifier = Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Each row calls onSelect with its own item. Which rows show a checkmark depends only on
        // the select flags in the list passed in, and tapping does not change those flags here.
        list.forEach { item ->
            Row(
                modifier = Modifier
                    .clickable { onSelect(item) }
                    .fillMaxWidth()
                    .padding(vertical = 12.dp),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // weight(1f) makes the title take the remaining width, which pushes the checkmark
                // to the end of the row.
                BodyText(text = item.title, modifier = Modifier.weight(1f))
                if (item.select) {
                    ImmutableImage(resId = mipmap.ic_blue_right, modifier = Modifier.size(16.dp))
                }
            }
            // A divider follows every row, including the last one.
            LineLight()
        }
    }
}

/**
 * The preview uses empty text fields, a checked notification box and an empty expiry list, so it
 * shows the layout without any expiry rows.
 */
@Preview(showBackground = true)
@Composable
private fun FebTransferSendEmailScreenContentPreview() {
    FebTheme {
        FebTransferSendEmailScreenContent(
            email = "",
            onEmailChange = {},
            remark = "",
            onRemarkChange = {},
            receiveNotification = true,
            onReceiveNotificationChange = {},
            expiredTimeList = emptyList(),
            onExpiredTimeSelect = {},
            onClose = {},
            onConfirm = {}
        )
    }
}
