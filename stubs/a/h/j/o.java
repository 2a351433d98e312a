// Stand-in for the support library's view helpers.
package a.h.j;

import android.view.View;

public class o {
   public static boolean m(View view) {
      return view.isLaidOut();
   }
}
