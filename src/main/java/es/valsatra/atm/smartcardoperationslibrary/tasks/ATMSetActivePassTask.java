/*
 * Binds the base set-active-pass task to ATMSmartCardOperationData results. The constructor
 * forwards the context and listener to the base class unchanged.
 */
package es.valsatra.atm.smartcardoperationslibrary.tasks;

import android.content.Context;

import es.valsatra.atm.smartcardoperationslibrary.data.ATMSmartCardOperationData;
import es.valsatra.smartcardoperationslibrary.tasks.SetActivePassTask;
import es.valsatra.smartcardoperationslibrary.tasks.listeners.TaskListener;

import kotlin.NotImplementedError;

public final class ATMSetActivePassTask extends SetActivePassTask<ATMSmartCardOperationData> {
    public ATMSetActivePassTask(Context context, TaskListener<ATMSmartCardOperationData> taskListener) {
        super(context, taskListener);
    }

    @Override
    public ATMSmartCardOperationData parseResult(byte[] resultData) {
        throw new NotImplementedError("Not Implemented");
    }

}
