// Stand-in for the ad SDK's test native ad, as the stand-in loader hands it out.
package b.c.b.a.e.a;

import android.os.RemoteException;

import b.c.b.a.a.r.j;

public class l3 extends j {
   public final Handle a = new Handle();

   public static class Handle {
      public boolean destroyed;

      public void destroy() throws RemoteException {
         destroyed = true;
      }
   }

   public l3() {
      super("Test ad", "A native test ad", "Open");
   }
}
