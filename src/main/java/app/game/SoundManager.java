/*
 * Global sound player: initialize creates the shared instance from an activity, loading four raw
 * sound clips into a SoundPool on the music stream, and playSound plays a clip at a volume fixed
 * at creation. initialize must run before instance is used, and playSound stays silent until at
 * least one clip has finished loading.
 */
package app.game;

import android.app.Activity;
import android.content.Context;
import android.media.AudioManager;
import android.media.SoundPool;
import android.util.Log;

import com.zennovik.asahotakmatematika.R;

import java.util.HashMap;

public class SoundManager
{
    public static  SoundManager instance;

    public static final String TAG = SoundManager.class.toString();

    public SoundPool soundPool;
    public HashMap<Integer, Integer> soundIds;
    public float volume;
    public boolean loaded = false;

    public static void initialize(Activity activity) {
        instance = new SoundManager(activity);
    }

    public SoundManager(Activity activity)
    {
        Context context = activity.getBaseContext();
        AudioManager audioManager = (AudioManager)context.getSystemService(Context.AUDIO_SERVICE);
        float currentVolumeIndex = audioManager.getStreamVolume(AudioManager.STREAM_MUSIC);
        float maxVolumeIndex = audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
        // Volume is the music stream's level as a fraction of its maximum, e.g. 5 of 15 gives
        // about 0.33; it is not refreshed later.
        this.volume = currentVolumeIndex / maxVolumeIndex;

        activity.setVolumeControlStream(AudioManager.STREAM_MUSIC);

        soundPool = new SoundPool(10, AudioManager.STREAM_MUSIC, 100);
        soundPool.setOnLoadCompleteListener(new SoundPool.OnLoadCompleteListener() {
            @Override
            public void onLoadComplete(SoundPool soundPool, int sampleId, int status) {
                // Set by the first clip to finish, whatever its status, so later clips may still
                // be loading.
                loaded = true;
            }
        });

        soundIds = new HashMap<Integer, Integer>();
        soundIds.put(1,soundPool.load(context, R.raw.click, 1));
        soundIds.put(2, soundPool.load(context, R.raw.correct, 1));
        soundIds.put(3,soundPool.load(context, R.raw.incorrect, 1));
        soundIds.put(4,soundPool.load(context, R.raw.congrat, 1));

    }

    public void playSound(int index)
    {
        if (loaded) {
            Log.i(TAG, "!!!!!!!!!!!!!! playSound_1 !!!!!!!!!!");
            // the index is passed to the pool directly as its sample id
            soundPool.play(index, this.volume, this.volume, 1, 0, 1f);
        }
    }
}
