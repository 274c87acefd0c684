package util

/**
 * True when [value] is present; callers use it as a plain null test.
 */
fun isNotNull(value: Any?): Boolean = value != null
