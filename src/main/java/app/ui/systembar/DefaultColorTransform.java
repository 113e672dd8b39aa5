/*
 * Takes a t_2 color and returns a new t_2 built by K_2.m from SystemBarDefaults.ScrimColor and
 * that color's value; reuse INSTANCE.
 */
package app.ui.systembar;

import kotlin.jvm.internal.Lambda;

import p0.K_2;
import p0.t_2;

import kotlin.jvm.functions.Function1;

public final class DefaultColorTransform extends Lambda implements Function1 {
   public static final DefaultColorTransform INSTANCE = new DefaultColorTransform(1);

   public DefaultColorTransform(int arity) {
      super(arity);
   }

   @Override
   public final Object invoke(Object color) {
      return new t_2(K_2.m(SystemBarDefaults.ScrimColor, ((t_2)color).a));
   }
}
