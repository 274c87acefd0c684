/*
 * Formats epoch milliseconds as 24-hour "HH:mm" text in the default locale and time zone.
 */
package com.soltetec.diskpanda.feature.tickets.impl.components

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

private val ticketHourMinuteFormat = SimpleDateFormat("HH:mm", Locale.getDefault())

fun formatTicketHourMinute(timeMs: Long): String = ticketHourMinuteFormat.format(Date(timeMs))
