/*
 * Holds one fixed table of eleven int constants in a public static array, so any code can read its
 * elements and also change them.
 */
package a.q;

public final class a_2 {

    public static final int[] a =
            {
                    16842948,
                    16842993,
                    2130903332,
                    2130903333,
                    2130903334,
                    2130903335,
                    2130903336,
                    2130903421,
                    2130903603,
                    2130903629,
                    2130903635
            };
}
