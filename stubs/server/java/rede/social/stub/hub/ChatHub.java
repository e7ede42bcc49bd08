/*
 * Stand-in for the app's backend, for tests and local runs (not shipped with the app): the chat hub
 * "ChatHub" that ConversationsFragment and ChatFragment reach through the SignalR client stand-in
 * (stubs/android/microsoft/aspnet/signalr/client), over that client's own HTTP protocol under
 * /signalr/:
 *   POST connect                        -> {"connectionId": id}
 *   POST invoke {connectionId, hub, method, args: [...]} -> {"seq": n} (calls queued for the caller
 *        so far) or {"error": text}
 *   GET  poll?connectionId=id            -> {"calls": [{hub, method, args: [...]}]}, waiting up to 20 s
 *   POST abort {connectionId}
 * An unknown connection is answered 404. Each connection keeps its user (from the token of its
 * calls), the conversation it has open and the list it shows. The hub's calls carry each payload as
 * one JSON string (plus a boolean isAdm for rooms and categories), in the shapes of model.Chat.
 */
package rede.social.stub.hub;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

import rede.social.stub.Store;
import rede.social.stub.Store.Conversa;
import rede.social.stub.Store.Mensagem;
import rede.social.stub.Store.Rede;
import rede.social.stub.Store.Usuario;

public class ChatHub {

    /** A client connection and the calls queued for it. */
    static class Conn {
        final String id = UUID.randomUUID().toString().replace("-", "");
        final List<JsonObject> fila = new ArrayList<>();
        long total, visto = System.currentTimeMillis(), usuario;
        int conversa;
        String lista = "";
        boolean esperando;
    }

    private final Store store;
    private final Map<String, Conn> conns = new ConcurrentHashMap<>();
    private final Gson gson = new GsonBuilder().disableHtmlEscaping().create();

    private ChatHub(Store store) {
        this.store = store;
    }

    public static void mount(HttpServer server, Store store) {
        ChatHub hub = new ChatHub(store);
        store.onMensagem = hub::entregar;
        server.createContext("/signalr/", hub::handle);
    }

    private void handle(HttpExchange ex) throws IOException {
        String path = ex.getRequestURI().getPath().substring("/signalr/".length());
        JsonObject body = ex.getRequestMethod().equals("POST")
                ? gson.fromJson(new InputStreamReader(ex.getRequestBody(), StandardCharsets.UTF_8), JsonObject.class) : null;
        String query = ex.getRequestURI().getQuery();
        String id = body != null && body.has("connectionId") && !body.get("connectionId").isJsonNull()
                ? body.get("connectionId").getAsString() : query != null ? query.replaceFirst("^connectionId=", "") : "";
        Conn c = conns.get(id);
        JsonObject out = new JsonObject();
        if (path.equals("connect")) {
            long agora = System.currentTimeMillis();
            conns.values().removeIf(x -> !x.esperando && agora - x.visto > 60000);
            c = new Conn();
            conns.put(c.id, c);
            out.addProperty("connectionId", c.id);
        } else if (c == null) {
            send(ex, 404, out);
            return;
        } else if (path.equals("poll")) {
            out.add("calls", poll(c));
        } else if (path.equals("abort")) {
            conns.remove(c.id);
            synchronized (c) {
                c.notifyAll();
            }
        } else if (path.equals("invoke")) {
            try {
                if (!"ChatHub".equalsIgnoreCase(body.get("hub").getAsString())) throw new IllegalArgumentException("Hub desconhecido");
                synchronized (store) {
                    call(c, body.get("method").getAsString(), body.getAsJsonArray("args"));
                }
                synchronized (c) {
                    out.addProperty("seq", c.total);
                }
            } catch (Exception e) {
                out.addProperty("error", String.valueOf(e.getMessage()));
            }
        } else {
            send(ex, 404, out);
            return;
        }
        send(ex, 200, out);
    }

