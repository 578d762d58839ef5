package es.valsatra.atm.smartcardoperationslibrary;

import com.google.protobuf.InvalidProtocolBufferException;

import es.valsatra.smartcardoperationslibrary.SmartCardOperations;
import es.valsatra.smartcardoperationslibrary.data.models.config.SmartCardOperationsConfigPackage;

/**
 * Clase pública para la configuración de la librería.
 */
public final class ATMSmartCardOperations {
    /**
     * Single shared instance; the private constructor below keeps it the only one.
     */
    public static final ATMSmartCardOperations INSTANCE = new ATMSmartCardOperations();

    private ATMSmartCardOperations() {

    }

    /**
     * Pasa la configuración necesaria para poder trabajar con la librería.
     *
     * @param config Configuración a utilizar.
     * @throws InvalidProtocolBufferException Si la información es errónea.
     */
    public final void configure(SmartCardOperationsConfigPackage config) throws InvalidProtocolBufferException {
        // Configuration goes to the shared SmartCardOperations instance; an
        // InvalidProtocolBufferException from it reaches the caller unchanged.
        SmartCardOperations.INSTANCE.configure(config);
    }

}
