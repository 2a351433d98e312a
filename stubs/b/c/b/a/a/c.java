// Stand-in for the ad SDK's native ad loader: online it hands a new test ad to the ad listener,
// offline it reports a network error to the fail listener.
package b.c.b.a.a;

import android.content.Context;

import b.c.b.a.a.r.j;
import b.c.b.a.e.a.l3;

public class c {
   public final Context context;
   public final j.a_2 adListener;
   public final b_2 failListener;

   public c(Context context, j.a_2 adListener, b_2 failListener) {
      this.context = context;
      this.adListener = adListener;
      this.failListener = failListener;
   }

   public void a(d request) {
      if (i.online(context)) {
         // Calls back at once; the SDK answers after a network load.
         adListener.a(new l3());
      } else {
         failListener.c(2);
      }
   }
}
