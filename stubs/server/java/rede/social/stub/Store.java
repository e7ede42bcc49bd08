/*
 * Stand-in for the app's backend, for tests and local runs (not shipped with the app): the
 * in-memory data of the stub server, loaded from the seed file stub/seed.json. The seed's
 * passwords are written at the top of that file. Every access goes through
 * synchronized (store), the REST handlers' and the chat hub's alike.
 */
package rede.social.stub;

import com.google.gson.Gson;

import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

public class Store {

    public static class Usuario {
        public long id;
        public String nome, email, senha, avatar, topo, url, sobre = "", sexo, nascimento, telefone, telefone2, token, android;
        public boolean confirmado, loja;
        public int privacidade, chat;
        public Set<Long> seguindo = new LinkedHashSet<>();
        public List<Link> links = new ArrayList<>();
    }

    public static class Permissoes {
        public int criarRede = 1, postar = 1, tipoLoja = 1, publicidade, privacidade;
        public boolean batePapo = true, privativa;
    }

    public static class Link {
        public int tipo;
        public String url;
    }

    public static class Rede {
        public long id, dono;
        public String nome, dominio, logo, topo, descricao = "", site, endereco, telefone, telefone2, email, metadados;
        public boolean destaque, premium;
        public Permissoes permissoes = new Permissoes();
        public Set<Long> membros = new LinkedHashSet<>();
        public List<Link> links = new ArrayList<>();
    }

    /** A page of a network (or of nobody, redeSocial_id 0): tipo 0 group, 1 event, 2 forum. */
    public static class Pagina {
        public long id, redeSocial_id, dono;
        public int tipo;
        public String nome, descricao = "", logo, topo, dataEvento, dataFinal;
        public Set<Long> seguidores = new LinkedHashSet<>();
    }

    public static class Midia {
        public long id;
        public int idTipo;
        public String link;
    }

    public static class Comentario {
        public long id, usuario_id;
        public String texto, data, hora;
    }

    /** A timeline item: idTipo 1 text, 2 image, 3 video; compartilhado = id of the shared post. */
    public static class Post {
        public long id, usuario_id, pagina_id, redeSocial_id, compartilhado;
        public int idTipo = 1, privacidade;
        public String mensagem = "", data, hora;
        public List<Midia> midias = new ArrayList<>();
        public Set<Long> curtidas = new LinkedHashSet<>(), favoritos = new LinkedHashSet<>();
        public List<Comentario> comentarios = new ArrayList<>();
    }

    public static class Galeria {
        public long id, redeSocial_id, usuario_id;
        public String nome, topo;
        public List<Midia> imagens = new ArrayList<>();
    }

    public static class Anuncio {
        public long id, redeSocial_id, usuario_id;
        public String nome, descricao = "", link, email;
        public List<String> imagens = new ArrayList<>();
        public int quantidade, frete;
        public float valor;
        public boolean novo, vendaDireta;
    }

    public static class Produto {
        public long id, usuario_id;
        public String nome, descricao = "";
        public List<String> imagens = new ArrayList<>();
        public int qtd;
        public float valor;
    }

    /** Tells usuario_id that de did something: tipo 1 follow, 3 like, 4 comment, 5 share, 6 page follow, 7 network join, 15 favourite. */
    public static class Notificacao {
        public long id, usuario_id, de, post_id, pagina_id, redeSocial_id;
        public int tipo;
        public String msg;
    }

    public static class Video {
        public String videoId, title, description, channelTitle, publishedAt;
    }

    /** A chat room category of a network (the hub's updateCategorias). */
    public static class Categoria {
        public int id;
        public long redeSocial_id;
        public String nome;
    }

    /** A chat message; usuarioDestino_id 0 = to everybody in the conversation. */
    public static class Mensagem {
        public int id, conversa_id;
        public long usuario_id, usuarioDestino_id;
        public String mensagem = "", link = "", data;
        public boolean privado;
    }

    /** A 1:1 chat (two membros), a page's group chat (grupo_id) or a network room (redeSocial_id + categoria_id). */
    public static class Conversa {
        public int id, categoria_id;
        public long redeSocial_id, grupo_id;
        public String nome;
        public List<Long> membros = new ArrayList<>();
        public List<Mensagem> mensagens = new ArrayList<>();
        public Map<Long, Integer> naoLidas = new HashMap<>();
    }

    public static class Mail {
        public String para, assunto, texto;
    }

    public static class Arquivo {
        public String tipo;
        public byte[] dados;
    }

    public List<Usuario> usuarios = new ArrayList<>();
    public List<Rede> redes = new ArrayList<>();
    public List<Pagina> paginas = new ArrayList<>();
    public List<Post> posts = new ArrayList<>();
    public List<Galeria> galerias = new ArrayList<>();
    public List<Anuncio> anuncios = new ArrayList<>();
    public List<Produto> produtos = new ArrayList<>();
    public List<Notificacao> notificacoes = new ArrayList<>();
    public List<Video> videos = new ArrayList<>();
    public List<Categoria> categorias = new ArrayList<>();
    public List<Conversa> conversas = new ArrayList<>();
    public List<Map<String, String>> denuncias = new ArrayList<>();
    /** E-mails the server "sent": confirmations and new passwords. */
    public List<Mail> mails = new ArrayList<>();
    public Map<String, Long> externalTokens = new HashMap<>();
    /** Uploaded files by path ("files/..."); seed files come from the class path. */
    public transient Map<String, Arquivo> arquivos = new HashMap<>();
    long seq = 1000;

