/*
 * Converts between integer status codes and named statuses. Each constant keeps its code, and the
 * static block fills a code-to-constant map once every constant exists. Companion.fromValue reads
 * that map for reverse lookups.
 */
package es.valsatra.atm.smartcardoperationslibrary.data;

import kotlin.ranges.RangesKt;

import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.collections.MapsKt;

public enum EATMOperationStatus {
    FINISHED_OK(1),
    WAITING(11),
    EXECUTING(12),
    UNKNOWN_OPERATION(101),
    EXECUTION_ERROR(102),
    FINISHED_ERROR(103),
    CANCEL(104);

    private final int value;

    EATMOperationStatus(int value) {
        this.value = value;
    }

    public final int getValue() {
        return this.value;
    }

    public static final class Companion {
        private Companion() {
        }

        public final EATMOperationStatus fromValue(int value) {
            Map<Integer, EATMOperationStatus> map = EATMOperationStatus.map;
            // Codes not listed come back as null, not as a default. For example, fromValue(12)
            // gives EXECUTING, while fromValue(2) gives null.
            return map.get(value);
        }
    }

    private static final Map<Integer, EATMOperationStatus> map;
    public static final Companion Companion = new Companion();

    static {
        EATMOperationStatus[] operationStatuses = EATMOperationStatus.values();
        // The initial capacity is derived from the constant count but is never allowed below 16.
        int r1 = RangesKt.coerceAtLeast(MapsKt.mapCapacity(operationStatuses.length), 16);
        map = new LinkedHashMap(r1);

        for (EATMOperationStatus status : operationStatuses) {
            map.put(status.value, status);
        }
    }
}
