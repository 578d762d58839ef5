/*
 * Base class for a task that runs an asynchronous routine against a SmartTag with an input of type
 * I. start checks that the library configuration exists, cancels a still-active earlier routine,
 * builds new SmartCardRepository and DeviceInfoRepository objects from the configured host name
 * and port, and then has the subclass build its Deferred through getRoutineAsync and starts it.
 * Subclasses read the repositories through the getters, which throw until start has set them.
 */
package es.valsatra.smartcardoperationslibrary.tasks;

import es.valsatra.smartcardoperationslibrary.DeviceInfoRepository;
import es.valsatra.smartcardoperationslibrary.SmartCardOperations;
import es.valsatra.smartcardoperationslibrary.SmartCardOperationsConfig;
import es.valsatra.smartcardoperationslibrary.SmartCardRepository;
import es.valsatra.smartcardoperationslibrary.data.models.exceptions.TaskException;
import es.valsatra.smartcardreader.smartnfc.SmartTag;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.Deferred;

public abstract class SmartCardOperationTask<I, O> {

    /**
     * Routine from the most recent successful start; null before that.
     */
    private Deferred<Unit> routine;

    public DeviceInfoRepository deviceInfoRepo;
    public SmartCardRepository smartCardRepo;

    /**
     * Throws through throwUninitializedPropertyAccessException if start has not yet set the field;
     * the same holds for the smart card getter.
     */
    public final DeviceInfoRepository getDeviceInfoRepo$smartcardoperationslibrary_release() {
        DeviceInfoRepository repo = this.deviceInfoRepo;
        if (repo == null) {
            Intrinsics.throwUninitializedPropertyAccessException("deviceInfoRepo");
        }

        return repo;
    }
    public final SmartCardRepository getSmartCardRepo$smartcardoperationslibrary_release() {
        SmartCardRepository repo = this.smartCardRepo;
        if (repo == null) {
            Intrinsics.throwUninitializedPropertyAccessException("smartCardRepo");
        }

        return repo;
    }
    public final void setDeviceInfoRepo$smartcardoperationslibrary_release(DeviceInfoRepository deviceInfoRepo) {
        Intrinsics.checkNotNullParameter(deviceInfoRepo, "<set-?>");
        this.deviceInfoRepo = deviceInfoRepo;
    }

    public final void setSmartCardRepo$smartcardoperationslibrary_release(SmartCardRepository smartCardRepo) {
        Intrinsics.checkNotNullParameter(smartCardRepo, "<set-?>");
        this.smartCardRepo = smartCardRepo;
    }


    /**
     * start calls this only after both repositories are set, so implementations may use them here;
     * start then calls start on the returned Deferred.
     */
    public abstract Deferred<Unit> getRoutineAsync(SmartTag smartTag, I input);

    public final void start(SmartTag smartTag, I input) {
        try {
            Intrinsics.checkNotNullParameter(smartTag, "smartTag");

            // With no configuration, TaskException is thrown before anything else runs, so an
            // earlier routine keeps running.
            SmartCardOperationsConfig config = SmartCardOperations.INSTANCE.getConfig$smartcardoperationslibrary_release();
            if (config == null) throw new TaskException("SmartCardOperation not configured.");

            System.out.println("Routine task started");

            if (this.routine != null && this.routine.isActive()) {
                this.cancel();
            }

            // Repositories are rebuilt on every start, so a changed host or port takes effect on
            // the next start.
            setSmartCardRepo$smartcardoperationslibrary_release(new SmartCardRepository(config.smartCardApiHostName, config.smartCardApiPort));
            setDeviceInfoRepo$smartcardoperationslibrary_release(new DeviceInfoRepository(config.smartCardApiHostName, config.smartCardApiPort));

            routine = this.getRoutineAsync(smartTag, input);
            routine.start();
        } catch (Throwable thrown) {
            // Any Throwable, checked ones included, is rethrown unchanged, so callers see the
            // original type even though start declares none.
            throw sneakyThrow(thrown);
        }
    }

    public final void cancel() {
        if (this.routine != null && this.routine.isActive()) {
            this.routine.cancel(null);
        }

    }

    // Rethrows checked exceptions without declaring them
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The unchecked cast lets a checked Throwable leave a method that declares only T; the
        // RuntimeException return type lets callers write "throw sneakyThrow(...)".
        throw (T) thrown;
    }
}
