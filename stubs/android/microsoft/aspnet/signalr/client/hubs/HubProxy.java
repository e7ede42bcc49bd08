/*
 * Stand-in for the SignalR Java client's hub proxy (the client is served by no registry here), part of
 * the small client in HubConnection. invoke carries a call of the hub's method to the server;
 * subscribe(handler) makes the handler's public methods receive the server's calls of the same name
 * (case ignored) and argument count, each argument converted by Gson to the parameter's type. They run
 * on the connection's poll thread.
 */
package microsoft.aspnet.signalr.client.hubs;

import com.google.gson.Gson;
import com.google.gson.JsonArray;

import java.lang.reflect.Method;
import java.lang.reflect.Type;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import microsoft.aspnet.signalr.client.SignalRFuture;

public class HubProxy {

    private final HubConnection connection;
    private final String hubName;
    private final Gson gson = new Gson();
    private final List<Object> handlers = new CopyOnWriteArrayList<>();

    HubProxy(HubConnection connection, String hubName) {
        this.connection = connection;
        this.hubName = hubName;
    }

    public SignalRFuture<Void> invoke(String method, Object... args) {
        return connection.invoke(hubName, method, args);
    }

    /** A handler subscribed again is still called once per server call. */
    public void subscribe(Object handler) {
        if (!handlers.contains(handler)) handlers.add(handler);
    }

    void deliver(String method, JsonArray args) {
        for (Object handler : handlers) {
            for (Method m : handler.getClass().getMethods()) {
                if (!m.getName().equalsIgnoreCase(method) || m.getParameterTypes().length != args.size()) continue;
                Type[] types = m.getGenericParameterTypes();
                Object[] values = new Object[types.length];
                try {
                    for (int i = 0; i < types.length; i++) values[i] = gson.fromJson(args.get(i), types[i]);
                    m.invoke(handler, values);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }
}
