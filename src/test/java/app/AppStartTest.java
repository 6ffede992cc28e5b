/*
 * Drives the app the way a device launcher does. start opens the activity named by the package
 * manager's launch intent, and follow keeps opening whatever activity the current one started
 * until none is left. open turns an intent's explicit component into a created, started and
 * resumed Robolectric activity. The one test checks that the first screen finishes itself and that
 * the chain ends on MainActivity.
 */
package app;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.samsung.s9plus.s9plusthemes.s9pluswallpapers.samsungs9plus.s9pluswallpaper.samsungslauncher.themes.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Starts the app as its launcher does and follows each screen it opens (README's start command).
 */
@RunWith(RobolectricTestRunner.class)
public class AppStartTest {
    /** The launcher's screen, as the launcher opens it. */
    public static Activity start() {
        Context app = RuntimeEnvironment.getApplication();
        return open(app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()));
    }

    /** The screen the activity ends on, following every activity it starts. */
    public static Activity follow(Activity activity) {
        Intent next;
        // getNextStartedActivity removes the intent it returns, so each start is followed exactly
        // once. The loop ends when the latest screen started nothing.
        while ((next = shadowOf(activity).getNextStartedActivity()) != null) {
            activity = open(next);
        }
        return activity;
    }

    static Activity open(Intent intent) {
        try {
            // The class name is read from the intent's component, so open needs an explicit
            // intent; an implicit one has no component to read.
            Class<? extends Activity> type =
                    Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
            return Robolectric.buildActivity(type, intent).setup().get();
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    @Test
    public void launcherReachesMainScreen() {
        Activity splash = start();
        Activity screen = follow(splash);
        System.out.println("Started " + splash.getLocalClassName() + ", ended on " + screen.getLocalClassName());
        assertTrue(splash.isFinishing());
        assertTrue(screen instanceof MainActivity);
    }
}
