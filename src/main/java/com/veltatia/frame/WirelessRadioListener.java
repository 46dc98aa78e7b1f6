package com.veltatia.frame;

import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

/**
 * 处理选取状态变化
 */
final class WirelessRadioListener implements ItemListener {

    private KeywordFilterPanel2 owner;

    WirelessRadioListener(KeywordFilterPanel2 owner) {
        this.owner = owner;
    }

    @Override
    public final void itemStateChanged(ItemEvent e) {
        KeywordFilterPanel2.handleWirelessChanged(this.owner, e);
    }

}
