/*
 * Declares the Dagger component that builds objects from the network, application and database
 * modules and fills the @Inject fields of the app's activities and fragments. Dagger generates its
 * implementation at compile time. A caller gets the component instance and passes a screen to the
 * matching inject overload. FullScreenImageActivity does this in onCreate through
 * CustomApplication.getActivityComponent(), before it reads any injected field. Because the
 * component is @Singleton, bindings scoped @Singleton in the listed modules are created once per
 * component instance and shared by every screen injected through it.
 */
package rede.social.injection;

import dagger.Component;

import javax.inject.Singleton;

import rede.social.media.FullScreenImageActivity;
import rede.social.views.activities.AlbumActivity;
import rede.social.views.activities.AnunciarActivity;
import rede.social.views.activities.AnuncioActivity;
import rede.social.views.activities.CommentsActivity;
import rede.social.views.activities.ContactsActivity;
import rede.social.views.activities.CreateNewSocialNetworkActivity;
import rede.social.views.activities.FeedActivity;
import rede.social.views.activities.GroupActivity;
import rede.social.views.activities.GroupNewActivity;
import rede.social.views.activities.LoginActivity;
import rede.social.views.activities.NetworkActivity;
import rede.social.views.activities.NotificacoesActivity;
import rede.social.views.activities.PageNewActivity;
import rede.social.views.activities.PostActivity;
import rede.social.views.activities.ProdutoActivity;
import rede.social.views.activities.ProfileActivity;
import rede.social.views.activities.PublishActivity;
import rede.social.views.activities.ReportPostActivity;
import rede.social.views.activities.SplashActivity;
import rede.social.views.activities.UserConfigActivity;
import rede.social.views.fragments.ChatFragment;
import rede.social.views.fragments.ConversationsFragment;
import rede.social.views.fragments.CreateNewSocialNetworkFrontPageFragment;
import rede.social.views.fragments.CreateNewSocialNetworkSearchFragment;
import rede.social.views.fragments.LoginFragment;
import rede.social.views.fragments.RegisterUserFragment;
import rede.social.views.fragments.SearchFragment;
import rede.social.views.fragments.SocialNetworksFragment;
import rede.social.views.fragments.SocialNetworksSuggestionFragment;
import rede.social.views.fragments.TimelineFragment;
import rede.social.views.fragments.generic.AnunciosFragment;
import rede.social.views.fragments.generic.GalleryFragment;
import rede.social.views.fragments.generic.LinksFragment;
import rede.social.views.fragments.generic.NetworksFragment;
import rede.social.views.fragments.generic.PagesFragment;
import rede.social.views.fragments.generic.PicturesFragment;
import rede.social.views.fragments.generic.VideosFragment;
import rede.social.views.fragments.network.MemberFragment;
import rede.social.views.fragments.network.NetworkActivityAboutFragment;
import rede.social.views.fragments.network.NetworkActivityConfigFragment;
import rede.social.views.fragments.network.NetworkActivityPermissionsFragment;

@Singleton
@Component(modules = {NetworkModule.class, ApplicationModule.class, DatabaseModule.class})
public interface ActivityComponent {
    /**
     * Activities
     */
    void inject(FullScreenImageActivity fullScreenImageActivity);

    // Dagger picks the overload by the argument's static type and fills only the @Inject fields
    // known on that declared class. Fields added by a subclass passed here would stay unset.
    void inject(AlbumActivity albumActivity);

    void inject(AnunciarActivity anunciarActivity);

    void inject(AnuncioActivity anuncioActivity);

    void inject(CommentsActivity commentsActivity);

    void inject(ContactsActivity contactsActivity);

    void inject(CreateNewSocialNetworkActivity createNewSocialNetworkActivity);

    void inject(FeedActivity feedActivity);

    void inject(GroupActivity groupActivity);

    void inject(GroupNewActivity groupNewActivity);

    void inject(LoginActivity loginActivity);

    void inject(NetworkActivity networkActivity);

    void inject(NotificacoesActivity notificacoesActivity);

    void inject(PageNewActivity pageNewActivity);

    void inject(PostActivity postActivity);

    void inject(ProdutoActivity produtoActivity);

    void inject(ProfileActivity profileActivity);

    void inject(PublishActivity publishActivity);

    void inject(ReportPostActivity reportPostActivity);

    void inject(SplashActivity splashActivity);

    void inject(UserConfigActivity userConfigActivity);

    /**
     * Fragments
     */

    void inject(ChatFragment chatFragment);

    // Fragments injected through the same component instance as their host activity receive the
    // same @Singleton-scoped objects.
    void inject(ConversationsFragment conversationsFragment);

    void inject(CreateNewSocialNetworkFrontPageFragment createNewSocialNetworkFrontPageFragment);

    void inject(CreateNewSocialNetworkSearchFragment createNewSocialNetworkSearchFragment);

    void inject(LoginFragment loginFragment);

    void inject(RegisterUserFragment registerUserFragment);

    void inject(SearchFragment searchFragment);

    void inject(SocialNetworksFragment socialNetworksFragment);

    void inject(SocialNetworksSuggestionFragment socialNetworksSuggestionFragment);

    void inject(TimelineFragment timelineFragment);

    void inject(AnunciosFragment anunciosFragment);

    void inject(GalleryFragment galleryFragment);

    void inject(LinksFragment linksFragment);

    void inject(NetworksFragment networksFragment);

    void inject(PagesFragment pagesFragment);

    void inject(PicturesFragment picturesFragment);

    void inject(VideosFragment videosFragment);

    void inject(MemberFragment memberFragment);

    void inject(NetworkActivityAboutFragment networkActivityAboutFragment);

    void inject(NetworkActivityConfigFragment networkActivityConfigFragment);

    // A new screen that uses @Inject needs its own overload here. Without one, its inject call
    // fails to compile, or, if a superclass overload matches, only that superclass's fields are
    // filled.
    void inject(NetworkActivityPermissionsFragment networkActivityPermissionsFragment);
}
