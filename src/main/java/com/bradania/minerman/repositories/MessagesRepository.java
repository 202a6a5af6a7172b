/*
 * Stores MessageModel entries and lists them ordered by their created field, descending: either
 * all of them, or only those whose read flag is false.
 */
package com.bradania.minerman.repositories;

import android.support.annotation.NonNull;

import com.bradania.minerman.models.MessageModel;

import io.realm.Realm;
import io.realm.Sort;

import java.util.List;

public class MessagesRepository extends BaseRealmRepository {

    public MessagesRepository() {
        super();
    }

    public List<MessageModel> getItems() {
        return mRealm.where(MessageModel.class).findAll().sort(MessageModel.NAME_CREATED, Sort.DESCENDING);
    }

    public void addItem(final MessageModel messageModel) {
        mRealm.executeTransaction(new Realm.Transaction() {
            @Override
            public void execute(@NonNull Realm realm) {
                // No Number is assigned here, unlike the other repositories, so the message is
                // inserted exactly as given.
                realm.insert(messageModel);
            }
        });
    }

    public List<MessageModel> getUnreadItems() {
        return mRealm.where(MessageModel.class).equalTo(MessageModel.NAME_READ, false).findAll()
                .sort(MessageModel.NAME_CREATED, Sort.DESCENDING);
    }
}
