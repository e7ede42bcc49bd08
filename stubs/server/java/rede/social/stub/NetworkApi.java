/*
 * Stand-in for the app's backend, for tests and local runs (not shipped with the app): the stub
 * server's calls for networks, pages, groups and events, their members and followers, settings,
 * permissions and links, galleries and albums, the stores (ads and products) and forum topics.
 */
package rede.social.stub;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.function.Predicate;

import rede.social.stub.StubServer.Api;
import rede.social.stub.StubServer.Req;
import rede.social.stub.Store.Anuncio;
import rede.social.stub.Store.Galeria;
import rede.social.stub.Store.Link;
import rede.social.stub.Store.Midia;
import rede.social.stub.Store.Pagina;
import rede.social.stub.Store.Produto;
import rede.social.stub.Store.Rede;
import rede.social.stub.Store.Usuario;

class NetworkApi {

    static void register(Map<String, Api> routes) {
        routes.put("DestaquesRede", r -> redes(r, n -> n.destaque));
        routes.put("RedesPremium", r -> redes(r, n -> n.premium));
        routes.put("GetRedeUsuario", r -> redes(r, n -> n.dono == r.l("usuario_id") || n.membros.contains(r.l("usuario_id"))));
        routes.put("GetRede", r -> {
            Rede n = r.store.rede(r.l("redeSocial_id"));
            return Views.userResponse(n == null ? null : Views.rede(n, r.me()));
        });
        routes.put("ParticiparRede", r -> {
            Usuario me = r.me();
            Rede n = rede(r, "redeSocial_id");
            if (n.membros.add(me.id)) r.store.notify(n.dono, me, 7, "entrou na sua rede " + n.nome + ".", 0, 0, n.id);
            return Views.simple(true, "Você agora participa de " + n.nome + ".");
        });
        routes.put("SairRede", r -> {
            Usuario me = r.me();
            Rede n = rede(r, "redeSocial_id");
            if (n.dono == me.id) return Views.simple(false, "O dono não pode sair da rede.");
            n.membros.remove(me.id);
            return Views.simple(true, "Você saiu de " + n.nome + ".");
        });
        routes.put("GetRedeMembros", r -> users(r, rede(r, "redeSocial_id").membros));
        routes.put("GetRedePaginas", r -> {
            Usuario me = r.me();
            List<Object> out = new ArrayList<>();
            for (Pagina p : r.store.paginas)
                if (p.redeSocial_id == r.l("redeSocial_id") && (r.s("tipo") == null || p.tipo == r.i("tipo"))) out.add(Views.pagina(p, me));
            return out;
        });
        routes.put("GetPaginas", r -> {
            Usuario me = r.me();
            long id = r.l("usuario_id");
            List<Object> out = new ArrayList<>();
            for (Pagina p : r.store.paginas) if (p.dono == id || p.seguidores.contains(id)) out.add(Views.pagina(p, me));
            return out;
        });
        routes.put("GetPagina", r -> {
            Pagina p = r.store.pagina(r.l("pagina_id"));
            return Views.userResponse(p == null ? null : Views.pagina(p, r.me()));
        });
        routes.put("GetPaginaMembros", r -> users(r, pagina(r).seguidores));
        routes.put("SeguirPagina", r -> {
            Usuario me = r.me();
            Pagina p = pagina(r);
            if (p.seguidores.add(me.id)) r.store.notify(p.dono, me, 6, "seguiu sua página " + p.nome + ".", 0, p.id, p.redeSocial_id);
            return Views.simple(true, "Você está seguindo " + p.nome + ".");
        });
        routes.put("SairPagina", r -> {
            Pagina p = pagina(r);
            p.seguidores.remove(r.me().id);
            return Views.simple(true, "Você deixou de seguir " + p.nome + ".");
        });
        routes.put("InserirPagina", r -> {
            Usuario me = r.me();
            Pagina p = new Pagina();
            p.id = r.store.nextId();
            p.redeSocial_id = r.l("redeSocial_id");
            p.dono = me.id;
            p.nome = r.text("nome");
            p.descricao = r.text("descricao");
            p.logo = r.s("logo");
            p.topo = r.s("topo");
            p.tipo = r.i("tipo");
            p.dataEvento = r.s("dataEvento");
            p.dataFinal = r.s("dataFInal");
            p.seguidores.add(me.id);
            r.store.paginas.add(p);
            return Views.simple(true, Long.toString(p.id));
        });
        routes.put("VerificarRede", r -> {
            r.me();
            String dominio = r.text("dominio").toLowerCase().replaceAll("\\s+", "");
            if (dominio.isEmpty()) return Views.simple(false, "Informe um nome para a rede.");
            for (Rede n : r.store.redes)
                if (n.dominio.equalsIgnoreCase(dominio) || n.nome.equalsIgnoreCase(r.text("dominio")))
                    return Views.simple(false, "O nome " + dominio + " não está disponível.");
            return Views.simple(true, "O nome " + dominio + " está disponível!");
        });
        routes.put("EditRedeSocial", r -> {
            Rede n = owned(r, "id");
            if (n == null) return Views.simple(false, "Somente o dono pode editar a rede.");
            if (r.s("nome") != null) n.nome = r.s("nome");
            if (r.s("descricao") != null) n.descricao = r.s("descricao");
            if (r.s("site") != null) n.site = r.s("site");
            if (r.s("endereco") != null) n.endereco = r.s("endereco");
            if (r.s("telefone") != null) n.telefone = r.s("telefone");
            if (r.s("telefone2") != null) n.telefone2 = r.s("telefone2");
            if (r.s("emailContato") != null) n.email = r.s("emailContato");
            if (r.s("metadados") != null) n.metadados = r.s("metadados");
            return Views.simple(true, "Rede atualizada.");
        });
        routes.put("GetPermissoesRedeSocial", r -> {
            r.me();
            Rede n = rede(r, "id");
            return Views.map("sucesso", true, "permissoes", Views.permissoes(n.permissoes, n.premium));
        });
        routes.put("EditPermissoesRedeSocial", r -> {
            Rede n = owned(r, "id");
            if (n == null) return Views.simple(false, "Somente o dono pode alterar as permissões.");
            n.permissoes.criarRede = r.i("criarRede");
            n.permissoes.postar = r.i("postar");
            n.permissoes.tipoLoja = r.i("tipoLoja");
            n.permissoes.batePapo = r.b("batePapo");
            n.permissoes.privativa = r.b("privativa");
            n.permissoes.publicidade = r.i("publicidade");
            n.permissoes.privacidade = r.i("privacidade");
            return Views.simple(true, "Permissões atualizadas.");
        });
        routes.put("GetRedeLinks", r -> {
            r.me();
            return links(rede(r, "redeSocial_id").links);
        });
        routes.put("GetLinks", r -> {
            r.me();
            Usuario u = r.store.usuario(r.l("usuario_id"));
            return links(u == null ? List.of() : u.links);
        });
        routes.put("GetRedeGalerias", r -> galerias(r, g -> g.redeSocial_id == r.l("redeSocial_id")));
        routes.put("GetUserGalerias", r -> galerias(r, g -> g.usuario_id == r.l("usuario_id")));
        routes.put("InsertRedeGaleria", r -> {
            Galeria g = new Galeria();
            g.id = r.store.nextId();
            g.usuario_id = r.me().id;
            g.redeSocial_id = r.l("redeSocial_id");
            g.nome = r.text("nome");
            g.topo = r.s("topo");
            r.store.galerias.add(g);
            return galeria(g);
        });
        routes.put("UpdateRedeGaleria", r -> {
            Galeria g = managed(r);
            if (g == null) return Views.simple(false, "Sem permissão.");
            if (r.s("nome") != null) g.nome = r.s("nome");
            if (r.s("topo") != null) g.topo = r.s("topo");
            return Views.simple(true, "Galeria atualizada.");
        });
        routes.put("RemoveRedeGaleria", r -> {
            Galeria g = managed(r);
            if (g == null) return Views.simple(false, "Sem permissão.");
            r.store.galerias.remove(g);
            return Views.simple(true, "Galeria removida.");
        });
        routes.put("GetRedeGaleria", r -> {
            r.me();
            Galeria g = r.store.galeria(r.l("galeria_id"));
            List<Object> out = new ArrayList<>();
            if (g != null) for (Midia m : slice(g.imagens, r.i("pagina"), 20)) out.add(albumItem(m));
            return out;
        });
        routes.put("InsertRedeGaleriaImagem", r -> {
            Galeria g = managed(r);
            if (g == null) throw new IllegalArgumentException("Sem permissão.");
            Midia m = new Midia();
            m.id = r.store.nextId();
            m.idTipo = 2;
            m.link = r.s("link");
            g.imagens.add(m);
            return albumItem(m);
        });
        routes.put("RemoveRedeGaleriaImagem", r -> {
            Usuario me = r.me();
            for (Galeria g : r.store.galerias)
                for (Midia m : g.imagens)
                    if (m.id == r.l("galeriaImagem_id")) {
                        if (!canManage(r, me, g)) return Views.simple(false, "Sem permissão.");
                        g.imagens.remove(m);
                        return Views.simple(true, "Imagem removida.");
                    }
            return Views.simple(false, "Imagem não encontrada.");
        });
        routes.put("RedeLoja", r -> anuncios(r, a -> a.redeSocial_id == r.l("redeSocial_id")));
        routes.put("UserLoja", r -> anuncios(r, a -> a.usuario_id == r.l("usuario_id")));
        routes.put("GetAnuncio", r -> {
            r.me();
            for (Anuncio a : r.store.anuncios) if (a.id == r.l("id")) return anuncio(a);
            throw new IllegalArgumentException("Anúncio não encontrado.");
        });
        routes.put("addAnuncio", r -> {
            Anuncio a = new Anuncio();
            a.id = r.store.nextId();
            a.usuario_id = r.me().id;
            a.redeSocial_id = r.l("redeSocial_id");
            a.nome = r.text("nome");
            a.descricao = r.text("descricao");
            for (String k : new String[]{"imagem", "imagem2", "imagem3", "imagem4", "imagem5"})
                if (!r.text(k).isEmpty()) a.imagens.add(r.s(k));
            a.quantidade = r.i("quantidade");
            a.valor = r.f("valor");
            a.frete = r.i("frete");
            a.link = r.s("link");
            a.email = r.s("email");
            a.novo = r.b("novo");
            r.store.anuncios.add(a);
            return Views.simple(true, Long.toString(a.id));
        });
        routes.put("GetProduto", r -> {
            r.me();
            for (Produto p : r.store.produtos) if (p.id == r.l("id")) return produto(p);
            throw new IllegalArgumentException("Produto não encontrado.");
        });
    }

