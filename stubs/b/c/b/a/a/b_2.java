// Stand-in for the ad SDK's ad listener base class. Every callback is empty.
package b.c.b.a.a;

public class b_2 {
   /** The ad was closed. */
   public void b() {
   }

   /** The ad failed to load, with an error code. */
   public void c(int errorCode) {
   }

   /** The ad loaded. */
   public void f() {
   }

   /** The ad was opened. */
   public void g() {
   }

   /** The user left the app from the ad. */
   public void h() {
   }
}
