/*
 * Specialises the base read task for ATM results. parseResult decodes the reply as a protobuf
 * ATMOperationResult and wraps its sus data string in ATMSmartCardOperationData. Bytes that do not
 * decode raise InvalidProtocolBufferException to the caller.
 */
package es.valsatra.atm.smartcardoperationslibrary.tasks;

import android.content.Context;

import com.google.protobuf.InvalidProtocolBufferException;

import es.valsatra.atm.ntiu.ATMNtiuApi$ATMOperationResult;
import es.valsatra.atm.smartcardoperationslibrary.data.ATMSmartCardOperationData;
import es.valsatra.smartcardoperationslibrary.tasks.ReadCardTask;
import es.valsatra.smartcardoperationslibrary.tasks.listeners.TaskListener;

public final class ATMReadCardTask extends ReadCardTask<ATMSmartCardOperationData> {
    public ATMReadCardTask(Context context, TaskListener<ATMSmartCardOperationData> taskListener) {
        super(context, taskListener);
    }


    @Override
    public ATMSmartCardOperationData parseResult(byte[] resultData) throws InvalidProtocolBufferException {
        // Parse of ATM operation result
        ATMNtiuApi$ATMOperationResult operationResult = ATMNtiuApi$ATMOperationResult.parseFrom(resultData);
        // Other fields of the result are ignored; only the sus data string reaches the returned
        // object.
        String data = operationResult.getSusData();
        return new ATMSmartCardOperationData(data);
    }
}