    private static Rede rede(Req r, String key) {
        Rede n = r.store.rede(r.l(key));
        if (n == null) throw new IllegalArgumentException("Rede não encontrada.");
        return n;
    }

    /** The network of key if the caller owns it, else null. */
    private static Rede owned(Req r, String key) {
        Rede n = rede(r, key);
        return n.dono == r.me().id ? n : null;
    }

    private static Pagina pagina(Req r) {
        Pagina p = r.store.pagina(r.l("pagina_id"));
        if (p == null) throw new IllegalArgumentException("Página não encontrada.");
        return p;
    }

    private static Object redes(Req r, Predicate<Rede> filter) {
        Usuario me = r.me();
        List<Object> out = new ArrayList<>();
        for (Rede n : r.store.redes) if (filter.test(n)) out.add(Views.rede(n, me));
        return out;
    }

    private static Object users(Req r, Iterable<Long> ids) {
        Usuario me = r.me();
        List<Object> out = new ArrayList<>();
        for (long id : ids) out.add(Views.user(r.store, r.store.usuario(id), me));
        return out;
    }

    /** GetLinkResponse: tipo 1 Facebook ... 10 Tumblr. */
    private static Object links(List<Link> links) {
        List<Object> out = new ArrayList<>();
        for (Link l : links) out.add(Views.map("tipo", l.tipo, "url", l.url));
        return out;
    }

