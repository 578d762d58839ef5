/*
 * Runs each use case on a shared thread pool and reposts its answers to the main thread. As a
 * result, the callback given to execute runs on the main looper, whichever worker thread produced
 * the answer.
 */
package core;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Runs use cases on a background thread and hands their answers to the main thread.
 */
public final class UseCaseHandler {

    private static final UseCaseHandler INSTANCE = new UseCaseHandler();
    /**
     * A cached pool creates threads as needed and reuses idle ones, so several use cases can run
     * at the same time.
     */
    private final ExecutorService executor = Executors.newCachedThreadPool();

    private UseCaseHandler() {
    }

    public static UseCaseHandler getInstance() {
        return INSTANCE;
    }

    public <Q> void execute(final UseCase<Q> useCase, final Q request, final UseCase.UseCaseCallback callback) {
        final Handler main = new Handler(Looper.getMainLooper());
        // The use case receives a wrapper callback rather than the caller's. If the use case never
        // calls either of its methods, nothing reaches the caller.
        executor.execute(() -> useCase.executeUseCase(request, new UseCase.UseCaseCallback() {
            @Override
            public void onSuccess(Object result) {
                main.post(() -> callback.onSuccess(result));
            }

            @Override
            public void onError(Object error) {
                main.post(() -> callback.onError(error));
            }
        }));
    }
}
