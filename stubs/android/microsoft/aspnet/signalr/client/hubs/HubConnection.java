/*
 * Stand-in for the SignalR Java client's hub connection (the client is served by no registry here): a
 * small working client of the stub server's chat hub (stubs/server, rede.social.stub.hub.ChatHub), with
 * its own protocol over HTTP under <url>signalr/:
 *   POST connect                        -> {"connectionId": id}
 *   POST invoke {connectionId, hub, method, args: [...]} -> {"seq": n} or {"error": text}
 *   GET  poll?connectionId=id (long poll) -> {"calls": [{hub, method, args: [...]}]}, or 404 once the
 *                                           server no longer knows the connection
 *   POST abort {connectionId}
 * A background thread polls and hands each server call to the subscribed handlers (see HubProxy), on
 * that thread. An invoke completes after the server's calls made up to its answer (seq counts them)
 * have been handled, so a reply such as updateConnetionId is seen before invoke(...).get() returns.
 * A failed request leaves the connection Disconnected; start() opens a new one. stop() while start() is
 * still connecting drops the connection that it then opens.
 */
package microsoft.aspnet.signalr.client.hubs;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.Reader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import microsoft.aspnet.signalr.client.ConnectionState;
import microsoft.aspnet.signalr.client.SignalRFuture;

public class HubConnection {

    private final String url;
    private final Gson gson = new Gson();
    private final Map<String, HubProxy> proxies = new ConcurrentHashMap<>();
    private volatile ConnectionState state = ConnectionState.Disconnected;
    private volatile String connectionId;
    private volatile Thread poller;
    private long handled;

    /** The client adds "signalr" to the server's address. */
    public HubConnection(String url) {
        this.url = (url.endsWith("/") ? url : url + "/") + "signalr/";
    }

    public HubProxy createHubProxy(String hubName) {
        HubProxy proxy = new HubProxy(this, hubName);
        proxies.put(hubName.toLowerCase(), proxy);
        return proxy;
    }

    public ConnectionState getState() {
        return state;
    }

    public SignalRFuture<Void> start() {
        final SignalRFuture<Void> future = new SignalRFuture<>();
        state = ConnectionState.Connecting;
        new Thread(() -> {
            try {
                final String id = request("connect", new JsonObject()).get("connectionId").getAsString();
                synchronized (this) {
                    connectionId = id;
                    if (state == ConnectionState.Disconnected) {
                        // stop() came while connecting: the new connection goes too
                        stop();
                        throw new IOException("Stopped");
                    }
                    handled = 0;
                    state = ConnectionState.Connected;
                }
                poller = new Thread(() -> poll(id));
                poller.setDaemon(true);
                poller.start();
                future.set(null);
            } catch (Exception e) {
                state = ConnectionState.Disconnected;
                future.setError(e);
            }
        }).start();
        return future;
    }

    public synchronized void stop() {
        final String id = connectionId;
        dropped(id);
        if (id == null) {
            state = ConnectionState.Disconnected;
            return;
        }
        final JsonObject body = new JsonObject();
        body.addProperty("connectionId", id);
        new Thread(() -> {
            try {
                request("abort", body);
            } catch (IOException ignored) {
                // the server forgets it anyway
            }
        }).start();
    }

    SignalRFuture<Void> invoke(String hub, String method, Object[] args) {
        final SignalRFuture<Void> future = new SignalRFuture<>();
        final String id = connectionId;
        // A handler that invokes from the poll thread can't wait for that thread.
        final boolean fromPoller = Thread.currentThread() == poller;
        final JsonObject body = new JsonObject();
        body.addProperty("connectionId", id);
        body.addProperty("hub", hub);
        body.addProperty("method", method);
        body.add("args", gson.toJsonTree(args));
        new Thread(() -> {
            try {
                if (id == null) throw new IOException("Conexão fechada");
                JsonObject reply = request("invoke", body);
                if (reply.has("error")) {
                    future.setError(new Exception(reply.get("error").getAsString()));
                    return;
                }
                long seq = reply.get("seq").getAsLong();
                synchronized (this) {
                    while (!fromPoller && handled < seq && id.equals(connectionId)) wait();
                }
                future.set(null);
            } catch (Exception e) {
                if (e instanceof IOException) dropped(id);
                future.setError(e);
            }
        }).start();
        return future;
    }

    private void poll(String id) {
        while (id.equals(connectionId)) {
            try {
                for (JsonElement call : request("poll?connectionId=" + id, null).getAsJsonArray("calls")) {
                    JsonObject c = call.getAsJsonObject();
                    HubProxy proxy = proxies.get(c.get("hub").getAsString().toLowerCase());
                    if (proxy != null) proxy.deliver(c.get("method").getAsString(), c.getAsJsonArray("args"));
                    synchronized (this) {
                        handled++;
                        notifyAll();
                    }
                }
            } catch (IOException e) {
                dropped(id);
            }
        }
    }

    private synchronized void dropped(String id) {
        if (id != null && id.equals(connectionId)) {
            connectionId = null;
            state = ConnectionState.Disconnected;
        }
        notifyAll();
    }

    /** GET when body is null, else POST of the JSON body; answers the JSON object the server sends. */
    private JsonObject request(String path, JsonObject body) throws IOException {
        HttpURLConnection http = (HttpURLConnection) new URL(url + path).openConnection();
        http.setConnectTimeout(5000);
        http.setReadTimeout(60000);
        if (body != null) {
            http.setRequestMethod("POST");
            http.setDoOutput(true);
            http.setRequestProperty("Content-Type", "application/json; charset=utf-8");
            try (OutputStream out = http.getOutputStream()) {
                out.write(gson.toJson(body).getBytes("UTF-8"));
            }
        }
        try (Reader in = new InputStreamReader(http.getInputStream(), "UTF-8")) {
            return gson.fromJson(in, JsonObject.class);
        } finally {
            http.disconnect();
        }
    }
}
