package app.ui.swipe;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

/**
 * Shared zero-argument action that does nothing and returns Unit.INSTANCE; use INSTANCE.
 */
public final class NoOpAction extends Lambda implements z6.a_2 {
   public static final NoOpAction INSTANCE = new NoOpAction(0);

   public NoOpAction(int arity) {
      super(arity);
   }

   @Override
   public final Object b() {
      return Unit.INSTANCE;
   }
}
