/*
 * Declares the client's HTTP endpoints for Retrofit. Each method names a path relative to the base
 * URL of the Retrofit instance that implements it and returns an RxJava 1 Observable, so that
 * instance needs an RxJava call adapter and a converter for the model types. Only registerUser and
 * requestLogin send a JSON body, and the uploads send multipart parts. Every other argument
 * travels in the query string, even on POST. Most calls add a user credential as the token
 * parameter. Several methods share one path and differ only in the parameters they add.
 */
package rede.social.network;

import java.util.List;

import okhttp3.MultipartBody;

import rede.social.model.Chat.Usuario;
import rede.social.model.inbound.Anuncio;
import rede.social.model.inbound.GetCommentsResponse;
import rede.social.model.inbound.GetLinkResponse;
import rede.social.model.inbound.GetMediaResponseItem;
import rede.social.model.inbound.GetPermissionsResponse;
import rede.social.model.inbound.GetUserResponse;
import rede.social.model.inbound.GetVerifyNewNetworkNameResponse;
import rede.social.model.inbound.LikeTimelineItemResponse;
import rede.social.model.inbound.Nottificacao;
import rede.social.model.inbound.Produto;
import rede.social.model.inbound.RemovePostResponse;
import rede.social.model.inbound.RequestLoginServerResponse;
import rede.social.model.inbound.SimpleServerResponse;
import rede.social.model.inbound.SubmitReportResponse;
import rede.social.model.inbound.Topico;
import rede.social.model.inbound.UploadFileReturnObject;
import rede.social.model.inbound.YoutubeResponse;
import rede.social.model.inbound.base.AlbumMediaItem;
import rede.social.model.inbound.base.GalleryItem;
import rede.social.model.inbound.base.Post;
import rede.social.model.inbound.base.Resposta;
import rede.social.model.inbound.base.ResultMessage;
import rede.social.model.inbound.base.SearchResult;
import rede.social.model.inbound.base.TimelineItem;
import rede.social.model.inbound.base.User;
import rede.social.model.inbound.base.UserSubscriptions;
import rede.social.model.outbound.RegisterUserRequest;
import rede.social.model.outbound.RequestLoginServerRequest;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Path;
import retrofit2.http.Query;

import rx.Observable;

/**
 * REST API access points
 */
public interface RedeSocialService {

    /**
     * Chama o modulo de registrar os dados de um novo usuário.
     *
     * @param registerRequest new user data
     * @return RequestLoginServerResponse with User Credentials
     */
    @POST("Registrar")
    Observable<RequestLoginServerResponse> registerUser(@Body RegisterUserRequest registerRequest);

    /**
     * Chama o modulo de requestLogin para que possa se conectar à API e utilizar os serviços
     *
     * @param loginRequest login data
     * @return RequestLoginServerResponse with User Credentials
     */
    @POST("RequestLogin")
    Observable<RequestLoginServerResponse> requestLogin(@Body RequestLoginServerRequest loginRequest);

    /**
     * Get User Information API method
     * @param idUser desired Id
     * @param token user credential
     * @return GetUserResponse with User details
     */
    @GET("GetUsuario")
    Observable<GetUserResponse> getUser(@Query("usuario_id") String idUser, @Query("token") String token);

    @POST("InserirPost")
    Observable<TimelineItem> sendNewPost(@Query("mensagem") String mensagem, @Query("privacidade") int privacidade, @Query("link") String link, @Query("token") String token);

    /**
     * Adds pagina_id to the base form. Java picks this overload when a fifth argument is a long,
     * and the network overload when a boolean follows that long.
     */
    @POST("InserirPost")
    Observable<TimelineItem> sendNewPost(@Query("mensagem") String mensagem, @Query("privacidade") int privacidade, @Query("link") String link, @Query("token") String token, @Query("pagina_id") long pagina_id);

    /**
     * Adds redeSocial_id and the rede flag to the base form; the flag is sent as the text true or
     * false.
     */
    @POST("InserirPost")
    Observable<TimelineItem> sendNewPost(@Query("mensagem") String mensagem, @Query("privacidade") int privacidade, @Query("link") String link, @Query("token") String token, @Query("redeSocial_id") long redeSocial_id, @Query("rede") boolean rede);

