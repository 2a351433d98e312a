// Stand-in for the ad SDK's logger.
package b.c.b.a.b.k;

import android.util.Log;

public class d {
   public static void i1(String message, Throwable error) {
      Log.e("Ads", message, error);
   }
}
