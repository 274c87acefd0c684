package com.soltetec.diskpanda.core.database

internal class AppFebBoxUserDatabaseMigrations : FebBoxUserDatabaseMigrations {
  override val manualMigrations: Array<l9.b_2> =
    arrayOf(
      object : l9.b_2(7, 8) {
        // Same chapters rebuild the device database uses, here for the 7 to 8 step.
        override fun migrate(database: u9.a_2) = migrateChaptersTableRemoveForeignKey(database)
      },
      object : l9.b_2(8, 9) {
        // Version bump only, with no schema change.
        override fun migrate(database: u9.a_2) = Unit
      },
    )
}
