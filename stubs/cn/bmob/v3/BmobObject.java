// Stand-in for the Bmob cloud SDK (see Bmob): a row of the local table named after the subclass.
package cn.bmob.v3;

import cn.bmob.v3.exception.BmobException;
import cn.bmob.v3.listener.SaveListener;
import cn.bmob.v3.listener.UpdateListener;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.io.IOException;
import java.io.Serializable;
import java.util.Date;
import java.util.Map;

public class BmobObject implements Serializable {

    private String objectId;
    private String createdAt;
    private String updatedAt;

    public String getObjectId() {
        return objectId;
    }

    public void setObjectId(String objectId) {
        this.objectId = objectId;
    }

    public String getCreatedAt() {
        return createdAt;
    }

    public String getUpdatedAt() {
        return updatedAt;
    }

    public void save(final SaveListener<String> listener) {
        BmobException error = Bmob.notReady();
        if (error == null) {
            try {
                // The file is read and written on the calling thread before anything is posted, so
                // save returns only after that work; the SDK sends the save in the background and
                // returns at once.
                insert();
            } catch (Exception e) {
                error = new BmobException(9015, e.toString());
            }
        }
        final BmobException e = error;
        final String id = e == null ? objectId : null;
        Bmob.post(() -> listener.done(id, e));
    }

    public void update(String objectId, final UpdateListener listener) {
        final BmobException e = change(objectId, false);
        Bmob.post(() -> listener.done(e));
    }

    public void delete(String objectId, final UpdateListener listener) {
        final BmobException e = change(objectId, true);
        Bmob.post(() -> listener.done(e));
    }

    void insert() throws IOException {
        String table = Bmob.tableOf(getClass());
        synchronized (Bmob.class) {
            JsonArray rows = Bmob.read(table);
            objectId = Bmob.newObjectId();
            createdAt = updatedAt = Bmob.format(new Date());
            rows.add(Bmob.GSON.toJsonTree(this));
            Bmob.write(table, rows);
        }
    }

    /** Updates (with this object's fields) or deletes the row objectId; null when done. */
    private BmobException change(String objectId, boolean delete) {
        BmobException error = Bmob.notReady();
        if (error != null) {
            return error;
        }
        String table = Bmob.tableOf(getClass());
        try {
            synchronized (Bmob.class) {
                JsonArray rows = Bmob.read(table);
                for (int i = 0; i < rows.size(); i++) {
                    JsonObject row = rows.get(i).getAsJsonObject();
                    if (objectId == null || !new JsonPrimitive(objectId).equals(BmobQuery.field(row, "objectId"))) {
                        continue;
                    }
                    if (delete) {
                        rows.remove(i);
                    } else {
                        JsonObject values = Bmob.GSON.toJsonTree(this).getAsJsonObject();
                        for (Map.Entry<String, JsonElement> entry : values.entrySet()) {
                            if (!entry.getKey().equals("objectId") && !entry.getKey().equals("createdAt")) {
                                row.add(entry.getKey(), entry.getValue());
                            }
                        }
                        updatedAt = Bmob.format(new Date());
                        row.addProperty("updatedAt", updatedAt);
                    }
                    Bmob.write(table, rows);
                    return null;
                }
            }
        } catch (Exception e) {
            return new BmobException(9015, e.toString());
        }
        return new BmobException(101, "object not found for " + objectId + ".");
    }
}
