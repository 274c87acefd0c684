package com.soltetec.diskpanda.feature.playback.impl.navigation

import com.soltetec.diskpanda.core.navigation.Navigator
import kotlinx.coroutines.CoroutineScope

/**
 * 关闭当前 overlay route。
 */
private suspend fun CoroutineScope.playbackOverlayGoBack(navigator: Navigator) { navigator.goBack() }
