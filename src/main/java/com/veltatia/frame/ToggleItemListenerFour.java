package com.veltatia.frame;

import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

/**
 * 监听选取状态变化
 */
final class ToggleItemListenerFour implements ItemListener {

    private KeyWordFilterPanel2 owner;

    ToggleItemListenerFour(KeyWordFilterPanel2 owner) {
        this.owner = owner;
    }

    @Override
    public final void itemStateChanged(ItemEvent e) {
        KeyWordFilterPanel2.handleItemFour(this.owner, e);
    }
}
