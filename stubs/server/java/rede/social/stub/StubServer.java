/*
 * Stand-in for the app's backend, for tests and local runs (not shipped with the app): a small
 * HTTP server answering every REST call of rede.social.network.RedeSocialService from the
 * in-memory Store, serving uploaded and seed files (/files/..., /Imagem/Resize?width=&path=) and
 * hosting the chat hub at /signalr. Run alone: main [port] (default 8088).
 */
package rede.social.stub;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.net.URLConnection;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import javax.imageio.ImageIO;

public class StubServer {

    interface Api {
        Object call(Req r) throws Exception;
    }

    /** Thrown for a call without a valid token: answered with 401. */
    static class Refused extends RuntimeException {
    }

    static class Part {
        String name, filename, type;
        byte[] data;
    }

    /** One request: query and form parameters (keys case-insensitive), JSON body, multipart parts. */
    static class Req {
        final Store store;
        final Map<String, String> q = new TreeMap<>(String.CASE_INSENSITIVE_ORDER);
        final List<Part> parts = new ArrayList<>();
        String body = "", rest = "", base;

        Req(Store store) {
            this.store = store;
        }

        String s(String k) {
            return q.get(k);
        }

        /** The parameter, trimmed, or "" when absent. */
        String text(String k) {
            return q.get(k) == null ? "" : q.get(k).trim();
        }

        long l(String k) {
            try {
                return Long.parseLong(q.get(k).trim());
            } catch (RuntimeException e) {
                return 0;
            }
        }

        int i(String k) {
            return (int) l(k);
        }

        float f(String k) {
            try {
                return Float.parseFloat(q.get(k).trim());
            } catch (RuntimeException e) {
                return 0;
            }
        }

        boolean b(String k) {
            return Boolean.parseBoolean(q.get(k));
        }

        JsonObject json() {
            JsonObject o = new Gson().fromJson(body, JsonObject.class);
            return o == null ? new JsonObject() : o;
        }

        /** The signed-in user of the token parameter, or null. */
        Store.Usuario user() {
            return store.byToken(s("token"));
        }

        Store.Usuario me() {
            Store.Usuario u = user();
            if (u == null) throw new Refused();
            return u;
        }
    }

    private final HttpServer http;
    private final ServerSocket front;
    private final ExecutorService pool;
    private final Store store;
    private final Map<String, Api> routes = new TreeMap<>(String.CASE_INSENSITIVE_ORDER);
    private final Gson gson = new GsonBuilder().disableHtmlEscaping().create();

