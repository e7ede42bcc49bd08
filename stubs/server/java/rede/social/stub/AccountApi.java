/*
 * Stand-in for the app's backend, for tests and local runs (not shipped with the app): the stub
 * server's account calls: registration, login, confirmation and password e-mails, profiles,
 * follows, contacts, notifications, search, tokens, reports and the REST chat call.
 */
package rede.social.stub;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import rede.social.stub.StubServer.Api;
import rede.social.stub.StubServer.Req;
import rede.social.stub.Store.Notificacao;
import rede.social.stub.Store.Pagina;
import rede.social.stub.Store.Produto;
import rede.social.stub.Store.Rede;
import rede.social.stub.Store.Usuario;

class AccountApi {

    static void register(Map<String, Api> routes) {
        routes.put("Registrar", AccountApi::registrar);
        routes.put("RequestLogin", AccountApi::login);
        routes.put("ReenviarEmail", r -> {
            Usuario u = r.store.byEmail(r.s("email"));
            if (u == null || u.confirmado) return false;
            confirmationMail(r, u);
            return true;
        });
        routes.put("resetPassword", r -> {
            Usuario u = r.store.byEmail(r.rest);
            if (u == null) return "E-mail não encontrado.";
            u.senha = UUID.randomUUID().toString().substring(0, 8);
            r.store.mail(u.email, "Nova senha", "Sua nova senha é " + u.senha);
            return "Uma nova senha foi enviada para " + u.email + ".";
        });
        routes.put("GetUsuario", r -> {
            Usuario me = r.user();
            long id = r.l("usuario_id");
            Usuario u = me == null ? null : id > 0 ? r.store.usuario(id) : me;
            return Views.userResponse(u == null ? null : Views.user(r.store, u, me));
        });
        routes.put("AlteraDados", r -> {
            Usuario me = r.me();
            if (r.s("nome") != null) me.nome = r.s("nome");
            if (r.s("telefone") != null) me.telefone = r.s("telefone");
            if (r.s("telefone2") != null) me.telefone2 = r.s("telefone2");
            if (r.s("nascimento") != null) me.nascimento = r.s("nascimento");
            if (r.s("sexo") != null) me.sexo = r.s("sexo");
            me.chat = r.i("chat");
            me.privacidade = r.i("privacidade");
            return Views.simple(true, "Dados atualizados.");
        });
        routes.put("Seguir", r -> {
            Usuario me = r.me();
            Usuario u = r.store.usuario(r.l("id_amigo"));
            if (u == null || u.id == me.id) return Views.simple(false, "Usuário inválido.");
            if (r.i("tipoSolicitacao") == 4) {
                me.seguindo.remove(u.id);
                return Views.simple(true, "Você deixou de seguir " + u.nome + ".");
            }
            if (me.seguindo.add(u.id)) r.store.notify(u.id, me, 1, "começou a seguir você.", 0, 0, 0);
            return Views.simple(true, "Você está seguindo " + u.nome + ".");
        });
        routes.put("GetSeguindo", r -> {
            Usuario me = r.me();
            Usuario u = r.store.usuario(r.l("usuario_id"));
            List<Object> out = new ArrayList<>();
            if (u != null) for (long id : u.seguindo) out.add(Views.user(r.store, r.store.usuario(id), me));
            return out;
        });
        routes.put("GetSeguidores", r -> {
            Usuario me = r.me();
            List<Object> out = new ArrayList<>();
            for (Usuario u : r.store.usuarios) if (u.seguindo.contains(r.l("usuario_id"))) out.add(Views.user(r.store, u, me));
            return out;
        });
        routes.put("GetContatos", r -> {
            List<Object> out = new ArrayList<>();
            for (Usuario u : r.store.contatos(r.me())) out.add(Views.contato(u));
            return out;
        });
        routes.put("getInscricoes", r -> {
            Usuario me = r.me();
            List<String> usuarios = new ArrayList<>(), paginas = new ArrayList<>(), redes = new ArrayList<>();
            for (long id : me.seguindo) usuarios.add(Long.toString(id));
            for (Pagina p : r.store.paginas) if (p.seguidores.contains(me.id)) paginas.add(Long.toString(p.id));
            for (Rede n : r.store.redes) if (n.membros.contains(me.id)) redes.add(Long.toString(n.id));
            return Views.map("usuarios", usuarios, "paginas", paginas, "redes", redes);
        });
        routes.put("GetNotificacao", r -> {
            Usuario me = r.me();
            List<Object> out = new ArrayList<>();
            for (int i = r.store.notificacoes.size() - 1; i >= 0; i--) {
                Notificacao n = r.store.notificacoes.get(i);
                if (n.usuario_id != me.id) continue;
                Usuario de = r.store.usuario(n.de);
                Pagina p = r.store.pagina(n.pagina_id);
                out.add(Views.map("id", n.id, "msg", n.msg, "avatar", de.avatar, "nome", de.nome, "usuario_id", de.id,
                        "tipo", n.tipo, "url", de.url, "redeSocial_id", n.redeSocial_id, "pagina_id", n.pagina_id,
                        "nomePagina", p == null ? null : p.nome, "post_id", n.post_id));
            }
            return out;
        });
        routes.put("Busca", r -> {
            r.me();
            String q = r.text("q").toLowerCase();
            List<Object> out = new ArrayList<>();
            for (Usuario u : r.store.usuarios)
                if (u.nome.toLowerCase().contains(q)) out.add(Views.searchResult("usuario", u.id, u.nome, "Pessoa", u.topo, u.avatar, u.url));
            for (Pagina p : r.store.paginas)
                if (p.nome.toLowerCase().contains(q)) out.add(Views.searchResult("pagina", p.id, p.nome, p.tipo == 1 ? "Evento" : "Página", p.topo, p.logo, "pagina/" + p.id));
            for (Rede n : r.store.redes)
                if (n.nome.toLowerCase().contains(q) || n.dominio.contains(q)) out.add(Views.searchResult("rede", n.id, n.nome, "Rede Social", n.topo, n.logo, n.dominio));
            for (Produto p : r.store.produtos)
                if (p.nome.toLowerCase().contains(q)) out.add(Views.searchResult("produto", p.id, p.nome, "Produto", null, p.imagens.isEmpty() ? null : p.imagens.get(0), "produto/" + p.id));
            return out;
        });
        routes.put("GetExternalToken", r -> {
            Usuario me = r.me();
            if (r.s("android") != null) me.android = r.s("android");
            String token = UUID.randomUUID().toString();
            r.store.externalTokens.put(token, me.id);
            return Views.simple(true, token);
        });
        routes.put("InserirDenuncia", r -> {
            Usuario me = r.me();
            r.store.denuncias.add(Map.of("usuario_id", r.b("anonimo") ? "" : Long.toString(me.id),
                    "denunciaTipo_id", String.valueOf(r.i("denunciaTipo_id")),
                    "denunciaTipoConteudo_id", String.valueOf(r.i("denunciaTipoConteudo_id")),
                    "descricao", String.valueOf(r.s("descricao"))));
            return Views.map("sucesso", true);
        });
        routes.put("InserirMsgChat", r -> {
            Usuario me = r.me();
            Usuario to = r.store.usuario(r.l("usuario_id"));
            if (to == null) return Views.simple(false, "Usuário inválido.");
            r.store.mensagem(r.store.conversa(me.id, to.id), me.id, "", r.s("link"), to.id, false);
            return Views.simple(true, "Mensagem enviada.");
        });
    }

