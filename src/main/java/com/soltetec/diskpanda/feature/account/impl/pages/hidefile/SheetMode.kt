/*
 * Declares an enum with exactly two sheet modes, ACTIONS and TIME_PICK.
 */
package com.soltetec.diskpanda.feature.account.impl.pages.hidefile

enum class SheetMode { ACTIONS, TIME_PICK }
