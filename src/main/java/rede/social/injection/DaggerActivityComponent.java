/*
 * Connects each activity and fragment type to its presenters. For each screen, a members injector
 * fills the screen's fields from providers that are built once, when the component is constructed.
 * A RedeSocialService, a SqlBrite and a MicroOrm are each wrapped in a ScopedProvider, so every
 * presenter made through one component instance shares those three objects. The presenter
 * providers themselves are unscoped and build a new presenter on each request. The Builder gathers
 * the modules, build() checks them and passes itself to the private constructor, which runs
 * initialize and then initialize1 to assemble the graph in dependency order. After construction no
 * field is reassigned, and the object only serves inject calls.
 */
package rede.social.injection;

import com.squareup.sqlbrite.SqlBrite;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;
import dagger.internal.ScopedProvider;

import javax.inject.Provider;

import org.chalup.microorm.MicroOrm;

import rede.social.media.FullScreenImageActivity;
import rede.social.media.FullScreenImageActivity_MembersInjector;
import rede.social.network.RedeSocialService;
import rede.social.views.activities.AlbumActivity;
import rede.social.views.activities.AlbumActivity_MembersInjector;
import rede.social.views.activities.AnunciarActivity;
import rede.social.views.activities.AnunciarActivity_MembersInjector;
import rede.social.views.activities.AnuncioActivity;
import rede.social.views.activities.AnuncioActivity_MembersInjector;
import rede.social.views.activities.CommentsActivity;
import rede.social.views.activities.CommentsActivity_MembersInjector;
import rede.social.views.activities.ContactsActivity;
import rede.social.views.activities.ContactsActivity_MembersInjector;
import rede.social.views.activities.CreateNewSocialNetworkActivity;
import rede.social.views.activities.CreateNewSocialNetworkActivity_MembersInjector;
import rede.social.views.activities.FeedActivity;
import rede.social.views.activities.FeedActivity_MembersInjector;
import rede.social.views.activities.GroupActivity;
import rede.social.views.activities.GroupActivity_MembersInjector;
import rede.social.views.activities.GroupNewActivity;
import rede.social.views.activities.GroupNewActivity_MembersInjector;
import rede.social.views.activities.LoginActivity;
import rede.social.views.activities.LoginActivity_MembersInjector;
import rede.social.views.activities.NetworkActivity;
import rede.social.views.activities.NetworkActivity_MembersInjector;
import rede.social.views.activities.NotificacoesActivity;
import rede.social.views.activities.NotificacoesActivity_MembersInjector;
import rede.social.views.activities.PageNewActivity;
import rede.social.views.activities.PageNewActivity_MembersInjector;
import rede.social.views.activities.PostActivity;
import rede.social.views.activities.PostActivity_MembersInjector;
import rede.social.views.activities.ProdutoActivity;
import rede.social.views.activities.ProdutoActivity_MembersInjector;
import rede.social.views.activities.ProfileActivity;
import rede.social.views.activities.ProfileActivity_MembersInjector;
import rede.social.views.activities.PublishActivity;
import rede.social.views.activities.PublishActivity_MembersInjector;
import rede.social.views.activities.ReportPostActivity;
import rede.social.views.activities.ReportPostActivity_MembersInjector;
import rede.social.views.activities.SplashActivity;
import rede.social.views.activities.SplashActivity_MembersInjector;
import rede.social.views.activities.UserConfigActivity;
import rede.social.views.activities.UserConfigActivity_MembersInjector;
import rede.social.views.fragments.ChatFragment;
import rede.social.views.fragments.ChatFragment_MembersInjector;
import rede.social.views.fragments.ConversationsFragment;
import rede.social.views.fragments.ConversationsFragment_MembersInjector;
import rede.social.views.fragments.CreateNewSocialNetworkFrontPageFragment;
import rede.social.views.fragments.CreateNewSocialNetworkFrontPageFragment_MembersInjector;
import rede.social.views.fragments.CreateNewSocialNetworkSearchFragment;
import rede.social.views.fragments.LoginFragment;
import rede.social.views.fragments.LoginFragment_Factory;
import rede.social.views.fragments.LoginFragment_MembersInjector;
import rede.social.views.fragments.RegisterUserFragment;
import rede.social.views.fragments.RegisterUserFragment_MembersInjector;
import rede.social.views.fragments.SearchFragment;
import rede.social.views.fragments.SearchFragment_MembersInjector;
import rede.social.views.fragments.SocialNetworksFragment;
import rede.social.views.fragments.SocialNetworksFragment_MembersInjector;
import rede.social.views.fragments.SocialNetworksSuggestionFragment;
import rede.social.views.fragments.SocialNetworksSuggestionFragment_MembersInjector;
import rede.social.views.fragments.TimelineFragment;
import rede.social.views.fragments.TimelineFragment_MembersInjector;
import rede.social.views.fragments.generic.AnunciosFragment;
import rede.social.views.fragments.generic.AnunciosFragment_MembersInjector;
import rede.social.views.fragments.generic.GalleryFragment;
import rede.social.views.fragments.generic.GalleryFragment_MembersInjector;
import rede.social.views.fragments.generic.LinksFragment;
import rede.social.views.fragments.generic.LinksFragment_MembersInjector;
import rede.social.views.fragments.generic.NetworksFragment;
import rede.social.views.fragments.generic.PagesFragment;
import rede.social.views.fragments.generic.PagesFragment_MembersInjector;
import rede.social.views.fragments.generic.PicturesFragment;
import rede.social.views.fragments.generic.VideosFragment;
import rede.social.views.fragments.generic.VideosFragment_MembersInjector;
import rede.social.views.fragments.network.MemberFragment;
import rede.social.views.fragments.network.MemberFragment_MembersInjector;
import rede.social.views.fragments.network.NetworkActivityAboutFragment;
import rede.social.views.fragments.network.NetworkActivityConfigFragment;
import rede.social.views.fragments.network.NetworkActivityConfigFragment_MembersInjector;
import rede.social.views.fragments.network.NetworkActivityPermissionsFragment;
import rede.social.views.fragments.network.NetworkActivityPermissionsFragment_MembersInjector;
import rede.social.views.presenters.AlbumActivityPresenter;
import rede.social.views.presenters.AlbumActivityPresenter_Factory;
import rede.social.views.presenters.AnunciarActivityPresenter;
import rede.social.views.presenters.AnunciarActivityPresenter_Factory;
import rede.social.views.presenters.AnunciarActivityPresenter_MembersInjector;
import rede.social.views.presenters.AnuncioActivityPresenter;
import rede.social.views.presenters.AnuncioActivityPresenter_Factory;
import rede.social.views.presenters.ChatFragmentPresenter;
import rede.social.views.presenters.ChatFragmentPresenter_Factory;
import rede.social.views.presenters.CommentsActivityPresenter;
import rede.social.views.presenters.CommentsActivityPresenter_Factory;
import rede.social.views.presenters.CommentsActivityPresenter_MembersInjector;
import rede.social.views.presenters.ContactsActivityPresenter;
import rede.social.views.presenters.ContactsActivityPresenter_Factory;
import rede.social.views.presenters.ContactsActivityPresenter_MembersInjector;
import rede.social.views.presenters.ConversationsFragmentPresenter;
import rede.social.views.presenters.ConversationsFragmentPresenter_Factory;
import rede.social.views.presenters.CreateNewSocialNetworkFrontPageFragmentPresenter;
import rede.social.views.presenters.CreateNewSocialNetworkFrontPageFragmentPresenter_Factory;
import rede.social.views.presenters.CreateNewSocialNetworkPresenter;
import rede.social.views.presenters.CreateNewSocialNetworkPresenter_Factory;
import rede.social.views.presenters.FeedActivityPresenter;
import rede.social.views.presenters.FeedActivityPresenter_Factory;
import rede.social.views.presenters.FullScreenImageActivityPresenter;
import rede.social.views.presenters.FullScreenImageActivityPresenter_Factory;
import rede.social.views.presenters.GalleryFragmentPresenter;
import rede.social.views.presenters.GalleryFragmentPresenter_Factory;
import rede.social.views.presenters.GroupActivityPresenter;
import rede.social.views.presenters.GroupActivityPresenter_Factory;
import rede.social.views.presenters.GroupNewActivityPresenter;
import rede.social.views.presenters.GroupNewActivityPresenter_Factory;
import rede.social.views.presenters.GroupNewActivityPresenter_MembersInjector;
import rede.social.views.presenters.LoginActivityPresenter;
import rede.social.views.presenters.LoginActivityPresenter_Factory;
import rede.social.views.presenters.LoginActivityPresenter_MembersInjector;
import rede.social.views.presenters.LoginFragmentPresenter;
import rede.social.views.presenters.LoginFragmentPresenter_Factory;
import rede.social.views.presenters.NotificacoesActivityPresenter;
import rede.social.views.presenters.NotificacoesActivityPresenter_Factory;
import rede.social.views.presenters.NotificacoesActivityPresenter_MembersInjector;
import rede.social.views.presenters.PageNewActivityPresenter;
import rede.social.views.presenters.PageNewActivityPresenter_Factory;
import rede.social.views.presenters.PageNewActivityPresenter_MembersInjector;
import rede.social.views.presenters.ProdutoActivityPresenter;
import rede.social.views.presenters.ProdutoActivityPresenter_Factory;
import rede.social.views.presenters.ProfileActivityPresenter;
import rede.social.views.presenters.ProfileActivityPresenter_Factory;
import rede.social.views.presenters.PublishActivityPresenter;
import rede.social.views.presenters.PublishActivityPresenter_Factory;
import rede.social.views.presenters.RegisterUserFragmentPresenter;
import rede.social.views.presenters.RegisterUserFragmentPresenter_Factory;
import rede.social.views.presenters.ReportPostActivityPresenter;
import rede.social.views.presenters.ReportPostActivityPresenter_Factory;
import rede.social.views.presenters.SearchFragmentPresenter;
import rede.social.views.presenters.SearchFragmentPresenter_Factory;
import rede.social.views.presenters.SocialNetworkFragmentPresenter;
import rede.social.views.presenters.SocialNetworkFragmentPresenter_Factory;
import rede.social.views.presenters.SocialNetworkFragmentPresenter_MembersInjector;
import rede.social.views.presenters.SplashActivityPresenter;
import rede.social.views.presenters.SplashActivityPresenter_Factory;
import rede.social.views.presenters.TimelineFragmentPresenter;
import rede.social.views.presenters.TimelineFragmentPresenter_Factory;
import rede.social.views.presenters.network.NetworkActivityAnunciosFragmentPresenter;
import rede.social.views.presenters.network.NetworkActivityAnunciosFragmentPresenter_Factory;
import rede.social.views.presenters.network.NetworkActivityConfigFragmentPresenter;
import rede.social.views.presenters.network.NetworkActivityConfigFragmentPresenter_Factory;
import rede.social.views.presenters.network.NetworkActivityConfigFragmentPresenter_MembersInjector;
import rede.social.views.presenters.network.NetworkActivityLinksFragmentPresenter;
import rede.social.views.presenters.network.NetworkActivityLinksFragmentPresenter_Factory;
import rede.social.views.presenters.network.NetworkActivityMembersFragmentPresenter;
import rede.social.views.presenters.network.NetworkActivityMembersFragmentPresenter_Factory;
import rede.social.views.presenters.network.NetworkActivityPagesFragmentPresenter;
import rede.social.views.presenters.network.NetworkActivityPagesFragmentPresenter_Factory;
import rede.social.views.presenters.network.NetworkActivityPermissionsFragmentPresenter;
import rede.social.views.presenters.network.NetworkActivityPermissionsFragmentPresenter_Factory;
import rede.social.views.presenters.network.NetworkActivityPresenter;
import rede.social.views.presenters.network.NetworkActivityPresenter_Factory;
import rede.social.views.presenters.network.NetworkActivityVideosFragmentPresenter;
import rede.social.views.presenters.network.NetworkActivityVideosFragmentPresenter_Factory;
import rede.social.views.presenters.user.UserConfigActivityPresenter;
import rede.social.views.presenters.user.UserConfigActivityPresenter_Factory;

