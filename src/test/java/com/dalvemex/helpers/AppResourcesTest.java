/*
 * Checks that the ids AppResources returns resolve, in the Robolectric application's strings, to
 * the app name Rides and the project file name project.xml.
 */
package com.dalvemex.helpers;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class AppResourcesTest {

    @Test
    public void fixedIdsReadTheStringsInRes() {
        assertEquals("Rides", RuntimeEnvironment.getApplication().getString(AppResources.getAppNameId()));
        assertEquals("project.xml", RuntimeEnvironment.getApplication().getString(AppResources.getProjectXmlFileId()));
    }
}
