package com.veltatia.frame;

final class SycmLoginListener extends java.awt.event.MouseAdapter {
    SycmLoginListener(com.veltatia.frame.SearchKeywordPanel owner)
    {
        this.owner = owner;
    }

    @Override
    public final void mouseReleased(java.awt.event.MouseEvent evt)
    {
        // Login starts on mouse release, even after dragging off the component.
        owner.loginTaobao();
    }

    final private com.veltatia.frame.SearchKeywordPanel owner;
}
