/*
 * Process-wide singleton that holds the smart-card API connection settings. configure parses the
 * package's bytes as a protobuf SmartCardOperationConfig, takes the host name and port from it,
 * and replaces the stored settings. The getter returns whatever was stored last, or null before
 * the first successful configure.
 */
package es.valsatra.smartcardoperationslibrary;

import com.google.protobuf.InvalidProtocolBufferException;

import es.valsatra.smartcardoperation.config.SmartCardOperationConfigOuterClass$SmartCardOperationConfig;
import es.valsatra.smartcardoperationslibrary.data.models.config.SmartCardOperationsConfigPackage;

public final class SmartCardOperations {

    /**
     * Static, so every caller sees one shared value; it is null until configure completes.
     */
    private static SmartCardOperationsConfig config;
    public static final SmartCardOperations INSTANCE = new SmartCardOperations();

    public final void configure(SmartCardOperationsConfigPackage config) throws InvalidProtocolBufferException {
        byte[] comprinMassage = config.getData();

        // the package carries a serialized protobuf configuration
        SmartCardOperationConfigOuterClass$SmartCardOperationConfig configMessage = SmartCardOperationConfigOuterClass$SmartCardOperationConfig.parseFrom(comprinMassage);

        SmartCardOperationsConfig newConfig;
        int port;
        String hostname = configMessage.getSmartCardApiHostName();
        port = configMessage.getSmartCardApiPort();
        newConfig = new SmartCardOperationsConfig(hostname, port);

        // The whole config is replaced; no field of the old one carries over.
        SmartCardOperations.config = newConfig;
    }

    /**
     * Returns the shared config as it stands, possibly null.
     */
    public final SmartCardOperationsConfig getConfig$smartcardoperationslibrary_release() {
        return config;
    }

    private SmartCardOperations() {}
}
