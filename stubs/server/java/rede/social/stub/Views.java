/*
 * Stand-in for the app's backend, for tests and local runs (not shipped with the app): turns the
 * stub server's data into the JSON shapes the app's model classes read (the keys of their
 * @SerializedName), as seen by the signed-in viewer.
 */
package rede.social.stub;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import rede.social.stub.Store.Pagina;
import rede.social.stub.Store.Post;
import rede.social.stub.Store.Rede;
import rede.social.stub.Store.Usuario;

class Views {

    static Map<String, Object> map(Object... kv) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (int i = 0; i < kv.length; i += 2) m.put((String) kv[i], kv[i + 1]);
        return m;
    }

    /** SimpleServerResponse (also GetVerifyNewNetworkNameResponse). */
    static Map<String, Object> simple(boolean sucesso, String retorno) {
        return map("sucesso", sucesso, "retorno", retorno);
    }

    /** GetUserResponse: a user, page or network in the User shape. */
    static Map<String, Object> userResponse(Map<String, Object> user) {
        return map("sucesso", user != null, "usuario", user);
    }

    /** User (model.inbound.base.User) for a person. */
    static Map<String, Object> user(Store s, Usuario u, Usuario viewer) {
        int seguidores = 0;
        for (Usuario o : s.usuarios) if (o.seguindo.contains(u.id)) seguidores++;
        boolean self = viewer != null && viewer.id == u.id;
        return map("id", u.id, "usuario_id", u.id, "nome", u.nome, "avatar", u.avatar, "topo", u.topo, "url", u.url,
                "sobre", u.sobre, "sexo", u.sexo, "nascimento", u.nascimento, "privacidade", u.privacidade, "chat", u.chat,
                "email", self ? u.email : null, "telefone", self ? u.telefone : null, "telefone2", self ? u.telefone2 : null,
                "seguindo", u.seguindo.size(), "seguidores", seguidores);
    }

    /** Chat.Usuario: a contact. */
    static Map<String, Object> contato(Usuario u) {
        return map("id", u.id, "nome", u.nome, "avatar", u.avatar, "loja", u.loja);
    }

    static Map<String, Object> permissoes(Store.Permissoes p, boolean premium) {
        return map("criarRede", p.criarRede, "postar", p.postar, "tipoLoja", p.tipoLoja, "batePapo", p.batePapo,
                "privativa", p.privativa, "publicidade", p.publicidade, "privacidade", p.privacidade, "showPremium", premium);
    }

    /** User shape for a network; usuario_id is its owner. */
    static Map<String, Object> rede(Rede r, Usuario viewer) {
        boolean admin = viewer != null && viewer.id == r.dono;
        boolean membro = viewer != null && r.membros.contains(viewer.id);
        return map("id", r.id, "usuario_id", r.dono, "nome", r.nome, "avatar", r.logo, "topo", r.topo, "url", r.dominio,
                "sobre", r.descricao, "endereco", r.endereco, "site", r.site, "email", r.email, "telefone", r.telefone,
                "telefone2", r.telefone2, "metadados", r.metadados, "isAdmin", admin, "isPremium", r.premium, "membro", membro,
                "qtdMembro", String.valueOf(r.membros.size()), "chat", r.permissoes.batePapo ? 1 : 0,
                "podePostar", admin || (membro && r.permissoes.postar != 0) ? 1 : 0,
                "permissoes", permissoes(r.permissoes, r.premium));
    }

    /** User shape for a page, group or event; usuario_id is its owner. */
    static Map<String, Object> pagina(Pagina p, Usuario viewer) {
        boolean admin = viewer != null && viewer.id == p.dono;
        return map("id", p.id, "usuario_id", p.dono, "nome", p.nome, "avatar", p.logo, "topo", p.topo, "url", "pagina/" + p.id,
                "sobre", p.descricao, "tipo", p.tipo, "dataEvento", p.tipo == 1 ? p.dataEvento : null, "isAdmin", admin,
                "membro", viewer != null && p.seguidores.contains(viewer.id), "qtdMembro", String.valueOf(p.seguidores.size()),
                "podePostar", admin ? 1 : 0);
    }

    static List<Map<String, Object>> midias(List<Store.Midia> list) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (Store.Midia m : list) out.add(map("id", m.id, "idTipo", m.idTipo, "link", m.link));
        return out;
    }

    /** TimelineItem; a share carries the shared post under "timeline" and shows its media. */
    static Map<String, Object> post(Store s, Post p, Usuario viewer) {
        Post shared = p.compartilhado > 0 ? s.post(p.compartilhado) : null;
        Pagina pg = s.pagina(p.pagina_id);
        Rede r = s.rede(p.redeSocial_id);
        Usuario autor = s.usuario(p.usuario_id);
        long me = viewer == null ? 0 : viewer.id;
        return map("id", p.id, "idTipo", shared != null ? shared.idTipo : p.idTipo, "mensagem", p.mensagem,
                "data", p.data, "hora", p.hora, "usuario", autor == null ? null : user(s, autor, viewer),
                "pagina", pg == null ? null : pagina(pg, viewer), "rede", r == null ? null : rede(r, viewer),
                "midias", midias(shared != null ? shared.midias : p.midias), "curtido", p.curtidas.contains(me) ? 1 : 0,
                "qtdLike", p.curtidas.size(), "qtdComentario", p.comentarios.size(), "favorito", p.favoritos.contains(me),
                "publicidade", false, "idCompartilhado", p.compartilhado,
                "timeline", shared == null ? null : post(s, shared, viewer));
    }

    static List<Map<String, Object>> posts(Store s, List<Post> list, Usuario viewer) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (Post p : list) out.add(post(s, p, viewer));
        return out;
    }

    /** GetMediaResponseItem: one media of a post. */
    static Map<String, Object> media(Post p, Store.Midia m) {
        return map("id", m.id, "link", m.link, "mensagem", p.mensagem);
    }

    /** SearchResult. */
    static Map<String, Object> searchResult(String tipo, long id, String nome, String categoria, String topo, String imagem, String link) {
        return map("tipo", tipo, "id", id, "nome", nome, "categoria", categoria, "topo", topo, "imagem", imagem, "link", link);
    }
}
