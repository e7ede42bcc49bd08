/*
 * Stand-in for the app's backend, for tests and local runs (not shipped with the app): the stub
 * server's timeline calls: posts, timelines and their paging, likes, favourites, shares, edits,
 * removals, comments, media lists, uploads and the YouTube search.
 */
package rede.social.stub;

import java.net.URLConnection;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;

import rede.social.stub.StubServer.Api;
import rede.social.stub.StubServer.Req;
import rede.social.stub.Store.Comentario;
import rede.social.stub.Store.Midia;
import rede.social.stub.Store.Pagina;
import rede.social.stub.Store.Post;
import rede.social.stub.Store.Rede;
import rede.social.stub.Store.Usuario;

class TimelineApi {

    static final int PAGE = 10;

    static void register(Map<String, Api> routes) {
        routes.put("InserirPost", TimelineApi::inserirPost);
        routes.put("GetTimeline", r -> timeline(r, false));
        routes.put("GetOldTimeline", r -> timeline(r, true));
        routes.put("GetTimelineRede", r -> page(r, p -> p.redeSocial_id == r.l("redeSocial_id"), false));
        routes.put("GetOldTimelineRede", r -> page(r, p -> p.redeSocial_id == r.l("redeSocial_id"), true));
        routes.put("GetTimelinePagina", r -> page(r, p -> p.pagina_id == r.l("pagina_id"), false));
        routes.put("GetOldTimelinePagina", r -> page(r, p -> p.pagina_id == r.l("pagina_id"), true));
        routes.put("GetSingleTimeline", r -> {
            Post p = r.store.post(r.l("timeline_id"));
            return Views.posts(r.store, p == null ? List.of() : List.of(p), r.me());
        });
        routes.put("Curtir", r -> {
            Usuario me = r.me();
            Post p = post(r);
            if (!p.curtidas.remove(me.id)) {
                p.curtidas.add(me.id);
                r.store.notify(p.usuario_id, me, 3, "curtiu sua publicação.", p.id, p.pagina_id, p.redeSocial_id);
            }
            return Views.map("qtdCurtir", p.curtidas.size(), "qtdNegativar", 0);
        });
        routes.put("FavoritoAdd", r -> {
            Usuario me = r.me();
            Post p = post(r);
            if (p.favoritos.remove(me.id)) return Views.simple(true, "Removido dos favoritos.");
            p.favoritos.add(me.id);
            r.store.notify(p.usuario_id, me, 15, "favoritou sua publicação.", p.id, p.pagina_id, p.redeSocial_id);
            return Views.simple(true, "Adicionado aos favoritos.");
        });
        routes.put("GetFavoritos", r -> {
            Usuario me = r.me();
            return media(r, p -> p.favoritos.contains(me.id), 0);
        });
        routes.put("CompartilharTimeLine", r -> {
            Usuario me = r.me();
            Post orig = post(r);
            if (orig.compartilhado > 0 && r.store.post(orig.compartilhado) != null) orig = r.store.post(orig.compartilhado);
            Post p = newPost(r, me);
            p.compartilhado = orig.id;
            p.idTipo = orig.idTipo;
            r.store.notify(orig.usuario_id, me, 5, "compartilhou sua publicação.", orig.id, orig.pagina_id, orig.redeSocial_id);
            return Views.simple(true, Long.toString(p.id));
        });
        routes.put("RemoverTimeline", r -> {
            Post p = post(r);
            boolean ok = canManage(r, r.me(), p);
            if (ok) r.store.posts.removeIf(o -> o.id == p.id || o.compartilhado == p.id);
            return Views.map("resultado", ok);
        });
        routes.put("TimelineEditar", r -> {
            Post p = post(r);
            boolean ok = p.usuario_id == r.me().id;
            if (ok) p.mensagem = r.s("mensagem") == null ? "" : r.s("mensagem");
            return Views.map("resultado", ok);
        });
        routes.put("GetComentario", r -> {
            Usuario me = r.me();
            List<Object> out = new ArrayList<>();
            for (Comentario c : post(r).comentarios)
                out.add(Views.map("id", c.id, "usuario", Views.user(r.store, r.store.usuario(c.usuario_id), me),
                        "comentario", c.texto, "data", c.data, "hora", c.hora));
            return out;
        });
        routes.put("InserirComentario", r -> {
            Usuario me = r.me();
            Post p = post(r);
            String texto = r.text("comentario");
            if (texto.isEmpty()) return Views.simple(false, "Comentário vazio.");
            Comentario c = new Comentario();
            c.id = r.store.nextId();
            c.usuario_id = me.id;
            c.texto = texto;
            c.data = Store.now("dd/MM/yyyy");
            c.hora = Store.now("HH:mm");
            p.comentarios.add(c);
            r.store.notify(p.usuario_id, me, 4, "comentou sua publicação.", p.id, p.pagina_id, p.redeSocial_id);
            return Views.simple(true, "Comentário enviado.");
        });
        routes.put("GetMedia", r -> media(r, p -> p.usuario_id == r.l("usuario_id") && p.pagina_id == 0 && p.redeSocial_id == 0, r.i("tipo")));
        routes.put("GetRedeMidias", r -> media(r, p -> p.redeSocial_id == r.l("redeSocial_id"), r.i("tipo")));
        routes.put("GetPaginaMidias", r -> media(r, p -> p.pagina_id == r.l("pagina_id"), r.i("tipo")));
        routes.put("UploadImage", r -> {
            List<Object> out = new ArrayList<>();
            for (StubServer.Part part : r.parts) {
                String path = "files/" + r.store.nextId() + "-" + part.filename.replaceAll("[^A-Za-z0-9._-]", "_");
                Store.Arquivo a = new Store.Arquivo();
                a.dados = part.data;
                String guess = URLConnection.guessContentTypeFromName(path);
                a.tipo = part.type.contains("*") && guess != null ? guess : part.type;
                r.store.arquivos.put(path, a);
                out.add(Views.map("url", r.base + path));
            }
            return out;
        });
        routes.put("searchYoutube", TimelineApi::youtube);
    }

