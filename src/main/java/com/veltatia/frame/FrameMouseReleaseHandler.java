package com.veltatia.frame;

final class FrameMouseReleaseHandler extends java.awt.event.MouseAdapter {
    FrameMouseReleaseHandler(com.veltatia.frame.DrawingPanel owner)
    {
        this.owner = owner;
    }

    @Override
    public final void mouseReleased(java.awt.event.MouseEvent evt)
    {
        owner.loginTaobao();
    }

    final private com.veltatia.frame.DrawingPanel owner;
}
