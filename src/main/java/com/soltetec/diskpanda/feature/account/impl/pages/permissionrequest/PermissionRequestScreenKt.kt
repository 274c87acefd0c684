/*
 * Renders a permission prompt with a bold heading, a scrolling list of one row per
 * PermissionRequestItem, and a primary button. The goSetting flag decides the button label,
 * whether a secondary "later" button appears, and which description each row shows, so one flag
 * switches the screen between its first-request and open-settings modes. Clicks go straight to
 * onAllow and onSkip, so the caller owns all permission handling. The preview feeds two sample
 * items with goSetting false.
 */
@file:JvmName("PermissionRequestScreenKt")
package com.soltetec.diskpanda.feature.account.impl.pages.permissionrequest

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.android.resources.R
import com.soltetec.diskpanda.core.designsystem.FebTheme
import com.soltetec.diskpanda.core.ui.BodyText
import com.soltetec.diskpanda.core.ui.DevicePreviews
import com.soltetec.diskpanda.core.ui.ImmutableImage
import com.soltetec.diskpanda.core.ui.TitleText
import com.soltetec.diskpanda.feature.account.api.bridge.PermissionRequestItem

@Composable
private fun PermissionRequestItemRow(item: PermissionRequestItem, goSetting: Boolean) {
    // An unrecognised type string maps to null, so the row is drawn without a title instead of
    // failing.
    val titleRes = when (item.type) {
        "location_permission" -> R.string.allow_location
        "camera_permission" -> R.string.camera
        "notification_permission" -> R.string.notification_permission_title
        "storage_permission" -> R.string.write_and_read_storage
        else -> null
    }
    // Only camera_permission gets its own icon; location, notification, storage and any unknown
    // type all share the storage icon.
    val iconRes = when (item.type) {
        "location_permission" -> com.soltetec.diskpanda.feature.account.impl.R.mipmap.ic_storage_permission
        "camera_permission" -> com.soltetec.diskpanda.feature.account.impl.R.mipmap.ic_camera_permission
        "notification_permission" -> com.soltetec.diskpanda.feature.account.impl.R.mipmap.ic_storage_permission
        "storage_permission" -> com.soltetec.diskpanda.feature.account.impl.R.mipmap.ic_storage_permission
        else -> com.soltetec.diskpanda.feature.account.impl.R.mipmap.ic_storage_permission
    }
    // With goSetting true, settingDesc wins and desc is only the fallback when settingDesc is
    // null; with goSetting false, settingDesc is ignored. For example, the preview's location item
    // shows its desc now, but would show its settingDesc if goSetting were true.
    val desc = if (goSetting) item.settingDesc ?: item.desc else item.desc
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 24.dp, vertical = 12.dp)
    ) {
        ImmutableImage(iconRes, Modifier.height(48.dp))
        // The title is skipped entirely when titleRes is null, so the body text then sits directly
        // under the icon.
        titleRes?.let {
            TitleText(
                text = stringResource(it),
                modifier = Modifier.padding(top = 8.dp)
            )
        }
        // A null description becomes an empty string, so the body still renders and keeps its top
        // padding.
        BodyText(
            text = desc?.orEmpty().orEmpty(),
            modifier = Modifier.padding(top = 4.dp)
        )
    }
}

@Composable
fun PermissionRequestScreen(
    permissions: List<PermissionRequestItem>,
    goSetting: Boolean,
    onAllow: () -> Unit,
    onSkip: () -> Unit,
    modifier: Modifier = Modifier
) {
    // Only the top two corners are rounded, which suits a panel that sits against the bottom of
    // the screen.
    Surface(
        modifier = modifier
            .fillMaxWidth(),
        shape = RoundedCornerShape(topStart = 14.dp, topEnd = 14.dp),
        color = MaterialTheme.colorScheme.background
    ) {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(bottom = 30.dp),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            TitleText(
                text = stringResource(R.string.permissions_required),
                modifier = Modifier.padding(top = 50.dp),
                style = TextStyle(fontWeight = FontWeight.Bold),
                fontSize = 28.sp
            )
            LazyColumn(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = 44.dp)
            ) {
                // Rows follow the list order, and no key is given, so each row is identified by
                // its position.
                items(permissions) { item ->
                    PermissionRequestItemRow(
                        item = item,
                        goSetting = goSetting
                    )
                }
            }
            Spacer(Modifier.height(50.dp))
            Button(
                onClick = onAllow,
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 24.dp)
                    .height(44.dp)
            ) {
                // Both labels trigger the same onAllow callback; only the wording changes between
                // granting access and going to settings.
                Text(
                    text = stringResource(
                        if (goSetting) R.string.go_setting else R.string.allow_access
                    ),
                )
            }

            // The skip button exists only in goSetting mode, so onSkip can never be invoked while
            // goSetting is false.
            if (goSetting) {
                Spacer(Modifier.height(16.dp))
                TextButton(
                    onClick = onSkip,
                    modifier = Modifier
                        .align(Alignment.CenterHorizontally)
                        .height(35.dp)
                ) {
                    Text(
                        text = stringResource(R.string.later),
                    )
                }
            }
        }
    }
}

@DevicePreviews
@Composable
private fun PermissionRequestScreenPreview() {
    // FebTheme supplies the MaterialTheme colour scheme that the screen reads for its background.
    FebTheme {
        PermissionRequestScreen(
            permissions = listOf(
                PermissionRequestItem(
                    title = "位置信息",
                    desc = "用于为当前账号设置提供支持",
                    type = "location_permission",
                    settingDesc = "位置权限已关闭"
                ),
                PermissionRequestItem(
                    title = "存储权限",
                    desc = "用于头像上传和资源保存",
                    type = "storage_permission",
                    settingDesc = "存储权限已关闭"
                )
            ),
            goSetting = false,
            onAllow = {},
            onSkip = {},
        )
    }
}
