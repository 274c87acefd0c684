/*
 * Maps an integer slot, 0 to 25, to the matching createLazySlot method of FebBoxUserDatabase_Impl,
 * so one class serves every slot, told apart only by the stored id. Each instance binds one
 * database and one slot at construction. invoke() dispatches on that id, runs the static slot
 * method with the database as its argument and hands back the result unchanged.
 */
package com.soltetec.diskpanda.core.database;

import kotlin.jvm.functions.Function0;

// Runs one of the user database's lazy initializers, chosen by its slot.
public final class FebBoxUserDatabaseInvoker
implements Function0 {
    /**
     * Slot number; since it is final, one invoker always runs the same slot method.
     */
    public final int id;
    /**
     * The database passed to every slot method. invoke() itself caches nothing, so each call runs
     * the slot method again.
     */
    public final FebBoxUserDatabase_Impl database;

    /**
     * Both values are stored as given; the id is not range-checked here.
     */
    public FebBoxUserDatabaseInvoker(FebBoxUserDatabase_Impl febBoxUserDatabase_Impl, int id) {
        this.id = id;
        this.database = febBoxUserDatabase_Impl;
    }

    /**
     * Returns Object because Function0 is implemented raw, so the static type of each slot's
     * result is lost at this point.
     */
    @Override
    public final Object invoke() {
        int n = this.id;
        FebBoxUserDatabase_Impl febBoxUserDatabase_Impl = this.database;
        // Ids 0 to 24 each have their own case. Example: id 17 returns createLazySlot17(database),
        // while id 25 matches no case, leaves the switch and gets slot 25.
        switch (n) {
            case 0: {
                return FebBoxUserDatabase_Impl.createLazySlot0(febBoxUserDatabase_Impl);
            }
            case 1: {
                return FebBoxUserDatabase_Impl.createLazySlot1(febBoxUserDatabase_Impl);
            }
            case 2: {
                return FebBoxUserDatabase_Impl.createLazySlot2(febBoxUserDatabase_Impl);
            }
            case 3: {
                return FebBoxUserDatabase_Impl.createLazySlot3(febBoxUserDatabase_Impl);
            }
            case 4: {
                return FebBoxUserDatabase_Impl.createLazySlot4(febBoxUserDatabase_Impl);
            }
            case 5: {
                return FebBoxUserDatabase_Impl.createLazySlot5(febBoxUserDatabase_Impl);
            }
            case 6: {
                return FebBoxUserDatabase_Impl.createLazySlot6(febBoxUserDatabase_Impl);
            }
            case 7: {
                return FebBoxUserDatabase_Impl.createLazySlot7(febBoxUserDatabase_Impl);
            }
            case 8: {
                return FebBoxUserDatabase_Impl.createLazySlot8(febBoxUserDatabase_Impl);
            }
            case 9: {
                return FebBoxUserDatabase_Impl.createLazySlot9(febBoxUserDatabase_Impl);
            }
            case 10: {
                return FebBoxUserDatabase_Impl.createLazySlot10(febBoxUserDatabase_Impl);
            }
            case 11: {
                return FebBoxUserDatabase_Impl.createLazySlot11(febBoxUserDatabase_Impl);
            }
            case 12: {
                return FebBoxUserDatabase_Impl.createLazySlot12(febBoxUserDatabase_Impl);
            }
            case 13: {
                return FebBoxUserDatabase_Impl.createLazySlot13(febBoxUserDatabase_Impl);
            }
            case 14: {
                return FebBoxUserDatabase_Impl.createLazySlot14(febBoxUserDatabase_Impl);
            }
            case 15: {
                return FebBoxUserDatabase_Impl.createLazySlot15(febBoxUserDatabase_Impl);
            }
            case 16: {
                return FebBoxUserDatabase_Impl.createLazySlot16(febBoxUserDatabase_Impl);
            }
            case 17: {
                return FebBoxUserDatabase_Impl.createLazySlot17(febBoxUserDatabase_Impl);
            }
            case 18: {
                return FebBoxUserDatabase_Impl.createLazySlot18(febBoxUserDatabase_Impl);
            }
            case 19: {
                return FebBoxUserDatabase_Impl.createLazySlot19(febBoxUserDatabase_Impl);
            }
            case 20: {
                return FebBoxUserDatabase_Impl.createLazySlot20(febBoxUserDatabase_Impl);
            }
            case 21: {
                return FebBoxUserDatabase_Impl.createLazySlot21(febBoxUserDatabase_Impl);
            }
            case 22: {
                return FebBoxUserDatabase_Impl.createLazySlot22(febBoxUserDatabase_Impl);
            }
            case 23: {
                return FebBoxUserDatabase_Impl.createLazySlot23(febBoxUserDatabase_Impl);
            }
            case 24: {
                return FebBoxUserDatabase_Impl.createLazySlot24(febBoxUserDatabase_Impl);
            }
        }
        // Fallback for id 25 and for any id outside 0 to 24, including negatives, so an unexpected
        // id returns slot 25's result instead of failing.
        return FebBoxUserDatabase_Impl.createLazySlot25(febBoxUserDatabase_Impl);
    }
}