/**
 * Implements every inject method of ActivityComponent by handing the target to one prebuilt
 * MembersInjector, or to a no-op injector for the four target types that receive nothing.
 * Instances can only come from builder().build(), because the constructor is private and takes the
 * Builder whose modules it reads.
 */
public final class DaggerActivityComponent implements ActivityComponent {
  /**
   * The one RedeSocialService for this component. Every presenter factory and every presenter
   * members injector below reads this field, so it is assigned first and must stay ahead of all of
   * them.
   */
  private Provider<RedeSocialService> provideRedeSocialServiceProvider;
  private Provider<SplashActivityPresenter> splashActivityPresenterProvider;
  private MembersInjector<SplashActivity> splashActivityMembersInjector;
  /**
   * Presenter members injectors, like this one, exist only for presenters that also take field
   * injection. Each one fills the presenter's own fields with the service after its constructor
   * has run. The BasePresenter supertype is given a no-op injector.
   */
  private MembersInjector<LoginActivityPresenter> loginActivityPresenterMembersInjector;
  private Provider<LoginActivityPresenter> loginActivityPresenterProvider;
  /**
   * SqlBrite and MicroOrm both come from the databaseModule and are scoped. The login fragment,
   * register, feed, timeline and publish presenters that take them therefore share one instance of
   * each per component.
   */
  private Provider<SqlBrite> providesSqlBriteProvider;
  private Provider<MicroOrm> providesMicroOrmProvider;
  private Provider<LoginFragmentPresenter> loginFragmentPresenterProvider;
  private MembersInjector<LoginFragment> loginFragmentMembersInjector;
  /**
   * Supplies whole LoginFragment objects to LoginActivity's injector. Each get() creates a
   * fragment and runs loginFragmentMembersInjector on it before returning it, so the fragment
   * already carries its own presenter.
   */
  private Provider<LoginFragment> loginFragmentProvider;
  private MembersInjector<LoginActivity> loginActivityMembersInjector;
  private Provider<RegisterUserFragmentPresenter> registerUserFragmentPresenterProvider;
  private MembersInjector<RegisterUserFragment> registerUserFragmentMembersInjector;
  private Provider<FeedActivityPresenter> feedActivityPresenterProvider;
  private MembersInjector<FeedActivity> feedActivityMembersInjector;
  private Provider<ConversationsFragmentPresenter> conversationsFragmentPresenterProvider;
  private MembersInjector<ConversationsFragment> conversationsFragmentMembersInjector;
  private Provider<ChatFragmentPresenter> chatFragmentPresenterProvider;
  private MembersInjector<ChatFragment> chatFragmentMembersInjector;
  private Provider<ProfileActivityPresenter> profileActivityPresenterProvider;
  /**
   * Read by five injectors: TimelineFragment, ProfileActivity, NetworkActivity, GroupActivity and
   * PostActivity. Because it is not scoped, each of them receives a separately built
   * TimelineFragmentPresenter.
   */
  private Provider<TimelineFragmentPresenter> timelineFragmentPresenterProvider;
  private MembersInjector<ProfileActivity> profileActivityMembersInjector;
  private MembersInjector<TimelineFragment> timelineFragmentMembersInjector;
  private MembersInjector<SocialNetworkFragmentPresenter> socialNetworkFragmentPresenterMembersInjector;
  /**
   * Feeds both SocialNetworksFragment and SocialNetworksSuggestionFragment. Those two screens get
   * the same presenter type, but never the same instance.
   */
  private Provider<SocialNetworkFragmentPresenter> socialNetworkFragmentPresenterProvider;
  private MembersInjector<SocialNetworksFragment> socialNetworksFragmentMembersInjector;
  private MembersInjector<CommentsActivityPresenter> commentsActivityPresenterMembersInjector;
  private Provider<CommentsActivityPresenter> commentsActivityPresenterProvider;
  private MembersInjector<CommentsActivity> commentsActivityMembersInjector;
  private MembersInjector<ContactsActivityPresenter> contactsActivityPresenterMembersInjector;
  private Provider<ContactsActivityPresenter> contactsActivityPresenterProvider;
  private MembersInjector<ContactsActivity> contactsActivityMembersInjector;
  private Provider<NetworkActivityPresenter> networkActivityPresenterProvider;
  private MembersInjector<NetworkActivity> networkActivityMembersInjector;
  private MembersInjector<SocialNetworksSuggestionFragment> socialNetworksSuggestionFragmentMembersInjector;
  private Provider<CreateNewSocialNetworkPresenter> createNewSocialNetworkPresenterProvider;
  private MembersInjector<CreateNewSocialNetworkActivity> createNewSocialNetworkActivityMembersInjector;
  private Provider<CreateNewSocialNetworkFrontPageFragmentPresenter> createNewSocialNetworkFrontPageFragmentPresenterProvider;
  private MembersInjector<CreateNewSocialNetworkFrontPageFragment> createNewSocialNetworkFrontPageFragmentMembersInjector;
  private Provider<ReportPostActivityPresenter> reportPostActivityPresenterProvider;
  private MembersInjector<ReportPostActivity> reportPostActivityMembersInjector;
  private Provider<FullScreenImageActivityPresenter> fullScreenImageActivityPresenterProvider;
  private MembersInjector<FullScreenImageActivity> fullScreenImageActivityMembersInjector;
  private Provider<PublishActivityPresenter> publishActivityPresenterProvider;
  private MembersInjector<PublishActivity> publishActivityMembersInjector;
  private Provider<NetworkActivityPagesFragmentPresenter> networkActivityPagesFragmentPresenterProvider;
  private MembersInjector<PagesFragment> pagesFragmentMembersInjector;
  private Provider<SearchFragmentPresenter> searchFragmentPresenterProvider;
  private MembersInjector<SearchFragment> searchFragmentMembersInjector;
  private Provider<NetworkActivityAnunciosFragmentPresenter> networkActivityAnunciosFragmentPresenterProvider;
  private MembersInjector<AnunciosFragment> anunciosFragmentMembersInjector;
  private Provider<NetworkActivityLinksFragmentPresenter> networkActivityLinksFragmentPresenterProvider;
  private MembersInjector<LinksFragment> linksFragmentMembersInjector;
  private Provider<NetworkActivityMembersFragmentPresenter> networkActivityMembersFragmentPresenterProvider;
  private MembersInjector<MemberFragment> memberFragmentMembersInjector;
  private MembersInjector<NetworkActivityConfigFragmentPresenter> networkActivityConfigFragmentPresenterMembersInjector;
  private Provider<NetworkActivityConfigFragmentPresenter> networkActivityConfigFragmentPresenterProvider;
  private MembersInjector<NetworkActivityConfigFragment> networkActivityConfigFragmentMembersInjector;
  private Provider<NetworkActivityPermissionsFragmentPresenter> networkActivityPermissionsFragmentPresenterProvider;
  private MembersInjector<NetworkActivityPermissionsFragment> networkActivityPermissionsFragmentMembersInjector;
  private Provider<GalleryFragmentPresenter> galleryFragmentPresenterProvider;
  private MembersInjector<GalleryFragment> galleryFragmentMembersInjector;
  private Provider<NetworkActivityVideosFragmentPresenter> networkActivityVideosFragmentPresenterProvider;
  private MembersInjector<VideosFragment> videosFragmentMembersInjector;
  private Provider<UserConfigActivityPresenter> userConfigActivityPresenterProvider;
  private MembersInjector<UserConfigActivity> userConfigActivityMembersInjector;
  private Provider<AlbumActivityPresenter> albumActivityPresenterProvider;
  private MembersInjector<AlbumActivity> albumActivityMembersInjector;
  private Provider<GroupActivityPresenter> groupActivityPresenterProvider;
  private MembersInjector<GroupActivity> groupActivityMembersInjector;
  private Provider<AnuncioActivityPresenter> anuncioActivityPresenterProvider;
  private MembersInjector<AnuncioActivity> anuncioActivityMembersInjector;
  private Provider<ProdutoActivityPresenter> produtoActivityPresenterProvider;
  private MembersInjector<ProdutoActivity> produtoActivityMembersInjector;
  private MembersInjector<AnunciarActivityPresenter> anunciarActivityPresenterMembersInjector;
  private Provider<AnunciarActivityPresenter> anunciarActivityPresenterProvider;
  private MembersInjector<AnunciarActivity> anunciarActivityMembersInjector;
  /**
   * PostActivity has no presenter provider of its own. Its injector is built only over
   * timelineFragmentPresenterProvider.
   */
  private MembersInjector<PostActivity> postActivityMembersInjector;
  private MembersInjector<PageNewActivityPresenter> pageNewActivityPresenterMembersInjector;
  private Provider<PageNewActivityPresenter> pageNewActivityPresenterProvider;
  private MembersInjector<PageNewActivity> pageNewActivityMembersInjector;
  private MembersInjector<GroupNewActivityPresenter> groupNewActivityPresenterMembersInjector;
  private Provider<GroupNewActivityPresenter> groupNewActivityPresenterProvider;
  private MembersInjector<GroupNewActivity> groupNewActivityMembersInjector;
  private MembersInjector<NotificacoesActivityPresenter> notificacoesActivityPresenterMembersInjector;
  private Provider<NotificacoesActivityPresenter> notificacoesActivityPresenterProvider;
  private MembersInjector<NotificacoesActivity> notificacoesActivityMembersInjector;

