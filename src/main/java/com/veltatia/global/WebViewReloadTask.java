package com.veltatia.global;

final class WebViewReloadTask implements Runnable {
    WebViewReloadTask(com.veltatia.global.LoginDialog2 owner)
    {
        this.owner = owner;
    }

    @Override
    public final void run()
    {
        // Reads owner.url now, so the URL from the latest open is loaded.
        owner.webView.getEngine().load(owner.url);
        owner.webHostPanel.updateUI();
    }

    final private com.veltatia.global.LoginDialog2 owner;
}
