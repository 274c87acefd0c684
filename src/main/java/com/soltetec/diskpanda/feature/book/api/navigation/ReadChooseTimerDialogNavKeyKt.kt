/*
 * Navigator extension that opens the timer dialog; its default of 0 mirrors the key's default.
 */
@file:JvmName("ReadChooseTimerDialogNavKeyKt")

package com.soltetec.diskpanda.feature.book.api.navigation

import com.soltetec.diskpanda.core.navigation.Navigator

fun Navigator.navigateReadChooseTimerDialog(closeTimeMinutes: Int = 0) {
    navigate(ReadChooseTimerDialogNavKey(closeTimeMinutes))
}