    private static Object inserirPost(Req r) {
        Usuario me = r.me();
        Post p = newPost(r, me);
        p.mensagem = r.text("mensagem");
        p.privacidade = r.i("privacidade");
        Pagina pg = r.store.pagina(r.l("pagina_id"));
        Rede rede = r.store.rede(r.l("redeSocial_id"));
        if (pg != null) p.pagina_id = pg.id;
        else if (rede != null) p.redeSocial_id = rede.id;
        for (String link : String.valueOf(r.s("link")).split("\\|")) {
            if (link.isEmpty() || link.equals("null")) continue;
            Midia m = new Midia();
            m.id = r.store.nextId();
            m.link = link;
            m.idTipo = isVideo(r.store, link) ? 3 : 2;
            p.midias.add(m);
            p.idTipo = Math.max(p.idTipo, m.idTipo);
        }
        return Views.post(r.store, p, me);
    }

    private static Post newPost(Req r, Usuario me) {
        Post p = new Post();
        p.id = r.store.nextId();
        p.usuario_id = me.id;
        p.data = Store.now("dd/MM/yyyy");
        p.hora = Store.now("HH:mm");
        r.store.posts.add(p);
        return p;
    }

    private static boolean isVideo(Store s, String link) {
        String l = link.toLowerCase();
        int k = l.indexOf("/files/");
        Store.Arquivo a = k < 0 ? null : s.arquivos.get(link.substring(k + 1));
        return l.contains("youtube") || l.contains("youtu.be") || l.matches(".*\\.(mp4|3gp|webm|mkv|mov)$")
                || (a != null && a.tipo.startsWith("video/"));
    }

    private static Post post(Req r) {
        Post p = r.store.post(r.l("timeline_id"));
        if (p == null) throw new IllegalArgumentException("Publicação não encontrada.");
        return p;
    }

    /** The author may edit; the author or the owner of the post's page or network may remove. */
    private static boolean canManage(Req r, Usuario me, Post p) {
        Pagina pg = r.store.pagina(p.pagina_id);
        Rede rede = r.store.rede(p.redeSocial_id);
        return p.usuario_id == me.id || (pg != null && pg.dono == me.id) || (rede != null && rede.dono == me.id);
    }

    /**
     * Home (completa=true): my posts and those of whom I follow, of the pages I follow or own and
     * of the networks I belong to, filtered by tipo (0 all, 3 people, 2 networks, 1 groups).
     * Profile (completa=false): usuario_id's own timeline.
     */
    private static Object timeline(Req r, boolean older) {
        Usuario me = r.me();
        int tipo = r.i("tipo");
        if (!r.b("completa")) {
            long id = r.l("usuario_id") > 0 ? r.l("usuario_id") : me.id;
            return page(r, p -> p.usuario_id == id && p.pagina_id == 0 && p.redeSocial_id == 0, older);
        }
        return page(r, p -> {
            Pagina pg = r.store.pagina(p.pagina_id);
            Rede rede = r.store.rede(p.redeSocial_id);
            if (pg != null) return (tipo == 0 || tipo == 1) && (pg.dono == me.id || pg.seguidores.contains(me.id));
            if (rede != null) return (tipo == 0 || tipo == 2) && (rede.dono == me.id || rede.membros.contains(me.id));
            return (tipo == 0 || tipo == 3) && (p.usuario_id == me.id || me.seguindo.contains(p.usuario_id));
        }, older);
    }

