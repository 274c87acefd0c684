/*
 * Empty abstract class with no fields, methods or annotations.
 */
package com.soltetec.diskpanda.core.database.session;

public abstract class SessionBindings {
}
