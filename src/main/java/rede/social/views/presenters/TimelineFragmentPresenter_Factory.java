/*
 * Creates TimelineFragmentPresenter objects for Dagger from three providers: the network service,
 * SqlBrite and MicroOrm. Every get() pulls one value from each provider and passes them to the
 * constructor in that order. It then applies the members injector to the new instance, so no
 * presenter is shared between calls.
 */
package rede.social.views.presenters;

import com.squareup.sqlbrite.SqlBrite;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

import org.chalup.microorm.MicroOrm;

import rede.social.network.RedeSocialService;

public final class TimelineFragmentPresenter_Factory implements Factory<TimelineFragmentPresenter> {
  private final MembersInjector<TimelineFragmentPresenter> membersInjector;
  private final Provider<RedeSocialService> redeSocialServiceProvider;
  private final Provider<SqlBrite> sqlBriteProvider;
  private final Provider<MicroOrm> uOrmProvider;

  public TimelineFragmentPresenter_Factory(
      MembersInjector<TimelineFragmentPresenter> membersInjector,
      Provider<RedeSocialService> redeSocialServiceProvider,
      Provider<SqlBrite> sqlBriteProvider,
      Provider<MicroOrm> uOrmProvider) {
    // The asserts guard each argument only when assertions are enabled; with them off, a null
    // provider is kept and fails at the first get().
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert redeSocialServiceProvider != null;
    this.redeSocialServiceProvider = redeSocialServiceProvider;
    assert sqlBriteProvider != null;
    this.sqlBriteProvider = sqlBriteProvider;
    assert uOrmProvider != null;
    this.uOrmProvider = uOrmProvider;
  }

  @Override
  public TimelineFragmentPresenter get() {
    // Argument order must match the constructor's parameter order: service, SqlBrite, then
    // MicroOrm.
    TimelineFragmentPresenter instance =
        new TimelineFragmentPresenter(
            redeSocialServiceProvider.get(), sqlBriteProvider.get(), uOrmProvider.get());
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<TimelineFragmentPresenter> create(
      MembersInjector<TimelineFragmentPresenter> membersInjector,
      Provider<RedeSocialService> redeSocialServiceProvider,
      Provider<SqlBrite> sqlBriteProvider,
      Provider<MicroOrm> uOrmProvider) {
    return new TimelineFragmentPresenter_Factory(
        membersInjector, redeSocialServiceProvider, sqlBriteProvider, uOrmProvider);
  }
}
