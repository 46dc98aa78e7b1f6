package com.veltatia.frame;

import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

/**
 * 监听选取状态变化并交给面板处理
 */
final class ToggleItemListenerFive implements ItemListener {

    private KeyWordFilterPanel2 owner;

    ToggleItemListenerFive(KeyWordFilterPanel2 owner) {
        this.owner = owner;
    }

    @Override
    public final void itemStateChanged(ItemEvent e) {
        KeyWordFilterPanel2.handleItemFive(this.owner, e);
    }
}
