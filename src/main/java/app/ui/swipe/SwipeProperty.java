/*
 * get and set cast the target to the type each id expects, so pairing an id with another target
 * type throws ClassCastException. The setters for ids 8, 11 and 12 turn one progress value into
 * indicator ranges and colors before invalidating the drawable, and id 9 only stores the blend
 * factor that id 8 reads. Ids outside 0 to 12 read and write the P0_2 thumb position.
 */
package app.ui.swipe;

import kotlin.jvm.internal.Intrinsics;
import kotlin.ranges.RangesKt;

import android.graphics.PointF;
import android.graphics.Rect;
import android.util.Property;
import android.view.View;
import android.view.animation.Interpolator;

import java.util.ArrayList;
import java.util.Iterator;

import n2.v_2;

import o4.m_2;
import o4.n_2;
import o4.p_2;
import o4.r_2;
import o4.t_2;

import p.P0_2;

// One Property class serving several animated targets, selected by propertyId
public final class SwipeProperty extends Property {

   /**
    * Set once; SwipeSpinnerDrawable uses 0 for its progress.
    */
   public final int propertyId;

   public SwipeProperty(Class type, String name, int propertyId) {
      super(type, name);
      this.propertyId = propertyId;
   }

   @Override
   public Object get(Object target) {
      switch (this.propertyId) {
         case 0:
            Intrinsics.checkNotNullParameter((SwipeSpinnerDrawable)target, "drawable");
            return ((SwipeSpinnerDrawable)target).progress;
         case 1:
            // Ids 1 to 5 are write-only: get returns null for them.
            return null;
         case 2:
            return null;
         case 3:
            return null;
         case 4:
            return null;
         case 5:
            return null;
         case 6:
            return v_2.a.j0((View)target);
         case 7:
            return ((View)target).getClipBounds();
         case 8:
            return ((o4.h_2)target).v;
         case 9:
            return ((o4.h_2)target).w;
         case 10:
            return ((m_2)target).b();
         case 11:
            return ((r_2)target).v;
         case 12:
            return ((t_2)target).w;
      }

      return ((P0_2)target).N;
   }

