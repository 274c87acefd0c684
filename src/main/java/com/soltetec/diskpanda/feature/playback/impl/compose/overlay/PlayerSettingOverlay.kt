/*
 * Shows a scrolling panel of player settings, each control seeded once from SettingUtils or the
 * floating window policy and written back on every tap. Speed, long-press speed and scale are chip
 * rows whose tap handler updates the local state, persists the value and, for speed and scale,
 * tells the registered player setting listener so the running player follows. The two auto mini
 * player switches go through the policy, which also receives the overlay permission state and a
 * way to request it. The floating window entry appears only for non-HLS content with an origin
 * url.
 */
package com.soltetec.diskpanda.feature.playback.impl.compose.overlay

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.bradetro.videoplayer.util.SettingUtils
import com.soltetec.diskpanda.feature.playback.api.bridge.VideoPlaybackHostPort
import com.soltetec.diskpanda.feature.playback.impl.VideoPlaybackDialogCallbacksRegistry
import com.soltetec.diskpanda.feature.playback.impl.floatwindow.AutoMiniPlayerPref
import com.soltetec.diskpanda.feature.playback.impl.floatwindow.PlaybackFloatingWindowPolicy

/**
 * Chip values; a stored speed that is not in this list matches no chip, because indexOf returns -1
 * and no chip index equals it.
 */
private val PlaySpeeds = listOf(0.5f, 0.75f, 1.0f, 1.25f, 1.5f, 2.0f, 3.0f)
private val LongPressSpeeds = listOf(1.5f, 2.0f, 3.0f)
/**
 * Labels are indexed by the stored scale ratio, so chip position 0..4 is the very value saved and
 * sent to the listener; reordering them changes which scale each label selects.
 */
private val ScaleLabels = listOf("Adapt", "Stretch", "Fill", "16:9", "Filling")

