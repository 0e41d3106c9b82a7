// Stand-in for aakira's expandable-layout ExpandableLayout: a LinearLayout whose children toggle() shows or hides and collapse() hides; collapsed at start.
package com.github.aakira.expandablelayout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

public class ExpandableLayout extends LinearLayout {
    private boolean expanded;

    public ExpandableLayout(Context context) {
        super(context);
    }

    public ExpandableLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        showChildren();
    }

    public void toggle() {
        expanded = !expanded;
        showChildren();
    }

    public void collapse() {
        expanded = false;
        showChildren();
    }

    /**
     * Children show or hide at once here, with none of the library's animation.
     */
    private void showChildren() {
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).setVisibility(expanded ? View.VISIBLE : View.GONE);
        }
    }
}