    /**
     * Sends exactly the query of the pagina_id overload of sendNewPost under its own method name,
     * with the id going out as pagina_id.
     */
    @POST("InserirPost")
    Observable<TimelineItem> sendNewPostNetwork(@Query("mensagem") String mensagem, @Query("privacidade") int privacidade, @Query("link") String link, @Query("token") String token, @Query("pagina_id") long pagina_id);

    /**
     * Builds the same request as sendNewPostNetwork and the pagina_id overload; only the method
     * name differs.
     */
    @POST("InserirPost")
    Observable<TimelineItem> sendNewPostPage(@Query("mensagem") String mensagem, @Query("privacidade") int privacidade, @Query("link") String link, @Query("token") String token, @Query("pagina_id") long pagina_id);

    /**
     * This is one of the few reads sent as GET. The body is parsed into chat Usuario objects
     * rather than the User type that the other member lists use.
     */
    @GET("GetContatos")
    Observable<List<Usuario>> getContatos(@Query("token") String token);

    /**
     * Lists a page's media filtered by the int tipo. The same response type serves the user,
     * network and favourites media lists.
     */
    @POST("GetPaginaMidias")
    Observable<List<GetMediaResponseItem>> getPageMediaItems(@Query("pagina_id") long pagina_id, @Query("tipo") int tipoMidia, @Query("token") String credential);

    @POST("GetRedeMembros")
    Observable<List<User>> getNetworkMembers(@Query("redeSocial_id")long id, @Query("token") String credential);

    /**
     * Page details come back as GetUserResponse, the same type that getUser and getNetwork return.
     */
    @POST("GetPagina")
    Observable<GetUserResponse> getPage(@Query("pagina_id") long idPage, @Query("token") String credential);

    @POST("GetPaginaMembros")
    Observable<List<User>> getPageFollowers(@Query("pagina_id") long idPage, @Query("token") String credential);

    /**
     * Following and leaving a page are separate paths that take the same two parameters and both
     * return SimpleServerResponse.
     */
    @POST("SeguirPagina")
    Observable<SimpleServerResponse> followPage(@Query("pagina_id") long idPage, @Query("token") String credential);

    @POST("SairPagina")
    Observable<SimpleServerResponse> unfollowPage(@Query("pagina_id") long idPage, @Query("token") String credential);

    @POST("InserirPagina")
    Observable<SimpleServerResponse> insertPage(@Query("redeSocial_id") long idRedeSocial, @Query("nome") String nome, @Query("descricao") String descricao, @Query("logo") String logo, @Query("topo") String topo, @Query("token") String token);

    /**
     * This is the event form of InserirPagina. It adds tipo and two dates, sent as dataEvento and
     * dataFInal exactly as given, with no date formatting here.
     */
    @POST("InserirPagina")
    Observable<SimpleServerResponse> insertEvent(@Query("redeSocial_id") long idRedeSocial, @Query("nome") String nome, @Query("descricao") String descricao, @Query("logo") String logo, @Query("topo") String topo, @Query("tipo") int tipo, @Query("dataEvento") String dataEvento, @Query("dataFInal") String dataFinal, @Query("token") String token);

    /**
     * Differs from the first insertPage only by the int tipo before the token, so the argument
     * count picks the overload.
     */
    @POST("InserirPagina")
    Observable<SimpleServerResponse> insertPage(@Query("redeSocial_id") long idRedeSocial, @Query("nome") String nome, @Query("descricao") String descricao, @Query("logo") String logo, @Query("topo") String topo, @Query("tipo") int tipo, @Query("token") String token);

    @POST("RemoverTimeline")
    Observable<RemovePostResponse> removePost(@Query("timeline_id") long timelineId, @Query("token") String credential);

    /**
     * Changes only the message of the entry given by timeline_id, and the reply is parsed as
     * ResultMessage rather than SimpleServerResponse.
     */
    @POST("TimelineEditar")
    Observable<ResultMessage> editPost(@Query("timeline_id") long timelineId, @Query("mensagem") String mensagem, @Query("token") String credential);

