/*
 * Forwards each resize event of the component it is registered on to the frame's
 * parentPanelComponentResized method, passing the event through unchanged.
 */
package com.veltatia.frame;

import java.awt.event.ComponentAdapter;
import java.awt.event.ComponentEvent;

/**
 * 框体大小实时化调整
 */
final class ParentPanelResizeListener extends ComponentAdapter {

    private TaoCiShenQiFrame taoCiShenQiFrame;

    ParentPanelResizeListener(TaoCiShenQiFrame taoCiShenQiFrame) {
        this.taoCiShenQiFrame = taoCiShenQiFrame;
    }

    @Override
    public final void componentResized(ComponentEvent evt) {
        this.taoCiShenQiFrame.parentPanelComponentResized(evt);
    }
}
