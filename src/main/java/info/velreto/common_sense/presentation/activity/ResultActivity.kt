/*
 * Shows the outcome of a finished course, received as a serialized ResultModel in the intent. It
 * builds one row per answer with a correct or incorrect icon, colours the header and both dialog
 * close buttons by the course's stage, and loads two banner ads. After 500 ms it plays a sound and
 * bursts confetti. The presenter supplies the answers and a next-course stream; a next course
 * opens QuestionActivity and closes this screen. The Back key first closes any open dialog.
 */
package info.velreto.common_sense.presentation.activity

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View.GONE
import android.view.View.VISIBLE
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import info.velreto.common_sense.R
import info.velreto.common_sense.constant.IntentConst
import info.velreto.common_sense.databinding.ActivityResultBinding
import info.velreto.common_sense.domain.model.ResultModel
import info.velreto.common_sense.domain.useCase.ResultUseCase
import info.velreto.common_sense.presentation.presenter.ResultPresenter
import info.velreto.common_sense.presentation.sound.SoundEffector
import info.velreto.common_sense.util.AdUtil
import info.velreto.common_sense.util.StageColorUtil
import info.velreto.common_sense.util.ViewUtil
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.internal.operators.observable.ObservableTimer
import java.util.concurrent.TimeUnit
import nl.dionsegijn.konfetti.KonfettiView
import nl.dionsegijn.konfetti.models.Shape
import nl.dionsegijn.konfetti.models.Size

class ResultActivity : AppCompatActivity() {

    /**
     * Read lazily on first use in onCreate; the cast throws if the extra is not a ResultModel.
     */
    private val result: ResultModel by lazy {
        this.intent.extras.getSerializable(IntentConst.KEY_RESULT) as ResultModel
    }

    internal val binding: ActivityResultBinding by lazy {
        DataBindingUtil.setContentView<ActivityResultBinding>(this, R.layout.activity_result)
    }

    /**
     * Built from the result, so the presenter's answers and next course come from this course's
     * data.
     */
    internal val presenter: ResultPresenter by lazy {
        ResultPresenter(this, ResultUseCase(result))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_result)
        binding.presenter = presenter

        setupViews(result)

        playSound()
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        // Back pressed while either dialog is open closes that dialog and is consumed, so the
        // screen stays. Otherwise the key goes on to the default handling.
        if (keyCode == KeyEvent.KEYCODE_BACK && (presenter.answerDialog.isVisible.get() || presenter.messageDialog.isVisible.get())) {
            presenter.onDialogCloseButtonClick()
            return true
        }
        return super.onKeyDown(keyCode, event)
    }

    private fun setupViews(model: ResultModel) {
        // When a next course is emitted, QuestionActivity is started with the flag showing it came
        // from here, and finish() removes this screen, so Back from the question does not return
        // to it.
        presenter.getNextCourse().subscribe {
            val intent = Intent(this, QuestionActivity::class.java)
            intent.putExtra(IntentConst.KEY_COURSE, it)
            intent.putExtra(IntentConst.KEY_IS_FROM_RESULT_ACTIVITY, true)
            startActivity(intent)
            finish()
        }

        bindAnswersView()

        // ヘッダー
        binding.header.header.setBackgroundColor(ContextCompat.getColor(this, StageColorUtil.getResultHeaderBacground(model.course.stage)))
        binding.header.title.setText(R.string.result_title)

        // その他
        binding.dialog.closeButton.setBackgroundResource(StageColorUtil.getNextQuestionButtonBackgroundResource(model.course.stage))
        // Both dialogs get the same stage-based close button background.
        binding.messageDialog.closeButton.setBackgroundResource(StageColorUtil.getNextQuestionButtonBackgroundResource(model.course.stage))

        loadAdBanner()
    }

    private fun bindAnswersView() {
        val inflater = getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater

        // Each emission clears the container and rebuilds every row, so a repeated emission does
        // not duplicate rows.
        presenter.getAnswers().subscribe { answers ->
            binding.answers.removeAllViews()

            answers.forEach { answer ->
                val row = inflater.inflate(R.layout.answer_row, null) as RelativeLayout

                // The tapped row hands its own answer object to the presenter.
                row.setOnClickListener {
                    presenter.onQuestionListRowClick(answer)
                }

                // Exactly one of the two icons shows per row: a correct answer shows the correct
                // icon and hides the incorrect one, and the reverse otherwise.
                answer.isCorrect.let { correct ->
                    (row.findViewById<ImageView>(R.id.correct)).visibility = if (correct) VISIBLE else GONE
                    (row.findViewById<ImageView>(R.id.incorrect)).visibility = if (correct) GONE else VISIBLE
                }
                (row.findViewById<TextView>(R.id.question)).text = answer.question.question

                binding.answers.addView(row)
            }
        }
    }

    private fun loadAdBanner() {
        binding.adBanner.loadAd(AdUtil.createAdRequest())
        // The second banner sits inside the answer dialog layout.
        binding.dialog.adBanner.loadAd(AdUtil.createAdRequest())
    }

    private fun playSound() {
        // The timer ticks once, after 500 ms, on the main thread; singleOrError turns that one
        // tick into a Single, so the sound and the confetti start together on the UI thread.
        ObservableTimer(500, TimeUnit.MILLISECONDS, AndroidSchedulers.mainThread()).singleOrError().subscribe {
            SoundEffector.instance.play(R.raw.decision24)
            drawConfetti()
        }
    }

    private fun drawConfetti() {
        // Particles fly in any direction from 0 to 359 degrees. They come from a strip spanning
        // the full display width, between y = -200 and 0, just above the top edge. streamFor(40,
        // 900) emits 40 per second for 900 ms, about 36 particles, and each fades out within its
        // 900 ms life.
        val konfettiView: KonfettiView = findViewById(R.id.confetti)

        // paintの色
        konfettiView.build().addColors(Color.YELLOW, Color.GREEN, Color.MAGENTA)
                .setDirection(0.0, 359.0)
                .setSpeed(4f, 8f)
                .setFadeOutEnabled(true)
                .setTimeToLive(900L)
                .addShapes(Shape.RECT)
                .addSizes(Size(9))
                .setPosition(0f, ViewUtil.getDisplaySize(this).x.toFloat(), -200f, 0f)
                .streamFor(40, 900L)
    }
}
