/*
 * Dagger module that opens the local SQLite database through SqlBrite and supplies one MicroOrm,
 * both as singletons of the component. On first open, the helper creates five tables. user, page
 * and network share one shape, timeline_item refers to them by id, and media_item refers to
 * timeline_item.
 */
package rede.social.injection;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.squareup.sqlbrite.SqlBrite;

import dagger.Module;
import dagger.Provides;

import javax.inject.Singleton;

import org.chalup.microorm.MicroOrm;

@Module
public class DatabaseModule {
    private final Context context;

    public DatabaseModule(Context context) {
        this.context = context;
    }

    /**
     * The local copy of the timeline and of the users, pages and networks it names.
     */
    @Provides
    @Singleton
    SqlBrite providesSqlBrite() {
        // The database file is opened at version 1. onUpgrade does nothing, so a higher version
        // number would leave the existing tables as they are.
        return SqlBrite.create(new SQLiteOpenHelper(context, "redesocial.db", null, 1) {
            @Override
            public void onCreate(SQLiteDatabase db) {
                db.execSQL("CREATE TABLE user (user_id INTEGER PRIMARY KEY, name TEXT, avatar TEXT, top TEXT, url TEXT)");
                db.execSQL("CREATE TABLE page (page_id INTEGER PRIMARY KEY, name TEXT, avatar TEXT, top TEXT, url TEXT)");
                db.execSQL("CREATE TABLE network (network_id INTEGER PRIMARY KEY, name TEXT, avatar TEXT, top TEXT, url TEXT)");
                // user_id, page_id, network_id and share_id hold ids of rows in other tables, but
                // the schema declares no foreign key constraints on them.
                db.execSQL("CREATE TABLE timeline_item (timeline_item_id INTEGER PRIMARY KEY, type_id INTEGER, user_id INTEGER,"
                        + " page_id INTEGER, network_id INTEGER, like_status INTEGER, like_count INTEGER, share_id INTEGER,"
                        + " message TEXT, post_date TEXT, post_time TEXT, advert_status INTEGER)");
                db.execSQL("CREATE TABLE media_item (media_item_id INTEGER PRIMARY KEY, timeline_item_id INTEGER, type_id INTEGER, link TEXT)");
            }

            @Override
            public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
            }
        });
    }

    @Provides
    @Singleton
    MicroOrm providesMicroOrm() {
        return new MicroOrm();
    }
}
