/*
 * Reads and writes FarmModel objects in the Realm and supplies a shop catalogue of farms built in
 * memory rather than read from the Realm. add gives each stored farm the next sequence Number and
 * remove deletes one, both as synchronous write transactions on the base-class Realm.
 */
package com.bradania.minerman.repositories;

import android.support.annotation.NonNull;

import com.bradania.minerman.models.FarmModel;

import io.realm.Realm;

import java.util.ArrayList;
import java.util.List;

public class FarmsRepository extends BaseRealmRepository {

    public FarmsRepository() {
        super();
    }

    public List<FarmModel> getMiningFarms() {
        // The returned Realm results are live and reflect later writes.
        return mRealm.where(FarmModel.class).findAll();
    }

    public List<FarmModel> getShopMiningFarms() {
        List<FarmModel> farmModels = new ArrayList<>();
        farmModels.add(new FarmModel("AMD SEMPRON 2650", 125, 500, 80, 2, 1));
        farmModels.add(new FarmModel("AMD SEMPRON 3850", 225, 525, 81, 2, 1));
        farmModels.add(new FarmModel("AMD PHENOM II X2", 375, 600, 82, 2, 2));
        farmModels.add(new FarmModel("AMD A4-4000 X2", 450, 600, 82, 2, 2));
        farmModels.add(new FarmModel("AMD ATHLON X4 845", 750, 650, 83, 3, 2));
        farmModels.add(new FarmModel("Intel Celeron G1820", 950, 675, 84, 3, 3));
        farmModels.add(new FarmModel("AMD FX-4320", 1000, 700, 85, 3, 3));
        farmModels.add(new FarmModel("AMD FX-4320", 1150, 750, 86, 4, 3));
        farmModels.add(new FarmModel("Intel Celeron G3900", 1250, 795, 87, 4, 4));
        farmModels.add(new FarmModel("AMD FX-6300", 1300, 1000, 88, 5, 4));
        farmModels.add(new FarmModel("Intel Core i3-7100", 1400, 1000, 89, 5, 4));
        farmModels.add(new FarmModel("AMD Ryzen 7 1700", 1500, 1200, 90, 5, 5));
        farmModels.add(new FarmModel("Intel Core i5-7400", 1650, 1550, 92, 6, 5));
        farmModels.add(new FarmModel("AMD Ryzen 7 2700X", 1750, 1750, 95, 6, 6));
        farmModels.add(new FarmModel("Intel Core i9-7960", 2000, 2000, 98, 6, 6));
        return farmModels;
    }

    public void add(final FarmModel item) {
        mRealm.executeTransaction(new Realm.Transaction() {
            @Override
            public void execute(@NonNull Realm realm) {
                // Reading the max in the same transaction as the insert keeps two adds from
                // getting the same Number. max is null when no farm is stored, which gives 1. With
                // 1, 2 and 3 stored, deleting 3 makes the next add 3 again.
                Number maxNumber = realm.where(FarmModel.class).max(FarmModel.NAME_NUMBER);
                if(maxNumber == null) {
                    item.Number = 1;
                } else {
                    item.Number = maxNumber.intValue() + 1;
                }
                // The Number is written into the caller's object, and insert returns no managed
                // copy.
                realm.insert(item);
            }
        });
    }

    public void remove(final FarmModel item) {
        mRealm.executeTransaction(new Realm.Transaction() {
            @Override
            public void execute(@NonNull Realm realm) {
                // item must be an object read from this Realm, such as one from getItem, not a
                // shop-catalogue instance.
                item.deleteFromRealm();
            }
        });
    }

    /**
     * Returns null when no farm has that id.
     */
    public FarmModel getItem(String id){
        return mRealm.where(FarmModel.class)
                .equalTo(FarmModel.NAME_ID, id)
                .findFirst();
    }
}
