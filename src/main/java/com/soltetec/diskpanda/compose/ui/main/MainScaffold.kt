/*
 * Frames the app's main screen: the current navigation destination, or the root graph's start
 * destination before one exists, is passed to the caller's top bar, bottom bar and content slots
 * inside a Material Scaffold wrapped by NavHostContainer, while LogBackStack keeps a collector on
 * the back stack.
 */
package com.soltetec.diskpanda.compose.ui.main

import android.annotation.SuppressLint
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.material.Scaffold
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Modifier
import androidx.navigation.NavController
import androidx.navigation.NavHostController
import com.ramcosta.composedestinations.generated.NavGraphs
import com.ramcosta.composedestinations.spec.TypedDestinationSpec
import com.ramcosta.composedestinations.utils.currentDestinationAsState
import com.ramcosta.composedestinations.utils.startDestination
import com.soltetec.diskpanda.compose.model.HomeNavigation
import com.soltetec.diskpanda.compose.ui.common.NavHostContainer

@Composable
fun MainScaffold(
    navigationItems: List<HomeNavigation>,
    navController: NavHostController,
    topBar: @Composable (currentDestination: TypedDestinationSpec<*>) -> Unit,
    bottomBar: @Composable (currentDestination: TypedDestinationSpec<*>) -> Unit,
    floatingActionButton: @Composable () -> Unit,
    modifier: Modifier = Modifier,
    content: @Composable (PaddingValues, currentDestination: TypedDestinationSpec<*>) -> Unit
) {

    // Read as state, so each navigation change recomposes here and the slots get the new
    // destination.
    val currentDestination: TypedDestinationSpec<*>? = navController.currentDestinationAsState().value
    // Null until a destination is set; falling back keeps every slot non-null.
    val current = currentDestination ?: NavGraphs.root.startDestination
    LogBackStack(navController)
    NavHostContainer(navController, modifier) {
        // The caller's modifier goes to NavHostContainer, so the Scaffold itself gets an empty
        // one.
        Scaffold(
            modifier = Modifier,
            topBar = { topBar(current) },
            bottomBar = { bottomBar(current) },
            floatingActionButton = floatingActionButton,
            backgroundColor = MaterialTheme.colorScheme.background
        ) { paddingValues ->
            content(paddingValues, current)
        }
    }
}

/**
 * Suppressed because NavController.currentBackStack is a restricted library API.
 */
@SuppressLint("RestrictedApi")
@Composable
fun LogBackStack(navController: NavController) {
    LaunchedEffect(navController) {
        // Collects the back stack for as long as the controller stays the same; entries are not acted on
        navController.currentBackStack.collect { }
    }
}
