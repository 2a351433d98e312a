// Stand-in for the ad SDK's ad request and its builder.
package b.c.b.a.a;

import java.util.ArrayList;
import java.util.List;

public class d {
   /** Test device ids. */
   public final List<String> d = new ArrayList<>();

   public static class a_2 {
      /** The request being built. */
      public final d a = new d();

      public d b() {
         // Same object each call; the SDK builds anew.
         return a;
      }
   }
}