    /**
     * Newest first. timeline_id is the newest id the app holds (0 = none) and brings what is
     * newer, or, for the Old calls, the oldest it holds and brings the page before it.
     */
    private static Object page(Req r, Predicate<Post> filter, boolean older) {
        Usuario me = r.me();
        long from = r.l("timeline_id");
        List<Post> out = new ArrayList<>();
        for (int i = r.store.posts.size() - 1; i >= 0; i--) {
            Post p = r.store.posts.get(i);
            if (!filter.test(p)) continue;
            if (older ? p.id < from : p.id > from) out.add(p);
            if ((older || from == 0) && out.size() == PAGE) break;
        }
        return Views.posts(r.store, out, me);
    }

    /** Media of the matching posts, newest first; tipo 1 images, 2 videos, other both. */
    private static Object media(Req r, Predicate<Post> filter, int tipo) {
        r.me();
        List<Object> out = new ArrayList<>();
        for (int i = r.store.posts.size() - 1; i >= 0; i--) {
            Post p = r.store.posts.get(i);
            if (!filter.test(p)) continue;
            Post src = p.compartilhado > 0 && r.store.post(p.compartilhado) != null ? r.store.post(p.compartilhado) : p;
            for (Midia m : src.midias)
                if (tipo != 1 && tipo != 2 || m.idTipo == tipo + 1) out.add(Views.media(p, m));
        }
        return out;
    }

    /** A YouTube-Data-v3-shaped search over the seed's videos, 5 a page. */
    private static Object youtube(Req r) {
        // Unlike YouTube's search, which ranks results by relevance, this search keeps the seed's
        // order and takes a video when any whitespace-separated word of the query appears in its
        // title, description or channel title. An empty query gives one empty word, as does a
        // query with leading spaces, so either matches every video.
        String q = r.text("busca").toLowerCase();
        List<Store.Video> found = new ArrayList<>();
        for (Store.Video v : r.store.videos) {
            String text = (v.title + " " + v.description + " " + v.channelTitle).toLowerCase();
            for (String word : q.split("\\s+"))
                if (word.isEmpty() || text.contains(word)) {
                    found.add(v);
                    break;
                }
        }
        String token = r.s("pageToken");
        // Page tokens in this stub are readable offsets such as "p5", where YouTube's are opaque
        // strings. A token of any other form, or no token, starts at the first match.
        int from = token != null && token.matches("p\\d+") ? Integer.parseInt(token.substring(1)) : 0;
        List<Object> items = new ArrayList<>();
        // The page size is fixed at 5, the same as YouTube's default maxResults, but no maxResults
        // argument is read, so a caller cannot change it.
        for (Store.Video v : found.subList(Math.min(from, found.size()), Math.min(from + 5, found.size()))) {
            String thumb = "https://i.ytimg.com/vi/" + v.videoId + "/";
            items.add(Views.map("kind", "youtube#searchResult", "etag", "\"" + v.videoId + "\"",
                    "id", Views.map("kind", "youtube#video", "videoId", v.videoId),
                    "snippet", Views.map("publishedAt", v.publishedAt, "channelId", "UC" + v.channelTitle.hashCode(), "title", v.title,
                            "description", v.description, "channelTitle", v.channelTitle, "thumbnails", Views.map(
                                    "default", Views.map("url", thumb + "default.jpg", "width", 120, "height", 90),
                                    "medium", Views.map("url", thumb + "mqdefault.jpg", "width", 320, "height", 180),
                                    "high", Views.map("url", thumb + "hqdefault.jpg", "width", 480, "height", 360)))));
        }
        // totalResults is the exact number of matches in this stub, where YouTube reports an
        // approximate count.
        return Views.map("kind", "youtube#searchListResponse", "etag", "\"" + q.hashCode() + "-" + from + "\"",
                "nextPageToken", from + 5 < found.size() ? "p" + (from + 5) : null,
                "prevPageToken", from > 0 ? "p" + Math.max(0, from - 5) : null,
                "pageInfo", Views.map("totalResults", found.size(), "resultsPerPage", 5), "items", items);
    }
}
