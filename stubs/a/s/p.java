// Stand-in for the support library's transition set.
package a.s;

import java.util.ArrayList;

public class p extends j {
   public ArrayList<j> y = new ArrayList<>();

   public p I(j transition) {
      // The library's set also links the child to the set and passes on the set's timing; this
      // stub only appends.
      y.add(transition);
      return this;
   }

   public j J(int index) {
      return y.get(index);
   }

   @Override
   public p clone() {
      p clone = (p) super.clone();
      clone.y = new ArrayList<>();
      for (j child : y) {
         clone.y.add(child.clone());
      }
      return clone;
   }
}
