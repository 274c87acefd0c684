/*
 * Renders one icon with no content description, so accessibility services skip it.
 */
package com.soltetec.diskpanda.feature.account.impl.pages.ignoredfilefolder

import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import org.slf4j.helpers.f_2

@Composable
internal fun Content() {
    Icon(f_2.q(), contentDescription = null)
}
