/*
 * Builds the screen's navigation stack from the outside in. SharedTransitionLayoutContent opens a
 * full-size SharedTransitionLayout and passes its scope to SharedTransitionContent. That
 * composable publishes the scope through LocalSharedTransitionScope before the navigation host is
 * composed, so destinations below can read it. NavHostContainerContent then creates one
 * NavHostController, and NavHostContent runs NavGraphs.root starting at
 * TransactionsScreenDestination(true).
 */
package com.soltetec.diskpanda.view.activity

import androidx.compose.animation.ExperimentalSharedTransitionApi
import androidx.compose.animation.SharedTransitionLayout
import androidx.compose.animation.SharedTransitionScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Modifier
import androidx.navigation.NavHostController
import androidx.navigation.compose.rememberNavController
import com.ramcosta.composedestinations.DestinationsNavHost
import com.ramcosta.composedestinations.generated.NavGraphs
import com.ramcosta.composedestinations.generated.destinations.TransactionsScreenDestination
import com.soltetec.diskpanda.compose.ui.common.NavHostContainer
import com.soltetec.diskpanda.compose.ui.main.LocalSharedTransitionScope

@Composable
fun NavHostContainerContent() {
    // 创建导航控制器，用于管理导航状态和操作
    val navController = rememberNavController()
    // Passes the same controller to the container and, through NavHostContent, to the
    // DestinationsNavHost, so both work on a single back stack.
    NavHostContainer(
        navController = navController,
        modifier = Modifier.fillMaxSize()
    ) {
        NavHostContent(navController = navController)
    }
}

@Composable
fun NavHostContent(navController: NavHostController) {
    // The start argument overrides the graph's default start and opens the transactions
    // destination with true as its argument.
    DestinationsNavHost(
        navGraph = NavGraphs.root, // 使用生成的根导航图
        modifier = Modifier,
        start = TransactionsScreenDestination(true), // 设置起始路由
        navController = navController // 传入导航控制器
    )
}

@Composable
@OptIn(ExperimentalSharedTransitionApi::class)
fun SharedTransitionContent(scope: SharedTransitionScope) {
    CompositionLocalProvider(LocalSharedTransitionScope provides scope) { // 将SharedTransitionScope注入到Composition Local中，供子组件使用
        NavHostContainerContent()
    }
}

@Composable
@OptIn(ExperimentalSharedTransitionApi::class)
fun SharedTransitionLayoutContent() {
    SharedTransitionLayout(
        modifier = Modifier.fillMaxSize()
    ) { // this: SharedTransitionScope
        // Inside the lambda, this is the SharedTransitionScope receiver. It is passed on as a
        // plain parameter because SharedTransitionContent is not an extension on that scope.
        SharedTransitionContent(scope = this)
    }
}
