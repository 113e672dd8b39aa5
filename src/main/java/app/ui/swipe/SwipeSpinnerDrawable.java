/*
 * Draws a filled circle that grows from the center point toward maxRadius while fading out,
 * clipped to the drawable's bounds. The animator moves progress from 0 to 1 through SwipeProperty
 * id 0, whose setter invalidates so each step redraws; start and stop run and cancel that
 * animator. Callers set centerX, centerY, maxRadius and the paint color. setAlpha and
 * setColorFilter have no effect, and draw overwrites the paint's alpha each frame.
 */
package app.ui.swipe;

import kotlin.jvm.internal.Intrinsics;

import android.animation.ObjectAnimator;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.drawable.Animatable;
import android.graphics.drawable.Drawable;

public final class SwipeSpinnerDrawable extends Drawable implements Animatable {
   public float centerX;
   public float centerY;
   public static final SwipeProperty PROGRESS = new SwipeProperty(Float.TYPE, "progress", 0);
   public final ObjectAnimator animator;
   public float progress;
   public final Rect bounds;
   public float maxRadius;
   public final Paint paint = new Paint();

   public SwipeSpinnerDrawable() {
      this.animator = ObjectAnimator.ofFloat(this, PROGRESS, new float[]{0.0F, 1.0F});
      this.bounds = new Rect();
   }

   /**
    * Any paint color other than white counts as set; the alpha that draw sets is left out.
    */
   public final boolean isColorSet() {
      boolean colorSet;
      // Forcing full alpha makes 0x80FFFFFF compare equal to white, so a half-faded white still
      // reads as unset.
      if ((this.paint.getColor() | 0xFF000000) != Color.WHITE) {
         colorSet = true;
      } else {
         colorSet = false;
      }

      return colorSet;
   }

   @Override
   public void draw(Canvas canvas) {
      Intrinsics.checkNotNullParameter(canvas, "canvas");
      Paint paint = this.paint;
      // Fades out while the circle grows
      paint.setAlpha((int)((1.0F - this.progress) * 255.0F));
      int saveCount = canvas.save();
      canvas.clipRect(this.bounds);
      // At progress 0.25 alpha is 191 and the radius is a quarter of maxRadius.
      canvas.drawCircle(this.centerX, this.centerY, this.maxRadius * this.progress, paint);
      canvas.restoreToCount(saveCount);
   }

   @Override
   public int getOpacity() {
      return PixelFormat.TRANSLUCENT;
   }

   @Override
   public boolean isRunning() {
      return this.animator.isRunning();
   }

   @Override
   public void onBoundsChange(Rect bounds) {
      Intrinsics.checkNotNullParameter(bounds, "bounds");
      // Copied into this drawable's own Rect, which draw clips to.
      this.bounds.set(bounds);
   }

   @Override
   public void setAlpha(int alpha) {
   }

   @Override
   public void setColorFilter(ColorFilter filter) {
   }

   @Override
   public void start() {
      this.animator.start();
   }

   @Override
   public void stop() {
      this.animator.cancel();
   }
}