    private static Object registrar(Req r) {
        JsonObject o = r.json();
        String email = str(o, "email"), senha = str(o, "senha"), nome = str(o, "nome");
        if (email == null || senha == null || nome == null || email.isEmpty() || senha.isEmpty())
            return login(false, "Dados de cadastro incompletos.", null, r);
        if (r.store.byEmail(email) != null) return login(false, "E-mail já cadastrado.", null, r);
        Usuario u = new Usuario();
        u.id = r.store.nextId();
        u.nome = nome;
        u.email = email.trim();
        u.senha = senha;
        u.telefone = str(o, "telefone");
        u.sexo = str(o, "sexo");
        u.nascimento = str(o, "data_nascimento");
        u.url = "usuario/" + u.id;
        r.store.usuarios.add(u);
        confirmationMail(r, u);
        return login(true, "Cadastro realizado. Confirme seu e-mail.", u, r);
    }

    private static Object login(Req r) {
        JsonObject o = r.json();
        Usuario u = r.store.byEmail(str(o, "email"));
        if (u == null || !u.senha.equals(str(o, "senha"))) return login(false, "E-mail ou senha inválidos.", null, r);
        if (!u.confirmado) return login(false, "E-mail não confirmado.", null, r);
        return login(true, "Login realizado.", u, r);
    }

    /** RequestLoginServerResponse. */
    private static Object login(boolean sucesso, String retorno, Usuario u, Req r) {
        return Views.map("sucesso", sucesso, "retorno", retorno, "token", u == null ? null : r.store.login(u),
                "usuario", u == null ? null : Views.user(r.store, u, u));
    }

    private static void confirmationMail(Req r, Usuario u) {
        r.store.mail(u.email, "Confirme seu e-mail", "Confirme seu cadastro, " + u.nome + ".");
    }

    private static String str(JsonObject o, String key) {
        JsonElement e = o.get(key);
        return e == null || e.isJsonNull() ? null : e.getAsString();
    }
}
