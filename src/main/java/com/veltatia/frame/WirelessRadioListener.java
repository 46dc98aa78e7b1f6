package com.veltatia.frame;

import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

/**
 * 处理选取状态变化
 */
final class WirelessRadioListener implements ItemListener {

    private Top20WPanel owner;

    WirelessRadioListener(Top20WPanel owner) {
        this.owner = owner;
    }

    /**
     * Fires on both selection and deselection. The handler receives both and tells them apart with
     * getStateChange().
     */
    @Override
    public final void itemStateChanged(ItemEvent e) {
        Top20WPanel.handleWirelessChanged(this.owner, e);
    }

}
