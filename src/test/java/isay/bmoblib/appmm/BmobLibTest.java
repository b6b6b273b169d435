/*
 * Tests the isay.bmoblib helpers against a Bmob client initialised in setUp, plus its greenDAO
 * cache. Got implements both callback interfaces and records the last data or error it receives.
 * Each test fires saves or queries and idles the main looper so their callbacks run before
 * asserting. Covered are sign-up then login, VIP status from recharge end times, feed filtering
 * and ordering, and first-page caching of TryHair rows.
 */
package isay.bmoblib.appmm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import cn.bmob.v3.exception.BmobException;
import cn.bmob.v3.listener.SaveListener;

import com.app.common.util.DateUtils;
import com.common.bmob.BmobUtils;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import app.base.core.util.ContextProvider;
import common.base.core.ResultCallback;
import common.lib.base.ResultListener;
import isay.bmoblib.appmm.dynamic.DynamicHelper;
import isay.bmoblib.appmm.dynamic.DynamicItemInfo;
import isay.bmoblib.appmm.hair.GreenDaoHelper;
import isay.bmoblib.appmm.hair.TryHair;
import isay.bmoblib.appmm.hair.TryHairHelper;
import isay.bmoblib.appmm.user.BUser;
import isay.bmoblib.appmm.user.BUserManager;
import isay.bmoblib.appmm.vip.VipRecharge;
import isay.bmoblib.appmm.vip.VipRechargeHelper;

/** The hair-paint app's Bmob helpers (isay.bmoblib) on the local Bmob stand-in, and its greenDAO cache. */
@RunWith(RobolectricTestRunner.class)
public class BmobLibTest {

    /**
     * Keeps data and error in separate fields, both null until a callback runs. Note that
     * onResult(String) writes error, not data.
     */
    static class Got implements ResultCallback, ResultListener {
        Object data;
        String error;

        public void onResult(Object data) {
            this.data = data;
        }

        public void onResult(String error) {
            this.error = error;
        }

        public void onSuccess(Object data) {
            this.data = data;
        }

        public void onError(String error) {
            this.error = error;
        }
    }

    @Before
    public void setUp() {
        // Gives ContextProvider the application before Bmob and the helpers run.
        ContextProvider.init(RuntimeEnvironment.getApplication());
        BmobUtils.INSTANCE.init("test-app-id", "test-api-key", null);
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void accountSignsUpFirstThenLogsIn() {
        Got signUp = new Got(), login = new Got(), wrong = new Got();
        // Idles between the calls so the account created by the first call exists before the login
        // attempts.
        BUserManager.loginRegisterUser("tom", "secret", signUp);
        idle();
        BUserManager.loginRegisterUser("tom", "secret", login);
        BUserManager.loginRegisterUser("tom", "guess", wrong);
        idle();
        assertTrue(signUp.data instanceof BUser);
        assertTrue(login.data instanceof BUser);
        // The wrong password is expected to come back as the wrong-credentials error text, not as
        // data.
        assertEquals("用户名或密码错误", wrong.error);
    }

    @Test
    public void rechargeRecordMakesVipUntilItsEndTime() {
        long now = System.currentTimeMillis();
        Got saved = new Got();
        // A record whose end time is long past saves fine but does not grant VIP.
        VipRechargeHelper.add(recharge("2000-01-01 00:00:00"), saved);
        idle();
        assertTrue(saved.data instanceof String);
        assertFalse(VipRechargeHelper.isVip(now));

        // A null listener is passed here. With the end 30 days after now, VIP holds at now and is
        // gone by now plus 31 days.
        VipRechargeHelper.add(recharge(DateUtils.formatMillis(now + DateUtils.daysToMillis(30))), null);
        assertTrue(VipRechargeHelper.isVip(now)); // the new purchase counts at once
        assertFalse(VipRechargeHelper.isVip(now + DateUtils.daysToMillis(31)));
    }

    @Test
    public void feedShowsAdminAndOwnPostsNewestFirstWithTheirTime() {
        // Sets the current user name. The feed should then hold admin posts and this user's own,
        // but not posts by other users.
        BUserManager.saveUserName("tom");
        DynamicHelper.addData("admin", "hello", Collections.singletonList("a.jpg"), null);
        DynamicHelper.addData("tom", "mine", null, null);
        DynamicHelper.addData("jerry", "other", null, null);
        idle();
        Got got = new Got();
        DynamicHelper.queryData(0, got);
        idle();
        @SuppressWarnings("unchecked")
        List<DynamicItemInfo> feed = (List<DynamicItemInfo>) got.data;
        // Two of the three posts remain, with this user's later post ahead of the earlier admin
        // one.
        assertEquals(2, feed.size());
        assertEquals("mine", feed.get(0).getContent());
        assertEquals("hello", feed.get(1).getContent());
        assertNotNull(feed.get(1).getUpdateTime());
    }

    @Test
    public void firstPageOfHairsIsCachedInGreenDao() {
        // The third record differs only in its third argument (0), so it is left out of the two
        // returned for 1 and "short".
        save(new TryHair(null, 2, 1, "short", "h2", "http://img/2.jpg", false, false, null));
        save(new TryHair(null, 1, 1, "short", "h1", "http://img/1.jpg", false, false, null));
        save(new TryHair(null, 1, 0, "short", "g1", "http://img/g.jpg", false, false, null));
        idle();
        Got got = new Got();
        TryHairHelper.queryMoreHair(1, "short", 0, got);
        idle();
        assertEquals(2, ((List<?>) got.data).size());

        List<String> cached = new ArrayList<>();
        for (TryHair hair : GreenDaoHelper.getInstance().getHairSexAndType(1, "short")) {
            cached.add(hair.getHair());
        }
        // The cache is expected in order of the second argument (1 then 2), although the rows were
        // saved in the order 2 then 1.
        assertEquals(Arrays.asList("h1", "h2"), cached);
    }

    @Test
    public void firstPageReplacesEveryCachedHairOfItsSexAndType() {
        List<TryHair> old = new ArrayList<>();
        for (int sort = 1; sort <= 20; sort++) {
            old.add(new TryHair(null, sort, 1, "long", "old" + sort, "http://img/old.jpg", false, false, null));
        }
        // The 20 old rows go straight into greenDAO, bypassing Bmob.
        GreenDaoHelper.getInstance().saveHair(old);
        save(new TryHair(null, 1, 1, "long", "new1", "http://img/new.jpg", false, false, null));
        idle();
        TryHairHelper.queryMoreHair(1, "long", 0, new Got());
        idle();
        // Fetching the first page drops all 20 old rows of that kind and keeps only the one
        // fetched, so the total is 1.
        assertEquals(1, GreenDaoHelper.getInstance().getHairCount());
    }

    private static VipRecharge recharge(String endTime) {
        VipRecharge vip = new VipRecharge();
        vip.setOpenId("open-1");
        // The start time is formatted from now using the same DateUtils format as the end times.
        vip.setStartTime(DateUtils.formatMillis(System.currentTimeMillis()));
        vip.setEndTime(endTime);
        vip.setPrice(30);
        return vip;
    }

    private static void save(TryHair hair) {
        // Saves with an empty callback; tests wait for the save by idling the looper afterwards.
        hair.save(new SaveListener<String>() {
            @Override
            public void done(String objectId, BmobException e) {
            }
        });
    }
}
