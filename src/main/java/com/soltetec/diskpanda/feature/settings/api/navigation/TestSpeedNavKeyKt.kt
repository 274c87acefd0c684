/*
 * Extension that wraps the flag in a TestSpeedNavKey and passes that key to Navigator.navigate.
 */
@file:JvmName("TestSpeedNavKeyKt")

package com.soltetec.diskpanda.feature.settings.api.navigation

import com.soltetec.diskpanda.core.navigation.Navigator

fun Navigator.navigateTestSpeed(showSendAction: Boolean = false) {
    navigate(TestSpeedNavKey(showSendAction = showSendAction))
}
