/*
 * Stores and queries SoftwareModel items in the Realm and provides an in-memory shop catalogue.
 * FarmHelper applies each installed item's factors to the farm's speed, temperature and power,
 * using each factor plus one. Items get a sequence Number on add, and an item with a null farm
 * link counts as available.
 */
package com.bradania.minerman.repositories;

import android.support.annotation.NonNull;

import com.bradania.minerman.models.SoftwareModel;

import io.realm.Realm;
import io.realm.RealmResults;

import java.util.ArrayList;
import java.util.List;

public class SoftwareRepository extends BaseRealmRepository {

    public SoftwareRepository() {
        super();
    }

    public List<SoftwareModel> getShopItems() {
        List<SoftwareModel> softwareModels = new ArrayList<>();
        softwareModels.add(new SoftwareModel("Default VGA driver", 100, 0, 0, 0));
        softwareModels.add(new SoftwareModel("Miner beginner", 250, 0.05f, 0, 0.1f));
        softwareModels.add(new SoftwareModel("Miner professional", 500, 0.5f, 0, 0.1f));
        softwareModels.add(new SoftwareModel("Termo regulator", 750, 0, 0, -0.25f));
        softwareModels.add(new SoftwareModel("Power regulator", 750, 0, -0.1f, 0));
        softwareModels.add(new SoftwareModel("Miner monster", 10000, 10, 0, 0));

        return softwareModels;
    }

    public void add(final SoftwareModel item) {
        mRealm.executeTransaction(new Realm.Transaction() {
            @Override
            public void execute(@NonNull Realm realm) {
            // Reading the max inside the write transaction keeps Numbers unique across adds. A
            // null max means no software is stored, which gives 1, and removing the
            // highest-numbered item lets its Number be reused.
            Number maxNumber = realm.where(SoftwareModel.class).max(SoftwareModel.NAME_NUMBER);
            if(maxNumber == null) {
                item.Number = 1;
            } else {
                item.Number = maxNumber.intValue() + 1;
            }
            // Number is written into the caller's object, and insert leaves that object unmanaged.
            realm.insert(item);

            }
        });
    }

    public RealmResults<SoftwareModel> getItems() {
        // Returns live RealmResults, so callers keep Realm's query and listener methods.
        return mRealm.where(SoftwareModel.class).findAll();
    }

    public SoftwareModel getItem(String id){
        // Returns null when no software has that id.
        return mRealm.where(SoftwareModel.class)
                .equalTo(SoftwareModel.NAME_ID, id)
                .findFirst();
    }

    public RealmResults<SoftwareModel> getAvailableItems() {
        // Software with a null farm link, meaning it is not installed in any farm.
        return mRealm.where(SoftwareModel.class)
                .isNull(SoftwareModel.NAME_FARM)
                .findAll();
    }

    public void remove(final SoftwareModel item) {
        mRealm.executeTransaction(new Realm.Transaction() {
            @Override
            public void execute(@NonNull Realm realm) {
                // item must be a managed object from this Realm, such as one from getItem, not a
                // shop-catalogue instance.
                item.deleteFromRealm();
            }
        });
    }
}
