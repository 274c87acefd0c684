package com.soltetec.diskpanda.feature.file.impl.pages.outofmemory

import com.soltetec.diskpanda.core.navigation.Navigator
import com.soltetec.diskpanda.feature.main.api.navigation.MainTabNavRoot

/**
 * Navigates from out-of-memory UI to the files tab.
 */
fun Navigator.openManageStorageDestination() {
    // Opens the Files root of the main tab navigation.
    navigate(MainTabNavRoot.Files)
    navigate(MainTabNavRoot.Files)
}
