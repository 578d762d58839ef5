/*
 * Immutable pair of an API host name and a port. equals and hashCode use both fields, so two
 * configs match only when host and port are both equal. The port is stored as given, with no range
 * check.
 */
package es.valsatra.smartcardoperationslibrary;

public final class SmartCardOperationsConfig {
    public final String smartCardApiHostName;
    public final int smartCardApiPort;

    public SmartCardOperationsConfig(String smartCardApiHostName, int smartCardApiPort) {
        this.smartCardApiHostName = smartCardApiHostName;
        this.smartCardApiPort = smartCardApiPort;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof SmartCardOperationsConfig)) {
            return false;
        } else {
            SmartCardOperationsConfig that = (SmartCardOperationsConfig) other;
            // The host name is compared null-safely first, and the port only when the names match.
            if (!kotlin.jvm.internal.Intrinsics.areEqual(this.smartCardApiHostName, that.smartCardApiHostName)) {
                return false;
            } else {
                return this.smartCardApiPort == that.smartCardApiPort;
            }
        }
    }

    @Override
    public int hashCode() {
        // For host "a" (hash 97) and port 8080: 97*31+8080 = 11087. A null host name throws here,
        // although equals accepts it.
        return this.smartCardApiHostName.hashCode() * 31 + Integer.hashCode(this.smartCardApiPort);
    }

    @Override
    public String toString() {
        return "SmartCardOperationsConfig(smartCardApiHostName=" + this.smartCardApiHostName + ", smartCardApiPort=" + this.smartCardApiPort + ")";
    }
}
