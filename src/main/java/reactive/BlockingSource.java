/*
 * Gives a source a synchronous read: blockingGet passes a HandleCollector to the subclass's
 * subscribeActual and returns the handle that collector holds once that call returns.
 */
package reactive;

import handles.Handle;

import functions.Receiver;

import receivers.HandleCollector;

import sources.Source;

public abstract class BlockingSource<T> extends Source<T> {

    public final Handle blockingGet() {
        HandleCollector subscriber = new HandleCollector();
        subscribeActual(subscriber);
        return subscriber.handle;
    }

    public abstract void subscribeActual(Receiver<? super Handle> observer);
}
