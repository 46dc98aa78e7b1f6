package com.veltatia.frame;

import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

/**
 * 监听选取状态变化
 */
final class ToggleItemListenerFour implements ItemListener {

    private KeywordFilterPanel2 owner;

    ToggleItemListenerFour(KeywordFilterPanel2 owner) {
        this.owner = owner;
    }

    @Override
    public final void itemStateChanged(ItemEvent e) {
        KeywordFilterPanel2.handleItemFour(this.owner, e);
    }
}