    private JsonArray poll(Conn c) {
        JsonArray calls = new JsonArray();
        synchronized (c) {
            c.esperando = true;
            try {
                if (c.fila.isEmpty()) c.wait(20000);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
            for (JsonObject call : c.fila) calls.add(call);
            c.fila.clear();
            c.esperando = false;
            c.visto = System.currentTimeMillis();
        }
        return calls;
    }

    private void send(HttpExchange ex, int code, JsonObject out) throws IOException {
        byte[] data = gson.toJson(out).getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        ex.sendResponseHeaders(code, data.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(data);
        }
    }

    /** Queues a call of the client's method for the connection. */
    private void push(Conn c, String method, Object... args) {
        JsonObject call = new JsonObject();
        call.addProperty("hub", "ChatHub");
        call.addProperty("method", method);
        call.add("args", gson.toJsonTree(args));
        synchronized (c) {
            c.fila.add(call);
            c.total++;
            c.notifyAll();
        }
    }

    /** Pushes a list to show; the connection has left the conversation it had open. */
    private void lista(Conn c, String method, Object... args) {
        c.lista = method;
        c.conversa = 0;
        push(c, method, args);
    }

    // ---- the hub's methods, called under synchronized (store) ----

    private void call(Conn c, String method, JsonArray a) {
        switch (method.toLowerCase()) {
            case "conectar":
                usuario(c, a, 0);
                push(c, "updateConnetionId", c.id);
                conversas(c);
                break;
            case "conectarbp":
                usuario(c, a, 1);
                push(c, "updateConnetionId", c.id);
                categorias(c, a.get(0).getAsLong());
                break;
            case "updateconversas":
                usuario(c, a, 0);
                conversas(c);
                break;
            case "updateredes": {
                Usuario me = usuario(c, a, 0);
                List<Object> out = new ArrayList<>();
                for (Rede r : store.redes)
                    if (r.permissoes.batePapo && (r.dono == me.id || r.membros.contains(me.id))) out.add(rede(r));
                lista(c, "updateRedes", gson.toJson(out));
                break;
            }
            case "updatecontatos": {
                List<Object> out = new ArrayList<>();
                for (Usuario u : store.contatos(usuario(c, a, 0))) out.add(contato(u));
                lista(c, "updateContatos", gson.toJson(out));
                break;
            }
            case "updatesalas": {
                Usuario me = usuario(c, a, a.size() - 1);
                Rede r = store.rede(a.get(0).getAsLong());
                int categoria = a.size() > 2 ? a.get(1).getAsInt() : 0;
                List<Object> out = new ArrayList<>();
                for (Conversa s : store.conversas)
                    if (r != null && r.permissoes.batePapo && s.redeSocial_id == r.id && (categoria == 0 || s.categoria_id == categoria))
                        out.add(conversa(s, me.id));
                lista(c, "updateSalas", gson.toJson(out), r != null && r.dono == me.id);
                break;
            }
            case "updatecategorias":
                usuario(c, a, 1);
                categorias(c, a.get(0).getAsLong());
                break;
            case "obterconversa": {
                usuario(c, a, 2);
                Conversa s = store.conversa(a.get(0).getAsInt());
                if (s == null) throw new IllegalArgumentException("Conversa não encontrada");
                abrir(c, s);
                break;
            }
            case "iniciarconversa": {
                Usuario me = usuario(c, a, 2);
                Usuario outro = store.usuario(a.get(0).getAsLong());
                if (outro == null) throw new IllegalArgumentException("Usuário não encontrado");
                abrir(c, store.conversa(me.id, outro.id));
                break;
            }
            case "inserirmensagem": {
                Usuario me = usuario(c, a, 5);
                Conversa s = a.get(2).isJsonNull() ? null : store.conversa(a.get(2).getAsInt());
                if (s == null || (aDois(s) && !s.membros.contains(me.id))) throw new IllegalArgumentException("Conversa não encontrada");
                c.conversa = s.id;
                store.mensagem(s, me.id, texto(a, 0), texto(a, 1), a.get(3).getAsLong(), a.get(4).getAsBoolean());
                break;
            }
            case "calluser": {
                Usuario me = usuario(c, a, 2);
                Conversa s = a.get(1).isJsonNull() ? null : store.conversa(a.get(1).getAsInt());
                if (s == null) throw new IllegalArgumentException("Conversa não encontrada");
                for (Conn o : conns.values())
                    if (o.usuario != me.id && s.membros.contains(o.usuario)) push(o, "incomingCall", c.id, me.nome);
                break;
            }
            case "answercall": {
                if (c.usuario == 0) throw new IllegalStateException("Sessão inválida.");
                Conn chamador = conns.get(texto(a, 2));
                if (a.get(1).getAsBoolean() && chamador != null) push(chamador, "callAccepted", c.id);
                break;
            }
            default:
                throw new IllegalArgumentException("Método desconhecido: " + method);
        }
    }

    /** The user of the token argument at index i, now the connection's user. */
    private Usuario usuario(Conn c, JsonArray a, int i) {
        Usuario u = store.byToken(texto(a, i));
        if (u == null) throw new IllegalStateException("Sessão inválida.");
        c.usuario = u.id;
        return u;
    }

    private static String texto(JsonArray a, int i) {
        return i < a.size() && !a.get(i).isJsonNull() ? a.get(i).getAsString() : "";
    }

    private static boolean aDois(Conversa s) {
        return s.redeSocial_id == 0 && s.grupo_id == 0;
    }

    private void conversas(Conn c) {
        List<Conversa> list = new ArrayList<>();
        for (Conversa s : store.conversas) if (s.membros.contains(c.usuario)) list.add(s);
        list.sort((x, y) -> ordem(y).compareTo(ordem(x)));
        List<Object> out = new ArrayList<>();
        for (Conversa s : list) out.add(conversa(s, c.usuario));
        lista(c, "updateConversas", gson.toJson(out));
    }

    /** yyyy/MM/dd HH:mm of the last message, to list the newest conversation first. */
    private static String ordem(Conversa s) {
        if (s.mensagens.isEmpty()) return "";
        String d = s.mensagens.get(s.mensagens.size() - 1).data;
        return d.length() < 10 ? d : d.substring(6, 10) + d.substring(2, 6) + d.substring(0, 2) + d.substring(10);
    }

    private void categorias(Conn c, long redeId) {
        Rede r = store.rede(redeId);
        List<Object> out = new ArrayList<>();
        for (Store.Categoria k : store.categorias)
            if (r != null && r.permissoes.batePapo && k.redeSocial_id == r.id)
                out.add(map("id", k.id, "nome", k.nome, "redeSocial_id", r.id, "redeSocial", rede(r), "count", 0));
        lista(c, "updateCategorias", gson.toJson(out), r != null && r.dono == c.usuario);
    }

    /** Opens the conversation on the connection: the conversation, its whole history and its members. */
    private void abrir(Conn c, Conversa s) {
        if (!s.membros.contains(c.usuario)) {
            if (aDois(s)) throw new IllegalArgumentException("Conversa não encontrada");
            s.membros.add(c.usuario);
        }
        s.naoLidas.remove(c.usuario);
        c.conversa = s.id;
        push(c, "iniciarConversa", gson.toJson(conversa(s, c.usuario)));
        push(c, "updateConversa", gson.toJson(linhas(s, c.usuario, 0)));
        List<Object> membros = new ArrayList<>();
        for (long id : s.membros) if (store.usuario(id) != null) membros.add(contato(store.usuario(id)));
        push(c, "updateMembros", gson.toJson(membros));
    }

    /** Store's listener of new messages: the message to those who have its conversation open, new counts to the other members. */
    private void entregar(Mensagem m) {
        Conversa s = store.conversa(m.conversa_id);
        for (long u : s.membros) if (!visivel(m, u)) s.naoLidas.merge(u, -1, Integer::sum);
        for (Conn c : conns.values()) {
            if (c.conversa == s.id && visivel(m, c.usuario)) {
                s.naoLidas.remove(c.usuario);
                List<Mensagem> vistas = visiveis(s, c.usuario);
                push(c, "updateConversa", gson.toJson(linhas(s, c.usuario, vistas.size() - 1)));
            } else if (c.conversa != s.id && c.lista.equals("updateConversas") && s.membros.contains(c.usuario)) {
                conversas(c);
            }
        }
    }

    private static boolean visivel(Mensagem m, long u) {
        return !m.privado || m.usuarioDestino_id == 0 || m.usuario_id == u || m.usuarioDestino_id == u;
    }

    private static List<Mensagem> visiveis(Conversa s, long u) {
        List<Mensagem> list = new ArrayList<>();
        for (Mensagem m : s.mensagens) if (visivel(m, u)) list.add(m);
        return list;
    }

    /**
     * The messages the user sees from index from on, as Chat.Mensagem rows: a date row (type 3)
     * where the day changes, type 0 where another sender starts, 1 for the same sender going on.
     */
    private List<Object> linhas(Conversa s, long u, int from) {
        List<Mensagem> list = visiveis(s, u);
        List<Object> out = new ArrayList<>();
        for (int i = Math.max(from, 0); i < list.size(); i++) {
            Mensagem m = list.get(i), antes = i > 0 ? list.get(i - 1) : null;
            boolean mesmoDia = antes != null && dia(antes).equals(dia(m));
            if (!mesmoDia)
                out.add(map("id", 0, "type", 3, "data", dia(m), "mensagem", "", "link", "", "usuario_id", 0, "nome", "",
                        "avatar", "", "nomeDestino", "", "privado", false));
            out.add(mensagem(m, mesmoDia && antes.usuario_id == m.usuario_id && m.usuarioDestino_id == 0 ? 1 : 0));
        }
        return out;
    }

    private static String dia(Mensagem m) {
        return m.data.length() > 10 ? m.data.substring(0, 10) : m.data;
    }

    private Map<String, Object> mensagem(Mensagem m, int type) {
        Usuario de = store.usuario(m.usuario_id), para = store.usuario(m.usuarioDestino_id);
        return map("id", m.id, "type", type, "data", m.data.length() > 11 ? m.data.substring(11) : m.data,
                "mensagem", m.mensagem, "link", m.link, "usuario_id", m.usuario_id, "nome", de == null ? "" : de.nome,
                "avatar", de == null ? "" : de.avatar, "usuarioDestino_id", m.usuarioDestino_id,
                "nomeDestino", para == null ? "" : para.nome, "privado", m.privado, "status", 0);
    }

    /** Chat.Conversa as the user sees it: a network room, a page's group or a 1:1 chat with the other user. */
    private Map<String, Object> conversa(Conversa s, long u) {
        Map<String, Object> out = map("id", s.id, "count", Math.max(0, s.naoLidas.getOrDefault(u, 0)), "ativo", true);
        Rede r = store.rede(s.redeSocial_id);
        Store.Pagina p = store.pagina(s.grupo_id);
        if (s.redeSocial_id > 0) {
            out.put("redeSocial_id", s.redeSocial_id);
            out.put("nome", s.nome);
            out.put("redeSocial", r == null ? map("id", s.redeSocial_id, "nome", "", "logo", "") : rede(r));
        } else if (s.grupo_id > 0) {
            out.put("grupo_id", s.grupo_id);
            out.put("grupo", map("id", s.grupo_id, "nome", p == null ? s.nome : p.nome, "logo", p == null ? "" : p.logo));
        } else {
            long outro = u;
            for (long id : s.membros) if (id != u) outro = id;
            if (store.usuario(outro) != null) out.put("usuario", contato(store.usuario(outro)));
        }
        List<Mensagem> vistas = visiveis(s, u);
        Map<String, Object> ultima = vistas.isEmpty() ? map("mensagem", "", "link", "", "data", "", "type", 0, "privado", false, "nomeDestino", "")
                : mensagem(vistas.get(vistas.size() - 1), 0);
        // the list shows the time of today's last message, else its day
        if (!vistas.isEmpty() && !dia(vistas.get(vistas.size() - 1)).equals(Store.now("dd/MM/yyyy")))
            ultima.put("data", dia(vistas.get(vistas.size() - 1)));
        out.put("msg", ultima);
        return out;
    }

    private static Map<String, Object> rede(Rede r) {
        return map("id", r.id, "nome", r.nome, "logo", r.logo);
    }

    /** Chat.Usuario, as GetContatos answers it. */
    private static Map<String, Object> contato(Usuario u) {
        return map("id", u.id, "nome", u.nome, "avatar", u.avatar, "loja", u.loja);
    }

    private static Map<String, Object> map(Object... kv) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (int i = 0; i < kv.length; i += 2) m.put((String) kv[i], kv[i + 1]);
        return m;
    }
}
