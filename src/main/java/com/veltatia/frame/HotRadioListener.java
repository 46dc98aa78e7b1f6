package com.veltatia.frame;

final class HotRadioListener implements javax.swing.event.ChangeListener {
    HotRadioListener(com.veltatia.frame.SearchKeywordPanel owner)
    {
        this.owner = owner;
    }

    @Override
    public final void stateChanged(javax.swing.event.ChangeEvent evt)
    {
        // Fires on any change of the button model, rollover and press included, not only
        // selection.
        owner.showGlppcPanelForHot();
    }

    final private com.veltatia.frame.SearchKeywordPanel owner;
}
