package com.veltatia.frame;

import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

/**
 * 选取状态变化触发
 */
final class HotWordRadioListener implements ItemListener {

    private KeywordFilterPanel2 owner;

    HotWordRadioListener(KeywordFilterPanel2 owner) {
        this.owner = owner;
    }

    @Override
    public final void itemStateChanged(ItemEvent e) {
        KeywordFilterPanel2.handleHotWordChanged(this.owner, e);
    }
}
