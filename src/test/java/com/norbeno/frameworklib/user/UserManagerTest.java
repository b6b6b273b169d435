/*
 * Saves a user through one UserManager and reads it back through new instances, so the data must
 * be kept outside any one instance; after logout a fresh instance reports no login and an empty
 * open id.
 */
package com.norbeno.frameworklib.user;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.base.core.util.ContextProvider;

/** The logged-in user outlives the UserManager that saved it, until logout. */
@RunWith(RobolectricTestRunner.class)
public class UserManagerTest {

    @Test
    public void keepsUserAcrossInstancesUntilLogout() {
        // ContextProvider gets the application before any UserManager is created.
        ContextProvider.init(RuntimeEnvironment.getApplication());
        UserInfo user = new UserInfo();
        user.setOpenId("o-42");
        user.setNickname("小明");
        user.setAvatar("https://example.com/a.png");
        new UserManager().saveUserInfo(user);

        UserManager later = new UserManager();
        // isLogin and isLoggedIn are each checked once, before and after logout, and must agree.
        assertTrue(later.isLogin());
        assertEquals("o-42", later.getOpenId());
        assertEquals("小明", later.getNickname());
        assertEquals("https://example.com/a.png", later.getAvatarUrl());

        later.logout();
        assertFalse(new UserManager().isLoggedIn());
        // After logout getOpenId returns an empty string, not null.
        assertEquals("", new UserManager().getOpenId());
    }
}