    /**
     * The anonimo flag goes out as true or false, and the two kind ids go out as plain integers.
     * Retrofit URL-encodes the description like any other query value.
     */
    @POST("InserirDenuncia")
    Observable<SubmitReportResponse> submitReport(@Query("anonimo") boolean anonymus, @Query("denunciaTipo_id") int reportKind, @Query("denunciaTipoConteudo_id") int contentKind, @Query("descricao") String description, @Query("token") String token);

    /**
     * The response body is expected to be a bare number and is converted straight into an Integer.
     */
    @POST("GetQtdNotificacao")
    Observable<Integer> getQtdNotification(@Query("token") String credential);

    /**
     * Pairs with getOldTimeline, which takes the same five parameters but calls GetOldTimeline.
     * Both use timeline_id as the reference entry, and every primitive parameter is always sent.
     */
    @POST("GetTimeline")
    Observable<List<TimelineItem>> getTimeline(@Query("timeline_id") long lastTimelinePostId, @Query("completa") boolean isFirstLaunch, @Query("token") String credential, @Query("usuario_id") long userId, @Query("tipo") int type);

    /**
     * Asks for one entry by id, but the body is still parsed as a list.
     */
    @POST("GetSingleTimeline")
    Observable<List<TimelineItem>> getSingleTimeline(@Query("timeline_id") long timelineId, @Query("token") String credential);

    /**
     * The network id comes first and the reference timeline_id second. getOldTimelineNetwork takes
     * the same parameters in the same order.
     */
    @POST("GetTimelineRede")
    Observable<List<TimelineItem>> getTimelineNetwork(@Query("redeSocial_id") long networkId, @Query("timeline_id") long lastTimelinePostId, @Query("token") String credential);

    /**
     * The page id comes first and the reference timeline_id second, the same layout that
     * getOldTimelinePage uses.
     */
    @POST("GetTimelinePagina")
    Observable<List<TimelineItem>> getTimelinePage(@Query("pagina_id") long idPage, @Query("timeline_id") long lastTimelinePostId, @Query("token") String credential);

    @POST("GetOldTimeline")
    Observable<List<TimelineItem>> getOldTimeline(@Query("timeline_id") long lastTimelinePostId, @Query("completa") boolean isFirstLaunch, @Query("token") String credential, @Query("usuario_id") long userId, @Query("tipo") int type);

    @POST("GetOldTimelineRede")
    Observable<List<TimelineItem>> getOldTimelineNetwork(@Query("redeSocial_id") long networkId, @Query("timeline_id") long lastTimelinePostId, @Query("token") String credential);

    @POST("GetOldTimelinePagina")
    Observable<List<TimelineItem>> getOldTimelinePage(@Query("pagina_id") long idPage, @Query("timeline_id") long lastTimelinePostId, @Query("token") String credential);

    /**
     * Fetches the replies of a post by post_id. The capitalised method name has no effect on the
     * request, because the path comes from the annotation.
     */
    @POST("GetRespostasPosts")
    Observable<List<Resposta>> GetRespostasPosts(@Query("post_id") long postId, @Query("token") String credential);

    /**
     * Sends only the token and returns networks as User objects, as getNetworkSuggestions does.
     */
    @GET("RedesPremium")
    Observable<List<User>> getNetworkPremium(@Query("token") String credential);

    @GET("DestaquesRede")
    Observable<List<User>> getNetworkSuggestions(@Query("token") String credential);

    /**
     * Network details reuse GetUserResponse, like getUser and getPage.
     */
    @GET("GetRede")
    Observable<GetUserResponse> getNetwork(@Query("redeSocial_id") long networkId, @Query("token") String credential);

    @POST("GetRedeMidias")
    Observable<List<GetMediaResponseItem>> getNetworkMediaItems(@Query("redeSocial_id") long networkId, @Query("tipo") int mediaType, @Query("token") String credential);

    @POST("GetRedePaginas")
    Observable<List<User>> getNetworkPages(@Query("redeSocial_id") long networkId, @Query("token") String credential);

    /**
     * Shares GetRedePaginas with getNetworkPages and adds the int tipo, while getNetworkPages
     * sends only the network id and the token.
     */
    @POST("GetRedePaginas")
    Observable<List<User>> getNetworkEvents(@Query("redeSocial_id") long networkId, @Query("tipo") int eventType, @Query("token") String credential);

