/*
 * Draws the image clipped to the alpha of the image_round_mask drawable using two stacked
 * offscreen layers. The bounds are set in onSizeChanged and read in onDraw, so a size must be
 * assigned before the view draws.
 */
package info.velreto.common_sense.presentation.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

import info.velreto.common_sense.R;

public class RoundImageView extends AppCompatImageView {

    RectF boundsF;
    Rect bounds;
    Drawable maskDrawable;
    Paint maskedPaint = new Paint();
    Paint copyPaint;

    public RoundImageView(Context context) {
        this(context, null);
    }

    public RoundImageView(Context context, AttributeSet attrs) {
        super(context, attrs);

        // paint to keep layer alpha mask.
        maskedPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_ATOP));

        copyPaint = new Paint();
        maskDrawable = getResources().getDrawable(R.drawable.image_round_mask);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {

        // bounds must be set.
        bounds = new Rect(0, 0, w, h);
        boundsF = new RectF(bounds);

    }

    @Override
    protected void onDraw(Canvas canvas) {

        // This outer layer receives the mask shape. Its default copyPaint blends the final masked
        // result onto the canvas as usual.
        int saveCount = canvas.saveLayer(boundsF, copyPaint, Canvas.ALL_SAVE_FLAG);

        maskDrawable.setBounds(bounds);
        maskDrawable.draw(canvas);

        // The image drawn into this inner layer merges with the mask through SRC_ATOP on restore,
        // so it keeps only the pixels that fall on the mask's opaque area.
        canvas.saveLayer(boundsF, maskedPaint, Canvas.ALL_SAVE_FLAG);
        super.onDraw(canvas);
        // Both saved layers are popped here, the inner one first, which is what applies the mask
        // before output.
        canvas.restoreToCount(saveCount);

    }

}
