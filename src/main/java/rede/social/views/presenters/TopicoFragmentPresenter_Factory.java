/*
 * Supplies TopicoFragmentPresenter instances. Each get() asks the RedeSocialService, SqlBrite and
 * MicroOrm providers for one value apiece and constructs the presenter with them. It then runs the
 * members injector on the presenter before returning, so each call yields an independent
 * presenter.
 */
package rede.social.views.presenters;

import com.squareup.sqlbrite.SqlBrite;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

import org.chalup.microorm.MicroOrm;

import rede.social.network.RedeSocialService;

public final class TopicoFragmentPresenter_Factory implements Factory<TopicoFragmentPresenter> {
  private final MembersInjector<TopicoFragmentPresenter> membersInjector;
  private final Provider<RedeSocialService> redeSocialServiceProvider;
  private final Provider<SqlBrite> sqlBriteProvider;
  private final Provider<MicroOrm> uOrmProvider;

  public TopicoFragmentPresenter_Factory(
      MembersInjector<TopicoFragmentPresenter> membersInjector,
      Provider<RedeSocialService> redeSocialServiceProvider,
      Provider<SqlBrite> sqlBriteProvider,
      Provider<MicroOrm> uOrmProvider) {
    // Null checks here depend on the JVM's assertion flag; when it is off, a missing provider is
    // only noticed inside get().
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
  public TopicoFragmentPresenter get() {
    // The three provider values are fetched in the order the TopicoFragmentPresenter constructor
    // declares them: service, SqlBrite, MicroOrm.
    TopicoFragmentPresenter instance =
        new TopicoFragmentPresenter(
            redeSocialServiceProvider.get(), sqlBriteProvider.get(), uOrmProvider.get());
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<TopicoFragmentPresenter> create(
      MembersInjector<TopicoFragmentPresenter> membersInjector,
      Provider<RedeSocialService> redeSocialServiceProvider,
      Provider<SqlBrite> sqlBriteProvider,
      Provider<MicroOrm> uOrmProvider) {
    return new TopicoFragmentPresenter_Factory(
        membersInjector, redeSocialServiceProvider, sqlBriteProvider, uOrmProvider);
  }
}