    @POST("GetRedeGalerias")
    Observable<List<GalleryItem>> getNetworkGalleryItems(@Query("redeSocial_id") long networkId, @Query("token") String credential);

    /**
     * Album images are fetched one pagina at a time, and the int pageNumber is always sent.
     */
    @POST("GetRedeGaleria")
    Observable<List<AlbumMediaItem>> getGalleryImages(@Query("redeSocial_id") long networkId, @Query("galeria_id") long albumId, @Query("pagina") int pageNumber, @Query("token") String credential);

    /**
     * No token is sent. A null pageToken is omitted from the query, which leaves only busca.
     */
    @POST("searchYoutube")
    Observable<YoutubeResponse> SearchYoutube(@Query("busca") String Pesquisa, @Query("pageToken") String youtubeToken);

    @POST("GetMedia")
    Observable<List<GetMediaResponseItem>> getMediaItems(@Query("usuario_id") long userId, @Query("tipo") int mediaType, @Query("token") String credential);

    /**
     * Creates an album and returns it as a GalleryItem, the type that
     * RecyclerviewEditableGalleryItem wraps.
     */
    @POST("InsertRedeGaleria")
    Observable<GalleryItem> postNewGallery(@Query("redeSocial_id") long networkId, @Query("topo") String coverImage, @Query("nome") String albumName, @Query("token") String credential);

    /**
     * Adds one image link to an album and sends both the network id and the gallery id.
     */
    @POST("InsertRedeGaleriaImagem")
    Observable<AlbumMediaItem> postNewAlbumItem(@Query("redeSocial_id") long redeSocialId, @Query("galeria_id") long galeriaId, @Query("link") String link, @Query("token") String credential);

    /**
     * The result is parsed into its own LikeTimelineItemResponse type rather than
     * SimpleServerResponse.
     */
    @POST("Curtir")
    Observable<LikeTimelineItemResponse> likePost(@Query("timeline_id") long timelineId, @Query("token") String credentials);

    @POST("ParticiparRede")
    Observable<SimpleServerResponse> followNetWork(@Query("redeSocial_id") long redeSocial_id, @Query("token") String credential);

    @POST("SairRede")
    Observable<SimpleServerResponse> unfollowNetWork(@Query("redeSocial_id") long redeSocial_id, @Query("token") String credential);

    @POST("CompartilharTimeLine")
    Observable<SimpleServerResponse> shareTimelineItem(@Query("timeline_id") long timelineId, @Query("token") String credential);

    /**
     * Only the token is sent, and the result is a single UserSubscriptions object rather than a
     * list.
     */
    @POST("getInscricoes")
    Observable<UserSubscriptions> getUserSubscriptions(@Query("token") String credential);

    @POST("RemoveRedeGaleria")
    Observable<SimpleServerResponse> removeGallery(@Query("galeria_id") long gallery_id, @Query("token") String credential);

    /**
     * Uses the same topo and nome parameter names as postNewGallery but keys the album by
     * galeria_id.
     */
    @POST("UpdateRedeGaleria")
    Observable<SimpleServerResponse> updateGallery(@Query("galeria_id") long gallery_id, @Query("topo") String coverImage, @Query("nome") String albumName, @Query("token") String credential);

    @POST("RemoveRedeGaleriaImagem")
    Observable<SimpleServerResponse> removeAlbumItem(@Query("galeriaImagem_id") long albumMediaItemId, @Query("token") String credential);

    /**
     * The long values chat and privacidade are always sent, while any null string field is left
     * out of the query.
     */
    @POST("AlteraDados")
    Observable<SimpleServerResponse> updateUser(@Query("nome") String nome, @Query("telefone") String telefone, @Query("telefone2") String telefone2, @Query("nascimento") String nascimento, @Query("sexo") String sexo, @Query("chat") long infoChat, @Query("privacidade") long infoPrivacidade, @Query("token") String credential);

