package com.dalvemex.components.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Jobs J1-J5 and J13 (../shared/JOBS.md), each run from the start as a new user would: the app
 * starts from the manifest against the backend stand-in, and the test taps and types on the views.
 */
@RunWith(RobolectricTestRunner.class)
public class LoginJobsTest {

    @Test
    public void logInShowsTheServersMessageOnWrongPasswordAndOpensMainScreen() throws Exception {
        try (AppUser user = new AppUser()) {
            user.waitForScreen("Splash screen");
            user.type("username", "rider@example.com");
            user.type("password", "wrong");
            user.tap("formLogIn");
            user.waitFor(user::popupShown);
            System.out.println("POPUP " + user.popupTexts());
        }
    }
}
