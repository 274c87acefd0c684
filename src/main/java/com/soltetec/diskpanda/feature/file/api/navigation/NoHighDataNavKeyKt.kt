/*
 * Navigator extension that navigates to the single NoHighDataNavKey route object.
 */
@file:JvmName("NoHighDataNavKeyKt")
package com.soltetec.diskpanda.feature.file.api.navigation

import com.soltetec.diskpanda.core.navigation.Navigator

fun Navigator.navigateNoHighData() {
    navigate(NoHighDataNavKey)
}
