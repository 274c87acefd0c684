package util

/**
 * Joins an id with its optional companion id into one key; a missing companion leaves the id alone.
 */
fun concatPair(first: String, second: String?): String =
    if (second.isNullOrEmpty()) first else "${first}_$second"
