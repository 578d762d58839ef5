/*
 * Immutable pair of a numeric response code and a SessionInfo. equals compares the code first and
 * then the session info, treating nulls as equal.
 */
package es.valsatra.smartcardoperationslibrary;

public final class DeviceSessionResponse {
    public final int responseCode;
    public final SessionInfo sessionInfo;

    public DeviceSessionResponse(int responseCode, SessionInfo sessionInfo) {
        this.responseCode = responseCode;
        this.sessionInfo = sessionInfo;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof DeviceSessionResponse)) {
            return false;
        } else {
            DeviceSessionResponse that = (DeviceSessionResponse) other;
            if (this.responseCode != that.responseCode) {
                return false;
            } else {
                return kotlin.jvm.internal.Intrinsics.areEqual(this.sessionInfo, that.sessionInfo);
            }
        }
    }

    @Override
    public int hashCode() {
        // For responseCode 3 and a sessionInfo whose hash is h, the result is 93+h. sessionInfo is
        // dereferenced here, so a null one throws, even though equals accepts it.
        return Integer.hashCode(this.responseCode) * 31 + this.sessionInfo.hashCode();
    }

    @Override
    public String toString() {
        return "DeviceSessionResponse(responseCode=" + this.responseCode + ", sessionInfo=" + this.sessionInfo + ")";
    }
}
