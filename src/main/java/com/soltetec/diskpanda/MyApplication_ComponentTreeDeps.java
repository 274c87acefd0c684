/*
 * Empty final class; it declares no members and no behavior.
 */
package com.soltetec.diskpanda;

public final class MyApplication_ComponentTreeDeps {
}
