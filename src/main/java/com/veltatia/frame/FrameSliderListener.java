package com.veltatia.frame;

final class FrameSliderListener implements javax.swing.event.ChangeListener {
    FrameSliderListener(com.veltatia.frame.DrawingPanel owner)
    {
        this.owner = owner;
    }

    @Override
    public final void stateChanged(javax.swing.event.ChangeEvent evt)
    {
        owner.showGlppcPanelForHot();
    }

    final private com.veltatia.frame.DrawingPanel owner;
}