   @Override
   public void set(Object target, Object value) {
      switch (this.propertyId) {
         case 0: {
            SwipeSpinnerDrawable drawable = (SwipeSpinnerDrawable)target;
            float progress = ((Number)value).floatValue();
            Intrinsics.checkNotNullParameter(drawable, "drawable");
            // Stored before invalidateSelf so the redraw sees the new progress.
            drawable.progress = progress;
            drawable.invalidateSelf();
            return;
         }
         // Top-left half of a bounds pair: f counts top-left writes and g counts bottom-right
         // writes. The bounds go to v_2.a only when the counts match, and then both reset; e.g.
         // f=1, g=0 waits, and the next bottom-right write makes g=1 and applies all four edges.
         case 1: {
            n2.d_2 viewBounds = (n2.d_2)target;
            PointF point = (PointF)value;
            viewBounds.a = Math.round(point.x);
            viewBounds.b = Math.round(point.y);
            ++viewBounds.f;
            if (viewBounds.f == viewBounds.g) {
               v_2.a(viewBounds.e, viewBounds.a, viewBounds.b, viewBounds.c, viewBounds.d);
               viewBounds.f = 0;
               viewBounds.g = 0;
            }

            return;
         }
         // Bottom-right half, with the same counting rule as id 1, so either half may arrive
         // first.
         case 2: {
            n2.d_2 viewBounds = (n2.d_2)target;
            PointF point = (PointF)value;
            viewBounds.c = Math.round(point.x);
            viewBounds.d = Math.round(point.y);
            ++viewBounds.g;
            if (viewBounds.f == viewBounds.g) {
               v_2.a(viewBounds.e, viewBounds.a, viewBounds.b, viewBounds.c, viewBounds.d);
               viewBounds.f = 0;
               viewBounds.g = 0;
            }

            return;
         }
         case 3: {
            View view = (View)target;
            PointF point = (PointF)value;
            // Keeps left and top, and takes right and bottom from the rounded point.
            v_2.a(view, view.getLeft(), view.getTop(), Math.round(point.x), Math.round(point.y));
            return;
         }
         case 4: {
            View view = (View)target;
            PointF point = (PointF)value;
            // Takes left and top from the point, and keeps right and bottom.
            v_2.a(view, Math.round(point.x), Math.round(point.y), view.getRight(), view.getBottom());
            return;
         }
         case 5: {
            View view = (View)target;
            PointF point = (PointF)value;
            int left = Math.round(point.x);
            int top = Math.round(point.y);
            // Moves without resizing: point (10.4, 20.6) on a 100x50 view gives left 10, top 21,
            // right 110, bottom 71.
            v_2.a(view, left, top, view.getWidth() + left, view.getHeight() + top);
            return;
         }
         case 6:
            v_2.a.x0((View)target, (Float)value);
            return;
         case 7:
            ((View)target).setClipBounds((Rect)value);
            return;
         case 8: {
            o4.h_2 delegate = (o4.h_2)target;
            delegate.v = (Float)value;
            // Progress v gives a playtime of v*5400 and a rotation of v*1520; at v=0.5 playtime is
            // 2700, a starts at 740 and b at 760.
            int playtime = (int)(delegate.v * 5400.0F);
            ArrayList indicators = (ArrayList)delegate.p;
            // Only the first indicator is used, so the list must hold at least one.
            n_2 indicator = (n_2)indicators.get(0);
            float rotation = delegate.v * 1520.0F;
            indicator.a = -20.0F + rotation;
            indicator.b = rotation;
            V1.b interpolator = delegate.s;

            // Each of four stages adds 250 times an interpolated fraction to each end, with
            // fractions from I0.b.i using offsets y[i] for b, z[i] for a, and length 667.
            for(int i = 0; i < 4; ++i) {
               float fraction = I0.b.i(playtime, o4.h_2.y[i], 667);
               indicator.b = interpolator.getInterpolation(fraction) * 250.0F + indicator.b;
               fraction = I0.b.i(playtime, o4.h_2.z[i], 667);
               indicator.a = interpolator.getInterpolation(fraction) * 250.0F + indicator.a;
            }

            float start = indicator.a;
            float end = indicator.b;
            // a moves from its own value toward b by w, and then both are divided by 360; e.g.
            // a=740, b=760, w=0.5 gives a=750/360 and b=760/360.
            indicator.a = ((end - start) * delegate.w + start) / 360.0F;
            indicator.b = end / 360.0F;

            // The first stage whose fraction lies in 0 to 1 picks a color pair and ends the loop;
            // if no stage does, the color stays as it was.
            for(int i = 0; i < 4; ++i) {
               float fraction = I0.b.i(playtime, o4.h_2.A[i], 333);
               if (fraction >= 0.0F && fraction <= 1.0F) {
                  int[] colors = delegate.t.c;
                  // Indices wrap: with three colors and u=2, stage 0 blends colors[2] into
                  // colors[0].
                  int startIndex = (i + delegate.u) % colors.length;
                  int endIndex = (startIndex + 1) % colors.length;
                  int startColor = colors[startIndex];
                  int endColor = colors[endIndex];
                  float colorFraction = interpolator.getInterpolation(fraction);
                  n_2 first = (n_2)indicators.get(0);
                  // Blend the two colors with gamma 2.2 applied to the channels
                  float startAlpha = (float)(startColor >> 24 & 255) / 255.0F;
                  float startRed = (float)Math.pow((double)((float)(startColor >> 16 & 255) / 255.0F), 2.2);
                  float startGreen = (float)Math.pow((double)((float)(startColor >> 8 & 255) / 255.0F), 2.2);
                  float startBlue = (float)Math.pow((double)((float)(startColor & 255) / 255.0F), 2.2);
                  float endRed = (float)Math.pow((double)((float)(endColor >> 16 & 255) / 255.0F), 2.2);
                  float endGreen = (float)Math.pow((double)((float)(endColor >> 8 & 255) / 255.0F), 2.2);
                  float endBlue = (float)Math.pow((double)((float)(endColor & 255) / 255.0F), 2.2);
                  float alpha = j1.d_2.d((float)(endColor >> 24 & 255) / 255.0F, startAlpha, colorFraction, startAlpha);
                  float red = j1.d_2.d(endRed, startRed, colorFraction, startRed);
                  float green = j1.d_2.d(endGreen, startGreen, colorFraction, startGreen);
                  float blue = j1.d_2.d(endBlue, startBlue, colorFraction, startBlue);
                  // 0.4545 is 1/2.2, which undoes the gamma before the channels are packed as
                  // ARGB.
                  float redValue = (float)Math.pow((double)red, 0.45454545454545453) * 255.0F;
                  float greenValue = (float)Math.pow((double)green, 0.45454545454545453) * 255.0F;
                  float blueValue = (float)Math.pow((double)blue, 0.45454545454545453) * 255.0F;
                  int argb = Math.round(alpha * 255.0F) << 24 | Math.round(redValue) << 16 | Math.round(greenValue) << 8;
                  first.c = Integer.valueOf(Math.round(blueValue) | argb);
                  break;
               }
            }

            ((p_2)delegate.o).invalidateSelf();
            return;
         }
         // Stores only the blend factor that id 8 applies on its next write, with no redraw.
         case 9:
            ((o4.h_2)target).w = (Float)value;
            return;
         case 10: {
            m_2 drawable = (m_2)target;
            float level = (Float)value;
            // Skips the redraw when the level is unchanged.
            if (drawable.v != level) {
               drawable.v = level;
               drawable.invalidateSelf();
            }

            return;
         }
         case 11: {
            r_2 delegate = (r_2)target;
            delegate.v = (Float)value;
            // playtime is v*333; e.g. v=0.5 gives 166.
            int playtime = (int)(delegate.v * 333.0F);
            ArrayList indicators = (ArrayList)delegate.p;
            ((n_2)indicators.get(0)).a = 0.0F;
            float fraction = I0.b.i(playtime, 0, 667);
            n_2 first = (n_2)indicators.get(0);
            n_2 second = (n_2)indicators.get(1);
            V1.b interpolator = delegate.r;
            // Needs at least three indicators. The boundary between the first two and the boundary
            // between the last two use fractions 0.49925038 apart, and the last indicator always
            // ends at 1.
            first.b = second.a = interpolator.getInterpolation(fraction);
            ((n_2)indicators.get(1)).b = ((n_2)indicators.get(2)).a = interpolator.getInterpolation(fraction + 0.49925038F);
            ((n_2)indicators.get(2)).b = 1.0F;
            // When u is set and the middle indicator has not reached 1, colors shift down by one
            // indicator, the first takes s.c[t], and u is cleared so the shift happens once per
            // request.
            if (delegate.u && ((n_2)indicators.get(1)).b < 1.0F) {
               ((n_2)indicators.get(2)).c = ((n_2)indicators.get(1)).c;
               ((n_2)indicators.get(1)).c = ((n_2)indicators.get(0)).c;
               ((n_2)indicators.get(0)).c = delegate.s.c[delegate.t];
               delegate.u = false;
            }

            ((p_2)delegate.o).invalidateSelf();
            return;
         }
         case 12: {
            t_2 delegate = (t_2)target;
            delegate.w = (Float)value;
            // playtime is w*1800; indicator i reads the interpolator and y/z entries at 2i for a
            // and 2i+1 for b, so those arrays need twice the indicator count.
            int playtime = (int)(delegate.w * 1800.0F);
            ArrayList indicators = (ArrayList)delegate.p;

            for(int i = 0; i < indicators.size(); ++i) {
               n_2 indicator = (n_2)indicators.get(i);
               int head = i * 2;
               Interpolator[] interpolators = delegate.s;
               float fraction = I0.b.i(playtime, t_2.z[head], t_2.y[head]);
               // Clamped so interpolator overshoot cannot push a range end outside 0 to 1.
               indicator.a = RangesKt.coerceIn(interpolators[head].getInterpolation(fraction), 0.0F, 1.0F);
               int tail = head + 1;
               fraction = I0.b.i(playtime, t_2.z[tail], t_2.y[tail]);
               indicator.b = RangesKt.coerceIn(interpolators[tail].getInterpolation(fraction), 0.0F, 1.0F);
            }

            // A pending color change paints every indicator with t.c[u] and then clears the flag.
            if (delegate.v) {
               Iterator iterator = indicators.iterator();
               while (iterator.hasNext()) {
                  ((n_2)iterator.next()).c = delegate.t.c[delegate.u];
               }

               delegate.v = false;
            }

            ((p_2)delegate.o).invalidateSelf();
            return;
         }
         default:
            ((P0_2)target).setThumbPosition((Float)value);
            return;
      }
   }
}
