/*
 * Persisted message entry holding a kind, the message text, a read flag and its creation time. The
 * no-arg constructor stamps each instance with a random UUID key and the current time, and the
 * two-argument constructor chains to it.
 */
package com.bradania.minerman.models;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

import java.util.Date;
import java.util.UUID;

public class MessageModel extends RealmObject {
    @PrimaryKey
    public String Id;
    public static final String NAME_ID = "Id";
    public Date Created;

    public static final String NAME_CREATED = "Created";
    public String Message;
    public String Kind;
    public static final String KIND_ERROR = "KIND_ERROR";
    public static final String KIND_MESSAGE = "KIND_MESSAGE";
    public boolean Read;
    public static final String NAME_READ = "Read";

    public MessageModel() {
        Id = UUID.randomUUID().toString();
        Created = new Date();
    }

    public MessageModel(String kind, String message) {
        this();
        Kind = kind;
        Message = message;
    }
}
