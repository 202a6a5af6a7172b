/*
 * Stores and queries HardwareModel devices in the Realm and provides an in-memory shop catalogue.
 * Devices get a sequence Number on add. Those whose farm link is null are listed as available, and
 * HardwareHelper reads them as 0.
 */
package com.bradania.minerman.repositories;

import android.support.annotation.NonNull;

import com.bradania.minerman.models.HardwareModel;

import io.realm.Realm;

import java.util.ArrayList;
import java.util.List;

public class HardwareRepository extends BaseRealmRepository {

    public HardwareRepository() {
        super();
    }

    public List<HardwareModel> getShopItems() {
        List<HardwareModel> hardwareModels = new ArrayList<>();
        hardwareModels.add(new HardwareModel("AMD HD 7870", 250, 18.5f, 60, 180));
        hardwareModels.add(new HardwareModel("AMD HD 7950", 225, 18.9f, 61.5f, 185));
        hardwareModels.add(new HardwareModel("NVIDIA GTX 750", 250, 19.1f, 62, 180));
        hardwareModels.add(new HardwareModel("AMD R7 360", 275, 19.2f, 62.5f, 195));
        hardwareModels.add(new HardwareModel("NVIDIA GTX 960", 300, 19.5f, 63, 200));
        hardwareModels.add(new HardwareModel("AMD R9 290", 350, 20, 64, 190));
        hardwareModels.add(new HardwareModel("AMD R9 380", 375, 20.5f, 65.5f, 210));
        hardwareModels.add(new HardwareModel("NVIDIA GTX 970", 400, 21, 67, 225));
        hardwareModels.add(new HardwareModel("AMD RX 460", 420, 23, 68, 235));
        hardwareModels.add(new HardwareModel("AMD RX 480", 445, 25.6f, 69, 225));
        hardwareModels.add(new HardwareModel("NVIDIA GTX 1070", 500, 27.9f, 70, 230));
        hardwareModels.add(new HardwareModel("AMD RX 570", 525, 28.6f, 71, 225));
        hardwareModels.add(new HardwareModel("AMD RX 580", 600, 30.9f, 72, 215));
        hardwareModels.add(new HardwareModel("NVIDIA RTX 2080", 750, 36, 75, 200));

        return hardwareModels;
    }

    public void add(final HardwareModel item) {
        mRealm.executeTransaction(new Realm.Transaction() {
            @Override
            public void execute(@NonNull Realm realm) {
                // The max is read in the same transaction as the insert, so two adds cannot share
                // a Number. It is null when no device is stored, which gives 1. Deleting the
                // highest-numbered device lets its Number be issued again.
                Number maxNumber = realm.where(HardwareModel.class).max(HardwareModel.NAME_NUMBER);
                if(maxNumber == null) {
                    item.Number = 1;
                } else {
                    item.Number = maxNumber.intValue() + 1;
                }
                // Number is set on the caller's object, which insert leaves unmanaged.
                realm.insert(item);
            }
        });
    }

    public List<HardwareModel> getItems() {
        // Live results that update as devices are added or removed.
        return mRealm.where(HardwareModel.class).findAll();
    }

    public List<HardwareModel> getAvailableItems() {
        // Holds only devices with no farm link; a device assigned to a farm drops out of these
        // live results.
        return mRealm.where(HardwareModel.class)
                .isNull(HardwareModel.NAME_FARM)
                .findAll();
    }

    public HardwareModel getItem(String id){
        // Returns null when no device has that id.
        return mRealm.where(HardwareModel.class)
                .equalTo(HardwareModel.NAME_ID, id)
                .findFirst();
    }

    public void remove(final HardwareModel item) {
        mRealm.executeTransaction(new Realm.Transaction() {
            @Override
            public void execute(@NonNull Realm realm) {
                // item must be an object read from this Realm, such as one from getItem or
                // getItems, not a shop-catalogue instance.
                item.deleteFromRealm();
            }
        });
    }
}
