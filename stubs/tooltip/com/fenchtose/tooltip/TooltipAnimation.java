// Stand-in for the tooltip library's TooltipAnimation (com.fenchtose.tooltip): the stand-in always fades in, over the given duration.
package com.fenchtose.tooltip;

public class TooltipAnimation {

    final int duration;

    public TooltipAnimation(int type, int duration) {
        this.duration = duration;
    }
}
