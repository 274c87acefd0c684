/*
 * Maps each deployment channel to a fixed string id, and turns an id string back into its channel
 * through fromId.
 */
package com.soltetec.diskpanda.core.model

@Suppress("UNINITIALIZED_ENUM_COMPANION") // the ids are const, inlined before the companion exists
enum class DeploymentChannel(
    val id: String,
) {
    INTERNAL(
        id = INTERNAL_CHANNEL,
    ),
    INTERNATIONAL(
        id = INTERNATIONAL_CHANNEL,
    ),
    TEST(
        id = TEST_CHANNEL,
    ),
    ;

    companion object {
        const val INTERNAL_CHANNEL = "internal_channel"

        const val INTERNATIONAL_CHANNEL = "international_channel"

        const val TEST_CHANNEL = "test_channel"

        /**
         * Matching is exact and case-sensitive, and an unknown id gives null rather than a default
         * channel.
         */
        fun fromId(id: String): DeploymentChannel? = entries.firstOrNull { it.id == id }
    }
}
