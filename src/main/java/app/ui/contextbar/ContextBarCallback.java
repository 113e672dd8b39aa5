package app.ui.contextbar;

import C1.i0_2;

import android.view.View;

import androidx.appcompat.widget.ActionBarContextView;

import com.soltetra.commons.views.MyFloatingActionButton;

/**
 * Runs or skips a reset of the wrapped view, depending on whether b() has canceled it since the
 * last c().
 */
public final class ContextBarCallback implements i0_2 {
   public final View view;
   public boolean canceled;
   public int finalVisibility;

   public ContextBarCallback(ActionBarContextView contextView) {
      this.view = contextView;
      this.canceled = false;
   }

   public ContextBarCallback(MyFloatingActionButton button) {
      this.view = button;
      this.canceled = false;
      this.finalVisibility = View.VISIBLE;
   }

   @Override
   public void a() {
      // Skipped once b() has marked the animation as canceled
      if (!this.canceled) {
         // a() and c() require the view to be an ActionBarContextView; an instance built with the
         // button constructor fails this cast.
         ActionBarContextView contextView = (ActionBarContextView)this.view;
         contextView.setVisibility(this.finalVisibility);
      }
   }

   @Override
   public void b() {
      this.canceled = true;
   }

   @Override
   public void c() {
      ((ActionBarContextView)this.view).setVisibility(View.VISIBLE);
      // Clearing the flag lets the next a() run again.
      this.canceled = false;
   }
}