  /**
   * The assert only runs with assertions enabled. build() always passes a non-null Builder anyway.
   * initialize must come before initialize1, because the second half reads
   * provideRedeSocialServiceProvider and timelineFragmentPresenterProvider, which only the first
   * half assigns.
   */
  private DaggerActivityComponent(Builder builder) {  
    assert builder != null;
    initialize(builder);
    initialize1(builder);
  }

  /**
   * Returns an empty Builder. The caller must still supply the application and database modules,
   * while build() can fill in a default NetworkModule by itself.
   */
  public static Builder builder() {  
    return new Builder();
  }

  /**
   * Assigns the first half of the provider graph. Each create call captures the current value of
   * the fields passed to it. Moving a line above the line that assigns one of its inputs would
   * hand that factory a null instead of a provider.
   */
  private void initialize(final Builder builder) {  
    // Wrapping the NetworkModule factory in a ScopedProvider means the module's provide method
    // runs at most once per component, on the first get(). Every later get() returns that same
    // service object.
    this.provideRedeSocialServiceProvider = ScopedProvider.create(NetworkModule_ProvideRedeSocialServiceFactory.create(builder.networkModule));
    // SplashActivityPresenter receives the service only through its constructor, so its members
    // injector is the no-op one. Most presenters below follow this shape.
    this.splashActivityPresenterProvider = SplashActivityPresenter_Factory.create(MembersInjectors.<SplashActivityPresenter>noOp(), provideRedeSocialServiceProvider);
    this.splashActivityMembersInjector = SplashActivity_MembersInjector.create(MembersInjectors.<SplashActivity>noOp(), splashActivityPresenterProvider);
    // Field injection for LoginActivityPresenter. The type argument is its BasePresenter supertype
    // specialised to the login view interface; that supertype gets nothing, while the presenter's
    // own fields get the service.
    this.loginActivityPresenterMembersInjector = LoginActivityPresenter_MembersInjector.create(MembersInjectors.<rede.social.views.presenters.base.BasePresenter<rede.social.views.interfaces.LoginActivityViewInterface>>noOp(), provideRedeSocialServiceProvider);
    // The members injector is passed into the factory, so each LoginActivityPresenter is
    // constructed with the service and then has its fields filled. Both come from the same scoped
    // provider, so they refer to one object.
    this.loginActivityPresenterProvider = LoginActivityPresenter_Factory.create(loginActivityPresenterMembersInjector, provideRedeSocialServiceProvider);
    // build() has already thrown if databaseModule was missing, so builder.databaseModule is
    // non-null here and on the next line.
    this.providesSqlBriteProvider = ScopedProvider.create(DatabaseModule_ProvidesSqlBriteFactory.create(builder.databaseModule));
    this.providesMicroOrmProvider = ScopedProvider.create(DatabaseModule_ProvidesMicroOrmFactory.create(builder.databaseModule));
    // The four-argument presenter factories, as here, are the only ones given the local database
    // objects. Every presenter they build pulls the shared service, SqlBrite and MicroOrm from
    // their scoped providers.
    this.loginFragmentPresenterProvider = LoginFragmentPresenter_Factory.create(MembersInjectors.<LoginFragmentPresenter>noOp(), provideRedeSocialServiceProvider, providesSqlBriteProvider, providesMicroOrmProvider);
    this.loginFragmentMembersInjector = LoginFragment_MembersInjector.create(MembersInjectors.<LoginFragment>noOp(), loginFragmentPresenterProvider);
    // LoginFragment_Factory depends only on the fragment's members injector. Each fragment it
    // returns has already had a fresh LoginFragmentPresenter injected, which is why
    // loginFragmentMembersInjector is assigned on the line above.
    this.loginFragmentProvider = LoginFragment_Factory.create(loginFragmentMembersInjector);
    // LoginActivity receives two providers: one for its presenter and one for entire LoginFragment
    // objects. Both must already be assigned here. The BaseActivity supertype gets the no-op
    // injector, so nothing is set on its fields.
    this.loginActivityMembersInjector = LoginActivity_MembersInjector.create(MembersInjectors.<rede.social.views.activities.base.BaseActivity>noOp(), loginActivityPresenterProvider, loginFragmentProvider);
    // Register, feed, conversation and chat screens follow the same two-step pattern. First a
    // presenter factory over the scoped providers, then a screen injector over that presenter
    // factory.
    this.registerUserFragmentPresenterProvider = RegisterUserFragmentPresenter_Factory.create(MembersInjectors.<RegisterUserFragmentPresenter>noOp(), provideRedeSocialServiceProvider, providesSqlBriteProvider, providesMicroOrmProvider);
    this.registerUserFragmentMembersInjector = RegisterUserFragment_MembersInjector.create(MembersInjectors.<RegisterUserFragment>noOp(), registerUserFragmentPresenterProvider);
    this.feedActivityPresenterProvider = FeedActivityPresenter_Factory.create(MembersInjectors.<FeedActivityPresenter>noOp(), provideRedeSocialServiceProvider, providesSqlBriteProvider, providesMicroOrmProvider);
    this.feedActivityMembersInjector = FeedActivity_MembersInjector.create(MembersInjectors.<FeedActivity>noOp(), feedActivityPresenterProvider);
    this.conversationsFragmentPresenterProvider = ConversationsFragmentPresenter_Factory.create(MembersInjectors.<ConversationsFragmentPresenter>noOp(), provideRedeSocialServiceProvider);
    this.conversationsFragmentMembersInjector = ConversationsFragment_MembersInjector.create(MembersInjectors.<ConversationsFragment>noOp(), conversationsFragmentPresenterProvider);
    this.chatFragmentPresenterProvider = ChatFragmentPresenter_Factory.create(MembersInjectors.<ChatFragmentPresenter>noOp(), provideRedeSocialServiceProvider);
    this.chatFragmentMembersInjector = ChatFragment_MembersInjector.create(MembersInjectors.<ChatFragment>noOp(), chatFragmentPresenterProvider);
    // The profile presenter needs only the service. The timeline provider on the next line is
    // assigned before the profile injector because that injector takes both.
    this.profileActivityPresenterProvider = ProfileActivityPresenter_Factory.create(MembersInjectors.<ProfileActivityPresenter>noOp(), provideRedeSocialServiceProvider);
    this.timelineFragmentPresenterProvider = TimelineFragmentPresenter_Factory.create(MembersInjectors.<TimelineFragmentPresenter>noOp(), provideRedeSocialServiceProvider, providesSqlBriteProvider, providesMicroOrmProvider);
    // ProfileActivity is injected with its own presenter and also a timeline presenter. Both
    // providers are passed here, the profile one first.
    this.profileActivityMembersInjector = ProfileActivity_MembersInjector.create(MembersInjectors.<rede.social.views.activities.base.BaseActivity>noOp(), profileActivityPresenterProvider, timelineFragmentPresenterProvider);
    // The TimelineFragment injector and the activities given timeline presenters draw from the
    // same unscoped provider. A timeline presenter handed to an activity and one handed to a
    // fragment are therefore distinct objects.
    this.timelineFragmentMembersInjector = TimelineFragment_MembersInjector.create(MembersInjectors.<TimelineFragment>noOp(), timelineFragmentPresenterProvider);
    // Same shape as the LoginActivityPresenter pair above. The members injector for
    // SocialNetworkFragmentPresenter must be assigned before the factory that receives it on the
    // next line.
    this.socialNetworkFragmentPresenterMembersInjector = SocialNetworkFragmentPresenter_MembersInjector.create(MembersInjectors.<rede.social.views.presenters.base.BasePresenter<rede.social.views.interfaces.SocialNetworkViewInterface>>noOp(), provideRedeSocialServiceProvider);
    this.socialNetworkFragmentPresenterProvider = SocialNetworkFragmentPresenter_Factory.create(socialNetworkFragmentPresenterMembersInjector, provideRedeSocialServiceProvider);
    this.socialNetworksFragmentMembersInjector = SocialNetworksFragment_MembersInjector.create(MembersInjectors.<SocialNetworksFragment>noOp(), socialNetworkFragmentPresenterProvider);
    // The comments and contacts presenters also take field injection, so each gets a members
    // injector, then a factory built over it, then a screen injector built over that factory, in
    // that fixed order.
    this.commentsActivityPresenterMembersInjector = CommentsActivityPresenter_MembersInjector.create(MembersInjectors.<rede.social.views.presenters.base.BasePresenter<rede.social.views.interfaces.CommentsActivityViewInterface>>noOp(), provideRedeSocialServiceProvider);
    this.commentsActivityPresenterProvider = CommentsActivityPresenter_Factory.create(commentsActivityPresenterMembersInjector, provideRedeSocialServiceProvider);
    this.commentsActivityMembersInjector = CommentsActivity_MembersInjector.create(MembersInjectors.<CommentsActivity>noOp(), commentsActivityPresenterProvider);
    this.contactsActivityPresenterMembersInjector = ContactsActivityPresenter_MembersInjector.create(MembersInjectors.<rede.social.views.presenters.base.BasePresenter<rede.social.views.interfaces.ContactsActivityViewInterface>>noOp(), provideRedeSocialServiceProvider);
    this.contactsActivityPresenterProvider = ContactsActivityPresenter_Factory.create(contactsActivityPresenterMembersInjector, provideRedeSocialServiceProvider);
    this.contactsActivityMembersInjector = ContactsActivity_MembersInjector.create(MembersInjectors.<ContactsActivity>noOp(), contactsActivityPresenterProvider);
    this.networkActivityPresenterProvider = NetworkActivityPresenter_Factory.create(MembersInjectors.<NetworkActivityPresenter>noOp(), provideRedeSocialServiceProvider);
    // NetworkActivity reuses timelineFragmentPresenterProvider from above, next to its own network
    // presenter, rather than having a separate timeline provider.
    this.networkActivityMembersInjector = NetworkActivity_MembersInjector.create(MembersInjectors.<rede.social.views.activities.base.BaseActivity>noOp(), networkActivityPresenterProvider, timelineFragmentPresenterProvider);
    // No dedicated presenter exists for the suggestion fragment. It is injected from
    // socialNetworkFragmentPresenterProvider, which was assigned a few lines earlier.
    this.socialNetworksSuggestionFragmentMembersInjector = SocialNetworksSuggestionFragment_MembersInjector.create(MembersInjectors.<SocialNetworksSuggestionFragment>noOp(), socialNetworkFragmentPresenterProvider);
    this.createNewSocialNetworkPresenterProvider = CreateNewSocialNetworkPresenter_Factory.create(MembersInjectors.<CreateNewSocialNetworkPresenter>noOp(), provideRedeSocialServiceProvider);
    this.createNewSocialNetworkActivityMembersInjector = CreateNewSocialNetworkActivity_MembersInjector.create(MembersInjectors.<CreateNewSocialNetworkActivity>noOp(), createNewSocialNetworkPresenterProvider);
    this.createNewSocialNetworkFrontPageFragmentPresenterProvider = CreateNewSocialNetworkFrontPageFragmentPresenter_Factory.create(MembersInjectors.<CreateNewSocialNetworkFrontPageFragmentPresenter>noOp(), provideRedeSocialServiceProvider);
    this.createNewSocialNetworkFrontPageFragmentMembersInjector = CreateNewSocialNetworkFrontPageFragment_MembersInjector.create(MembersInjectors.<CreateNewSocialNetworkFrontPageFragment>noOp(), createNewSocialNetworkFrontPageFragmentPresenterProvider);
    this.reportPostActivityPresenterProvider = ReportPostActivityPresenter_Factory.create(MembersInjectors.<ReportPostActivityPresenter>noOp(), provideRedeSocialServiceProvider);
    this.reportPostActivityMembersInjector = ReportPostActivity_MembersInjector.create(MembersInjectors.<ReportPostActivity>noOp(), reportPostActivityPresenterProvider);
    this.fullScreenImageActivityPresenterProvider = FullScreenImageActivityPresenter_Factory.create(MembersInjectors.<FullScreenImageActivityPresenter>noOp(), provideRedeSocialServiceProvider);
    this.fullScreenImageActivityMembersInjector = FullScreenImageActivity_MembersInjector.create(MembersInjectors.<FullScreenImageActivity>noOp(), fullScreenImageActivityPresenterProvider);
    // PublishActivityPresenter is the last database-backed presenter. Like the feed and timeline
    // ones, it receives the service, SqlBrite and MicroOrm from the scoped providers.
    this.publishActivityPresenterProvider = PublishActivityPresenter_Factory.create(MembersInjectors.<PublishActivityPresenter>noOp(), provideRedeSocialServiceProvider, providesSqlBriteProvider, providesMicroOrmProvider);
    this.publishActivityMembersInjector = PublishActivity_MembersInjector.create(MembersInjectors.<PublishActivity>noOp(), publishActivityPresenterProvider);
    this.networkActivityPagesFragmentPresenterProvider = NetworkActivityPagesFragmentPresenter_Factory.create(MembersInjectors.<NetworkActivityPagesFragmentPresenter>noOp(), provideRedeSocialServiceProvider);
    this.pagesFragmentMembersInjector = PagesFragment_MembersInjector.create(MembersInjectors.<PagesFragment>noOp(), networkActivityPagesFragmentPresenterProvider);
    this.searchFragmentPresenterProvider = SearchFragmentPresenter_Factory.create(MembersInjectors.<SearchFragmentPresenter>noOp(), provideRedeSocialServiceProvider);
    // Ends the first half. Every field that initialize1 reads from this half is assigned by this
    // point.
    this.searchFragmentMembersInjector = SearchFragment_MembersInjector.create(MembersInjectors.<SearchFragment>noOp(), searchFragmentPresenterProvider);
  }

