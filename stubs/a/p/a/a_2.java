// Stand-in for the support library's local broadcast manager: sends an intent to this app's
// receivers only.
package a.p.a;

import android.content.Context;
import android.content.Intent;

public class a_2 {
   public final Context context;

   public a_2(Context context) {
      this.context = context;
   }

   public static a_2 a(Context context) {
      return new a_2(context.getApplicationContext());
   }

   public void b(Intent intent) {
      context.sendBroadcast(new Intent(intent).setPackage(context.getPackageName()));
   }
}
