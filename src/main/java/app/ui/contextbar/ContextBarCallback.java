package app.ui.contextbar;

import C1.i0_2;

import android.view.View;

import androidx.appcompat.widget.ActionBarContextView;

import com.soltetra.commons.views.MyFloatingActionButton;

/**
 * Runs or skips a reset of the wrapped view, depending on whether b() has suppressed it since the
 * last c().
 */
public final class ContextBarCallback implements i0_2 {
   public final View view;
   public boolean suppressed;
   public int offset;

   public ContextBarCallback(ActionBarContextView contextView) {
      this.view = contextView;
      this.suppressed = false;
   }

   public ContextBarCallback(MyFloatingActionButton button) {
      this.view = button;
      this.suppressed = false;
      this.offset = 0;
   }

   @Override
   public void a() {
      // Skipped once b() has marked the animation as suppressed
      if (!this.suppressed) {
         // a() and c() require the view to be an ActionBarContextView; an instance built with the
         // button constructor fails this cast.
         ActionBarContextView contextView = (ActionBarContextView)this.view;
         contextView.setVisibility(this.offset);
      }
   }

   @Override
   public void b() {
      this.suppressed = true;
   }

   @Override
   public void c() {
      ((ActionBarContextView)this.view).setVisibility(View.VISIBLE);
      // Clearing the flag lets the next a() run again.
      this.suppressed = false;
   }
}
