package com.veltatia.frame;

final class ModifierRadioListener implements javax.swing.event.ChangeListener {
    ModifierRadioListener(com.veltatia.frame.SearchKeywordPanel owner)
    {
        this.owner = owner;
    }

    /**
     * A ChangeListener on a button fires on rollover, press and arm as well as selection, so the
     * callee must tolerate repeated calls.
     */
    @Override
    public final void stateChanged(javax.swing.event.ChangeEvent evt)
    {
        owner.showGlppcPanelForModifier();
    }

    final private com.veltatia.frame.SearchKeywordPanel owner;
}
