// Stand-in for the Bmob cloud SDK (see Bmob): a query over one local table, run in findObjects.
package cn.bmob.v3;

import cn.bmob.v3.datatype.BmobDate;
import cn.bmob.v3.exception.BmobException;
import cn.bmob.v3.listener.FindListener;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.function.Predicate;

public class BmobQuery<T> {

    private final List<Predicate<JsonObject>> where = new ArrayList<>();
    private String order;
    private int limit = 10; // the real service answers 10 rows unless told otherwise, 500 at most
    private int skip;

    public BmobQuery<T> addWhereEqualTo(final String key, Object value) {
        final JsonElement v = toJson(value);
        where.add(row -> v.equals(field(row, key)));
        return this;
    }

    public BmobQuery<T> addWhereContainedIn(final String key, Collection<?> values) {
        final List<JsonElement> in = new ArrayList<>();
        for (Object value : values) {
            in.add(toJson(value));
        }
        where.add(row -> in.contains(field(row, key)));
        return this;
    }

    public BmobQuery<T> addWhereGreaterThanOrEqualTo(final String key, Object value) {
        final JsonElement v = toJson(value);
        where.add(row -> !field(row, key).isJsonNull() && compare(field(row, key), v) >= 0);
        return this;
    }

    /** Comma-separated keys, "-" before a key for descending, e.g. "-createdAt". */
    public BmobQuery<T> order(String order) {
        this.order = order;
        return this;
    }

    public BmobQuery<T> setLimit(int limit) {
        this.limit = limit;
        return this;
    }

    public BmobQuery<T> setSkip(int skip) {
        this.skip = skip;
        return this;
    }

    /** The table is the one of the listener's type argument, as with the real SDK. */
    @SuppressWarnings("unchecked")
    public void findObjects(final FindListener<T> listener) {
        Class<?> type = Bmob.typeArgument(listener);
        BmobException error = Bmob.notReady();
        List<T> found = null;
        if (error == null) {
            try {
                found = new ArrayList<>();
                // The table is read and filtered on the calling thread, so findObjects returns
                // only after that work and only the answer is posted; the SDK runs the query in
                // the background.
                for (JsonObject row : find(Bmob.read(Bmob.tableOf(type)))) {
                    found.add((T) Bmob.GSON.fromJson(row, type));
                }
            } catch (Exception e) {
                found = null;
                error = new BmobException(9015, e.toString());
            }
        }
        final List<T> list = found;
        final BmobException e = error;
        Bmob.post(() -> listener.done(list, e));
    }

    private List<JsonObject> find(JsonArray rows) {
        final List<JsonObject> matched = new ArrayList<>();
        for (JsonElement element : rows) {
            JsonObject row = element.getAsJsonObject();
            if (where.stream().allMatch(p -> p.test(row))) {
                matched.add(row);
            }
        }
        if (order != null && !order.trim().isEmpty()) {
            Comparator<JsonObject> by = null;
            for (String key : order.split(",")) {
                final String k = key.trim().replaceFirst("^-", "");
                Comparator<JsonObject> one = (a, b) -> compare(field(a, k), field(b, k));
                one = key.trim().startsWith("-") ? one.reversed() : one;
                by = by == null ? one : by.thenComparing(one);
            }
            if (order.trim().startsWith("-")) {
                Collections.reverse(matched); // rows alike in every key: newest first when the first key descends
            }
            matched.sort(by); // stable
        }
        int from = Math.min(Math.max(skip, 0), matched.size());
        int to = Math.min(from + Math.min(Math.max(limit, 0), 500), matched.size());
        return matched.subList(from, to);
    }

    static JsonElement field(JsonObject row, String key) {
        JsonElement value = row.get(key);
        return value == null ? JsonNull.INSTANCE : value;
    }

    private static JsonElement toJson(Object value) {
        return value instanceof BmobDate ? new JsonPrimitive(((BmobDate) value).getDate()) : Bmob.GSON.toJsonTree(value);
    }

    /** Missing values first, then numbers by value, anything else by its text. */
    private static int compare(JsonElement a, JsonElement b) {
        if (a.isJsonNull() || b.isJsonNull()) {
            return Boolean.compare(!a.isJsonNull(), !b.isJsonNull());
        }
        if (a.isJsonPrimitive() && b.isJsonPrimitive()
                && a.getAsJsonPrimitive().isNumber() && b.getAsJsonPrimitive().isNumber()) {
            return Double.compare(a.getAsDouble(), b.getAsDouble());
        }
        return (a.isJsonPrimitive() ? a.getAsString() : a.toString())
                .compareTo(b.isJsonPrimitive() ? b.getAsString() : b.toString());
    }
}
