// Stand-in for the ad SDK's interstitial ad: it loads when the device is online and shows nothing
// but its callbacks.
package b.c.b.a.a;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

public class i {
   public final Context context;
   public b_2 listener = new b_2();
   public boolean loaded;

   public i(Context context) {
      this.context = context;
   }

   public void setAdListener(b_2 listener) {
      this.listener = listener;
   }

   public void a(d request) {
      loaded = online(context);
      if (loaded) {
         listener.f();
      } else {
         listener.c(2);
      }
   }

   public boolean isLoaded() {
      return loaded;
   }

   public void show() {
      if (loaded) {
         // Opens and closes at once; the SDK's ad stays up until dismissed.
         loaded = false;
         listener.g();
         listener.b();
      }
   }

   static boolean online(Context context) {
      ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
      NetworkInfo info = cm.getActiveNetworkInfo();
      return info != null && info.isConnected();
   }
}
