// Stand-in for Realm's RealmQuery: filters a table by the models' public fields.
package io.realm;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class RealmQuery<E extends RealmObject> {

    private final List<E> mItems = new ArrayList<>();

    @SuppressWarnings("unchecked")
    RealmQuery(List<RealmObject> table) {
        for (RealmObject object : table)
            mItems.add((E) object);
    }

    static Object value(RealmObject object, String fieldName) {
        try {
            // Only public fields are found here, whereas Realm resolves any persisted field of a
            // model, whatever its access.
            return object.getClass().getField(fieldName).get(object);
        } catch (ReflectiveOperationException e) {
            throw new IllegalArgumentException("No field " + fieldName, e);
        }
    }

    private RealmQuery<E> keep(String fieldName, Object expected) {
        for (int i = mItems.size() - 1; i >= 0; i--)
            if (!Objects.equals(value(mItems.get(i), fieldName), expected))
                mItems.remove(i);
        return this;
    }

    public RealmQuery<E> equalTo(String fieldName, String value) {
        return keep(fieldName, value);
    }

    public RealmQuery<E> equalTo(String fieldName, Boolean value) {
        return keep(fieldName, value);
    }

    public RealmQuery<E> isNull(String fieldName) {
        return keep(fieldName, null);
    }

    /**
     * Returns null when nothing matches.
     */
    public Number max(String fieldName) {
        Number max = null;
        for (E item : mItems) {
            Number value = (Number) value(item, fieldName);
            if (max == null || value.doubleValue() > max.doubleValue())
                max = value;
        }
        return max;
    }

    public RealmResults<E> findAll() {
        // Realm's results update live as the store changes; this list does not.
        return new RealmResults<>(mItems);
    }

    public E findFirst() {
        return mItems.isEmpty() ? null : mItems.get(0);
    }
}
