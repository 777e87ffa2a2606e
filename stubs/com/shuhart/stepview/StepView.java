// Stand-in for com.shuhart.stepview.StepView (not served by any registry here): a plain text line that shows
// the current step as "n/total  title".
package com.shuhart.stepview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

public class StepView extends TextView {
    private final List<String> steps = new ArrayList<>();

    public StepView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setSteps(List<String> titles) {
        steps.clear();
        steps.addAll(titles);
        go(0, false);
    }

    public void go(int step, boolean animate) {
        // animate is ignored, unlike the real StepView.
        if (step >= 0 && step < steps.size()) setText((step + 1) + "/" + steps.size() + "  " + steps.get(step));
    }
}
