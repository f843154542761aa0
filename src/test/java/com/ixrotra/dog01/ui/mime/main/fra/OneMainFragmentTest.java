/*
 * Drives the translator tab through press-and-hold gestures on iv_mg_play and iv_rs_play, with
 * MediaRecorder replaced by a shadow that reports a set amplitude. The tests cover the first
 * download of the clip lists, the cat/dog switch, spoken lines after a loud hold, and playback of
 * a stored clip. They also cover the permission and too-short paths, and releasing the recorder
 * when a hold is cancelled.
 */
package com.ixrotra.dog01.ui.mime.main.fra;

import static android.view.MotionEvent.ACTION_CANCEL;
import static android.view.MotionEvent.ACTION_DOWN;
import static android.view.MotionEvent.ACTION_UP;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.pm.PackageManager;
import android.media.MediaPlayer;
import android.media.MediaRecorder;
import android.widget.ImageView;
import android.widget.TextView;

import com.ixrotra.dog01.AppTest;
import com.ixrotra.dog01.entitys.AnimalEntity;
import com.lgzkmmax.rwm.R;
import com.sun.net.httpserver.HttpServer;

import example.app.resource.ResourceServer;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowMediaRecorder;
import org.robolectric.shadows.ShadowTextToSpeech;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;

import java.util.Arrays;
import java.util.List;

/** The translator tab. */
@Config(shadows = OneMainFragmentTest.Microphone.class)
public class OneMainFragmentTest extends AppTest {

    /** A microphone that hears the given level and keeps the recorder that started last. */
    @Implements(MediaRecorder.class)
    public static class Microphone extends ShadowMediaRecorder {
        /**
         * Static so a test can set it before the fragment builds its recorder; every recorder
         * instance reports this same level.
         */
        static int level;
        /**
         * Stays null until some recorder's start runs, which lets a test tell whether recording
         * began at all.
         */
        static Microphone started;

        @Implementation
        protected int getMaxAmplitude() {
            return level;
        }

        @Implementation
        protected void start() {
            // Calling super keeps the shadow's own state tracking, which
            // noRecordingOutlivesItsHold later reads through getState.
            super.start();
            started = this;
        }
    }

    /** A loud sound: 20 * log10(20000) is about 86 dB. */
    private static final int LOUD = 20000;

    @Before
    public void silence() {
        // Static fields outlive a test. Resetting them here means each test starts silent with no
        // recorder seen, so a LOUD level or old recorder cannot leak into the next test.
        Microphone.level = 0;
        Microphone.started = null;
    }

    private void hold(Activity activity, int id, long millis) throws InterruptedException {
        touch(activity.findViewById(id), ACTION_DOWN);
        // A real sleep separates press and release, not looper time. 2100 ms clears the two-second
        // minimum that a 0 ms hold fails in refusedHoldsAskForThePermissionOrSayWhy.
        Thread.sleep(millis);
        touch(activity.findViewById(id), ACTION_UP);
    }

    @Test
    public void firstStartStoresBothClipListsByTheirAnimal() throws Exception {
        HttpServer server = ResourceServer.start(Integer.getInteger("http.proxyPort"));
        try {
            start();
            // Eight is the combined size of the two clip lists the server returns. The server is
            // stopped only after those clips are stored.
            waitFor(() -> db().getAnimalDao().getCount() == 8);
        } finally {
            server.stop(0);
        }
        for (AnimalEntity clip : db().getAnimalDao().getAll()) {
            // A url containing /cat/ must be typed cat, and any other url must be typed dog. The
            // url is the failure message, so a failure names the mismatched clip.
            assertEquals(clip.getUrl(), clip.getUrl().contains("/cat/") ? "cat" : "dog", clip.getType());
        }
    }

    @Test
    public void switchingAnimalChangesIconsAndTexts() {
        Activity activity = start();
        ImageView switchIcon = activity.findViewById(R.id.iv_SwitchAnimals);
        // The first click moves from the cat default to dog. The second click returns to cat,
        // which shows the switch toggles rather than sets.
        switchIcon.performClick();
        assertEquals("当前：狗狗翻译", ((TextView) activity.findViewById(R.id.tv_SwitchAnimals)).getText().toString());
        assertEquals("长按录狗音", ((TextView) activity.findViewById(R.id.tv_mg_text)).getText().toString());
        // The shadow drawable records the resource it was created from, which is how the icons are
        // compared.
        assertEquals(R.mipmap.aa_ic_switch, shadowOf(switchIcon.getDrawable()).getCreatedFromResId());
        ImageView play = activity.findViewById(R.id.iv_mg_play);
        assertEquals(R.mipmap.aa_ic21, shadowOf(play.getDrawable()).getCreatedFromResId());
        switchIcon.performClick();
        assertEquals("长按录猫音", ((TextView) activity.findViewById(R.id.tv_mg_text)).getText().toString());
        assertEquals(R.mipmap.aa_ic19, shadowOf(play.getDrawable()).getCreatedFromResId());
    }

