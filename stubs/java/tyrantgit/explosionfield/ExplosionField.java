// Stand-in for tyrantgit.explosionfield.ExplosionField (ExplosionField, served in no version here): an
// overlay over the activity's content that bursts a view into particles of its own colours, which
// fly out and fade in about a second.
package tyrantgit.explosionfield;

import android.animation.ValueAnimator;
import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;

import java.util.Random;

public class ExplosionField extends View {
    private static final int GRID = 12;
    private static final long DURATION = 1024;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final int[] location = new int[2];
    private Burst burst;

    public ExplosionField(Context context) {
        super(context);
    }

    public static ExplosionField attach2Window(Activity activity) {
        ViewGroup rootView = activity.findViewById(android.R.id.content);
        ExplosionField explosionField = new ExplosionField(activity);
        rootView.addView(explosionField, new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        return explosionField;
    }

    /**
     * The library's explode also shakes the view and then shrinks and fades it out, and it keeps a
     * list so several explosions run at once. This stub leaves the view as it is and holds one
     * burst, so a second call replaces a burst that is still running.
     */
    public void explode(View view) {
        if (view.getWidth() <= 0 || view.getHeight() <= 0) {
            return;
        }
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(),
                Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        int[] viewLocation = new int[2];
        view.getLocationOnScreen(viewLocation);
        getLocationOnScreen(location);
        int left = viewLocation[0] - location[0];
        int top = viewLocation[1] - location[1];
        Rect bounds = new Rect(left, top, left + view.getWidth(), top + view.getHeight());
        burst = new Burst(bitmap, bounds);
        bitmap.recycle();
        ValueAnimator animator = ValueAnimator.ofFloat(0f, 1f).setDuration(DURATION);
        animator.addUpdateListener(animation -> {
            burst.progress = (float) animation.getAnimatedValue();
            invalidate();
        });
        animator.start();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (burst == null || burst.progress >= 1f) {
            return;
        }
        float t = burst.progress;
        for (int i = 0; i < burst.colors.length; i++) {
            paint.setColor(burst.colors[i]);
            paint.setAlpha((int) (Color.alpha(burst.colors[i]) * (1f - t)));
            float x = burst.x[i] + burst.dx[i] * t;
            float y = burst.y[i] + burst.dy[i] * t + burst.gravity * t * t;
            canvas.drawCircle(x, y, burst.radius * (1f - t / 2f), paint);
        }
    }

    /** Particles laid out on a grid over the view, each with its pixel's colour and a direction. */
    private static final class Burst {
        final int[] colors = new int[GRID * GRID];
        final float[] x = new float[GRID * GRID];
        final float[] y = new float[GRID * GRID];
        final float[] dx = new float[GRID * GRID];
        final float[] dy = new float[GRID * GRID];
        final float radius;
        final float gravity;
        float progress;

        Burst(Bitmap bitmap, Rect bounds) {
            Random random = new Random();
            float spread = Math.max(bounds.width(), bounds.height());
            radius = Math.max(2f, Math.min(bounds.width(), bounds.height()) / (float) GRID / 2f);
            gravity = spread;
            for (int row = 0; row < GRID; row++) {
                for (int col = 0; col < GRID; col++) {
                    int i = row * GRID + col;
                    int px = (int) ((col + 0.5f) * bitmap.getWidth() / GRID);
                    int py = (int) ((row + 0.5f) * bitmap.getHeight() / GRID);
                    colors[i] = bitmap.getPixel(px, py);
                    x[i] = bounds.left + px;
                    y[i] = bounds.top + py;
                    dx[i] = (x[i] - bounds.exactCenterX()) * 2f + (random.nextFloat() - 0.5f) * spread;
                    dy[i] = (y[i] - bounds.exactCenterY()) * 2f - random.nextFloat() * spread;
                }
            }
        }
    }
}
