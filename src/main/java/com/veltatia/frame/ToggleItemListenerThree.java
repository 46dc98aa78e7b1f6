package com.veltatia.frame;

import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

/**
 * 选取状态变化触发
 */
final class ToggleItemListenerThree implements ItemListener {

    private KeyWordFilterPanel2 owner;

    ToggleItemListenerThree(KeyWordFilterPanel2 owner) {
        this.owner = owner;
    }

    @Override
    public final void itemStateChanged(ItemEvent e) {
        KeyWordFilterPanel2.handleItemThree(this.owner, e);
    }
}
