// Stand-in for the ad SDK's unified native ad: the texts an ad view shows.
package b.c.b.a.a.r;

public class j {
   public final String headline;
   public final String body;
   public final String callToAction;

   public interface a_2 {
      void a(j ad);
   }

   public j(String headline, String body, String callToAction) {
      this.headline = headline;
      this.body = body;
      this.callToAction = callToAction;
   }

   public String getHeadline() {
      return headline;
   }

   public String getBody() {
      return body;
   }

   public String getCallToAction() {
      return callToAction;
   }
}
