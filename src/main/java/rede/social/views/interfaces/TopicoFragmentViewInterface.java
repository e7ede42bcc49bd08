/*
 * View contract for a topic fragment that receives lists of Topico, Resposta and Post models, each
 * through its own update method, and forwards navigation through an Intent.
 */
package rede.social.views.interfaces;

import android.content.Intent;

import java.util.List;

import rede.social.model.inbound.Topico;
import rede.social.model.inbound.base.Post;
import rede.social.model.inbound.base.Resposta;
import rede.social.views.interfaces.base.BaseViewInterface;

public interface TopicoFragmentViewInterface extends BaseViewInterface {

    void updateTopicos(List<Topico> topicos);
    void updateResposta(List<Resposta> respostas);
    void updatePosts(List<Post> dataset);
    void forwardToView(Intent intent);
}
