/*
 * Question screen for one course passed in the launching intent. It builds a QuestionPresenter for
 * that course, hands it to the data-bound layout, colors views by the course's stage and loads two
 * banner ads. When the presenter emits a result, it opens ResultActivity with that result and
 * finishes itself. Game BGM plays while the screen is resumed and is paused on pause and on
 * destroy.
 */
package info.velreto.common_sense.presentation.activity

import android.content.Intent
import android.os.Bundle

import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil

import info.velreto.common_sense.App
import info.velreto.common_sense.R
import info.velreto.common_sense.constant.IntentConst
import info.velreto.common_sense.databinding.ActivityQuestionBinding
import info.velreto.common_sense.domain.model.CourseModel
import info.velreto.common_sense.domain.useCase.QuestionUseCase
import info.velreto.common_sense.presentation.presenter.QuestionPresenter
import info.velreto.common_sense.presentation.sound.SoundEffector
import info.velreto.common_sense.util.AdUtil
import info.velreto.common_sense.util.StageColorUtil

class QuestionActivity : AppCompatActivity() {

    private val course by lazy {
        // Needs intent extras holding a Serializable CourseModel under KEY_COURSE. A missing
        // bundle throws on first access.
        intent.extras!!.getSerializable(IntentConst.KEY_COURSE) as CourseModel
    }

    internal val binding by lazy {
        DataBindingUtil.setContentView<ActivityQuestionBinding>(this, R.layout.activity_question)
    }

    private val presenter by lazy {
        QuestionPresenter(this, QuestionUseCase(course))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_question)
        // An interstitial is offered only when the screen is launched from the result screen; the
        // flag defaults to false.
        if (intent.extras!!.getBoolean(IntentConst.KEY_IS_FROM_RESULT_ACTIVITY, false)) {
            App.instance?.showInterstitialIfNeeded()
        }
        // This first use of binding inflates the layout, and the first use of presenter creates it
        // with its use case and course.
        binding.presenter = presenter
        bindViews()
        loadAds()
    }

    override fun onResume() {
        super.onResume()
        SoundEffector.instance.playGameBgm()
    }

    override fun onPause() {
        SoundEffector.instance.pauseGameBgm()
        super.onPause()
    }

    override fun onDestroy() {
        SoundEffector.instance.pauseGameBgm()
        super.onDestroy()
    }

    private fun bindViews() {
        binding.questionBackground.setBackgroundColor(
                ContextCompat.getColor(this, StageColorUtil.getMainColor(course.stage))
        )
        binding.answerDialog.nextButton.setBackgroundResource(
                StageColorUtil.getNextQuestionButtonBackgroundResource(course.stage)
        )
        bindResult()
        presenter.answerDialogScrollTopEvent.subscribe {
            // post delays the scroll until queued layout work has run, so it applies to the
            // dialog's newly bound content.
            binding.answerDialog.scrollView.post {
                binding.answerDialog.scrollView.scrollTo(0, 0)
            }
        }
    }

    private fun bindResult() {
        presenter.result.subscribe {
            val intent = Intent(this, ResultActivity::class.java).apply {
                putExtra(IntentConst.KEY_RESULT, it)
            }
            startActivity(intent)
            // Finishing removes this question screen, so going back from the result screen does
            // not return to it.
            finish()
        }
    }

    private fun loadAds() {
        binding.questionAdBanner.loadAd(AdUtil.createAdRequest())
        binding.answerDialog.adBanner.loadAd(AdUtil.createAdRequest())
    }
}
