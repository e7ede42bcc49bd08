/*
 * Supplies PublishActivityPresenter instances. get pulls a value from each of the three providers,
 * passes them to the constructor, then runs the members injector on the new object before
 * returning it. create is a static shortcut to the constructor. The asserts reject null arguments
 * only when Java assertions are enabled.
 */
package rede.social.views.presenters;

import com.squareup.sqlbrite.SqlBrite;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

import org.chalup.microorm.MicroOrm;

import rede.social.network.RedeSocialService;

public final class PublishActivityPresenter_Factory implements Factory<PublishActivityPresenter> {
  private final MembersInjector<PublishActivityPresenter> membersInjector;
  private final Provider<RedeSocialService> redeSocialServiceProvider;
  private final Provider<SqlBrite> sqlBriteProvider;
  private final Provider<MicroOrm> uOrmProvider;

  public PublishActivityPresenter_Factory(
      MembersInjector<PublishActivityPresenter> membersInjector,
      Provider<RedeSocialService> redeSocialServiceProvider,
      Provider<SqlBrite> sqlBriteProvider,
      Provider<MicroOrm> uOrmProvider) {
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
  public PublishActivityPresenter get() {
    // Provider order matches the constructor parameters: service, then SqlBrite, then MicroOrm.
    PublishActivityPresenter instance =
        new PublishActivityPresenter(
            redeSocialServiceProvider.get(), sqlBriteProvider.get(), uOrmProvider.get());
    // Members injection runs after construction, so injected fields or methods see the
    // constructor's dependencies already set.
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<PublishActivityPresenter> create(
      MembersInjector<PublishActivityPresenter> membersInjector,
      Provider<RedeSocialService> redeSocialServiceProvider,
      Provider<SqlBrite> sqlBriteProvider,
      Provider<MicroOrm> uOrmProvider) {
    return new PublishActivityPresenter_Factory(
        membersInjector, redeSocialServiceProvider, sqlBriteProvider, uOrmProvider);
  }
}
