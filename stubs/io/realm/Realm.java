// Stand-in for Realm, whose Android native libraries and bytecode transformer cannot run on a JVM:
// one in-memory object store for the default configuration, saved to a file after each transaction.
package io.realm;

import android.content.Context;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class Realm {

    private static Realm sDefault;

    private final File mFile;
    private HashMap<Class<?>, List<RealmObject>> mTables = new HashMap<>();

    private Realm(File file) {
        mFile = file;
    }

    /**
     * Opens the store saved in the app's files directory; a file that cannot be read is dropped
     * and the store starts empty.
     */
    @SuppressWarnings("unchecked")
    public static void init(Context context) {
        sDefault = new Realm(new File(context.getFilesDir(), "default.realm"));
        if (!sDefault.mFile.exists())
            return;
        try (ObjectInputStream in = new ObjectInputStream(new FileInputStream(sDefault.mFile))) {
            sDefault.mTables = (HashMap<Class<?>, List<RealmObject>>) in.readObject();
            for (List<RealmObject> table : sDefault.mTables.values())
                for (RealmObject object : table)
                    object.mRealm = sDefault;
        } catch (IOException | ClassNotFoundException | ClassCastException e) {
            sDefault.mTables = new HashMap<>();
            sDefault.mFile.delete();
        }
    }

    public static void setDefaultConfiguration(RealmConfiguration configuration) {
    }

    public static Realm getDefaultInstance() {
        return sDefault;
    }

    // One shared store lives as long as the process, so closing has nothing to release.
    public void close() {
    }

    public void executeTransaction(Transaction transaction) {
        transaction.execute(this);
        save();
    }

    private void save() {
        try (ObjectOutputStream out = new ObjectOutputStream(new FileOutputStream(mFile))) {
            out.writeObject(mTables);
        } catch (IOException e) {
            throw new IllegalStateException("Cannot save " + mFile, e);
        }
    }

    List<RealmObject> table(Class<?> clazz) {
        List<RealmObject> table = mTables.get(clazz);
        if (table == null) {
            table = new ArrayList<>();
            mTables.put(clazz, table);
        }
        return table;
    }

    public void insert(RealmObject object) {
        table(object.getClass()).add(object);
        object.mRealm = this;
    }

    public <E extends RealmObject> RealmQuery<E> where(Class<E> clazz) {
        return new RealmQuery<>(table(clazz));
    }

    public void deleteAll() {
        for (List<RealmObject> table : mTables.values())
            for (RealmObject object : table) {
                object.mRealm = null;
                object.mDeleted = true;
            }
        mTables.clear();
    }

    /**
     * Removes the object and, as Realm does, takes it out of every stored list and nulls every
     * link to it.
     */
    void delete(RealmObject deleted) {
        table(deleted.getClass()).remove(deleted);
        for (List<RealmObject> table : mTables.values()) {
            for (RealmObject object : table) {
                for (Field field : object.getClass().getFields()) {
                    if (Modifier.isStatic(field.getModifiers()))
                        continue;
                    try {
                        Object value = field.get(object);
                        if (value == deleted)
                            field.set(object, null);
                        else if (value instanceof RealmList)
                            ((RealmList<?>) value).remove(deleted);
                    } catch (IllegalAccessException e) {
                        throw new IllegalStateException(e);
                    }
                }
            }
        }
    }

    public interface Transaction {
        void execute(Realm realm);
    }
}
