// Stand-in for the support library's scene.
package a.s;

public class i {
}