    /** Loads stub/seed.json, with "{server}" replaced by the server's base URL. */
    static Store load(String server) {
        try (InputStream in = Store.class.getClassLoader().getResourceAsStream("stub/seed.json")) {
            String json = new String(in.readAllBytes(), StandardCharsets.UTF_8).replace("{server}", server);
            return new Gson().fromJson(json, Store.class);
        } catch (Exception e) {
            throw new IllegalStateException("seed", e);
        }
    }

    public long nextId() {
        return ++seq;
    }

    public static String now(String pattern) {
        return new SimpleDateFormat(pattern).format(new Date());
    }

    public Usuario byToken(String token) {
        if (token == null) return null;
        for (Usuario u : usuarios) if (token.equals(u.token)) return u;
        return null;
    }

    public Usuario usuario(long id) {
        for (Usuario u : usuarios) if (u.id == id) return u;
        return null;
    }

    public Usuario byEmail(String email) {
        for (Usuario u : usuarios) if (u.email.equalsIgnoreCase(email == null ? "" : email.trim())) return u;
        return null;
    }

    public Rede rede(long id) {
        for (Rede r : redes) if (r.id == id) return r;
        return null;
    }

    public Pagina pagina(long id) {
        for (Pagina p : paginas) if (p.id == id) return p;
        return null;
    }

    public Post post(long id) {
        for (Post p : posts) if (p.id == id) return p;
        return null;
    }

    public Galeria galeria(long id) {
        for (Galeria g : galerias) if (g.id == id) return g;
        return null;
    }

    public String login(Usuario u) {
        if (u.token == null) u.token = UUID.randomUUID().toString().replace("-", "");
        return u.token;
    }

    public void mail(String para, String assunto, String texto) {
        Mail m = new Mail();
        m.para = para;
        m.assunto = assunto;
        m.texto = texto;
        mails.add(m);
    }

    /** Records a notification for usuario_id about de's action; none for one's own actions. */
    public void notify(long usuario_id, Usuario de, int tipo, String msg, long post_id, long pagina_id, long redeSocial_id) {
        if (usuario_id == de.id) return;
        Notificacao n = new Notificacao();
        n.id = nextId();
        n.usuario_id = usuario_id;
        n.de = de.id;
        n.tipo = tipo;
        n.msg = de.nome + " " + msg;
        n.post_id = post_id;
        n.pagina_id = pagina_id;
        n.redeSocial_id = redeSocial_id;
        notificacoes.add(n);
    }

    /** Users that a follows or that follow a: the chat contacts. */
    public List<Usuario> contatos(Usuario a) {
        List<Usuario> list = new ArrayList<>();
        for (Usuario u : usuarios)
            if (u.id != a.id && (a.seguindo.contains(u.id) || u.seguindo.contains(a.id))) list.add(u);
        return list;
    }

    /** Finds or creates the 1:1 conversation of a and b. */
    public Conversa conversa(long a, long b) {
        for (Conversa c : conversas)
            if (c.redeSocial_id == 0 && c.grupo_id == 0 && c.membros.size() == 2 && c.membros.contains(a) && c.membros.contains(b)) return c;
        Conversa c = new Conversa();
        c.id = (int) nextId();
        c.membros.add(a);
        c.membros.add(b);
        conversas.add(c);
        return c;
    }

    public Conversa conversa(int id) {
        for (Conversa c : conversas) if (c.id == id) return c;
        return null;
    }

    /** Appends a message from usuario_id and counts it unread for the other members. */
    public Mensagem mensagem(Conversa c, long usuario_id, String texto, String link, long usuarioDestino_id, boolean privado) {
        Mensagem m = new Mensagem();
        m.id = (int) nextId();
        m.conversa_id = c.id;
        m.usuario_id = usuario_id;
        m.mensagem = texto == null ? "" : texto;
        m.link = link == null ? "" : link;
        m.usuarioDestino_id = usuarioDestino_id;
        m.privado = privado;
        m.data = now("dd/MM/yyyy HH:mm");
        c.mensagens.add(m);
        if (!c.membros.contains(usuario_id)) c.membros.add(usuario_id);
        for (Long other : c.membros) if (other != usuario_id) c.naoLidas.merge(other, 1, Integer::sum);
        if (onMensagem != null) onMensagem.accept(m);
        return m;
    }

    // ---- chat hub (rede.social.stub.hub.ChatHub, served under /signalr) ----

    /** Told of each new chat message, under synchronized (store): the hub delivers it to the connected members. */
    public transient java.util.function.Consumer<Mensagem> onMensagem;
}
