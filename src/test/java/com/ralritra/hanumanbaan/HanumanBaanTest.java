/*
 * Drives both screens through Robolectric. Each test builds a fresh activity with setup(), which
 * runs create, start and resume and drains the main looper so the ads' posted loads have answered,
 * then checks views by id or package-visible fields. Only the launcher test finds its screen
 * through the manifest instead of naming it.
 */
package com.ralritra.hanumanbaan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.media.MediaPlayer;
import android.view.Menu;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ScrollView;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.fakes.RoboMenu;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

@RunWith(RobolectricTestRunner.class)
public class HanumanBaanTest {

    @Before
    public void registerAudio() {
        // Robolectric's shadow player rejects a data source it has no media info for, so the raw
        // track's resource URI is registered before each test builds a screen; the empty MediaInfo
        // keeps the shadow's defaults.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource("android.resource://com.ralritra.hanumanbaan/" + R.raw.bajrang_baan),
                new ShadowMediaPlayer.MediaInfo());
    }

    /**
     * The controller is dropped, so screens opened here are never paused or destroyed; the last
     * test keeps one to reach onDestroy.
     */
    private static Englishh open(Class<? extends Englishh> screen) {
        return Robolectric.buildActivity(screen).setup().get();
    }

    private static TextView lyrics(Activity screen) {
        return screen.findViewById(R.id.txt2);
    }

    @Test
    public void launcherStartsMainActivityShowingTheHindiTextLineForLine() throws Exception {
        // Asking for the launcher intent rather than naming MainActivity makes the test follow
        // whichever activity the manifest marks as launcher.
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage("com.ralritra.hanumanbaan");
        // The intent names its component by string, so the class is loaded by name and narrowed to
        // Activity.
        Class<? extends Activity> screen = Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
        Englishh main = (Englishh) Robolectric.buildActivity(screen, launch).setup().get();

        String hindi = lyrics(main).getText().toString();
        assertTrue(hindi.startsWith("दोहा\n\nनिश्चय प्रेम"));
        // A limit of -1 keeps trailing empty strings, so blank and final lines count: "a\n\n"
        // splits into three parts.
        assertEquals(main.lyrics.split("\n", -1).length, hindi.split("\n", -1).length);
    }

    @Test
    public void englishScreenShowsTheTransliterationScrollable() {
        TextView text = lyrics(open(Englishh.class));
        assertTrue(text.getText().toString().startsWith("Doha\n\nNishchaya Prema"));
        // Only the direct parent is checked, so a layout between the text and the ScrollView fails
        // this.
        assertTrue(text.getParent() instanceof ScrollView);
    }

    @Test
    public void increaseButtonAddsOnePixelPerTap() {
        Englishh screen = open(Englishh.class);
        // getTextSize is in pixels, so one tap must move it by exactly one pixel whatever the
        // density.
        float size = lyrics(screen).getTextSize();
        screen.findViewById(R.id.increaseTextBtn).performClick();
        assertEquals(size + 1, lyrics(screen).getTextSize(), 0.01);
    }

    @Test
    public void decreaseButtonTakesOnePixelPerTap() {
        Englishh screen = open(Englishh.class);
        float size = lyrics(screen).getTextSize();
        screen.findViewById(R.id.decreaseTextBtn).performClick();
        assertEquals(size - 1, lyrics(screen).getTextSize(), 0.01);
    }

    @Test
    public void audioButtonPlaysAndPausesAndSwapsItsIcon() {
        Englishh screen = open(Englishh.class);
        Button button = screen.findViewById(R.id.btn);

        button.performClick();
        assertTrue(screen.mp.isPlaying());
        // The shadow records which resource a drawable was loaded from, so the icon is compared by
        // id.
        assertEquals(R.drawable.icon_pause_white, shadowOf(button.getBackground()).getCreatedFromResId());

        button.performClick();
        assertFalse(screen.mp.isPlaying());
        assertEquals(R.drawable.icon_play_whtie, shadowOf(button.getBackground()).getCreatedFromResId());
    }

    @Test
    public void menuOpensTheHindiAndEnglishScreensFromEitherScreen() {
        for (Class<? extends Englishh> from : new Class[] {MainActivity.class, Englishh.class}) {
            Englishh screen = open(from);
            // RoboMenu is an in-memory Menu, letting the test fill it and select items directly.
            Menu menu = new RoboMenu(screen);
            screen.onCreateOptionsMenu(menu);

            screen.onOptionsItemSelected(menu.findItem(R.id.hindi));
            // getNextStartedActivity removes the intent it returns, so the next check sees only
            // the following start.
            assertEquals(MainActivity.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
            screen.onOptionsItemSelected(menu.findItem(R.id.english));
            assertEquals(Englishh.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
        }
    }

    @Test
    public void bannerShowsAnAdOnceLoaded() {
        Englishh screen = open(Englishh.class);
        // The one child is the banner stub's placeholder, added when its posted load ran during
        // setup.
        assertEquals(1, ((ViewGroup) screen.findViewById(R.id.adView1)).getChildCount());
    }

    @Test
    public void interstitialCoversTheScreenOnceLoaded() {
        // setup() runs the main looper, where the ads' loads answer.
        Englishh screen = open(Englishh.class);
        // The two children are the inflated layout and the placeholder that the interstitial
        // stub's show() adds with addContentView.
        assertEquals(2, ((ViewGroup) screen.findViewById(android.R.id.content)).getChildCount());
    }

    @Test
    public void closingAScreenFreesItsPlayer() {
        ActivityController<Englishh> controller = Robolectric.buildActivity(Englishh.class).setup();
        MediaPlayer player = controller.get().mp;
        controller.destroy();
        // END is the state a MediaPlayer enters after release(), so onDestroy must release mp.
        assertEquals(ShadowMediaPlayer.State.END, shadowOf(player).getState());
    }
}
