/*
 * Exposes the root navigation graph through the single property root.
 */
package com.ramcosta.composedestinations.generated

import com.ramcosta.composedestinations.generated.navgraphs.RootNavGraph

object NavGraphs {

    val root = RootNavGraph
}
