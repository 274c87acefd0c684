/*
 * Creates and remembers a destinations navigator bound to the given nav controller during
 * composition, without drawing any content.
 */
package com.soltetec.diskpanda.compose.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.navigation.NavHostController
import com.ramcosta.composedestinations.utils.rememberDestinationsNavigator

@Composable
fun AppNavigation(
    navController: NavHostController,
    modifier: Modifier = Modifier
) {
    navController.rememberDestinationsNavigator()
}
