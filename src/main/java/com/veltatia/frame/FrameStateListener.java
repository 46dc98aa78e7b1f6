package com.veltatia.frame;

final class FrameStateListener implements javax.swing.event.ChangeListener {
    FrameStateListener(com.veltatia.frame.DrawingPanel owner)
    {
        this.owner = owner;
    }

    @Override
    public final void stateChanged(javax.swing.event.ChangeEvent evt)
    {
        com.veltatia.frame.DrawingPanel.access$3200(owner, evt);
    }

    final private com.veltatia.frame.DrawingPanel owner;
}
