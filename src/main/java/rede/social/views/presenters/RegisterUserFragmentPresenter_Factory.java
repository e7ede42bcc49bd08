/*
 * Supplies RegisterUserFragmentPresenter instances. get takes a value from the service, SqlBrite
 * and MicroOrm providers and hands them to the constructor in that order. It then runs the members
 * injector on the new object before returning it. create is a static shortcut to the constructor.
 * The asserts reject null arguments only when Java assertions are enabled.
 */
package rede.social.views.presenters;

import com.squareup.sqlbrite.SqlBrite;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

import org.chalup.microorm.MicroOrm;

import rede.social.network.RedeSocialService;

public final class RegisterUserFragmentPresenter_Factory implements Factory<RegisterUserFragmentPresenter> {
  private final MembersInjector<RegisterUserFragmentPresenter> membersInjector;
  private final Provider<RedeSocialService> redeSocialServiceProvider;
  private final Provider<SqlBrite> sqlBriteProvider;
  private final Provider<MicroOrm> ormProvider;

  public RegisterUserFragmentPresenter_Factory(
      MembersInjector<RegisterUserFragmentPresenter> membersInjector,
      Provider<RedeSocialService> redeSocialServiceProvider,
      Provider<SqlBrite> sqlBriteProvider,
      Provider<MicroOrm> ormProvider) {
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
  public RegisterUserFragmentPresenter get() {
    // Each get call asks every provider again, so whether instances are shared depends on the
    // providers' own scoping.
    RegisterUserFragmentPresenter instance =
        new RegisterUserFragmentPresenter(
            redeSocialServiceProvider.get(), sqlBriteProvider.get(), ormProvider.get());
    // Members injection runs after construction, so any injected members see the constructor's
    // dependencies already set.
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<RegisterUserFragmentPresenter> create(
      MembersInjector<RegisterUserFragmentPresenter> membersInjector,
      Provider<RedeSocialService> redeSocialServiceProvider,
      Provider<SqlBrite> sqlBriteProvider,
      Provider<MicroOrm> ormProvider) {
    return new RegisterUserFragmentPresenter_Factory(
        membersInjector, redeSocialServiceProvider, sqlBriteProvider, ormProvider);
  }
}
