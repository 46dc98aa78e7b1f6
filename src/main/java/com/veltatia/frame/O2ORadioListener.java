package com.veltatia.frame;

import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

/**
 * 监听选取状态变化并交给面板处理
 */
final class O2ORadioListener implements ItemListener {

    private Top20WPanel owner;

    O2ORadioListener(Top20WPanel owner) {
        this.owner = owner;
    }

    /**
     * Fires for both deselect and select when the choice moves; the handler gets the event to tell
     * them apart.
     */
    @Override
    public final void itemStateChanged(ItemEvent e) {
        Top20WPanel.handleO2OChanged(this.owner, e);
    }
}
