package com.veltatia.frame;

import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

/**
 * 监听选取状态变化并交给面板处理
 */
final class ToggleItemListenerFive implements ItemListener {

    private KeywordFilterPanel2 owner;

    ToggleItemListenerFive(KeywordFilterPanel2 owner) {
        this.owner = owner;
    }

    @Override
    public final void itemStateChanged(ItemEvent e) {
        KeywordFilterPanel2.handleItemFive(this.owner, e);
    }
}
