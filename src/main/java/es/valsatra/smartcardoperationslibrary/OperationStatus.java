/*
 * Operation states, each with a fixed numeric code. A static table from code to constant is filled
 * once during class initialisation, and fromCode looks codes up in it. Codes not in the table
 * resolve to null, not to an error.
 */
package es.valsatra.smartcardoperationslibrary;

import java.util.LinkedHashMap;
import java.util.Map;

public enum OperationStatus {
    FINISHED_OK(1),
    WAITING(11),
    EXECUTING(12),
    UNKNOWN_OPERATION(101),
    EXECUTION_ERROR(102),
    FINISHED_ERROR(103),
    CANCEL(104);

    public final int code;
    /**
     * Filled in declaration order by the static block below; nothing changes it after that.
     */
    public static final Map<Integer, OperationStatus> codeMap;

    static {
        OperationStatus.Companion companion = new OperationStatus.Companion();
        Companion = companion;
        OperationStatus[] statuses = values();
        int count = statuses.length;
        // mapCapacity(7) gives 10 for a load factor of 0.75; the floor raises that to 16, so all
        // seven codes fit without a rehash.
        int capacity = kotlin.ranges.RangesKt.coerceAtLeast(kotlin.collections.MapsKt.mapCapacity(count), 16);
        LinkedHashMap<Integer, OperationStatus> map = new LinkedHashMap<>(capacity);

        // index the constants by their numeric code
        int index;
        for (index = 0; index < count; ++index) {
            OperationStatus status = statuses[index];
            // The codes are all distinct, so each constant gets its own entry. If two constants
            // shared a code, the later one would replace the earlier.
            map.put(status.code, status);
        }

        codeMap = map;
    }

    private OperationStatus(int code) {
        this.code = code;
    }

    public static final class Companion {
        public final OperationStatus fromCode(int code) {
             // Looks up the boxed code. Unlisted codes such as 0 or 2 return null, so callers must
             // handle null.
             return codeMap.get(Integer.valueOf(code));
        }
    }

    public static final OperationStatus.Companion Companion;

    /**
     * Static shortcut so Java callers need not go through Companion; it gives the same result,
     * including null for unknown codes.
     */
    public static OperationStatus fromCode(int code) {
        return Companion.fromCode(code);
    }
}
