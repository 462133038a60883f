package info.velreto.common_sense.presentation.activity

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.TextView

import info.velreto.common_sense.R
import info.velreto.common_sense.constant.StageEnum
import info.velreto.common_sense.domain.model.CourseModel
import info.velreto.common_sense.util.StageColorUtil

/**
 * One row a course: its title and best score. Rows are read from items, which the list screen
 * replaces before notifyDataSetChanged.
 */
class CoursesArrayAdapter(
        context: Context,
        var items: List<CourseModel>,
        private val stage: StageEnum
) : ArrayAdapter<CourseModel>(context, R.layout.list_row) {

    override fun getCount(): Int {
        return items.size
    }

    override fun getItem(position: Int): CourseModel {
        return items[position]
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        val view = convertView ?: LayoutInflater.from(context).inflate(R.layout.list_row, parent, false)
        val course = items[position]
        view.findViewById<TextView>(R.id.title).text = course.title
        // An unanswered course has a negative score and shows none.
        view.findViewById<TextView>(R.id.score).text =
                if (course.score < 0) "" else course.score.toString() + context.getString(R.string.score)
        view.setBackgroundResource(if (course.isLocked) StageColorUtil.getListLockedRowBackgroundResource(stage) else 0)
        return view
    }
}