  /**
   * Continues the graph in a second method. It reads provideRedeSocialServiceProvider and
   * timelineFragmentPresenterProvider, so calling it before initialize would pass null into the
   * factories that use them.
   */
  private void initialize1(final Builder builder) {  
    // The ads, links, members, permissions, gallery and videos fragments follow one pattern: a
    // presenter factory over the scoped service, immediately followed by a fragment injector over
    // that presenter factory.
    this.networkActivityAnunciosFragmentPresenterProvider = NetworkActivityAnunciosFragmentPresenter_Factory.create(MembersInjectors.<NetworkActivityAnunciosFragmentPresenter>noOp(), provideRedeSocialServiceProvider);
    this.anunciosFragmentMembersInjector = AnunciosFragment_MembersInjector.create(MembersInjectors.<AnunciosFragment>noOp(), networkActivityAnunciosFragmentPresenterProvider);
    this.networkActivityLinksFragmentPresenterProvider = NetworkActivityLinksFragmentPresenter_Factory.create(MembersInjectors.<NetworkActivityLinksFragmentPresenter>noOp(), provideRedeSocialServiceProvider);
    this.linksFragmentMembersInjector = LinksFragment_MembersInjector.create(MembersInjectors.<LinksFragment>noOp(), networkActivityLinksFragmentPresenterProvider);
    this.networkActivityMembersFragmentPresenterProvider = NetworkActivityMembersFragmentPresenter_Factory.create(MembersInjectors.<NetworkActivityMembersFragmentPresenter>noOp(), provideRedeSocialServiceProvider);
    this.memberFragmentMembersInjector = MemberFragment_MembersInjector.create(MembersInjectors.<MemberFragment>noOp(), networkActivityMembersFragmentPresenterProvider);
    // The network config presenter is field-injected like the login presenter. Its members
    // injector must precede its factory, and that factory must precede
    // NetworkActivityConfigFragment's injector.
    this.networkActivityConfigFragmentPresenterMembersInjector = NetworkActivityConfigFragmentPresenter_MembersInjector.create(MembersInjectors.<rede.social.views.presenters.base.BasePresenter<rede.social.views.interfaces.network.NetworkActivityConfigFragmentViewInterface>>noOp(), provideRedeSocialServiceProvider);
    this.networkActivityConfigFragmentPresenterProvider = NetworkActivityConfigFragmentPresenter_Factory.create(networkActivityConfigFragmentPresenterMembersInjector, provideRedeSocialServiceProvider);
    this.networkActivityConfigFragmentMembersInjector = NetworkActivityConfigFragment_MembersInjector.create(MembersInjectors.<NetworkActivityConfigFragment>noOp(), networkActivityConfigFragmentPresenterProvider);
    this.networkActivityPermissionsFragmentPresenterProvider = NetworkActivityPermissionsFragmentPresenter_Factory.create(MembersInjectors.<NetworkActivityPermissionsFragmentPresenter>noOp(), provideRedeSocialServiceProvider);
    this.networkActivityPermissionsFragmentMembersInjector = NetworkActivityPermissionsFragment_MembersInjector.create(MembersInjectors.<NetworkActivityPermissionsFragment>noOp(), networkActivityPermissionsFragmentPresenterProvider);
    this.galleryFragmentPresenterProvider = GalleryFragmentPresenter_Factory.create(MembersInjectors.<GalleryFragmentPresenter>noOp(), provideRedeSocialServiceProvider);
    this.galleryFragmentMembersInjector = GalleryFragment_MembersInjector.create(MembersInjectors.<GalleryFragment>noOp(), galleryFragmentPresenterProvider);
    this.networkActivityVideosFragmentPresenterProvider = NetworkActivityVideosFragmentPresenter_Factory.create(MembersInjectors.<NetworkActivityVideosFragmentPresenter>noOp(), provideRedeSocialServiceProvider);
    this.videosFragmentMembersInjector = VideosFragment_MembersInjector.create(MembersInjectors.<VideosFragment>noOp(), networkActivityVideosFragmentPresenterProvider);
    // User settings, album, group, ad and product screens each get a presenter built only from the
    // service, with no database objects.
    this.userConfigActivityPresenterProvider = UserConfigActivityPresenter_Factory.create(MembersInjectors.<UserConfigActivityPresenter>noOp(), provideRedeSocialServiceProvider);
    this.userConfigActivityMembersInjector = UserConfigActivity_MembersInjector.create(MembersInjectors.<UserConfigActivity>noOp(), userConfigActivityPresenterProvider);
    this.albumActivityPresenterProvider = AlbumActivityPresenter_Factory.create(MembersInjectors.<AlbumActivityPresenter>noOp(), provideRedeSocialServiceProvider);
    this.albumActivityMembersInjector = AlbumActivity_MembersInjector.create(MembersInjectors.<AlbumActivity>noOp(), albumActivityPresenterProvider);
    this.groupActivityPresenterProvider = GroupActivityPresenter_Factory.create(MembersInjectors.<GroupActivityPresenter>noOp(), provideRedeSocialServiceProvider);
    // GroupActivity receives timeline presenters and its own presenter. Here the timeline provider
    // is passed first, the reverse of the ProfileActivity and NetworkActivity lines.
    this.groupActivityMembersInjector = GroupActivity_MembersInjector.create(MembersInjectors.<rede.social.views.activities.base.BaseActivity>noOp(), timelineFragmentPresenterProvider, groupActivityPresenterProvider);
    this.anuncioActivityPresenterProvider = AnuncioActivityPresenter_Factory.create(MembersInjectors.<AnuncioActivityPresenter>noOp(), provideRedeSocialServiceProvider);
    this.anuncioActivityMembersInjector = AnuncioActivity_MembersInjector.create(MembersInjectors.<AnuncioActivity>noOp(), anuncioActivityPresenterProvider);
    this.produtoActivityPresenterProvider = ProdutoActivityPresenter_Factory.create(MembersInjectors.<ProdutoActivityPresenter>noOp(), provideRedeSocialServiceProvider);
    this.produtoActivityMembersInjector = ProdutoActivity_MembersInjector.create(MembersInjectors.<ProdutoActivity>noOp(), produtoActivityPresenterProvider);
    // The ad-posting presenter is field-injected. It needs its own members injector set before its
    // factory on the next line.
    this.anunciarActivityPresenterMembersInjector = AnunciarActivityPresenter_MembersInjector.create(MembersInjectors.<rede.social.views.presenters.base.BasePresenter<rede.social.views.interfaces.AnunciarActivityViewInterface>>noOp(), provideRedeSocialServiceProvider);
    this.anunciarActivityPresenterProvider = AnunciarActivityPresenter_Factory.create(anunciarActivityPresenterMembersInjector, provideRedeSocialServiceProvider);
    this.anunciarActivityMembersInjector = AnunciarActivity_MembersInjector.create(MembersInjectors.<AnunciarActivity>noOp(), anunciarActivityPresenterProvider);
    // The PostActivity injector takes only the timeline provider. Its BaseActivity supertype is
    // again left uninjected.
    this.postActivityMembersInjector = PostActivity_MembersInjector.create(MembersInjectors.<rede.social.views.activities.base.BaseActivity>noOp(), timelineFragmentPresenterProvider);
    // The page-creation, group-creation and notification presenters each use the same three-step
    // chain: presenter members injector, presenter factory, then screen injector. Each step reads
    // the field assigned just before it.
    this.pageNewActivityPresenterMembersInjector = PageNewActivityPresenter_MembersInjector.create(MembersInjectors.<rede.social.views.presenters.base.BasePresenter<rede.social.views.interfaces.PageNewActivityViewInterface>>noOp(), provideRedeSocialServiceProvider);
    this.pageNewActivityPresenterProvider = PageNewActivityPresenter_Factory.create(pageNewActivityPresenterMembersInjector, provideRedeSocialServiceProvider);
    this.pageNewActivityMembersInjector = PageNewActivity_MembersInjector.create(MembersInjectors.<PageNewActivity>noOp(), pageNewActivityPresenterProvider);
    this.groupNewActivityPresenterMembersInjector = GroupNewActivityPresenter_MembersInjector.create(MembersInjectors.<rede.social.views.presenters.base.BasePresenter<rede.social.views.interfaces.GroupNewActivityViewInterface>>noOp(), provideRedeSocialServiceProvider);
    this.groupNewActivityPresenterProvider = GroupNewActivityPresenter_Factory.create(groupNewActivityPresenterMembersInjector, provideRedeSocialServiceProvider);
    this.groupNewActivityMembersInjector = GroupNewActivity_MembersInjector.create(MembersInjectors.<GroupNewActivity>noOp(), groupNewActivityPresenterProvider);
    this.notificacoesActivityPresenterMembersInjector = NotificacoesActivityPresenter_MembersInjector.create(MembersInjectors.<rede.social.views.presenters.base.BasePresenter<rede.social.views.interfaces.NotificacoesActivityViewInterface>>noOp(), provideRedeSocialServiceProvider);
    this.notificacoesActivityPresenterProvider = NotificacoesActivityPresenter_Factory.create(notificacoesActivityPresenterMembersInjector, provideRedeSocialServiceProvider);
    // Last assignment in the graph. Every injector used by the inject methods below is non-null
    // once the constructor returns.
    this.notificacoesActivityMembersInjector = NotificacoesActivity_MembersInjector.create(MembersInjectors.<NotificacoesActivity>noOp(), notificacoesActivityPresenterProvider);
  }

