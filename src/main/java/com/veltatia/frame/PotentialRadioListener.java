package com.veltatia.frame;

import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

/**
 * 监听选取状态变化
 */
final class PotentialRadioListener implements ItemListener {

    private Top20WPanel owner;

    PotentialRadioListener(Top20WPanel owner) {
        this.owner = owner;
    }

    /**
     * Fires for both deselect and select when the choice moves; the handler gets the event to tell
     * them apart.
     */
    @Override
    public final void itemStateChanged(ItemEvent e) {
        Top20WPanel.handlePotentialChanged(this.owner, e);
    }
}