@Composable
fun PlayerSettingOverlay(
    originUrl: String?,
    isHls: Boolean,
    onClose: () -> Unit,
    videoPlaybackPort: VideoPlaybackHostPort,
    windowCoordinator: PlaybackFloatingWindowPolicy,
) {
    val context = LocalContext.current
    // May be null when no dialog callbacks are registered; every listener call below is then
    // skipped while the settings are still saved.
    val listener = VideoPlaybackDialogCallbacksRegistry.current()?.playerSettingListener
    // remember has no keys, so these values are read once when the panel enters composition;
    // changes made elsewhere while it stays shown are not picked up.
    var speed by remember { mutableFloatStateOf(SettingUtils.playSpeed) }
    var scale by remember { mutableIntStateOf(SettingUtils.getScaleRatio()) }
    var longPressSpeed by remember { mutableFloatStateOf(SettingUtils.getLongPressPlaySpeed()) }
    var rememberSpeed by remember { mutableStateOf(SettingUtils.isRememberPlaySpeed()) }
    var outsideApp by remember { mutableStateOf(windowCoordinator.isEnabled(AutoMiniPlayerPref.OUTSIDE_APP)) }
    var inApp by remember { mutableStateOf(windowCoordinator.isEnabled(AutoMiniPlayerPref.IN_APP)) }

    // Overlay permission is checked at the moment of each toggle, and the request is passed as a
    // lambda so it runs only if the policy invokes it. The returned Boolean becomes the switch
    // state, so the switch shows what the policy reports rather than the tapped value.
    fun applyAutoMini(pref: AutoMiniPlayerPref, enabled: Boolean): Boolean =
        windowCoordinator.setEnabled(
            pref = pref,
            enabled = enabled,
            hasOverlayPermission = videoPlaybackPort.canDrawOverlays(context),
            requestOverlayPermission = { videoPlaybackPort.requestOverlayPermission(context) },
        )

    Column(
        modifier = Modifier
            .fillMaxWidth()
            .fillMaxHeight()
            .background(PlayerSettingColors.Background)
            .verticalScroll(rememberScrollState())
            .padding(16.dp),
    ) {
        SectionTitle("Speed")
        // The selected index is recomputed from state on each recomposition; for example picking
        // 1.5x stores 1.5f, which sits at index 4, so chip 4 is highlighted.
        ChipRow(PlaySpeeds.map { "${it}x" }, PlaySpeeds.indexOf(speed)) { index ->
            speed = PlaySpeeds[index]
            SettingUtils.savePlaySpeed(speed)
            // While remembering is on, each newly chosen speed is also passed to
            // saveRememberPlaySpeed.
            if (rememberSpeed) SettingUtils.saveRememberPlaySpeed(speed)
            listener?.speedChanged(speed)
        }
        SwitchRow("Remember play speed", rememberSpeed) {
            rememberSpeed = it
            SettingUtils.saveRememberPlaySpeed(it)
            if (it) SettingUtils.saveRememberPlaySpeed(speed)
        }
        SectionTitle("Long press speed")
        ChipRow(LongPressSpeeds.map { "${it}x" }, LongPressSpeeds.indexOf(longPressSpeed)) { index ->
            longPressSpeed = LongPressSpeeds[index]
            SettingUtils.saveLongPressPlaySpeed(longPressSpeed)
        }
        SectionTitle("Scale")
        ChipRow(ScaleLabels, scale) { index ->
            scale = index
            SettingUtils.saveScaleRatio(index)
            listener?.scaleTypeChanged(index)
        }
        SectionTitle("Mini player")
        SwitchRow("Auto mini player outside app", outsideApp) {
            outsideApp = applyAutoMini(AutoMiniPlayerPref.OUTSIDE_APP, it)
        }
        SwitchRow("Auto mini player in app", inApp) {
            inApp = applyAutoMini(AutoMiniPlayerPref.IN_APP, it)
        }
        // HLS streams and local-origin files cannot be moved to the floating window from here.
        if (!isHls && !originUrl.isNullOrBlank()) {
            Text(
                text = "Play in floating window",
                modifier = Modifier
                    .fillMaxWidth()
                    .clickable {
                        // With no listener only onClose runs, so the panel closes without
                        // switching to the floating window.
                        listener?.turnOnFloatWindow()
                        onClose()
                    }
                    .padding(vertical = 12.dp),
                color = PlayerSettingColors.TextPrimary,
                fontSize = 14.sp,
            )
        }
    }
}

@Composable
private fun SectionTitle(text: String) {
    Text(
        text = text,
        modifier = Modifier.padding(top = 16.dp, bottom = 8.dp),
        color = PlayerSettingColors.SectionTitle,
        fontSize = 12.sp,
    )
}

/**
 * Highlights the chip whose position equals selectedIndex, so an out-of-range index highlights
 * none. The end padding sits outside the background and leaves gaps between chips, while the inner
 * padding sits inside the click area and enlarges the touch target.
 */
@Composable
private fun ChipRow(labels: List<String>, selectedIndex: Int, onSelect: (Int) -> Unit) {
    Row(modifier = Modifier.fillMaxWidth()) {
        labels.forEachIndexed { index, label ->
            val selected = index == selectedIndex
            Text(
                text = label,
                modifier = Modifier
                    .padding(end = 6.dp)
                    .background(
                        if (selected) PlayerSettingColors.ChipSelected else PlayerSettingColors.Background,
                        RoundedCornerShape(4.dp),
                    )
                    .clickable { onSelect(index) }
                    .padding(10.dp, 6.dp),
                color = if (selected) PlayerSettingColors.TextPrimary else PlayerSettingColors.TextSecondary,
                fontSize = 13.sp,
            )
        }
    }
}

@Composable
private fun SwitchRow(label: String, checked: Boolean, onChange: (Boolean) -> Unit) {
    Row(
        modifier = Modifier.fillMaxWidth().padding(vertical = 4.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Text(label, modifier = Modifier.weight(1f), color = PlayerSettingColors.TextPrimary, fontSize = 14.sp)
        Switch(checked = checked, onCheckedChange = onChange)
    }
}
