/*
 * Adds a Navigator extension that navigates to the cover selection page via SubCoverNavKey.
 */
@file:JvmName("SubCoverNavKeyKt")

package com.soltetec.diskpanda.feature.channel.api.navigation

import com.soltetec.diskpanda.core.navigation.Navigator

fun Navigator.navigateSubCover() {
    navigate(SubCoverNavKey)
}
