/*
 * Specialises the base activation task for ATM results. toGrpcSerializedData builds the outgoing
 * request: it wraps the PIN in a protobuf ATMVerifyPinOrderInfo message and tags it with 1 inside
 * GrpcSerializedData. parseResult reads the reply bytes back as an ATMOperationResult and keeps
 * only its sus data string. A malformed reply raises InvalidProtocolBufferException.
 */
package es.valsatra.atm.smartcardoperationslibrary.tasks;

import android.content.Context;

import com.google.protobuf.InvalidProtocolBufferException;

import es.valsatra.atm.ntiu.ATMNtiuApi$ATMOperationResult;
import es.valsatra.atm.ntiu.ATMNtiuApi$ATMVerifyPinOrderInfo;
import es.valsatra.atm.smartcardoperationslibrary.data.ATMSmartCardOperationData;
import es.valsatra.smartcardoperationslibrary.data.models.GrpcSerializedData;
import es.valsatra.smartcardoperationslibrary.tasks.ActivationCardTask;
import es.valsatra.smartcardoperationslibrary.tasks.listeners.TaskListener;

public final class ATMActivateCardTask extends ActivationCardTask<ATMSmartCardOperationData> {
    public ATMActivateCardTask(Context context, TaskListener<ATMSmartCardOperationData> taskListener) {
        super(context, taskListener);
    }

    private final byte[] serialize(int pin) {
        // The protobuf builder writes the PIN as a wire-format integer field, and toByteArray
        // returns the encoded message bytes.
        byte[] byteArray = ATMNtiuApi$ATMVerifyPinOrderInfo.newBuilder()
                .setPin(pin)
                .build()
                .toByteArray();
        return byteArray;
    }

    @Override
    public ATMSmartCardOperationData parseResult(byte[] resultData) throws InvalidProtocolBufferException {
        ATMNtiuApi$ATMOperationResult operationResult = ATMNtiuApi$ATMOperationResult.parseFrom(resultData);
        // Only the sus data string is kept; every other field of the operation result is dropped
        // here.
        String data = operationResult.getSusData();
        return new ATMSmartCardOperationData(data);
    }

    @Override
    public GrpcSerializedData toGrpcSerializedData(int pin) {
        return new GrpcSerializedData(1, serialize(pin));
    }

}
