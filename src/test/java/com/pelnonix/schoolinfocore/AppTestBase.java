package com.pelnonix.schoolinfocore;

import java.lang.reflect.Field;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Runs a test in the app that Robolectric starts from the manifest. Robolectric makes a new
 * SiaApplication for every test, while the default EventBus lives as long as the class loader and
 * can be installed only once: it is dropped after each test so the next app can install its own.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestBase {
    @After
    public void dropDefaultEventBus() throws Exception {
        // Clears EventBus's private static defaultInstance, so the next application's
        // installDefaultEventBus does not throw because a default already exists.
        Field defaultInstance = EventBus.class.getDeclaredField("defaultInstance");
        defaultInstance.setAccessible(true);
        defaultInstance.set(null, null);
    }
}
