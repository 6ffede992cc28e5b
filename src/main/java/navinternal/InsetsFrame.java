/*
 * Window insets reach a router built around this frame at construction. draw runs after the
 * children, so both bands lie on top of them, each spanning the full width.
 */
package navinternal;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import app.ads.ActivityEventRouter;

import viewcompat.ViewInsets;

/**
 * A frame that keeps the window insets it gets and paints insetForeground over the top and bottom
 * insets.
 */
public class InsetsFrame extends FrameLayout {
    public Rect insetsRect;
    public Drawable insetForeground;

    public InsetsFrame(Context context, AttributeSet attrs) {
        super(context, attrs);
        ViewInsets.setOnApplyWindowInsetsListener(this, new ActivityEventRouter(this, 0));
    }

    @Override
    public void draw(Canvas canvas) {
        super.draw(canvas);
        // Both fields must be set; until then nothing extra is drawn. Example: at 1080x1920 with
        // top 63 and bottom 126, the bands cover rows 0–63 and 1794–1920.
        if (insetsRect != null && insetForeground != null) {
            insetForeground.setBounds(0, 0, getWidth(), insetsRect.top);
            insetForeground.draw(canvas);
            insetForeground.setBounds(0, getHeight() - insetsRect.bottom, getWidth(), getHeight());
            insetForeground.draw(canvas);
        }
    }
}
