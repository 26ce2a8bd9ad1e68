// Stand-in for the support library's Fragment, which Glide 3's overloads name; the app uses none.
package android.support.v4.app;

public class Fragment {
}
