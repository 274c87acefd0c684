package com.soltetec.diskpanda.compose.ui.main.home

import com.ramcosta.composedestinations.annotation.NavGraph
import com.ramcosta.composedestinations.annotation.RootGraph

/**
 * Graph of the home tab pages (books, channel, recent, movies, TV shows, music, photos ...),
 * nested in the root graph.
 */
@NavGraph<RootGraph>
annotation class HomeNavGraph
