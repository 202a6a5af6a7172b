// Stand-in for Realm's RealmObject: a stored object knows its store until it is deleted.
package io.realm;

import java.io.Serializable;

public abstract class RealmObject implements Serializable {

    transient Realm mRealm;
    transient boolean mDeleted;

    public void deleteFromRealm() {
        if (mRealm == null)
            throw new IllegalStateException("Object is not stored");
        mRealm.delete(this);
        mRealm = null;
        mDeleted = true;
    }

    public boolean isValid() {
        return !mDeleted;
    }
}
