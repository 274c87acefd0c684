/*
 * Declares an animated destination style that overrides no transitions, so all of them come from
 * the base class.
 */
package com.soltetec.diskpanda.compose.animation

import com.ramcosta.composedestinations.spec.DestinationStyle

object FullscreenSlideDestinationStyle : DestinationStyle.Animated()
