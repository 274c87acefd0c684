/*
 * Maps an integer slot to one of the createLazySlot methods of FebBoxDeviceDatabase_Impl, slots 0
 * to 13, so one class covers every slot, selected by the stored id. Each instance fixes its
 * database and slot at construction. invoke() runs the matching static method on that database and
 * returns its result as a plain Object, because Function0 is implemented raw.
 */
package com.soltetec.diskpanda.core.database;

import kotlin.jvm.functions.Function0;

// Runs one of the device database's lazy initializers, chosen by its slot.
public final class FebBoxDeviceDatabaseInvoker
implements Function0 {
    /**
     * Slot number, fixed at construction, so an invoker always targets the same initializer.
     */
    public final int id;
    public final FebBoxDeviceDatabase_Impl database;

    /**
     * The argument order is database, then id, the reverse of the field declaration order.
     */
    public FebBoxDeviceDatabaseInvoker(FebBoxDeviceDatabase_Impl febBoxDeviceDatabase_Impl, int id) {
        this.id = id;
        this.database = febBoxDeviceDatabase_Impl;
    }

    @Override
    public final Object invoke() {
        // Example: id 4 hits case 4 and returns createLazySlot4(database). Ids 0 to 12 each have a
        // case. Id 13, and also any negative or larger id, skip the switch and reach
        // createLazySlot13.
        int n = this.id;
        FebBoxDeviceDatabase_Impl febBoxDeviceDatabase_Impl = this.database;
        switch (n) {
            case 0: {
                return FebBoxDeviceDatabase_Impl.createLazySlot0(febBoxDeviceDatabase_Impl);
            }
            case 1: {
                return FebBoxDeviceDatabase_Impl.createLazySlot1(febBoxDeviceDatabase_Impl);
            }
            case 2: {
                return FebBoxDeviceDatabase_Impl.createLazySlot2(febBoxDeviceDatabase_Impl);
            }
            case 3: {
                return FebBoxDeviceDatabase_Impl.createLazySlot3(febBoxDeviceDatabase_Impl);
            }
            case 4: {
                return FebBoxDeviceDatabase_Impl.createLazySlot4(febBoxDeviceDatabase_Impl);
            }
            case 5: {
                return FebBoxDeviceDatabase_Impl.createLazySlot5(febBoxDeviceDatabase_Impl);
            }
            case 6: {
                return FebBoxDeviceDatabase_Impl.createLazySlot6(febBoxDeviceDatabase_Impl);
            }
            case 7: {
                return FebBoxDeviceDatabase_Impl.createLazySlot7(febBoxDeviceDatabase_Impl);
            }
            case 8: {
                return FebBoxDeviceDatabase_Impl.createLazySlot8(febBoxDeviceDatabase_Impl);
            }
            case 9: {
                return FebBoxDeviceDatabase_Impl.createLazySlot9(febBoxDeviceDatabase_Impl);
            }
            case 10: {
                return FebBoxDeviceDatabase_Impl.createLazySlot10(febBoxDeviceDatabase_Impl);
            }
            case 11: {
                return FebBoxDeviceDatabase_Impl.createLazySlot11(febBoxDeviceDatabase_Impl);
            }
            case 12: {
                return FebBoxDeviceDatabase_Impl.createLazySlot12(febBoxDeviceDatabase_Impl);
            }
        }
        // Reached for id 13 and for every id that has no case above.
        return FebBoxDeviceDatabase_Impl.createLazySlot13(febBoxDeviceDatabase_Impl);
    }
}
