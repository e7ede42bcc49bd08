/*
 * Stand-in for the SignalR Java client's future (the client is served by no registry here): the
 * result of a start or an invoke of the small client in hubs/HubConnection. get() waits for it.
 */
package microsoft.aspnet.signalr.client;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutionException;

public class SignalRFuture<V> {

    private final CountDownLatch done = new CountDownLatch(1);
    private V result;
    private Throwable error;

    public void set(V value) {
        result = value;
        done.countDown();
    }

    public void setError(Throwable e) {
        error = e;
        done.countDown();
    }

    public V get() throws InterruptedException, ExecutionException {
        done.await();
        if (error != null) throw new ExecutionException(error);
        return result;
    }
}
