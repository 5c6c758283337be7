// Stand-in for Realm's query builder: predicates over field names (dotted names follow links, any linked object may match).
package io.realm;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Comparator;
import java.util.Deque;
import java.util.List;
import java.util.Objects;
import java.util.function.Predicate;
import java.util.function.Supplier;

/**
 * Each condition is kept as a predicate and is only run when results are read. So a field name
 * that does not exist throws only then, and only if some row is actually tested. Realm instead
 * checks the field name as each condition is added and throws IllegalArgumentException at once.
 */
public class RealmQuery<E> {
    private final Realm realm;
    private final Class<E> clazz;
    private final Supplier<List<E>> base;
    private final Deque<Group> groups = new ArrayDeque<>();
    private Comparator<Object> order;

    /** A group in progress: the terms closed by or(), and the AND of the terms since. */
    private static final class Group {
        Predicate<Object> any;
        Predicate<Object> all = o -> true;

        Predicate<Object> close() {
            return any == null ? all : any.or(all);
        }
    }

    RealmQuery(Realm realm, Class<E> clazz, Supplier<List<E>> base) {
        this.realm = realm;
        this.clazz = clazz;
        this.base = base;
        groups.push(new Group());
    }

    public RealmQuery<E> equalTo(String fieldName, Object value) {
        return test(fieldName, v -> same(v, value));
    }

    public RealmQuery<E> notEqualTo(String fieldName, Object value) {
        return test(fieldName, v -> !same(v, value));
    }

    public RealmQuery<E> in(String fieldName, Object[] values) {
        return test(fieldName, v -> Arrays.stream(values).anyMatch(value -> same(v, value)));
    }

    public RealmQuery<E> isNull(String fieldName) {
        return test(fieldName, Objects::isNull);
    }

    public RealmQuery<E> isNotNull(String fieldName) {
        return test(fieldName, Objects::nonNull);
    }

    public RealmQuery<E> isNotEmpty(String fieldName) {
        return test(fieldName, v -> v instanceof String ? !((String) v).isEmpty() : v instanceof Collection && !((Collection<?>) v).isEmpty());
    }

    public RealmQuery<E> contains(String fieldName, String value) {
        return test(fieldName, v -> v instanceof String && ((String) v).contains(value));
    }

    public RealmQuery<E> beginsWith(String fieldName, String value) {
        return test(fieldName, v -> v instanceof String && ((String) v).startsWith(value));
    }

    public RealmQuery<E> greaterThan(String fieldName, Object value) {
        return test(fieldName, v -> v != null && compare(v, value) > 0);
    }

    public RealmQuery<E> greaterThanOrEqualTo(String fieldName, Object value) {
        return test(fieldName, v -> v != null && compare(v, value) >= 0);
    }

    public RealmQuery<E> lessThan(String fieldName, Object value) {
        return test(fieldName, v -> v != null && compare(v, value) < 0);
    }

    public RealmQuery<E> lessThanOrEqualTo(String fieldName, Object value) {
        return test(fieldName, v -> v != null && compare(v, value) <= 0);
    }

    public RealmQuery<E> between(String fieldName, Object from, Object to) {
        return test(fieldName, v -> v != null && compare(v, from) >= 0 && compare(v, to) <= 0);
    }

    public RealmQuery<E> beginGroup() {
        groups.push(new Group());
        return this;
    }

    public RealmQuery<E> endGroup() {
        Predicate<Object> group = groups.pop().close();
        groups.peek().all = groups.peek().all.and(group);
        return this;
    }

    public RealmQuery<E> or() {
        Group g = groups.peek();
        g.any = g.close();
        g.all = o -> true;
        return this;
    }

    public RealmQuery<E> and() {
        return this;
    }

    public RealmQuery<E> sort(String fieldName) {
        return sort(new String[]{fieldName}, new Sort[]{Sort.ASCENDING});
    }

    public RealmQuery<E> sort(String fieldName, Sort sortOrder) {
        return sort(new String[]{fieldName}, new Sort[]{sortOrder});
    }

    public RealmQuery<E> sort(String fieldName1, Sort sortOrder1, String fieldName2, Sort sortOrder2) {
        return sort(new String[]{fieldName1, fieldName2}, new Sort[]{sortOrder1, sortOrder2});
    }

    /** Nulls come first in ascending order; strings compare ignoring case first. */
    public RealmQuery<E> sort(String[] fieldNames, Sort[] sortOrders) {
        for (int i = 0; i < fieldNames.length; i++) {
            String name = fieldNames[i];
            Comparator<Object> c = Comparator.comparing(o -> values(o, name).stream().findFirst().orElse(null), Comparator.nullsFirst(RealmQuery::compare));
            if (sortOrders[i] == Sort.DESCENDING) c = c.reversed();
            order = order == null ? c : order.thenComparing(c);
        }
        return this;
    }

    public RealmResults<E> findAll() {
        Predicate<Object> filter = groups.getLast().close();
        Comparator<Object> sort = order;
        return new RealmResults<>(realm, clazz, () -> {
            List<E> rows = new ArrayList<>();
            for (E row : base.get()) if (filter.test(row)) rows.add(row);
            if (sort != null) rows.sort(sort);
            return rows;
        });
    }

    public RealmResults<E> findAllAsync() {
        return findAll().loadAsync();
    }

    public E findFirst() {
        RealmResults<E> rows = findAll();
        return rows.isEmpty() ? null : rows.get(0);
    }

    public long count() {
        return findAll().size();
    }

    private RealmQuery<E> test(String fieldName, Predicate<Object> test) {
        Group g = groups.peek();
        g.all = g.all.and(o -> values(o, fieldName).stream().anyMatch(test));
        return this;
    }

    /** The values a dotted field name reaches from an object; lists along the way give one value per element. */
    private static List<Object> values(Object object, String fieldName) {
        List<Object> current = List.of(object);
        String[] names = fieldName.split("\\.");
        for (int i = 0; i < names.length; i++) {
            List<Object> next = new ArrayList<>();
            for (Object o : current) {
                Object v = o == null ? null : Realm.Store.get(Realm.Store.field(o.getClass(), names[i]), o);
                if (v instanceof List && i < names.length - 1) next.addAll((List<?>) v);
                else next.add(v);
            }
            current = next;
        }
        return current;
    }

    static boolean same(Object a, Object b) {
        if (a instanceof Number && b instanceof Number) return compare(a, b) == 0;
        return Objects.equals(a, b);
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    static int compare(Object a, Object b) {
        if (a instanceof Number && b instanceof Number) {
            return Double.compare(((Number) a).doubleValue(), ((Number) b).doubleValue());
        }
        if (a instanceof String && b instanceof String) {
            int c = ((String) a).compareToIgnoreCase((String) b);
            return c != 0 ? c : ((String) a).compareTo((String) b);
        }
        return ((Comparable) a).compareTo(b);
    }
}
