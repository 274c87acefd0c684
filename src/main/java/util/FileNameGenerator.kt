package util

/**
 * Names for files written to the cache: the given time in milliseconds followed by the suffix,
 * for example 1700000000000 and ".jpg" give "1700000000000.jpg".
 */
object FileNameGenerator {
    fun generate(time: Long, suffix: String): String = "$time$suffix"
}
