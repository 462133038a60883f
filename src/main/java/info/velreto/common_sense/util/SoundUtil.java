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
    private Map<Integer, Integer> resIds;

    private SoundUtil() {
        // Only one stream plays at a time, so a new sound can cut off the one already playing.
        soundPool = new SoundPool(1, AudioManager.STREAM_MUSIC, 0);
        resIds = new HashMap<>();
    }

    public void prepare(Context context, Integer resResId) {
        // Preparing the same resource again replaces its sample id. Loading is asynchronous, so an
        // immediate play may be silent.
        resIds.put(resResId, soundPool.load(context, resResId, 0));
    }

    public void play(Integer resResId, Float volume) {
        Integer resId = resIds.get(resResId);
        // Resources never prepared are silently ignored.
        if (resId != null) {
            soundPool.play(resId, volume, volume, 0, 0, 1);
        }
    }

    public void play(Integer resResId) {
        // The default volume is 0.4 on both channels.
        play(resResId, 0.4F);
    }

}