  /**
   * Each inject call fills the target's fields again. Presenter providers are unscoped, so
   * injecting the same SplashActivity twice gives it a newly built presenter the second time.
   */
  @Override
  public void inject(SplashActivity activity) {
    splashActivityMembersInjector.injectMembers(activity);
  }

  /**
   * The LoginFragment that LoginActivity receives comes from loginFragmentProvider, so it already
   * holds a LoginFragmentPresenter before the activity sees it.
   */
  @Override
  public void inject(LoginActivity activity) {
    loginActivityMembersInjector.injectMembers(activity);
  }

  /**
   * Calling this on a fragment that came from loginFragmentProvider runs the same injector a
   * second time and replaces that fragment's presenter with a new one.
   */
  @Override
  public void inject(LoginFragment loginFragment) {
    loginFragmentMembersInjector.injectMembers(loginFragment);
  }

  /**
   * Register, feed and conversation screens each get one presenter, built with whichever scoped
   * objects their factory took in initialize.
   */
  @Override
  public void inject(RegisterUserFragment fragment) {
    registerUserFragmentMembersInjector.injectMembers(fragment);
  }

  @Override
  public void inject(FeedActivity activity) {
    feedActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(ConversationsFragment fragment) {
    conversationsFragmentMembersInjector.injectMembers(fragment);
  }

  @Override
  public void inject(ChatFragment activity) {
    chatFragmentMembersInjector.injectMembers(activity);
  }

  /**
   * A single call sets both the profile presenter and a timeline presenter on the activity.
   */
  @Override
  public void inject(ProfileActivity activity) {
    profileActivityMembersInjector.injectMembers(activity);
  }

  /**
   * A timeline fragment injected here gets a different presenter from any timeline presenter
   * injected into its host activity, since both come from the unscoped provider.
   */
  @Override
  public void inject(TimelineFragment fragment) {
    timelineFragmentMembersInjector.injectMembers(fragment);
  }

  /**
   * This and the suggestion fragment below use different injectors over one presenter provider, so
   * they get presenters of the same type but never the same instance.
   */
  @Override
  public void inject(SocialNetworksFragment fragment) {
    socialNetworksFragmentMembersInjector.injectMembers(fragment);
  }

  @Override
  public void inject(CommentsActivity commentsActivity) {
    commentsActivityMembersInjector.injectMembers(commentsActivity);
  }

  @Override
  public void inject(ContactsActivity commentsActivity) {
    contactsActivityMembersInjector.injectMembers(commentsActivity);
  }

  /**
   * NetworkActivity, like ProfileActivity, gets both its own presenter and a timeline presenter in
   * this one call.
   */
  @Override
  public void inject(NetworkActivity networkActivity) {
    networkActivityMembersInjector.injectMembers(networkActivity);
  }

  @Override
  public void inject(SocialNetworksSuggestionFragment fragment) {
    socialNetworksSuggestionFragmentMembersInjector.injectMembers(fragment);
  }

  @Override
  public void inject(CreateNewSocialNetworkActivity networkActivity) {
    createNewSocialNetworkActivityMembersInjector.injectMembers(networkActivity);
  }

  @Override
  public void inject(CreateNewSocialNetworkFrontPageFragment fragment) {
    createNewSocialNetworkFrontPageFragmentMembersInjector.injectMembers(fragment);
  }

  /**
   * CreateNewSocialNetworkSearchFragment has no injected members. The no-op injector leaves it
   * unchanged. The same holds for NetworkActivityAboutFragment, PicturesFragment and
   * NetworksFragment below.
   */
  @Override
  public void inject(CreateNewSocialNetworkSearchFragment fragment) {
    MembersInjectors.<CreateNewSocialNetworkSearchFragment>noOp().injectMembers(fragment);
  }

  @Override
  public void inject(ReportPostActivity activity) {
    reportPostActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(FullScreenImageActivity activity) {
    fullScreenImageActivityMembersInjector.injectMembers(activity);
  }

  /**
   * The publish presenter injected here shares the component's single SqlBrite and MicroOrm with
   * the feed, timeline and login presenters.
   */
  @Override
  public void inject(PublishActivity activity) {
    publishActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(PagesFragment fragment) {
    pagesFragmentMembersInjector.injectMembers(fragment);
  }

  @Override
  public void inject(SearchFragment fragment) {
    searchFragmentMembersInjector.injectMembers(fragment);
  }

  /**
   * No injector field exists for this type. A fresh no-op injector is obtained on each call and
   * does nothing to the fragment.
   */
  @Override
  public void inject(NetworkActivityAboutFragment fragment) {
    MembersInjectors.<NetworkActivityAboutFragment>noOp().injectMembers(fragment);
  }

  @Override
  public void inject(AnunciosFragment fragment) {
    anunciosFragmentMembersInjector.injectMembers(fragment);
  }

  @Override
  public void inject(LinksFragment fragment) {
    linksFragmentMembersInjector.injectMembers(fragment);
  }

  @Override
  public void inject(MemberFragment fragment) {
    memberFragmentMembersInjector.injectMembers(fragment);
  }

  /**
   * The config fragment's presenter arrives with its own fields already injected, because its
   * factory was built over networkActivityConfigFragmentPresenterMembersInjector.
   */
  @Override
  public void inject(NetworkActivityConfigFragment fragment) {
    networkActivityConfigFragmentMembersInjector.injectMembers(fragment);
  }

  @Override
  public void inject(NetworkActivityPermissionsFragment fragment) {
    networkActivityPermissionsFragmentMembersInjector.injectMembers(fragment);
  }

  @Override
  public void inject(GalleryFragment fragment) {
    galleryFragmentMembersInjector.injectMembers(fragment);
  }

  /**
   * Like the other no-op targets, this call has no effect on the fragment, and no provider is
   * consulted.
   */
  @Override
  public void inject(PicturesFragment fragment) {
    MembersInjectors.<PicturesFragment>noOp().injectMembers(fragment);
  }

  @Override
  public void inject(VideosFragment fragment) {
    videosFragmentMembersInjector.injectMembers(fragment);
  }

  @Override
  public void inject(NetworksFragment fragment) {
    MembersInjectors.<NetworksFragment>noOp().injectMembers(fragment);
  }

  @Override
  public void inject(UserConfigActivity activity) {
    userConfigActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(AlbumActivity activity) {
    albumActivityMembersInjector.injectMembers(activity);
  }

  /**
   * GroupActivity's injector sets a timeline presenter and a group presenter, each built new on
   * this call.
   */
  @Override
  public void inject(GroupActivity activity) {
    groupActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(AnuncioActivity activity) {
    anuncioActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(ProdutoActivity activity) {
    produtoActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(AnunciarActivity activity) {
    anunciarActivityMembersInjector.injectMembers(activity);
  }

  /**
   * PostActivity receives only a timeline presenter. No post-specific presenter is produced here.
   */
  @Override
  public void inject(PostActivity activity) {
    postActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(PageNewActivity activity) {
    pageNewActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(GroupNewActivity activity) {
    groupNewActivityMembersInjector.injectMembers(activity);
  }

  /**
   * NotificacoesActivity gets a presenter that was constructed with the service and then
   * field-injected with the same service instance.
   */
  @Override
  public void inject(NotificacoesActivity activity) {
    notificacoesActivityMembersInjector.injectMembers(activity);
  }

  /**
   * Collects the three modules before construction. It is reachable only through builder(), and
   * each setter returns this same Builder so calls can be chained.
   */
  public static final class Builder {
    /**
     * Optional. If it is still null when build() runs, a default NetworkModule is created and
     * stored here.
     */
    private NetworkModule networkModule;
    /**
     * Required. build() throws IllegalStateException if it was never set.
     */
    private ApplicationModule applicationModule;
    /**
     * Required. Read by initialize for the SqlBrite and MicroOrm providers, so build() refuses to
     * proceed without it.
     */
    private DatabaseModule databaseModule;
  
    private Builder() {  
    }
  
    /**
     * The checks run in the order written, so when both required modules are missing the exception
     * names applicationModule. Calling build() twice returns two components, each with its own
     * scoped providers that call the module methods separately, even though both share the
     * Builder's module objects.
     */
    public ActivityComponent build() {  
      // The default is stored into the Builder's field, so a later build() on the same Builder
      // reuses that NetworkModule instead of creating another.
      if (networkModule == null) {
        this.networkModule = new NetworkModule();
      }
      if (applicationModule == null) {
        throw new IllegalStateException("applicationModule must be set");
      }
      if (databaseModule == null) {
        throw new IllegalStateException("databaseModule must be set");
      }
      return new DaggerActivityComponent(this);
    }
  
    /**
     * Rejects null at once, so the failure points at the caller instead of appearing later in
     * build(). A repeated call replaces the earlier module.
     */
    public Builder networkModule(NetworkModule networkModule) {  
      if (networkModule == null) {
        throw new NullPointerException("networkModule");
      }
      this.networkModule = networkModule;
      return this;
    }
  
    /**
     * Null is refused here with NullPointerException. Leaving the module unset is only caught
     * later by build(), as IllegalStateException.
     */
    public Builder applicationModule(ApplicationModule applicationModule) {  
      if (applicationModule == null) {
        throw new NullPointerException("applicationModule");
      }
      this.applicationModule = applicationModule;
      return this;
    }
  
    /**
     * Same null check as the other setters. The module set here supplies both database factories
     * in initialize.
     */
    public Builder databaseModule(DatabaseModule databaseModule) {  
      if (databaseModule == null) {
        throw new NullPointerException("databaseModule");
      }
      this.databaseModule = databaseModule;
      return this;
    }
  }
}
