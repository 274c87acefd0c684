package com.soltetec.diskpanda.event

/**
 * Turns the file list's edit (multi-select) mode on or off.
 */
class ChangeEditModeEvent(val isEdit: Boolean)
