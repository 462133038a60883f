/*
 * Runs the stage-selection screen. Page changes in the ViewPager go to TopUseCase.selectStage, and
 * the inner presenter subscribes to useCase.selectedStage to copy the chosen stage's title, rate,
 * trophy and button states into observable fields the layout binds to. While a page scrolls, the
 * background and start-button colors are blended between neighbouring stages. Opening a locked
 * stage shows a dialog that offers the last unlocked stage; an unlocked stage opens
 * QuestionsListActivity with its id. The top background music plays from onResume until onPause.
 */
package info.velreto.common_sense.presentation.activity

import android.animation.AnimatorInflater
import android.animation.AnimatorSet
import android.app.AlertDialog
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import androidx.viewpager.widget.ViewPager

import com.crashlytics.android.Crashlytics

import info.velreto.common_sense.R
import info.velreto.common_sense.constant.IntentConst
import info.velreto.common_sense.constant.StageEnum
import info.velreto.common_sense.databinding.ActivityTopBinding
import info.velreto.common_sense.domain.model.StageModel
import info.velreto.common_sense.domain.useCase.TopUseCase
import info.velreto.common_sense.presentation.sound.SoundEffector
import info.velreto.common_sense.util.AdUtil
import info.velreto.common_sense.util.StageColorUtil

import io.fabric.sdk.android.Fabric

class TopActivity : AppCompatActivity() {

    /**
     * One use case is shared by the presenter, the pager adapter and the scroll listener, so all
     * of them read the same stage list.
     */
    private val useCase by lazy { TopUseCase() }
    private val presenter by lazy { TopPresenter(useCase) }
    /**
     * The first access, which is binding.presenter in onCreate, inflates activity_top through
     * DataBindingUtil.
     */
    private val binding: ActivityTopBinding by lazy {
        DataBindingUtil.setContentView<ActivityTopBinding>(this, R.layout.activity_top)
    }
    /**
     * Stays null until late in onCreate, so stage emissions that arrive before then skip the
     * animation step through ?.let.
     */
    private var startButtonAnimatorSet: AnimatorSet? = null
    private val pagerAdapter: TopPagerAdapter by lazy {
        // Image taps go through the presenter, so they pass the same lock check as the start
        // button.
        TopPagerAdapter(this, useCase.stages) {
            presenter.onStageImageClick(it)
        }
    }

