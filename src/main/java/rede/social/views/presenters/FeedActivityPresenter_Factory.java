/*
 * Dagger factory for FeedActivityPresenter. get() reads one RedeSocialService, one SqlBrite and
 * one MicroOrm from their providers, in that order, passes them to the presenter constructor, and
 * then runs the members injector on the new instance. Each call creates a fresh presenter. Whether
 * the three dependencies are shared between presenters depends on what the providers return.
 */
package rede.social.views.presenters;

import com.squareup.sqlbrite.SqlBrite;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

import org.chalup.microorm.MicroOrm;

import rede.social.network.RedeSocialService;

public final class FeedActivityPresenter_Factory implements Factory<FeedActivityPresenter> {
    private final MembersInjector<FeedActivityPresenter> membersInjector;

    private final Provider<RedeSocialService> redeSocialServiceProvider;

    private final Provider<SqlBrite> sqlBriteProvider;

    private final Provider<MicroOrm> ormProvider;

    public FeedActivityPresenter_Factory(MembersInjector<FeedActivityPresenter> membersInjector, Provider<RedeSocialService> redeSocialServiceProvider, Provider<SqlBrite> sqlBriteProvider, Provider<MicroOrm> ormProvider) {  
        // The four null checks only take effect with assertions enabled. Otherwise a null provider
        // is stored and surfaces as a NullPointerException when get() calls it.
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
    public FeedActivityPresenter get() {  
        FeedActivityPresenter instance = new FeedActivityPresenter(redeSocialServiceProvider.get(), sqlBriteProvider.get(), ormProvider.get());
        membersInjector.injectMembers(instance);
        return instance;
    }

    /**
     * Static helper that forwards its four arguments to the constructor.
     */
    public static Factory<FeedActivityPresenter> create(MembersInjector<FeedActivityPresenter> membersInjector, Provider<RedeSocialService> redeSocialServiceProvider, Provider<SqlBrite> sqlBriteProvider, Provider<MicroOrm> ormProvider) {  
        return new FeedActivityPresenter_Factory(membersInjector, redeSocialServiceProvider, sqlBriteProvider, ormProvider);
    }
}