    /**
     * Takes ten positional parameters, nine of them strings, so swapping two strings at a call
     * site still compiles and sends each value under the wrong name.
     */
    @POST("EditRedeSocial")
    Observable<SimpleServerResponse> editSocialNetwork(@Query("id") long cod, @Query("nome") String nome, @Query("descricao") String descricao, @Query("site") String site, @Query("endereco") String endereco, @Query("telefone") String telefone, @Query("telefone2") String telefone2, @Query("emailContato") String emailContato, @Query("metadados") String metadados, @Query("token") String credential);

    /**
     * Reads a network's permissions by id, and editSocialNetworkPermissions writes them back by
     * the same id.
     */
    @POST("GetPermissoesRedeSocial")
    Observable<GetPermissionsResponse> getNetworkPermissions(@Query("id") long cod, @Query("token") String credential);

    /**
     * Every int and boolean is primitive and always sent, so each call writes all seven settings.
     */
    @POST("EditPermissoesRedeSocial")
    Observable<SimpleServerResponse> editSocialNetworkPermissions(@Query("id") long cod, @Query("criarRede") int quemCriaRede, @Query("postar") int quemPostaRede, @Query("tipoLoja") int quemAnunciaMarketPlace, @Query("batePapo") boolean abreRededeBatePapo, @Query("privativa") boolean redePrivada, @Query("publicidade") int quemPodePublicar, @Query("privacidade") int quemPodeVerMembrosRede, @Query("token") String credential);

    @Multipart
    @POST("UploadImage")
    Observable<UploadFileReturnObject> uploadAttachment(@Part MultipartBody.Part file);

    /**
     * This overload sends several parts in one request, and the body is parsed as a list of upload
     * results.
     */
    @Multipart
    @POST("UploadImage")
    Observable<List<UploadFileReturnObject>> uploadAttachment(@Part List<MultipartBody.Part> files);

    /**
     * Returns a network's marketplace ads one page at a time, with the int page always sent.
     */
    @POST("RedeLoja")
    Observable<List<Anuncio>> RedeLoja(@Query("redeSocial_id") long idRede, @Query("page") int Pagina, @Query("token") String credential);

    /**
     * Takes fifteen positional parameters. Unused image slots can be passed as null and are
     * dropped from the query, while quantidade, valor, frete and novo are always sent; valor goes
     * out as the float's decimal text, so 12.5 becomes 12.5.
     */
    @POST("addAnuncio")
    Observable<SimpleServerResponse> addAnuncio(@Query("nome") String nome, @Query("descricao") String descricao, @Query("imagem") String imagem, @Query("imagem2") String imagem2, @Query("imagem3") String imagem3, @Query("imagem4") String imagem4, @Query("imagem5") String imagem5, @Query("quantidade") int quantidade, @Query("valor") float valor, @Query("frete") int frete, @Query("link") String link, @Query("email") String email, @Query("novo") boolean novo, @Query("redeSocial_id") long idRede, @Query("token") String credential);


    @POST("InserirMsgChat")
    Observable<SimpleServerResponse> InserirMsgChat(@Query("link") String link, @Query("usuario_id") long userId, @Query("token") String token);

    /**
     * Checks a proposed name through the dominio parameter, the same name RegisterUserRequest uses
     * for its domain field.
     */
    @GET("VerificarRede")
    Observable<GetVerifyNewNetworkNameResponse> verifyNewNetworkName(@Query("dominio") String networName, @Query("token") String token);

    /**
     * Sends the device value as android next to the credential; updateAndroidToken sends the same
     * pair to a different path.
     */
    @POST("GetExternalToken")
    Observable<SimpleServerResponse> GetExternalToken(@Query("android") String androidToken, @Query("token") String token);

    @POST("AlterarAndroidToken")
    Observable<SimpleServerResponse> updateAndroidToken(@Query("android") String androidToken, @Query("token") String token);

    @POST("GetLinks")
    Observable<List<GetLinkResponse>> getUserLinks(@Query("usuario_id") long usuarioId, @Query("token") String credentials);

    @POST("GetRedeLinks")
    Observable<List<GetLinkResponse>> getNetworkLinks(@Query("redeSocial_id") long networkId, @Query("token") String credential);