    /**
     * Declared inner so it can reach binding, startButtonAnimatorSet and the Activity as a
     * Context.
     */
    inner class TopPresenter(private val useCase: TopUseCase) {
        var isTrophyVisible: ObservableBoolean = ObservableBoolean(true)
        var trophyImageResourceId: ObservableInt = ObservableInt(0)
        var stageName: ObservableField<String> = ObservableField("")
        var achievementRate: ObservableField<String> = ObservableField("")
        var isPreviousStageButtonEnabled: ObservableBoolean = ObservableBoolean(true)
        var isNextStageButtonEnabled: ObservableBoolean = ObservableBoolean(true)
        var isStartButtonEnabled: ObservableBoolean = ObservableBoolean(true)

        /**
         * Counts for the presenter's whole lifetime and is never reset.
         */
        private var stageNameClickCount: Int = 0

        init {
            // Every emission rewrites all the bound fields. Trophy: a rate of 85 makes it visible
            // with the silver image and 100 gives gold. Below 70 it is hidden and the image
            // resource is left as it was.
            useCase.selectedStage.subscribe { stageModel ->
                isTrophyVisible.set(stageModel.achievementRate >= 70)
                if (stageModel.achievementRate >= 100) {
                    trophyImageResourceId.set(R.drawable.trophy_gold)
                } else if (stageModel.achievementRate >= 70) {
                    trophyImageResourceId.set(R.drawable.trophy_silver)
                }

                stageName.set(stageModel.title)
                achievementRate.set(stageModel.achievementRate.toString())
                // Only the stage whose id equals STAGE1's value disables the previous button.
                isPreviousStageButtonEnabled.set(stageModel.id != StageEnum.STAGE1.value)
                // Ids are used as 1-based positions here: with 5 stages, stage id 5 fails 5 < 5,
                // so next is disabled on the last page.
                isNextStageButtonEnabled.set(stageModel.id < useCase.stages.size)
                isStartButtonEnabled.set(!stageModel.isLocked)

                // The text animation runs only for unlocked stages. end() stops it on a locked
                // stage, and it is started again when an unlocked stage is selected.
                startButtonAnimatorSet?.let {
                    if (stageModel.isLocked) {
                        if (it.isRunning) {
                            it.end()
                        }
                    } else {
                        if (!it.isRunning) {
                            it.start()
                        }
                    }
                }
            }
        }

        fun onResume(pagerPosition: Int?) {
            useCase.selectStage(pagerPosition)
        }

        fun onPagerChanged(position: Int?) {
            useCase.selectStage(position)
        }

        // Hidden feature: tapping the stage name more than 30 times unlocks every stage
        fun onStageNameClick() {
            // Pre-increment, so the 31st tap is the first to unlock. Every later tap unlocks again
            // and shows the toast again.
            if (++stageNameClickCount > 30) {
                useCase.unlockAllStages()
                Toast.makeText(this@TopActivity, R.string.secret_toast, Toast.LENGTH_SHORT).show()
            }
        }

        fun onPreviousStageButtonClick() {
            // The previous and next buttons are disabled at the first and last stage through the
            // presenter's fields.
            binding.viewPager.currentItem = binding.viewPager.currentItem - 1
        }

        fun onNextStageButtonClick() {
            binding.viewPager.currentItem = binding.viewPager.currentItem + 1
        }

        fun onStageImageClick(stageModel: StageModel) {
            startQuestionListActivity(stageModel)
        }

        fun onStartButtonClick() {
            // The !! requires selectedStage to have emitted at least once. The lock check still
            // happens inside startQuestionListActivity.
            startQuestionListActivity(useCase.selectedStage.value!!)
        }

        fun onMoreAppButtonClick() {
            SoundEffector.instance.play(R.raw.button, 0.2f)
            val i = Intent(this@TopActivity, MoreAppActivity::class.java)
            this@TopActivity.startActivity(i)
        }

        fun onSettingButtonClick() {
            SoundEffector.instance.play(R.raw.button, 0.2f)
            val i = Intent(this@TopActivity, PrefActivity::class.java)
            this@TopActivity.startActivity(i)
        }

        private fun startQuestionListActivity(stageModel: StageModel) {
            if (stageModel.isLocked) {
                // The message is formatted with the locked stage's title, the title of the stage
                // before it, and the last unlocked stage's title.
                val unlockedStage: StageModel = useCase.lastUnlockedStage
                val dialog = AlertDialog.Builder(this@TopActivity)
                        .setTitle(getString(R.string.locked_stage_warning_dialog_title))
                        .setMessage(getString(R.string.locked_stage_warning_dialog_message, stageModel.title,
                                useCase.getPreviousStage(stageModel).title, unlockedStage.title))
                        .setPositiveButton(getString(R.string.locked_stage_warning_dialog_positive_button)) { pd, _ ->
                            pd.dismiss()
                            // Reenters this method with the offered stage, then moves the pager to
                            // it; page index is id minus 1.
                            startQuestionListActivity(unlockedStage)
                            binding.viewPager.currentItem = unlockedStage.id - 1
                        }
                        .setNegativeButton(getString(R.string.locked_stage_warning_dialog_negative_button)) { pd, _ ->
                            pd.dismiss()
                        }
                        .setCancelable(true)
                        .create()
                // The negative button and cancelling only dismiss the dialog, leaving the
                // selection unchanged.
                dialog.show()
            } else {
                // Sends only the stage id; the list screen reads it under
                // IntentConst.KEY_STAGE_ID.
                SoundEffector.instance.play(R.raw.button, 0.2f)
                val listActivityIntent = Intent(this@TopActivity, QuestionsListActivity::class.java)
                listActivityIntent.putExtra(IntentConst.KEY_STAGE_ID, stageModel.id)
                startActivity(listActivityIntent)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_top)

        // Starts Crashlytics crash reporting through Fabric.
        Fabric.with(this, Crashlytics())

        binding.presenter = presenter
        // The ad request comes from AdUtil.
        binding.adBanner.loadAd(AdUtil.createAdRequest())

        binding.viewPager.adapter = pagerAdapter
        binding.viewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
                // position is the page on the left, and positionOffset runs from 0 up to 1 as the
                // next page slides in.
                val currentStage = useCase.stages[position]
                // On the last page there is no next stage, so the current stage stands in for it
                // and the blend stays constant.
                val nextStage = if (useCase.stages.size > position + 1) useCase.stages[position + 1] else currentStage
                val currentColor = ContextCompat.getColor(this@TopActivity,
                        StageColorUtil.getMainColor(currentStage.enum))
                val nextColor = ContextCompat.getColor(this@TopActivity,
                        StageColorUtil.getMainColor(nextStage.enum))

                binding.wrapper.setBackgroundColor(mergeColor(currentColor, nextColor, positionOffset))

                // The button colors depend on each stage's lock state, so scrolling between a
                // locked and an unlocked stage blends a disabled color with an "off" color.
                val currentStartButtonColor = if (currentStage.isLocked) ContextCompat.getColor(this@TopActivity,
                        StageColorUtil.getTopStartButtonBackgroundDisabledColor(currentStage.enum)) else
                    ContextCompat.getColor(this@TopActivity, StageColorUtil.getTopStartButtonBackgroundOffColor(currentStage.enum))
                val nextStartButtonColor = if (nextStage.isLocked) ContextCompat.getColor(this@TopActivity,
                        StageColorUtil.getTopStartButtonBackgroundDisabledColor(nextStage.enum)) else
                    ContextCompat.getColor(this@TopActivity, StageColorUtil.getTopStartButtonBackgroundOffColor(nextStage.enum))

                // An offset of 0 means the pager has settled on a page, so the stage's drawable
                // resource replaces the flat blended color.
                if (positionOffset == 0f) {
                    binding.startButton.setBackgroundResource(
                            StageColorUtil.getTopStartButtonResource(currentStage.enum))
                } else {
                    binding.startButton.setBackgroundColor(
                            mergeColor(currentStartButtonColor, nextStartButtonColor, positionOffset))
                }
            }

            // Only onPageSelected changes the selected stage; scrolling alone changes only colors.
            override fun onPageSelected(position: Int) {
                presenter.onPagerChanged(position)
            }

            override fun onPageScrollStateChanged(state: Int) {
            }
        })
        // The screen opens on the last unlocked stage's page, which turns the 1-based id into a
        // page index.
        binding.viewPager.currentItem = useCase.lastUnlockedStage.id - 1

        // Started right away; the presenter's subscription then ends or restarts it according to
        // each selected stage's lock state.
        startButtonAnimatorSet = AnimatorInflater.loadAnimator(this, R.animator.top_start_button) as AnimatorSet
        startButtonAnimatorSet?.setTarget(binding.startButtonText)
        startButtonAnimatorSet?.start()

    }

    override fun onResume() {
        super.onResume()
        // After reset, the adapter receives the use case's current stage list and redraws its
        // pages. Reselecting the current page then refreshes every bound field.
        useCase.reset()
        pagerAdapter.stages = useCase.stages
        pagerAdapter.notifyDataSetChanged()
        presenter.onResume(binding.viewPager.currentItem)
        SoundEffector.instance.playTopBgm()
    }

    override fun onPause() {
        super.onPause()
        SoundEffector.instance.pauseTopBgm()
    }

    // Linear interpolation of each RGB channel between the two colors
    private fun mergeColor(color1: Int, color2: Int, offset: Float): Int {
        // Each channel moves linearly from color1 to color2: red 200 to 100 at offset 0.5 gives
        // 150, and toInt truncates any fraction.
        val red = Color.red(color1) + (Color.red(color2) - Color.red(color1)) * offset
        val green = Color.green(color1) + (Color.green(color2) - Color.green(color1)) * offset
        val blue = Color.blue(color1) + (Color.blue(color2) - Color.blue(color1)) * offset
        return Color.rgb(red.toInt(), green.toInt(), blue.toInt())
    }

}
