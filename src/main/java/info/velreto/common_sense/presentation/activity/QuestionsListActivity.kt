/*
 * Shows the courses of one stage, taken from the launching intent, and lets the user open one in
 * QuestionActivity. The presenter supplies the course list, the selected index and start-question
 * events as Rx streams, and this activity renders them into the ListView. Row taps go back to the
 * presenter by position. Each time the screen resumes, the presenter is notified, the review
 * reminder is checked and the top background music plays; the music is paused again on pause.
 */
package info.velreto.common_sense.presentation.activity

import android.content.Intent
import android.os.Bundle
import android.util.Pair
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import info.velreto.common_sense.R
import info.velreto.common_sense.constant.IntentConst
import info.velreto.common_sense.constant.StageEnum
import info.velreto.common_sense.databinding.ActivityQuestionListBinding
import info.velreto.common_sense.domain.model.CourseModel
import info.velreto.common_sense.domain.useCase.QuestionListUseCase
import info.velreto.common_sense.presentation.presenter.QuestionListPresenter
import info.velreto.common_sense.presentation.sound.SoundEffector
import info.velreto.common_sense.util.AdUtil
import info.velreto.common_sense.util.ReviewReminder
import info.velreto.common_sense.util.StageColorUtil
import info.velreto.common_sense.util.Tuple
import io.reactivex.Observable
import io.reactivex.functions.BiFunction

class QuestionsListActivity : AppCompatActivity() {

    /**
     * Read once on first use and shared by the adapter, the presenter and its use case. If the
     * extra is missing, getInt yields 0, which is passed to StageEnum.of.
     */
    private val stage: StageEnum by lazy {
        StageEnum.of(this.intent.extras.getInt(IntentConst.KEY_STAGE_ID))
    }

    /**
     * The first access inflates activity_question_list through data binding and sets it as the
     * content view; onCreate triggers this when it assigns the presenter.
     */
    private val binding: ActivityQuestionListBinding by lazy {
        DataBindingUtil.setContentView<ActivityQuestionListBinding>(this, R.layout.activity_question_list)
    }

    /**
     * Starts empty and gets its items only from the combined courses/selection stream in bindView.
     */
    private val adapter: CoursesArrayAdapter by lazy { CoursesArrayAdapter(this, mutableListOf(), stage) }

    private val reminder: ReviewReminder by lazy {
        ReviewReminder(this)
    }

    /**
     * Built on first access in onCreate, when the intent and stage are already available.
     */
    private val presenter: QuestionListPresenter by lazy {
        QuestionListPresenter(this, QuestionListUseCase(stage = stage))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_question_list)
        binding.presenter = presenter

        setupView()
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, including when the user comes back from QuestionActivity.
        presenter.onResume()
        reminder.check()
        SoundEffector.instance.playTopBgm()
    }

    override fun onPause() {
        // The music is paused before super.onPause, so it stops whenever the screen leaves the
        // foreground; onResume starts it again.
        SoundEffector.instance.pauseTopBgm()
        super.onPause()
    }

    private fun setupView() {
        // 背景色設定
        binding.listBackground.setBackgroundColor(ContextCompat.getColor(this, StageColorUtil.getMainColor(stage)))
        // admob表示
        binding.adBanner.loadAd(AdUtil.createAdRequest())
        // リストビュー
        initListView()
        // バインディング
        bindView()
    }

    private fun initListView() {
        binding.listView.adapter = adapter
        binding.listView.isScrollingCacheEnabled = false
        // Only the row position is passed; the presenter resolves which course that is.
        binding.listView.setOnItemClickListener { _, _, i, _ -> presenter.onListItemClick(i) }
    }

    private fun bindView() {
        // presenterからcourses, selectionIndexを受け取ってリストに反映
        // combineLatest emits nothing until both streams have produced a value. After that, a new
        // value from either stream redraws the list with the latest pair.
        Observable.combineLatest(
                presenter.courses,
                presenter.selectionIndex,
                BiFunction<List<CourseModel>, Int, Pair<List<CourseModel>, Int>> { t1, i -> Tuple.pair(t1, i) })
                .subscribe {
                    // The whole list is replaced, then the visible rows are redrawn, and
                    // setSelection scrolls the row at the emitted index to the top, e.g. index 3
                    // brings the fourth course into view first.
                    adapter.items = it.first
                    adapter.notifyDataSetChanged()
                    binding.listView.invalidateViews()
                    binding.listView.setSelection(it.second)
                }

        // 問題回答画面へ遷移
        presenter.startingQuestion.subscribe {
            // This activity is not finished, so returning from the question screen resumes it.
            val intent = Intent(this, QuestionActivity::class.java)
            intent.putExtra(IntentConst.KEY_COURSE, it)
            startActivity(intent)
        }
    }
}
