package com.veltatia.frame;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

/**
 * 鼠标释放事件检测监听
 */
final class RuleFilterListener extends MouseAdapter {

    private KeywordFilterPanel2 owner;

    RuleFilterListener(KeywordFilterPanel2 owner) {
        this.owner = owner;
    }

    @Override
    public final void mouseReleased(MouseEvent e) {
        KeywordFilterPanel2.handleRuleFilterClick(this.owner, e);
    }
}
