package com.selvedor.phone.jobs;

import static org.junit.Assert.assertTrue;

import com.selvedor.phone.view.activity.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import host.AppHost;

@RunWith(RobolectricTestRunner.class)
public class StartJobsTest {

    @Test
    public void registersCreatesACompanyAndLandsOnTheMainScreen() {
        AppHost app = AppHost.signUp("13800000101", "Alice", "Acme Tools");
        app.current(MainActivity.class);
        assertTrue(app.screen(), app.shows("Workbench"));
    }
}
