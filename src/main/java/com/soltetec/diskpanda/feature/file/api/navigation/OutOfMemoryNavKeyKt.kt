/*
 * Navigator extension that navigates to the argument-free OutOfMemoryNavKey route object.
 */
@file:JvmName("OutOfMemoryNavKeyKt")
package com.soltetec.diskpanda.feature.file.api.navigation

import com.soltetec.diskpanda.core.navigation.Navigator

fun Navigator.navigateOutOfMemory() {
    navigate(OutOfMemoryNavKey)
}
