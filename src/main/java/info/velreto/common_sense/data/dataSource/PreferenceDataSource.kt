/*
 * Keeps game state in a private preferences file named by KEY. It only reads sound and music
 * switches from the default shared preferences. Every write goes through one shared editor and is
 * saved synchronously with commit. Counters are updated by reading the current value and then
 * writing it back.
 */
package info.velreto.common_sense.data.dataSource

import android.content.Context
import android.content.SharedPreferences
import android.preference.PreferenceManager

import info.velreto.common_sense.App

class PreferenceDataSource {
    private val pref: SharedPreferences
    private val defalutPref: SharedPreferences
    private val editor: SharedPreferences.Editor
    /**
     * When no value has been stored yet, the count starts at 10.
     */
    fun getHeartCount(): Int {
        return pref.getInt(HEART_COUNT_KEY, 10)
    }

    fun addHeart(count: Int) {
        editor.putInt(HEART_COUNT_KEY, getHeartCount() + count)
        editor.commit()
    }

    /**
     * The request is refused and the count left unchanged when there are too few hearts. With 3
     * stored, using 5 returns false, while using 2 stores 1.
     */
    fun useHeart(count: Int): Boolean {
        if (getHeartCount() < count) {
            return false
        }
        editor.putInt(HEART_COUNT_KEY, getHeartCount() - count)
        editor.commit()
        return true
    }

    var isTutorialCompleted: Boolean
        get() = pref.getBoolean(IS_TUTORIAL_COMPLETED_KEY, false)
        set(isCompleted) {
            editor.putBoolean(IS_TUTORIAL_COMPLETED_KEY, isCompleted)
            editor.commit()
        }

    fun getReviewReminderCount(): Int {
        return pref.getInt(REVIEW_REMINDER_COUNT_KEY, 0)
    }

    fun incrementReviewReminderCount() {
        val number = getReviewReminderCount()
        editor.putInt(REVIEW_REMINDER_COUNT_KEY, number + 1)
        editor.commit()
    }

    /**
     * The reminder is shown until hideReviewReminder stores 0.
     */
    val isShowReviewReminder: Boolean
        get() = pref.getInt(REVIEW_REMINDER_SHOW_KEY, 1) == 1

    fun hideReviewReminder() {
        editor.putInt(REVIEW_REMINDER_SHOW_KEY, 0)
        editor.commit()
    }

    val adShowingCount: Int
        get() = pref.getInt(AD_SHOWING_COUNT_KEY, 0)

    fun incrementAdShowingCount() {
        val number = adShowingCount
        editor.putInt(AD_SHOWING_COUNT_KEY, number + 1)
        editor.commit()
    }

    val isSoundEffectOn: Boolean
        get() = defalutPref.getBoolean(SOUND_EFFECT_KEY, true)
    val isBgmOn: Boolean
        get() = defalutPref.getBoolean(BGM_KEY, true)

    var level: Int
        get() = pref.getInt(LEVEL_KEY, 1)
        set(level) {
            editor.putInt(LEVEL_KEY, level)
            editor.commit()
        }

    /**
     * Goes through the level setter, so the new value is committed at once. Starting from the
     * default 1, this stores 2.
     */
    fun incrementLevel() {
        level += 1
    }

    var experiencePoint: Int
        get() = pref.getInt(EXPERIENCE_KEY, 0)
        set(exp) {
            editor.putInt(EXPERIENCE_KEY, exp)
            editor.commit()
        }

    fun addExperiencePoint(addingExp: Int) {
        experiencePoint += addingExp
    }

    companion object {
        /**
         * KEY is the name of the private preferences file.
         */
        private var KEY = "association"
        private var HEART_COUNT_KEY = "heart_count"
        private var REVIEW_REMINDER_COUNT_KEY = "review_reminder_count"
        private var REVIEW_REMINDER_SHOW_KEY = "review_reminder_show"
        private var IS_TUTORIAL_COMPLETED_KEY = "is_tutorial_completed"
        private var AD_SHOWING_COUNT_KEY = "ad_showing_count"
        private var SOUND_EFFECT_KEY = "sound_effect"
        private var BGM_KEY = "bgm"
        private var EXPERIENCE_KEY = "experience"
        private var LEVEL_KEY = "level"
    }

    init {
        // Construction throws if App.instance has not been set yet.
        val app = App.instance!!
        pref = app.getSharedPreferences(KEY, Context.MODE_PRIVATE)
        defalutPref = PreferenceManager.getDefaultSharedPreferences(App.instance)
        editor = pref.edit()
    }
}
