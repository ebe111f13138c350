package com.velbedor.golf;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import org.robolectric.RuntimeEnvironment;

import com.velbedor.golf.application.MyApplication;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class StartTest {

    @Test
    public void hostStartsTheAppThroughTinkerToMyApplication() {
        Application app = RuntimeEnvironment.getApplication();
        assertEquals(com.quabenia.Application.class, app.getClass());
        assertNotNull(MyApplication.getInstance());
        assertEquals(app, MyApplication.getInstance().getApplication());
        assertTrue(MyApplication.getInstance().adsList.isEmpty());
    }
}
