package com.garroro.hoy.driver;

import android.os.Looper;

import com.garroro.hoy.driver.network.AppController;

import org.junit.After;
import org.junit.Before;

import java.util.concurrent.Callable;

import backend.BackendServer;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

/**
 * Starts the backend stand-in on a free loopback port and points the app's RestApi at it.
 */
public abstract class BackendTestBase {

    protected BackendServer server;

    @Before
    public void startServer() throws Exception {
        server = BackendServer.start(0);
        AppController.getInstance().setBaseUrl(server.baseUrl());
    }

    @After
    public void stopServer() {
        // ButterKnife lets clicks through again on the looper's next turn: run it before the next test.
        shadowOf(Looper.getMainLooper()).idle();
        server.stop();
    }

    /** Runs the main looper, where Retrofit delivers its answers, until the condition holds. */
    protected static void await(Callable<Boolean> condition) throws Exception {
        for (int i = 0; i < 500; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.call()) return;
            Thread.sleep(10);
        }
        fail("condition not reached");
    }
}
