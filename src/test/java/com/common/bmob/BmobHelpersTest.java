/*
 * Exercises the Bmob-backed helpers for moments, avatar images and information texts, and the Room
 * try-hair cache, under Robolectric. Each helper call reports to a Got listener that keeps its
 * data or error. Tests idle the main looper after each batch of requests and before reading what
 * was captured. setUp must initialise ContextProvider before BmobUtils. Moment ages are set by
 * rewriting the backend's JSON table file directly.
 */
package com.common.bmob;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.database.sqlite.SQLiteDatabase;
import android.os.Looper;

import cn.bmob.v3.exception.BmobException;
import cn.bmob.v3.listener.SaveListener;

import com.app.common.util.DateUtils;
import com.common.bmob.comic.AvatarBmobHelper;
import com.common.bmob.comic.AvatarImage;
import com.common.bmob.db.BmobDao;
import com.common.bmob.db.BmobDatabase;
import com.common.bmob.hair.Information;
import com.common.bmob.hair.TryHair;
import com.common.bmob.hair.TryHairHelper;
import com.common.bmob.moment.MomentBmobHelper;
import com.common.bmob.moment.MomentInfo;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.lang.reflect.Field;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import app.base.core.util.ContextProvider;

/** The face-score app's Bmob helpers on the local Bmob stand-in, and its Room hair cache. */
@RunWith(RobolectricTestRunner.class)
public class BmobHelpersTest {

    /**
     * Keeps whatever onSuccess or onFailed last delivered; a field still null means that path
     * never fired, which the missing-row delete check relies on.
     */
    static class Got<T> implements BmobListener<T> {
        T data;
        String error;

        public void onSuccess(T data) {
            this.data = data;
        }

        public void onFailed(String error) {
            this.error = error;
        }
    }

    /**
     * Discards the save outcome; used where a test only needs the row written and idles before
     * querying.
     */
    static final SaveListener<String> NONE = new SaveListener<String>() {
        @Override
        public void done(String objectId, BmobException e) {
        }
    };

