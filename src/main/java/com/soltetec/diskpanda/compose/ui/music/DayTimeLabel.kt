/*
 * Wraps one label string in a data class with value equality.
 */
package com.soltetec.diskpanda.compose.ui.music

data class DayTimeLabel(
  val label: String
)
