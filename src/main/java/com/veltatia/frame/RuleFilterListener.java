package com.veltatia.frame;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

/**
 * 鼠标释放事件检测监听
 */
final class RuleFilterListener extends MouseAdapter {

    private Top20WPanel owner;

    RuleFilterListener(Top20WPanel owner) {
        this.owner = owner;
    }

    @Override
    public final void mouseReleased(MouseEvent e) {
        Top20WPanel.handleRuleFilterClick(this.owner, e);
    }
}