    @Before
    public void setUp() {
        ContextProvider.init(RuntimeEnvironment.getApplication());
        BmobUtils.INSTANCE.init("test-app-id", "test-api-key", null);
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void momentsNewestMineAndMonthRankingThenDelete() throws Exception {
        MomentBmobHelper helper = MomentBmobHelper.INSTANCE;
        // The first two saves pass a null listener; only the third captures its objectId, which
        // the delete below needs.
        helper.save("u1", "a1", "Ann", "old.jpg", "old", 99, null);
        helper.save("u1", "a1", "Ann", "one.jpg", "ok", 70, null);
        Got<String> saved = new Got<>();
        helper.save("u2", "a2", "Bob", "two.jpg", "good", 88, saved);
        idle();
        // Runs after idle() has flushed the saves, moving old.jpg 40 days back so it drops out of
        // the 30-day ranking but stays in the newest and mine lists.
        postedDaysAgo("old.jpg", 40);

        Got<List<MomentInfo>> newest = new Got<>(), mine = new Got<>(), month = new Got<>();
        helper.queryNewestList(0, newest);
        helper.queryMineList(0, "u1", mine);
        helper.queryMonthScore(0, month);
        idle();
        // Newest first: two.jpg was saved last and old.jpg is back-dated, whatever the scores.
        assertEquals(Arrays.asList("two.jpg", "one.jpg", "old.jpg"), images(newest.data));
        // Only u1's two rows, still newest first.
        assertEquals(Arrays.asList("one.jpg", "old.jpg"), images(mine.data));
        // old.jpg's score of 99 would head this list if counted, so its absence shows the 30-day
        // filter; 88 then ranks above 70.
        assertEquals(Arrays.asList("two.jpg", "one.jpg"), images(month.data)); // last 30 days, best score first

        Got<String> deleted = new Got<>(), missing = new Got<>();
        // Deletes by the objectId from the third save; success reports that same id back.
        helper.delete(saved.data, deleted);
        // An unknown id fails with the generic error message and leaves data null.
        helper.delete("no-such-row", missing);
        newest = new Got<>();
        helper.queryNewestList(0, newest);
        idle();
        assertEquals(saved.data, deleted.data);
        assertEquals("发生异常，请稍后再试~", missing.error);
        assertNull(missing.data);
        assertEquals(Arrays.asList("one.jpg", "old.jpg"), images(newest.data));
    }

    @Test
    public void avatarImagesOfOneTypeBySortOnePageAtATime() {
        // Saves sort 5 down to 1, so save order runs against sort order and the query must order
        // by sort.
        for (int sort = 5; sort >= 1; sort--) {
            save(new AvatarImage(), "cute", "cute" + sort, sort);
        }
        // Same sort value but another type; it must not appear in the cute pages.
        save(new AvatarImage(), "cool", "cool1", 1);
        idle();
        Got<List<AvatarImage>> page1 = new Got<>();
        // Page index 1 with page size 2 skips cute1 and cute2, so this page holds sorts 3 and 4:
        // cute3, cute4.
        AvatarBmobHelper.queryAvatarImage(1, 2, "cute", page1);
        idle();
        List<String> images = new ArrayList<>();
        for (AvatarImage image : page1.data) {
            images.add(image.getImage());
        }
        assertEquals(Arrays.asList("cute3", "cute4"), images);
    }

    @Test
    public void informationOfATypeIsIndentedOnceHoweverOftenShown() {
        Information info = new Information();
        info.setType("face");
        // Two lines; the expected text prefixes each line with eight spaces.
        info.setContent("a\nb");
        info.save(NONE);
        idle();
        Got<List<Information>> got = new Got<>();
        TryHairHelper.queryInformation("face", 0, got);
        idle();
        Information shown = got.data.get(0);
        // The first result is thrown away; the second call must give the same text, not text
        // indented twice.
        shown.getContentStr();
        assertEquals("        a\n        b", shown.getContentStr());
    }

    @Test
    public void roomHairCacheRoundTrip() {
        BmobDao dao = BmobDatabase.Companion.getBmobDb();
        // Three rows: two named bob with genders 1 and 0, and only the gender-1 bob is
        // recommended.
        dao.insertTryHair(Arrays.asList(hair("bob", 1, true), hair("bob", 0, false), hair("long", 0, false)));

        // Name and gender together pick one of the two bob rows.
        assertEquals(1, dao.queryTryHairByNameGender("bob", 1).size());
        // The only recommended row; its generated id drives the update, find and delete that
        // follow.
        TryHair recommended = dao.queryTryRecommendHair(true).get(0);
        recommended.setImage("bob2.png");
        dao.updateTryHair(recommended);
        assertEquals("bob2.png", dao.findTryHair(recommended.getId()).getImage());

        dao.deleteTryHairById(recommended.getId());
        assertNull(dao.findTryHair(recommended.getId()));
        // Two of the three inserted rows remain after the delete.
        assertEquals(2, dao.queryTryHair().size());
    }

    @Test
    public void roomHairCacheOpensADatabaseOfAnOlderVersion() throws Exception {
        // Creates draw.db by hand with a reduced try_hair table and user version 2, the older
        // schema the test expects Room to open.
        File file = RuntimeEnvironment.getApplication().getDatabasePath("draw.db");
        file.getParentFile().mkdirs();
        SQLiteDatabase old = SQLiteDatabase.openOrCreateDatabase(file, null);
        old.execSQL("CREATE TABLE try_hair (id INTEGER PRIMARY KEY AUTOINCREMENT, name TEXT)");
        old.execSQL("INSERT INTO try_hair (name) VALUES ('bob')");
        old.setVersion(2);
        old.close();
        // The database field is static, so setting it to null on a null target clears the cached
        // instance and the next getBmobDb opens the file on disk instead of reusing one from an
        // earlier test.
        Field database = BmobDatabase.class.getDeclaredField("database");
        database.setAccessible(true);
        database.set(null, null); // opened afresh, as after an update

        // The hand-inserted bob row is not carried over: the try_hair table read after opening is
        // empty.
        assertEquals(0, BmobDatabase.Companion.getBmobDb().queryTryHair().size());
    }

    /**
     * The image is derived from the name, so bob gives bob.png; setRecomment stores the recommend
     * flag.
     */
    private static TryHair hair(String name, int gender, boolean recommend) {
        TryHair hair = new TryHair();
        hair.setName(name);
        hair.setGender(gender);
        hair.setRecomment(recommend);
        hair.setImage(name + ".png");
        return hair;
    }

    private static void save(AvatarImage image, String type, String url, int sort) {
        image.setType(type);
        image.setImage(url);
        image.setSort(sort);
        image.save(NONE);
    }

    private static List<String> images(List<MomentInfo> moments) {
        List<String> names = new ArrayList<>();
        for (MomentInfo moment : moments) {
            names.add(moment.getImageName());
        }
        return names;
    }

    /** Back-dates one row of the stand-in's MomentInfo table (the cloud sets createdAt itself). */
    private static void postedDaysAgo(String imageName, int days) throws Exception {
        // The backend keeps the MomentInfo table as a JSON array of row objects in
        // bmob/MomentInfo.json under the files directory.
        File table = new File(RuntimeEnvironment.getApplication().getFilesDir(), "bmob/MomentInfo.json");
        JsonArray rows = JsonParser.parseString(new String(Files.readAllBytes(table.toPath()))).getAsJsonArray();
        for (JsonElement row : rows) {
            JsonObject moment = row.getAsJsonObject();
            // Every row with this imageName is back-dated, not only the first.
            if (imageName.equals(moment.get("imageName").getAsString())) {
                // createdAt becomes now minus the given days in milliseconds, formatted by
                // DateUtils.
                moment.addProperty("createdAt",
                        DateUtils.formatMillis(System.currentTimeMillis() - DateUtils.daysToMillis(days)));
            }
        }
        // Replaces the whole file with the edited array; getBytes uses the platform default
        // charset.
        Files.write(table.toPath(), rows.toString().getBytes());
    }
}
