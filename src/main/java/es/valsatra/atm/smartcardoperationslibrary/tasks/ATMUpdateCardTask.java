/*
 * Specialises the base update task for ATM results. The caller's stations data is passed straight
 * to the base class. parseResult turns the reply into ATMSmartCardOperationData by decoding an
 * ATMOperationResult and keeping its sus data string.
 */
package es.valsatra.atm.smartcardoperationslibrary.tasks;

import android.content.Context;

import com.google.protobuf.InvalidProtocolBufferException;

import es.valsatra.atm.ntiu.ATMNtiuApi$ATMOperationResult;
import es.valsatra.atm.smartcardoperationslibrary.data.ATMSmartCardOperationData;
import es.valsatra.smartcardoperationslibrary.tasks.UpdateCardTask;
import es.valsatra.smartcardoperationslibrary.tasks.listeners.TaskListener;

public final class ATMUpdateCardTask extends UpdateCardTask<ATMSmartCardOperationData> {
    public ATMUpdateCardTask(Context context, TaskListener<ATMSmartCardOperationData> taskListener, byte[] stationsData) {
        // The fourth base argument is fixed at false, so users of this class cannot choose it.
        super(context, taskListener, stationsData, false);
    }

    @Override
    public ATMSmartCardOperationData parseResult(byte[] resultData) throws InvalidProtocolBufferException {
        // Parse of ATM operation result
        ATMNtiuApi$ATMOperationResult operationResult = ATMNtiuApi$ATMOperationResult.parseFrom(resultData);
        // As with reads, only the sus data string is kept from the decoded result.
        String data = operationResult.getSusData();
        return new ATMSmartCardOperationData(data);
    }
}
