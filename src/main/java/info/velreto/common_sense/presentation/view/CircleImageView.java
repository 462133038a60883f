/*
 * Draws the image clipped to the alpha of the image_circle_mask drawable by compositing two
 * offscreen layers. onSizeChanged records the view bounds that onDraw uses, so it must run before
 * the first draw.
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

public class CircleImageView extends AppCompatImageView {

    RectF boundsF;
    Rect bounds;
    Drawable maskDrawable;
    Paint maskedPaint = new Paint();
    Paint copyPaint;

    public CircleImageView(Context context) {
        this(context, null);
    }

    public CircleImageView(Context context, AttributeSet attrs) {
        super(context, attrs);

        // paint to keep layer alpha mask.
        maskedPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_ATOP));

        copyPaint = new Paint();
        maskDrawable = getResources().getDrawable(R.drawable.image_circle_mask);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {

        // bounds must be set.
        bounds = new Rect(0, 0, w, h);
        boundsF = new RectF(bounds);

    }

    @Override
    protected void onDraw(Canvas canvas) {

        // The first layer holds the mask. copyPaint is a default paint, so the finished layer is
        // composited onto the canvas normally.
        int saveCount = canvas.saveLayer(boundsF, copyPaint, Canvas.ALL_SAVE_FLAG);

        maskDrawable.setBounds(bounds);
        maskDrawable.draw(canvas);

        // maskedPaint uses SRC_ATOP, so on restore the image pixels drawn into this second layer
        // are kept only where the mask layer beneath is opaque.
        canvas.saveLayer(boundsF, maskedPaint, Canvas.ALL_SAVE_FLAG);
        super.onDraw(canvas);
        // Restoring to the first save count pops both layers in order: the mask is applied first,
        // then the result is drawn to the canvas.
        canvas.restoreToCount(saveCount);

    }

}
