/*
 * Holds the string identifiers for the test, China and world deployment regions.
 */
package com.soltetec.diskpanda.core.common.runtime

/** Deployment region identifiers. */
object FebBoxDeploymentRegions {

    const val TEST = "soltetec"

    const val CHINA = "china"

    const val WORLD = "world"
}
