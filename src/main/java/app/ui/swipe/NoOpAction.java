package app.ui.swipe;

import A6.l_2;

import m6.y_2;

/**
 * Shared zero-argument action that does nothing and returns y_2.a; use INSTANCE.
 */
public final class NoOpAction extends l_2 implements z6.a_2 {
   public static final NoOpAction INSTANCE = new NoOpAction(0);

   public NoOpAction(int arity) {
      super(arity);
   }

   @Override
   public final Object b() {
      return y_2.a;
   }
}
