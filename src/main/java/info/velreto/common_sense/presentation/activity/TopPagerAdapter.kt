/*
 * Builds one pager page per stage. Each page shows the stage's drawable, looked up by its file
 * name, shows a lock icon when the stage is locked, and passes image taps to the supplied
 * callback. Each page's key object is the inflated view itself, which is added to and removed from
 * the container directly.
 */
package info.velreto.common_sense.presentation.activity

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import androidx.viewpager.widget.PagerAdapter

import info.velreto.common_sense.R
import info.velreto.common_sense.domain.model.StageModel
import info.velreto.common_sense.presentation.view.CircleImageView

class TopPagerAdapter(
        private val context: Context,
        var stages: List<StageModel>,
        val imageOnClickListener: (StageModel) -> Unit)
    : PagerAdapter() {

    private val inflater: LayoutInflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater

    override fun getItemPosition(`object`: Any): Int {
        // Returning POSITION_NONE makes the pager rebuild every page after notifyDataSetChanged.
        // Reassigning stages can then update images and lock icons.
        return PagerAdapter.POSITION_NONE
    }

    override fun isViewFromObject(view: View, obj: Any): Boolean {
        // An identity check is enough because instantiateItem returns the page view itself as its
        // key.
        return view === obj
    }

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val view = inflater.inflate(R.layout.top_pager_item, null)
        val stage = stages[position]
        val stageImage = view.findViewById<CircleImageView>(R.id.stage_image)
        stageImage.setImageResource(
                context.resources.getIdentifier(stage.imageFileName, "drawable", context.packageName))
        // The listener captures this page's stage object rather than its position.
        stageImage.setOnClickListener { imageOnClickListener(stage) }
        view.findViewById<ImageView>(R.id.lock).visibility = if (stage.isLocked) View.VISIBLE else View.GONE

        container.addView(view)
        return view
    }

    override fun destroyItem(container: ViewGroup, position: Int, obj: Any) {
        container.removeView(obj as View)
    }

    override fun getCount(): Int {
        return stages.size
    }

}
