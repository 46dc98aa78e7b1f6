package com.veltatia.frame;

import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

/**
 * 监听选取状态变化并交给面板处理
 */
final class O2ORadioListener implements ItemListener {

    private KeywordFilterPanel2 owner;

    O2ORadioListener(KeywordFilterPanel2 owner) {
        this.owner = owner;
    }

    @Override
    public final void itemStateChanged(ItemEvent e) {
        KeywordFilterPanel2.handleO2OChanged(this.owner, e);
    }
}
