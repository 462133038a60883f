/*
 * Keeps one shared SoundPool that plays short sounds by resource id. prepare loads a resource and
 * records its pool id, and play looks that id up and does nothing for a resource that was never
 * prepared.
 */
package info.velreto.common_sense.util;

import android.content.Context;
import android.media.AudioManager;
import android.media.SoundPool;

import java.util.HashMap;
import java.util.Map;

public class SoundUtil {

    private static SoundUtil instance = new SoundUtil();
    public static synchronized SoundUtil getInstance() {
        return instance;
    }

    private SoundPool soundPool;
    private Map<Integer, Integer> soundIds;

    private SoundUtil() {
        // With a limit of one stream, starting a sound can stop one that is still playing.
        soundPool = new SoundPool(1, AudioManager.STREAM_MUSIC, 0);
        soundIds = new HashMap<>();
    }

    public void prepare(Context context, Integer resId) {
        soundIds.put(resId, soundPool.load(context, resId, 0));
    }

    public void play(Integer resId, Float volume) {
        Integer soundId = soundIds.get(resId);
        if (soundId != null) {
            // Uses the same volume on both channels, priority 0, no looping and normal rate.
            soundPool.play(soundId, volume, volume, 0, 0, 1);
        }
    }

    public void play(Integer resId) {
        play(resId, 0.4F);
    }

}
