/*
 * Click listener that toggles an ExpandableLayout: it collapses the layout when its expanded flag
 * is set and otherwise expands it, passing true to both calls.
 */
package app.expandable.internal;

import android.view.View;

import widget.com.expandablelayout.ExpandableLayout;

public final class ToggleClickListener implements View.OnClickListener {

  public final ExpandableLayout layout;

  public ToggleClickListener(final ExpandableLayout layout) {
    this.layout = layout;
  }

  @Override
  public final void onClick(final View v) {
    if (layout.expanded) {
      layout.collapse(true);
    } else {
      layout.expand(true);
    }
  }
}
