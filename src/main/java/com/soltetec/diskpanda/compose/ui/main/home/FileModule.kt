package com.soltetec.diskpanda.compose.ui.main.home

import com.ramcosta.composedestinations.annotation.NavGraph
import com.ramcosta.composedestinations.annotation.RootGraph

/**
 * Graph of the file screens (share lists and the like), nested in the root graph.
 */
@NavGraph<RootGraph>
annotation class FileModule
