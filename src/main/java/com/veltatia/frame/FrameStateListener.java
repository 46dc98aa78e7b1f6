package com.veltatia.frame;

final class FrameStateListener implements javax.swing.event.ChangeListener {
    FrameStateListener(com.veltatia.frame.DrawingPanel owner)
    {
        this.owner = owner;
    }

    @Override
    public final void stateChanged(javax.swing.event.ChangeEvent evt)
    {
        owner.showGlppcPanelForModifier();
    }

    final private com.veltatia.frame.DrawingPanel owner;
}
