/*
 * Gives each repository subclass a Realm instance from the default configuration.
 */
package com.bradania.minerman.repositories;

import io.realm.Realm;

public class BaseRealmRepository {
    protected Realm mRealm;

    public BaseRealmRepository() {
        mRealm = Realm.getDefaultInstance();
    }
}
