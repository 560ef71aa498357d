/*
 * Robolectric tests that launch StartActivity and check what it leaves behind: the MyGlobal
 * values, the preferences, news.db and the start of MainActivity. The last test builds
 * MainActivity from the intent StartActivity fired, so MainActivity reads the globals that launch
 * has just set.
 */
package activity;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.lanvebex.technology.R;
import controlvariable.MyGlobal;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class StartActivityTest {
    private final Context app = RuntimeEnvironment.getApplication();
    private final SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(app);

    private StartActivity launch() {
        return Robolectric.buildActivity(StartActivity.class).setup().get();
    }

    @Test
    public void launchFillsGlobalsAndOpensMain() {
        prefs.edit().putBoolean("PHIENBAN_20", true).commit();
        StartActivity a = launch();
        // While the loading screen runs, its content view is a ProgressBar; MainActivity has only
        // been requested, not shown.
        assertTrue(shadowOf(a).getContentView() instanceof ProgressBar);
        assertEquals(R.drawable.icon144, prefs.getInt("pref_icon", 0));
        assertEquals("Technology News", MyGlobal.appName);
        assertArrayEquals(new int[]{R.drawable.gadgets, R.drawable.software, R.drawable.science}, MyGlobal.cate_icon);
        assertEquals(MainActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void newVersionResetsDatabaseAndPrefsOnce() {
        // Two passes: the first launch with this prefs store must delete news.db and the "old"
        // key, and the second must keep both. pref_icon is written each time.
        for (int i = 0; i < 2; i++) {
            app.openOrCreateDatabase("news.db", 0, null).close();
            prefs.edit().putString("old", "x").commit();
            launch();
            assertEquals(i == 1, app.getDatabasePath("news.db").exists());
            assertEquals(i == 1, prefs.contains("old"));
            assertEquals(R.drawable.icon144, prefs.getInt("pref_icon", 0));
        }
    }

    @Test
    public void screenScaleGrowsAbove360dp() {
        RuntimeEnvironment.setQualifiers("w320dp-xhdpi");
        launch();
        // 320dp at xhdpi is expected to keep ScreenScale at 1, and 600dp to give 4/3, about 1.333.
        assertEquals(1f, MyGlobal.ScreenScale, 1e-4);
        RuntimeEnvironment.setQualifiers("w600dp-xhdpi");
        launch();
        assertEquals(4f / 3, MyGlobal.ScreenScale, 1e-4);
    }

    @Test
    public void stopFinishesLoadingScreen() {
        // Stopping the loading activity must mark it as finishing, so back navigation does not
        // return to it.
        assertTrue(Robolectric.buildActivity(StartActivity.class).setup().stop().get().isFinishing());
    }

    @Test
    public void mainListsCategoriesWithIcons() {
        StartActivity a = launch();
        // Index 1 is set to -1 to reach MainActivity's no-icon branch, so row 1 must have no left
        // drawable while row 0 keeps one.
        MyGlobal.cate_icon[1] = -1;
        MainActivity m = Robolectric.buildActivity(MainActivity.class, shadowOf(a).getNextStartedActivity()).setup().get();
        assertEquals("Latest in technology", m.getSupportActionBar().getSubtitle().toString());
        ListView list = (ListView) shadowOf(m).getContentView();
        assertNotNull(((TextView) list.getAdapter().getView(0, null, list)).getCompoundDrawables()[0]);
        assertNull(((TextView) list.getAdapter().getView(1, null, list)).getCompoundDrawables()[0]);
    }
}
