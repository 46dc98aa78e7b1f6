package com.veltatia.frame;

import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

/**
 * 处理选取状态变化
 */
final class ToggleItemListenerTwo implements ItemListener {

    private KeyWordFilterPanel2 owner;

    ToggleItemListenerTwo(KeyWordFilterPanel2 owner) {
        this.owner = owner;
    }

    @Override
    public final void itemStateChanged(ItemEvent e) {
        KeyWordFilterPanel2.handleItemTwo(this.owner, e);
    }

}
