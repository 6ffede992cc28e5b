/*
 * Paints three white bars, each a seventh of the bounds' height, with transparent gaps between
 * them. Alpha and color filter go to the one paint and trigger a redraw.
 */
package graphics;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;

/**
 * The drawer indicator: three bars across the bounds.
 */
public class ArrowDrawable extends Drawable {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public ArrowDrawable() {
        paint.setColor(Color.WHITE);
    }

    @Override
    public void draw(Canvas canvas) {
        Rect bounds = getBounds();
        float bar = bounds.height() / 7f;
        // i takes 1, 3 and 5, so the bars fill the 2nd, 4th and 6th sevenths. With height 70 the
        // bar is 10, and the rects span 10–20, 30–40 and 50–60 from the top.
        for (int i = 1; i < 7; i += 2) {
            canvas.drawRect(bounds.left, bounds.top + i * bar, bounds.right, bounds.top + (i + 1) * bar, paint);
        }
    }

    @Override
    public void setAlpha(int alpha) {
        paint.setAlpha(alpha);
        invalidateSelf();
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        paint.setColorFilter(colorFilter);
        invalidateSelf();
    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }
}
