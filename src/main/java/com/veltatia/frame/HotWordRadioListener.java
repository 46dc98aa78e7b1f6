package com.veltatia.frame;

import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

/**
 * 选取状态变化触发
 */
final class HotWordRadioListener implements ItemListener {

    private Top20WPanel owner;

    HotWordRadioListener(Top20WPanel owner) {
        this.owner = owner;
    }

    @Override
    public final void itemStateChanged(ItemEvent e) {
        // The event is passed on, so the handler can tell selection from deselection.
        Top20WPanel.handleHotWordChanged(this.owner, e);
    }
}