    /** The creator of a gallery or the owner of its network may change it. */
    private static boolean canManage(Req r, Usuario me, Galeria g) {
        Rede n = r.store.rede(g.redeSocial_id);
        return g.usuario_id == me.id || (n != null && n.dono == me.id);
    }

    private static Galeria managed(Req r) {
        Galeria g = r.store.galeria(r.l("galeria_id"));
        if (g == null) throw new IllegalArgumentException("Galeria não encontrada.");
        return canManage(r, r.me(), g) ? g : null;
    }

    private static Object galerias(Req r, Predicate<Galeria> filter) {
        r.me();
        List<Object> out = new ArrayList<>();
        for (Galeria g : r.store.galerias) if (filter.test(g)) out.add(galeria(g));
        return out;
    }

    /** GalleryItem. */
    private static Object galeria(Galeria g) {
        return Views.map("id", g.id, "nome", g.nome, "topo", g.topo, "redeSocial_id", g.redeSocial_id);
    }

    /** AlbumMediaItem. */
    private static Object albumItem(Midia m) {
        return Views.map("id", m.id, "link", m.link);
    }

    /** Page n (1 = first; 0 counts as 1) of size items. */
    private static <T> List<T> slice(List<T> list, int n, int size) {
        int from = Math.min(list.size(), Math.max(0, n - 1) * size);
        return list.subList(from, Math.min(list.size(), from + size));
    }

    private static Object anuncios(Req r, Predicate<Anuncio> filter) {
        r.me();
        List<Anuncio> found = new ArrayList<>();
        for (int i = r.store.anuncios.size() - 1; i >= 0; i--) if (filter.test(r.store.anuncios.get(i))) found.add(r.store.anuncios.get(i));
        List<Object> out = new ArrayList<>();
        for (Anuncio a : slice(found, r.i("page"), 10)) out.add(anuncio(a));
        return out;
    }

    private static String image(List<String> list, int i) {
        return i < list.size() ? list.get(i) : "";
    }

    private static Object anuncio(Anuncio a) {
        return Views.map("id", a.id, "valor", String.format(new Locale("pt", "BR"), "%.2f", a.valor), "imagem", image(a.imagens, 0),
                "imagem2", image(a.imagens, 1), "imagem3", image(a.imagens, 2), "imagem4", image(a.imagens, 3), "imagem5", image(a.imagens, 4),
                "nome", a.nome, "descricao", a.descricao, "url", a.link == null ? "" : a.link, "qtd", a.quantidade, "usuario_id", a.usuario_id,
                "isVideo", false, "email", a.email, "vendaDireta", a.vendaDireta);
    }

    private static Object produto(Produto p) {
        return Views.map("id", p.id, "valor", String.format(new Locale("pt", "BR"), "%.2f", p.valor), "imagem", image(p.imagens, 0),
                "imagem2", image(p.imagens, 1), "imagem3", image(p.imagens, 2), "imagem4", image(p.imagens, 3), "imagem5", image(p.imagens, 4),
                "nome", p.nome, "descricao", p.descricao, "qtd", p.qtd, "usuario_id", p.usuario_id);
    }
}
