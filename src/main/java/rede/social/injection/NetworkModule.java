package rede.social.injection;

import dagger.Module;
import dagger.Provides;

import javax.inject.Singleton;

import okhttp3.OkHttpClient;

import rede.social.network.RedeSocialService;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

import rx.schedulers.Schedulers;

@Module
public class NetworkModule {

    /**
     * The server address: the system property "rede.social.server", or this machine's port 8088.
     * Every path the app sends is relative to it, so it always ends with "/".
     */
    public static String serverUrl() {
        String url = System.getProperty("rede.social.server", "http://127.0.0.1:8088/");
        return url.endsWith("/") ? url : url + "/";
    }

    /**
     * Calls subscribe on the io scheduler, since several chains never call subscribeOn.
     */
    @Provides
    @Singleton
    public RedeSocialService provideRedeSocialService() {
        return new Retrofit.Builder()
                .baseUrl(serverUrl())
                .client(new OkHttpClient())
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJavaCallAdapterFactory.createWithScheduler(Schedulers.io()))
                .build()
                .create(RedeSocialService.class);
    }
}
