/*
 * Robolectric tests that starting GuideActivity leads to WebViewActivity with the expected "url"
 * extra. One test covers the configured app; the other covers process names for which the config
 * answers otherwise. launch() starts the activity, waits for work posted to the main looper, runs
 * it, and returns the Intent that was started.
 */
package co.telnofen.bxsdkdemo.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.os.Process;

import java.util.Collections;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowPausedLooper;

// Needs stubs/ConfigServer.java serving.
@RunWith(RobolectricTestRunner.class)
public class GuideActivityTest {

    static Intent launch() {
        Activity activity = Robolectric.buildActivity(GuideActivity.class).setup().get();
        ShadowPausedLooper main = Shadow.extract(Looper.getMainLooper());
        // The request runs on a real background thread, so this waits up to 5000 ms for its
        // callback to reach the main looper; idle() then runs it.
        main.poll(5000);
        main.idle();
        Intent intent = shadowOf(activity).getNextStartedActivity();
        // If no activity was started, intent is null and this line throws a NullPointerException
        // instead of failing the assertion.
        assertEquals(WebViewActivity.class.getName(), intent.getComponent().getClassName());
        return intent;
    }

    @Test
    public void opensConfiguredPage() {
        assertEquals("http://www.example.com/bxsdkdemo", launch().getStringExtra("url"));
    }

    @Test
    public void opensDefaultPageOnOtherAnswers() {
        ActivityManager manager = (ActivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.ACTIVITY_SERVICE);
        for (String appId : new String[] {"nosuchapp", "hidden"}) {
            // Reports the current process as "co.telnofen." plus each id, so each pass launches
            // under a different process name; both passes expect the same fallback page.
            shadowOf(manager).setProcesses(Collections.singletonList(
                    new ActivityManager.RunningAppProcessInfo("co.telnofen." + appId, Process.myPid(), null)));
            assertEquals("http://m.8264.com/index.php?d=forum&c=activity&m=community", launch().getStringExtra("url"));
        }
    }
}
