/*
 * Delivers one fixed value to a downstream observer and then completes it. The compareAndSet from
 * 0 lets only one run() emit, and a() moves the state to 3 so a later run() does nothing.
 */
package app.rx.operators;

import Z5.d_2;

import java.util.concurrent.atomic.AtomicInteger;

// State: 0 = not started, 2 = emitting, 3 = finished or disposed
public final class ScalarDisposable extends AtomicInteger implements a6.a_2, Runnable {
   public final d_2 downstream;
   public final Object value;

   public ScalarDisposable(d_2 downstream, Object value) {
      this.downstream = downstream;
      this.value = value;
   }

   @Override
   public final void a() {
      this.set(3);
   }

   @Override
   public final void run() {
      if (this.get() == 0 && this.compareAndSet(0, 2)) {
         Object value = this.value;
         d_2 downstream = this.downstream;
         downstream.e(value);
         // A dispose during e() skips completion.
         if (this.get() == 2) {
            this.lazySet(3);
            downstream.b();
         }
      }

   }
}
