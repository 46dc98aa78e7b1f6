package com.veltatia.global;

import org.w3c.dom.html.HTMLDocument;

final class LoginCheckMouseListener extends java.awt.event.MouseAdapter {
    LoginCheckMouseListener(com.veltatia.global.LoginDialog2 owner)
    {
        this.owner = owner;
    }

    @Override
    public final void mouseReleased(java.awt.event.MouseEvent evt)
    {
        try
        {
            HTMLDocument doc = (HTMLDocument)owner.webView.getEngine().getDocument();
            String cookie =   doc.getCookie();
            String url = doc.getURL();
            owner.setVisible(false);
        } catch (Exception e)
        {
        }
    }

    private com.veltatia.global.LoginDialog2 owner;
}
