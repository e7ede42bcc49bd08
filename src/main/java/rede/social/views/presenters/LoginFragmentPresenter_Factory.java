/*
 * Builds LoginFragmentPresenter for the dependency graph from three providers: the network
 * service, the SqlBrite database and the MicroOrm mapper. get asks each provider once, constructs
 * the presenter with the three values, then passes the new instance through the members injector
 * before returning it. Each get call returns a new presenter.
 */
package rede.social.views.presenters;

import com.squareup.sqlbrite.SqlBrite;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

import org.chalup.microorm.MicroOrm;

import rede.social.network.RedeSocialService;

public final class LoginFragmentPresenter_Factory implements Factory<LoginFragmentPresenter> {
  private final MembersInjector<LoginFragmentPresenter> membersInjector;
  private final Provider<RedeSocialService> redeSocialServiceProvider;
  private final Provider<SqlBrite> sqlBriteProvider;
  private final Provider<MicroOrm> ormProvider;

  /**
   * The null checks are asserts, so they only run with Java assertions enabled. Without them a
   * null provider fails later, when get dereferences it.
   */
  public LoginFragmentPresenter_Factory(MembersInjector<LoginFragmentPresenter> membersInjector, Provider<RedeSocialService> redeSocialServiceProvider, Provider<SqlBrite> sqlBriteProvider, Provider<MicroOrm> ormProvider) {  
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert redeSocialServiceProvider != null;
    this.redeSocialServiceProvider = redeSocialServiceProvider;
    assert sqlBriteProvider != null;
    this.sqlBriteProvider = sqlBriteProvider;
    assert ormProvider != null;
    this.ormProvider = ormProvider;
  }

  @Override
  public LoginFragmentPresenter get() {  
    // The argument order must match the constructor: the service, then the database, then the
    // mapper.
    LoginFragmentPresenter instance = new LoginFragmentPresenter(redeSocialServiceProvider.get(), sqlBriteProvider.get(), ormProvider.get());
    // The presenter declares no @Inject fields itself, so this call only applies what the injector
    // handles for it.
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<LoginFragmentPresenter> create(MembersInjector<LoginFragmentPresenter> membersInjector, Provider<RedeSocialService> redeSocialServiceProvider, Provider<SqlBrite> sqlBriteProvider, Provider<MicroOrm> ormProvider) {  
    return new LoginFragmentPresenter_Factory(membersInjector, redeSocialServiceProvider, sqlBriteProvider, ormProvider);
  }
}