    @Test
    public void longLoudHoldSpeaksALineOfTheChosenAnimal() throws Exception {
        Microphone.level = LOUD;
        shadowOf(app).grantPermissions(Manifest.permission.RECORD_AUDIO);
        Activity activity = start();
        // A loud hold of over two seconds with the permission granted produces a spoken line. With
        // no switch made, the line must come from R.array.catText; the assert message shows what
        // was actually spoken.
        hold(activity, R.id.iv_mg_play, 2100);
        String spoken = shadowOf(ShadowTextToSpeech.getLastTextToSpeechInstance()).getLastSpokenText();
        assertTrue(spoken, Arrays.asList(app.getResources().getStringArray(R.array.catText)).contains(spoken));
    }

    @Test
    public void laterStartPlaysAStoredClipOfTheChosenAnimal() throws Exception {
        Microphone.level = LOUD;
        AnimalEntity cat = new AnimalEntity();
        cat.setUrl("http://resource.app.example/clips/cat/purr.mp3");
        cat.setType("cat");
        AnimalEntity dog = new AnimalEntity();
        dog.setUrl("http://resource.app.example/clips/dog/whine.mp3");
        dog.setType("dog");
        // One clip per animal, so the played data source reveals the choice: with the default cat,
        // the dog url must not be played.
        db().getAnimalDao().insert(Arrays.asList(cat, dog));
        // Registering the cat url lets the shadow player prepare it: 1000 ms long and ready with
        // no delay.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(cat.getUrl()), new ShadowMediaPlayer.MediaInfo(1000, 0));
        MediaPlayer[] player = new MediaPlayer[1];
        // The static create listener captures the player the fragment builds, since the test has
        // no other handle on it.
        ShadowMediaPlayer.setCreateListener((created, shadow) -> player[0] = created);
        shadowOf(app).grantPermissions(Manifest.permission.RECORD_AUDIO);

        Activity activity = start();
        hold(activity, R.id.iv_rs_play, 2100);
        // Lets the player's preparation and start run on the main looper before checking that it
        // plays.
        idle();
        assertEquals(DataSource.toDataSource(cat.getUrl()), shadowOf(player[0]).getDataSource());
        assertTrue(player[0].isPlaying());
    }

    @Test
    public void refusedHoldsAskForThePermissionOrSayWhy() throws Exception {
        Activity activity = start();
        // Without the permission, a 0 ms hold requests RECORD_AUDIO alone and also shows the
        // too-short toast.
        hold(activity, R.id.iv_mg_play, 0);
        List<String> asked = Arrays.asList(shadowOf(activity).getLastRequestedPermission().requestedPermissions);
        assertEquals(List.of(Manifest.permission.RECORD_AUDIO), asked);
        assertEquals("时间太短，请至少录制两秒钟~", ShadowToast.getTextOfLatestToast());

        shadowOf(app).grantPermissions(Manifest.permission.RECORD_AUDIO);
        hold(activity, R.id.iv_mg_play, 2100);
        // The permission is now granted and the hold is long enough, but the level is still 0 from
        // silence(). That means no sound was heard, which gives the no-sound toast.
        assertEquals("没有录入声音，无法翻译！", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void humanVoiceBeforeAnyClipArrivedSaysSo() throws Exception {
        Microphone.level = LOUD;
        shadowOf(app).grantPermissions(Manifest.permission.RECORD_AUDIO);
        Activity activity = start();
        // No server runs in this test and nothing is stored, so no clip exists even though the
        // hold is loud and long.
        hold(activity, R.id.iv_rs_play, 2100);
        assertEquals("声音资源还未加载，请稍后再试", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void noRecordingOutlivesItsHold() throws Exception {
        Activity activity = start();
        hold(activity, R.id.iv_mg_play, 0);
        ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        shadowOf(app).grantPermissions(request.requestedPermissions);
        // Granting through the result callback after the hold has ended must not start a recorder
        // late, which the null check below confirms.
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
                new int[]{PackageManager.PERMISSION_GRANTED});
        idle();
        assertNull(Microphone.started);

        touch(activity.findViewById(R.id.iv_mg_play), ACTION_DOWN);
        // A cancelled gesture must release the recorder that ACTION_DOWN started. started is only
        // non-null if the down event did start one.
        touch(activity.findViewById(R.id.iv_mg_play), ACTION_CANCEL);
        assertEquals(ShadowMediaRecorder.STATE_RELEASED, Microphone.started.getState());
    }
}
