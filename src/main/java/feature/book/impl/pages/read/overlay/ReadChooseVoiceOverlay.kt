package com.soltetec.diskpanda.feature.book.impl.pages.read.overlay

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.android.resources.R

/**
 * Both voice labels read string resources, so they follow the device locale; the online label
 * takes the text positionally while the offline one names it.
 */
@Composable
internal fun renderOnlineVoiceButton() = Text(stringResource(R.string.online))

@Composable
internal fun renderOfflineVoiceButton() = Text(text = stringResource(R.string.offline_voice))