    /**
     * Lists the networks of the user given by usuario_id as User objects.
     */
    @POST("GetRedeUsuario")
    Observable<List<User>> getUserNetworks(@Query("usuario_id") long userId, @Query("token") String credential);

    /**
     * No credential is sent, and the body is read as a bare Boolean.
     */
    @POST("ReenviarEmail")
    Observable<Boolean> ReenviarEmail(@Query("email") String email);

    @POST("UserLoja")
    Observable<List<Anuncio>> UserLoja(@Query("usuario_id") long idUser, @Query("page") int Pagina, @Query("token") String credential);

    @POST("GetAnuncio")
    Observable<Anuncio> GetAnuncio(@Query("id") long id, @Query("token") String credential);

    /**
     * Unlike most calls here, this one takes the timeline id as a String.
     */
    @POST("GetComentario")
    Observable<List<GetCommentsResponse>> getComments(@Query("timeline_id") String timeline, @Query("token") String credential);

    /**
     * The token comes before comentario in the parameter list. Since both are strings, swapping
     * them at a call site compiles and sends each value under the other's name.
     */
    @POST("InserirComentario")
    Observable<SimpleServerResponse> sendComment(@Query("timeline_id") String timeline, @Query("token") String credential, @Query("comentario") String comentario);

    /**
     * This is a GET search, with the query text sent as q.
     */
    @GET("Busca")
    Observable<List<SearchResult>> getSearch(@Query("q") String query, @Query("token") String token);

    @POST("GetUserGalerias")
    Observable<List<GalleryItem>> getUserGalleryItems(@Query("usuario_id") long userId, @Query("token") String credential);

    @POST("GetPaginas")
    Observable<List<User>> getUserPages(@Query("usuario_id") long userId, @Query("token") String credential);

    /**
     * The target goes in id_amigo and the int tipoSolicitacao is always sent.
     */
    @POST("Seguir")
    Observable<SimpleServerResponse> Seguir(@Query("id_amigo") long idAmigo, @Query("tipoSolicitacao") int Tiposolicitacao, @Query("token") String token);

    /**
     * This is the only path parameter in the interface. The email is inserted as a percent-encoded
     * path segment rather than a query value, no token is sent, and the body is read as an untyped
     * Object.
     */
    @GET("resetPassword/{Email}")
    Observable<Object> getNewPassword(@Path("Email") String email);

    @POST("GetSeguindo")
    Observable<List<User>> getFollowing(@Query("usuario_id") long userId, @Query("token") String credential);

    @POST("GetSeguidores")
    Observable<List<User>> getFollowers(@Query("usuario_id") long userId, @Query("token") String credential);

    @POST("GetNotificacao")
    Observable<List<Nottificacao>> getNotification(@Query("token") String token);

    /**
     * Lists the topics of a page by pagina_id; the posts of one topic come from GetPostsTopico by
     * topico_id.
     */
    @POST("GetTopicos")
    Observable<List<Topico>> GetTopicos(@Query("pagina_id") long page_id, @Query("token") String token);


    /**
     * Lists products page by page through pg. categoria_id is always sent as a long, while a null
     * q leaves the search term out.
     */
    @POST("GetProdutos")
    Observable<List<Produto>> GetProdutos(@Query("loja_id") long loja_id, @Query("pg") int pagina, @Query("categoria_id") long categoria_id, @Query("q") String search, @Query("token") String token);

    @POST("GetProduto")
    Observable<Produto> GetProduto(@Query("id") long id, @Query("token") String token);

    /**
     * Adds a timeline entry to favourites by timeline_id, and GetFavoritos reads them back.
     */
    @POST("FavoritoAdd")
    Observable<SimpleServerResponse> FavoritoAdd(@Query("timeline_id") long timeline_id, @Query("token") String token);

    /**
     * Favourites are returned as media items, the same type that getMediaItems uses.
     */
    @POST("GetFavoritos")
    Observable<List<GetMediaResponseItem>> GetFavoritos(@Query("token") String token);


    /**
     * Returns the posts of a topic as Post objects, which are a different type from TimelineItem.
     */
    @POST("GetPostsTopico")
    Observable<List<Post>> GetPostsTopico(@Query("topico_id") long topico_id, @Query("token") String token);

}
