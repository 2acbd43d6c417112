// Stands in for BubbleNavigation's BubbleNavigationConstraintView: a ConstraintLayout whose
// direct children are the tabs. A tap on another tab, or setCurrentActiveItem with another
// position, makes it the active one and tells the listener; asking for the active one does nothing.
package com.gauravk.bubblenavigation;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.gauravk.bubblenavigation.listener.BubbleNavigationChangeListener;

public class BubbleNavigationConstraintView extends ConstraintLayout implements View.OnClickListener {

    public BubbleNavigationChangeListener changeListener;
    public int activeIndex;

    public BubbleNavigationConstraintView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).setOnClickListener(this);
        }
        // The first tab starts active, as the library does, without telling the listener.
        markActive(0);
    }

    public void setNavigationChangeListener(BubbleNavigationChangeListener changeListener) {
        this.changeListener = changeListener;
    }

    @Override
    public void onClick(View tab) {
        setCurrentActiveItem(indexOfChild(tab));
    }

    /**
     * Does what a tap on that tab does, as the library performs a click on it; like the library,
     * nothing happens when that tab is already the active one.
     */
    public void setCurrentActiveItem(int position) {
        if (position == activeIndex) {
            return;
        }
        markActive(position);
        View tab = getChildAt(position);
        if (changeListener != null) {
            changeListener.onNavigationChanged(tab, position);
        }
    }

    /**
     * Selects the active tab and dims the others, so plain children show which one is active.
     */
    public void markActive(int position) {
        activeIndex = position;
        for (int i = 0; i < getChildCount(); i++) {
            View tab = getChildAt(i);
            tab.setSelected(i == position);
            tab.setActivated(i == position);
            tab.setAlpha(i == position ? 1f : 0.5f);
        }
    }
}
