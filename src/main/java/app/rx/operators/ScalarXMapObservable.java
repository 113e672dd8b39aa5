/*
 * Applies a mapper to one fixed value and subscribes the observer to the resulting source. A
 * throwing mapper, a null result or a failing get() reaches the observer as an error after an
 * empty disposable.
 */
package app.rx.operators;

import H1.d_2;

import Z5.c_2;

import java.util.Objects;

public final class ScalarXMapObservable extends c_2 {
   public final d_2 mapper;
   public final Object source;

   public ScalarXMapObservable(Object source, d_2 mapper) {
      this.source = source;
      this.mapper = mapper;
   }

   @Override
   public final void c(Z5.d_2 observer) {
      d6.b empty = d6.b.INSTANCE;

      c_2 mapped;
      try {
         mapped = (c_2)this.mapper.apply(this.source);
         Objects.requireNonNull(mapped, "The mapper returned a null ObservableSource");
      } catch (Throwable e) {
         com.bumptech.glide.c_2.z0(e);
         observer.c(empty);
         observer.d(e);
         return;
      }

      // A scalar source is emitted directly instead of subscribing to it
      if (mapped instanceof c6.b) {
         Object value;
         try {
            value = ((c6.b)mapped).get();
         } catch (Throwable e) {
            com.bumptech.glide.c_2.z0(e);
            observer.c(empty);
            observer.d(e);
            return;
         }

         // A null value from get() means there is no item, so the observer only completes.
         if (value == null) {
            observer.c(empty);
            observer.b();
            return;
         }

         ScalarDisposable emitter = new ScalarDisposable(observer, value);
         // Handed over before run(), so a dispose from the observer's c() stops the emission.
         observer.c(emitter);
         emitter.run();
      } else {
         mapped.b(observer);
      }

   }
}