    private StubServer(int port) throws IOException {
        front = new ServerSocket(port, 50, InetAddress.getByName("127.0.0.1"));
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        store = Store.load("http://127.0.0.1:" + front.getLocalPort() + "/");
        AccountApi.register(routes);
        TimelineApi.register(routes);
        NetworkApi.register(routes);
        http.createContext("/", this::handle);
        rede.social.stub.hub.ChatHub.mount(http, store);
        pool = Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "stub-server");
            t.setDaemon(true);
            return t;
        });
        http.setExecutor(pool);
    }

    public static StubServer start(int port) throws IOException {
        StubServer server = new StubServer(port);
        server.http.start();
        server.pool.execute(server::accept);
        return server;
    }

    public int getPort() {
        return front.getLocalPort();
    }

    public Store getStore() {
        return store;
    }

    public void stop() {
        try {
            front.close();
        } catch (IOException ignored) {
        }
        http.stop(0);
        pool.shutdownNow();
    }

    public static void main(String[] args) throws Exception {
        StubServer server = start(args.length > 0 ? Integer.parseInt(args[0]) : 8088);
        System.out.println("Stub server running at http://127.0.0.1:" + server.getPort() + "/");
        Thread.currentThread().join();
    }

    /**
     * The app sends some characters unencoded in its query strings (the "|" between the links of a
     * post), as web servers take them, but HttpServer refuses them (java.net.URI). Each connection
     * comes in here: its request line gets them percent-encoded, and "Connection: close" keeps it
     * to that one request; the rest passes through both ways.
     */
    private void accept() {
        while (!front.isClosed()) {
            try {
                Socket client = front.accept();
                pool.execute(() -> relay(client));
            } catch (IOException e) {
                return;
            }
        }
    }

    private void relay(Socket client) {
        try (Socket c = client; Socket inner = new Socket("127.0.0.1", http.getAddress().getPort())) {
            InputStream in = c.getInputStream();
            StringBuilder line = new StringBuilder();
            for (int b = in.read(); b >= 0 && b != '\n'; b = in.read()) {
                if (b != '\r') line.append("|{}^`\\\"<>".indexOf(b) >= 0 ? String.format("%%%02X", b) : String.valueOf((char) b));
            }
            OutputStream out = inner.getOutputStream();
            out.write((line + "\r\nConnection: close\r\n").getBytes(StandardCharsets.ISO_8859_1));
            pool.execute(() -> {
                try {
                    in.transferTo(out);
                } catch (IOException ignored) {
                }
            });
            inner.getInputStream().transferTo(c.getOutputStream());
        } catch (IOException ignored) {
        }
    }

    private void handle(HttpExchange ex) throws IOException {
        try {
            Req r = request(ex);
            String path = ex.getRequestURI().getPath().replaceFirst("^/+", "");
            if (path.startsWith("files/")) {
                file(ex, path, 0);
                return;
            }
            if (path.equalsIgnoreCase("Imagem/Resize")) {
                String p = r.s("path") == null ? "" : r.s("path");
                int k = p.indexOf("/files/");
                if (p.startsWith("http") && k < 0) {
                    ex.getResponseHeaders().set("Location", p);
                    ex.sendResponseHeaders(302, -1);
                    ex.close();
                } else {
                    file(ex, k >= 0 ? p.substring(k + 1) : p.replaceFirst("^/+", ""), r.i("width"));
                }
                return;
            }
            int slash = path.indexOf('/');
            Api api = routes.get(slash < 0 ? path : path.substring(0, slash));
            if (api == null) {
                send(ex, 404, Views.simple(false, "Não encontrado: " + path));
                return;
            }
            r.rest = slash < 0 ? "" : URLDecoder.decode(path.substring(slash + 1), StandardCharsets.UTF_8);
            Object out;
            synchronized (store) {
                out = api.call(r);
            }
            send(ex, 200, out);
        } catch (Refused e) {
            send(ex, 401, Views.simple(false, "Sessão inválida."));
        } catch (Exception e) {
            send(ex, 500, Views.simple(false, String.valueOf(e)));
        }
    }

    private Req request(HttpExchange ex) throws IOException {
        Req r = new Req(store);
        String host = ex.getRequestHeaders().getFirst("Host");
        r.base = host != null ? "http://" + host + "/" : "http://127.0.0.1:" + getPort() + "/";
        params(r, ex.getRequestURI().getRawQuery());
        byte[] body;
        try (InputStream in = ex.getRequestBody()) {
            body = in.readAllBytes();
        }
        String type = String.valueOf(ex.getRequestHeaders().getFirst("Content-Type"));
        if (type.startsWith("multipart/")) {
            multipart(r, body, type.replaceAll(".*boundary=\"?([^\";]+)\"?.*", "$1"));
        } else {
            r.body = new String(body, StandardCharsets.UTF_8);
            if (type.startsWith("application/x-www-form-urlencoded")) params(r, r.body);
        }
        return r;
    }

    private static void params(Req r, String query) {
        if (query == null || query.isEmpty()) return;
        for (String kv : query.split("&")) {
            int eq = kv.indexOf('=');
            String k = eq < 0 ? kv : kv.substring(0, eq);
            r.q.put(URLDecoder.decode(k, StandardCharsets.UTF_8), eq < 0 ? "" : URLDecoder.decode(kv.substring(eq + 1), StandardCharsets.UTF_8));
        }
    }

    private static void multipart(Req r, byte[] body, String boundary) {
        byte[] delim = ("--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
        int pos = indexOf(body, delim, 0);
        while (pos >= 0) {
            int start = pos + delim.length + 2;
            int next = indexOf(body, delim, start);
            int headEnd = indexOf(body, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), start);
            if (next < 0 || headEnd < 0 || headEnd > next) break;
            String head = new String(body, start, headEnd - start, StandardCharsets.UTF_8);
            Part p = new Part();
            p.name = head.replaceAll("(?s).*\\bname=\"([^\"]*)\".*", "$1");
            p.filename = head.contains("filename=\"") ? head.replaceAll("(?s).*filename=\"([^\"]*)\".*", "$1") : "arquivo";
            p.type = head.toLowerCase().contains("content-type:") ? head.replaceAll("(?is).*content-type:\\s*([^\\r\\n]+).*", "$1").trim() : "application/octet-stream";
            p.data = Arrays.copyOfRange(body, headEnd + 4, next - 2);
            r.parts.add(p);
            pos = next;
        }
    }

    private static int indexOf(byte[] data, byte[] what, int from) {
        outer:
        for (int i = Math.max(from, 0); i <= data.length - what.length; i++) {
            for (int j = 0; j < what.length; j++) if (data[i + j] != what[j]) continue outer;
            return i;
        }
        return -1;
    }

    /** Serves an uploaded file or a seed file (class path stub/files/...), scaled down to width if it is an image. */
    private void file(HttpExchange ex, String path, int width) throws IOException {
        Store.Arquivo a;
        synchronized (store) {
            a = store.arquivos.get(path);
        }
        if (a == null && !path.contains("..")) {
            try (InputStream in = StubServer.class.getClassLoader().getResourceAsStream("stub/" + path)) {
                if (in != null) {
                    a = new Store.Arquivo();
                    a.dados = in.readAllBytes();
                    a.tipo = URLConnection.guessContentTypeFromName(path);
                }
            }
        }
        if (a == null) {
            send(ex, 404, Views.simple(false, "Arquivo não encontrado: " + path));
            return;
        }
        byte[] data = a.dados;
        String type = a.tipo == null ? "application/octet-stream" : a.tipo;
        byte[] scaled = width > 0 ? scale(data, width) : null;
        if (scaled != null) {
            data = scaled;
            type = "image/png";
        }
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(200, data.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(data);
        }
    }

    private static byte[] scale(byte[] data, int width) {
        try {
            BufferedImage img = ImageIO.read(new ByteArrayInputStream(data));
            if (img == null || width >= img.getWidth()) return null;
            int height = Math.max(1, img.getHeight() * width / img.getWidth());
            BufferedImage out = new BufferedImage(width, height, BufferedImage.TYPE_INT_RGB);
            Graphics2D g = out.createGraphics();
            g.drawImage(img, 0, 0, width, height, null);
            g.dispose();
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            ImageIO.write(out, "png", bytes);
            return bytes.toByteArray();
        } catch (Throwable t) {
            return null;
        }
    }

    private void send(HttpExchange ex, int code, Object body) throws IOException {
        byte[] data = gson.toJson(body).getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        ex.sendResponseHeaders(code, data.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(data);
        }
    }
}
