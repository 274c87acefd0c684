/*
 * Extension letting any Navigator open the About destination through its key.
 */
package com.soltetec.diskpanda.feature.settings.api.navigation

import com.soltetec.diskpanda.core.navigation.Navigator

public fun Navigator.navigateToAbout(): Unit {
  navigate(AboutNavKey)
}
