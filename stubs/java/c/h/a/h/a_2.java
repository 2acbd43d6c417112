// Stands in for BubbleNavigation's BubbleNavigationChangeListener under its obfuscated name.
package c.h.a.h;

import android.view.View;

public interface a_2 {
    void a(View view, int position);
}
