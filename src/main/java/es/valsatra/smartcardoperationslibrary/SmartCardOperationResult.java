/*
 * Immutable result of a smart-card operation: an operation id, a numeric result code and a
 * SmartcardOperationData payload. equals, hashCode and toString all use these three fields.
 */
package es.valsatra.smartcardoperationslibrary;

public final class SmartCardOperationResult {
    public final String operationId;
    public final int resultCode;
    public final SmartcardOperationData result;

    public SmartCardOperationResult(String operationId, int resultCode, SmartcardOperationData result) {
        this.operationId = operationId;
        this.resultCode = resultCode;
        this.result = result;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof SmartCardOperationResult)) {
            return false;
        } else {
            SmartCardOperationResult that = (SmartCardOperationResult) other;
            // The id is compared first, null-safely, and the comparison stops at the first field
            // that differs.
            if (!kotlin.jvm.internal.Intrinsics.areEqual(this.operationId, that.operationId)) {
                return false;
            } else if (this.resultCode != that.resultCode) {
                return false;
            } else {
                // The payload is compared with its own equals, so how it is compared depends on
                // SmartcardOperationData.
                return kotlin.jvm.internal.Intrinsics.areEqual(this.result, that.result);
            }
        }
    }

    @Override
    public int hashCode() {
        // For id "a" (hash 97), resultCode 0 and a payload with hash p: (97*31+0)*31+p = 93217+p.
        // operationId and result are dereferenced here, so a null in either throws
        // NullPointerException.
        return (this.operationId.hashCode() * 31 + Integer.hashCode(this.resultCode)) * 31 + this.result.hashCode();
    }

    @Override
    public String toString() {
        return "SmartCardOperationResult(operationId=" + this.operationId + ", resultCode=" + this.resultCode + ", result=" + this.result + ")";
    }
}
