/*
 * Wraps a DestinationsNavigator in its own data class type, compared by that navigator.
 */
package com.soltetec.diskpanda.compose.ui.main.photo

import com.ramcosta.composedestinations.navigation.DestinationsNavigator

data class ParentDestinationsNavigator(val navigator: DestinationsNavigator)
