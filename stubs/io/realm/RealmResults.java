// Stand-in for Realm's RealmResults: a snapshot of the objects a query matched.
package io.realm;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Comparator;

/**
 * Holds a fixed copy of a query's matches, unlike Realm's results, which update live.
 */
public class RealmResults<E extends RealmObject> extends ArrayList<E> {

    RealmResults(Collection<E> items) {
        super(items);
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    public RealmResults<E> sort(final String fieldName, final Sort sortOrder) {
        RealmResults<E> sorted = new RealmResults<>(this);
        sorted.sort(new Comparator<E>() {
            @Override
            public int compare(E a, E b) {
                int result = ((Comparable) RealmQuery.value(a, fieldName)).compareTo(RealmQuery.value(b, fieldName));
                return sortOrder == Sort.DESCENDING ? -result : result;
            }
        });
        return sorted;
    }
}
