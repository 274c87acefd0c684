/*
 * Holds the class key of ChooseTicketTypeViewModel as a string, matching the LazyClassKey on
 * KeyModule.provide.
 */
package com.soltetec.diskpanda.feature.tickets.impl;

public final class ChooseTicketTypeViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "com.soltetec.diskpanda.feature.tickets.impl.ChooseTicketTypeViewModel";

  static ChooseTicketTypeViewModel keepFieldType;
}
