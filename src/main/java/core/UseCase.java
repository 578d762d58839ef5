package core;

/**
 * One step of a payment that runs away from the main thread; it answers through its callback.
 */
public abstract class UseCase<Q> {

    public interface UseCaseCallback {
        void onSuccess(Object result);

        void onError(Object error);
    }

    protected abstract void executeUseCase(Q request, UseCaseCallback callback);
}
