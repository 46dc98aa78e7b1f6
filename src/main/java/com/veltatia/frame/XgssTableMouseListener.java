package com.veltatia.frame;

final class XgssTableMouseListener extends java.awt.event.MouseAdapter {
    XgssTableMouseListener(com.veltatia.frame.SearchKeywordPanel owner)
    {
        this.owner = owner;
    }

    @Override
    public final void mousePressed(java.awt.event.MouseEvent evt)
    {
        // The press syncs the selection first, so showXgssPopup on release works with the synced
        // selection.
        owner.syncXgssSelection();
    }

    @Override
    public final void mouseReleased(java.awt.event.MouseEvent evt)
    {
        owner.showXgssPopup(evt);
    }

    final private com.veltatia.frame.SearchKeywordPanel owner;
}
