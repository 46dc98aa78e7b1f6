package com.veltatia.frame;

import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

/**
 * 监听选取状态变化
 */
final class PotentialRadioListener implements ItemListener {

    private KeywordFilterPanel2 owner;

    PotentialRadioListener(KeywordFilterPanel2 owner) {
        this.owner = owner;
    }

    @Override
    public final void itemStateChanged(ItemEvent e) {
        KeywordFilterPanel2.handlePotentialChanged(this.owner, e);
    }
}
