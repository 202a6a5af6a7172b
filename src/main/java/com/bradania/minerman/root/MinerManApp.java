/*
 * Application subclass that runs one-time setup when the process starts, in this order within
 * onCreate: crash reporting through Fabric, the default Realm configuration, the UiHelper
 * singleton, and then a started GameProvider.
 */
package com.bradania.minerman.root;

import android.app.Application;

import com.crashlytics.android.Crashlytics;
import com.bradania.minerman.game.GameProvider;
import com.bradania.minerman.services.UiHelper;

import io.fabric.sdk.android.Fabric;
import io.realm.Realm;
import io.realm.RealmConfiguration;

public class MinerManApp extends Application {

    @Override
    public void onCreate() {
        super.onCreate();

        initBilling();
        initFabric();
        initRealm();
        initUiHelper();
        initGameServices();
    }

    private void initFabric() {
        Fabric.with(this, new Crashlytics());
    }

    private void initGameServices() {
        new GameProvider(this).start();
    }

    private void initUiHelper() {
        UiHelper.init(this);
    }

    private void initRealm() {
        Realm.init(this);
        // deleteRealmIfMigrationNeeded discards the stored Realm file when the schema changes
        // instead of migrating it.
        Realm.setDefaultConfiguration(new RealmConfiguration.Builder().deleteRealmIfMigrationNeeded().build());
    }

    private void initBilling() {
    }
}
