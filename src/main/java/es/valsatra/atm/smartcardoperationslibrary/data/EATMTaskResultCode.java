/*
 * Converts between integer result codes and named task outcomes, using a map built once in the
 * static block. Two constants take their codes from EATMOperationStatus, so a status code of 102
 * or 103 also resolves here.
 */
package es.valsatra.atm.smartcardoperationslibrary.data;

import kotlin.ranges.RangesKt;

import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.collections.MapsKt;

public enum EATMTaskResultCode {
    Ok(1),
    UnknownError(30),
    CardNotEqualsError(31),

    /**
     * These reuse the status codes 102 and 103, so they must stay distinct from the literal codes
     * above for the map to keep one entry per code.
     */
    ExecutionError(EATMOperationStatus.EXECUTION_ERROR.getValue()),
    FinishedError(EATMOperationStatus.FINISHED_ERROR.getValue());

    private final int code;

    EATMTaskResultCode(int code) {
        this.code = code;
    }

    public final int getCode() {
        return this.code;
    }

    public final static class Companion {
        private Companion() {
        }

        public final EATMTaskResultCode fromInt(int value) {
            Map map = EATMTaskResultCode.map;
            EATMTaskResultCode ret = (EATMTaskResultCode) map.get(value);
            // Unknown codes map to UnknownError (30). For example, fromInt(103) gives
            // FinishedError, while fromInt(5) gives UnknownError.
            return ret != null ? ret : EATMTaskResultCode.UnknownError;
        }
    }

    private static final Map<Integer, EATMTaskResultCode> map;
    public static final Companion Companion = new Companion();

    static {
        EATMTaskResultCode[] values = EATMTaskResultCode.values();
        int r1 = RangesKt.coerceAtLeast(MapsKt.mapCapacity(values.length), 16);
        map = new LinkedHashMap(r1);

        for (EATMTaskResultCode value : values) {
            map.put(value.code, value);
        }
    }
}
