package com.soltetec.diskpanda.core.data.repository.file

interface FileSortModePreference {

    companion object {

        /**
         * sortMode is compared against these constants by exact string match.
         */
        const val SORT_MODE_GLOBAL = "Global"

        const val SORT_MODE_INDEPENDENT = "Independent"
    }

    val sortMode: String
}
