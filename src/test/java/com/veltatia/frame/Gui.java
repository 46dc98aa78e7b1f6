package com.veltatia.frame;

import com.toolbox.common.LoginDialog;
import com.veltatia.global.LoginDialog2;

import java.awt.Component;
import java.awt.Container;
import java.awt.Window;
import java.awt.event.MouseEvent;
import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.FutureTask;
import java.util.function.BooleanSupplier;
import java.util.function.Predicate;

import javafx.application.Platform;
import javafx.concurrent.Worker;
import javafx.embed.swing.JFXPanel;
import javafx.scene.Node;
import javafx.scene.Parent;
import javafx.scene.web.WebView;

import javax.swing.JDialog;
import javax.swing.JFileChooser;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.SwingUtilities;

import standin.TaobaoStandIn;

/** Drives the program the way a user does: the frame, its listeners, its message boxes, file choosers and sign-in pages. */
final class Gui {

    private Gui() {
    }

    /** the program's own window, started as its main starts it, beside the stand-in for Taobao's servers */
    static TaoCiShenQiFrame frame() {
        // The server is started before the program's main, so it is already listening when the
        // window comes up. A failure to start ends the run here instead of showing up later as a
        // timeout.
        try {
            TaobaoStandIn.start(System.getProperty("taobao.keystore"));
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
        TaoCiShenQiFrame.main(new String[0]);
        // This goes through invokeAndWait, which runs only after the events already queued on the
        // Swing thread.
        TaoCiShenQiFrame frame = onEdt(TaoCiShenQiFrame::getInstance);
        await(frame::isShowing, "the window");
        // A showing window is not enough. Tests read the panel fields directly, so this also waits
        // until batchQueryPanel is set.
        await(() -> frame.batchQueryPanel != null, "the panels");
        return frame;
    }

    /** clicks the side bar label (a field of the frame) and waits for its tab */
    static void tab(TaoCiShenQiFrame frame, String button) {
        NavigationLabel label = field(frame, button);
        mouse(label, MouseEvent.MOUSE_CLICKED);
        // Compared by identity: the frame's selected button must be the very label that was
        // clicked.
        await(() -> frame.selectedButton == label, "the tab " + label.tabName);
    }

    static void onEdt(Runnable action) {
        onEdt(() -> {
            action.run();
            return null;
        });
    }

    /**
     * Runs the action on the Swing thread and waits for it. Any exception, including one thrown by
     * the action, comes back wrapped in IllegalStateException. This must not be called from the
     * Swing thread itself, because invokeAndWait refuses that.
     */
    static <T> T onEdt(Callable<T> action) {
        FutureTask<T> task = new FutureTask<>(action);
        try {
            SwingUtilities.invokeAndWait(task);
            return task.get();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    /** a mouse event of the given id to the component's listeners, on the Swing thread; returns at once */
    static void mouse(Component c, int id) {
        SwingUtilities.invokeLater(() -> dispatch(c, id));
    }

    /** the same mouse event, dispatched at once on the calling (Swing) thread */
    static void dispatch(Component c, int id) {
        // One left click with no modifiers at point (2, 2), which lies inside any component at
        // least 3 pixels wide and high.
        c.dispatchEvent(new MouseEvent(c, id, System.currentTimeMillis(), 0, 2, 2, 1, false, MouseEvent.BUTTON1));
    }

    /**
     * The release is queued first, and the empty task after it is queued behind it. So the release
     * has been handled when this returns.
     */
    static void release(Component c) {
        mouse(c, MouseEvent.MOUSE_RELEASED);
        onEdt(() -> { });
    }

    static void await(BooleanSupplier condition, String what) {
        // The condition runs on the calling thread every 50 ms. After 30 s without it, the test
        // fails with the given description.
        long end = System.currentTimeMillis() + 30_000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out waiting for " + what);
            }
            sleep(50);
        }
    }

    static void sleep(long millis) {
        try {
            Thread.sleep(millis);
        } catch (InterruptedException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * Returns the first match in Window.getWindows order. found never holds more than one window,
     * because the check returns as soon as it adds one.
     */
    static <T extends Window> T window(Class<T> type, Predicate<T> test) {
        List<T> found = new ArrayList<>();
        await(() -> {
            for (Window w : Window.getWindows()) {
                if (type.isInstance(w) && w.isShowing() && test.test(type.cast(w))) {
                    found.add(type.cast(w));
                    return true;
                }
            }
            return false;
        }, "a " + type.getSimpleName());
        return found.get(0);
    }

    /** the text of the message box that is showing (waits for it), after closing it */
    static String message() {
        // Hiding the modal dialog lets the code that showed it go on. The message is read as a
        // string whatever its type.
        JDialog dialog = window(JDialog.class, d -> find(d, JOptionPane.class) != null);
        return onEdt(() -> {
            JOptionPane pane = find(dialog, JOptionPane.class);
            dialog.setVisible(false);
            dialog.dispose();
            return String.valueOf(pane.getMessage());
        });
    }

    /** answers the file chooser that is showing with the file */
    static void choose(File file) {
        JDialog dialog = window(JDialog.class, d -> find(d, JFileChooser.class) != null);
        onEdt(() -> {
            JFileChooser chooser = find(dialog, JFileChooser.class);
            // approveSelection acts as the user's approve press, so the chooser's show call in the
            // program returns with this file.
            chooser.setSelectedFile(file);
            chooser.approveSelection();
        });
    }

    /**
     * Searches depth-first in component order and returns the first match, or null. The root
     * itself is not tested.
     */
    static <T> T find(Container root, Class<T> type) {
        for (Component c : root.getComponents()) {
            if (type.isInstance(c)) {
                return type.cast(c);
            }
            if (c instanceof Container) {
                T inner = find((Container) c, type);
                if (inner != null) {
                    return inner;
                }
            }
        }
        return null;
    }

    /** a private member of the program's panels, as the panel's own code sees it */
    @SuppressWarnings("unchecked")
    static <T> T field(Object owner, String name) {
        try {
            java.lang.reflect.Field f = owner.getClass().getDeclaredField(name);
            f.setAccessible(true);
            return (T) f.get(owner);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    static List<String> column(javax.swing.JTable table, int col) {
        return onEdt(() -> {
            List<String> values = new ArrayList<>();
            // Rows are read in view order, so sorting or filtering applies. A null cell becomes
            // the string "null".
            for (int i = 0; i < table.getRowCount(); i++) {
                values.add(String.valueOf(table.getValueAt(i, col)));
            }
            return values;
        });
    }

    /** saves the words under the name through the 保存词库 dialog that is showing */
    static String saveLibrary(String name) {
        JDialog dialog = window(JDialog.class, d -> d.getTitle().equals("保存词库"));
        onEdt(() -> find(dialog, javax.swing.JTextField.class).setText(name));
        release(label(dialog, "保存"));
        return message();
    }

    /**
     * Matches the exact text, depth-first. Returns null when no label has it.
     */
    static JLabel label(Container root, String text) {
        for (Component c : root.getComponents()) {
            if (c instanceof JLabel && text.equals(((JLabel) c).getText())) {
                return (JLabel) c;
            }
            if (c instanceof Container) {
                JLabel inner = label((Container) c, text);
                if (inner != null) {
                    return inner;
                }
            }
        }
        return null;
    }

    /** signs in as the user on the sign-in page of the LoginDialog that is showing, waits for a page whose address or text holds `until`, then presses the done control */
    static void signIn(String user, String until) {
        LoginDialog dialog = window(LoginDialog.class, d -> true);
        WebView web = webView(dialog);
        loaded(web, "login.jhtml");
        // The user name is spliced into the script as it is, so it must not contain a single quote
        // or a backslash.
        fx(() -> web.getEngine().executeScript("document.getElementsByName('TPL_username')[0].value='" + user + "';"
                + "document.getElementsByName('TPL_password')[0].value='secret';document.forms[0].submit();"));
        // The address is taken without its query string, so `until` has to occur in the path or
        // the body text, not in the parameters.
        await(() -> fx(() -> web.getEngine().getLoadWorker().getState() == Worker.State.SUCCEEDED
                && (web.getEngine().getLocation().split("\\?")[0] + web.getEngine().executeScript("document.body.innerText")).contains(until)), until);
        release(label(dialog, "登录完成后，点击此按钮返回"));
    }

    /** signs in to 直通车 through the login button given, once per run (the client is shared) */
    static void loginZtc(JLabel loginButton) {
        // The client is one instance for the whole run. Once it is ready, later calls go straight
        // to the wait.
        if (!com.veltatia.data.SimbaReportClient.getInstance().isReady()) {
            release(loginButton);
            signIn("直通车用户", "subway.simba");
        }
        await(() -> com.veltatia.data.SimbaReportClient.getInstance().isReady(), "the 直通车 login");
    }

    /** posts the verification form of the LoginDialog2 that is showing, then presses its return control */
    static void verify() {
        LoginDialog2 dialog = window(LoginDialog2.class, d -> true);
        WebView web = webView(dialog);
        loaded(web, "captcha.htm");
        fx(() -> web.getEngine().executeScript("document.forms[0].submit();"));
        // getDocument is null until a page has loaded. It is read on the FX thread in the same
        // call as the load state.
        await(() -> fx(() -> web.getEngine().getLoadWorker().getState() == Worker.State.SUCCEEDED && web.getEngine().getDocument() != null
                && web.getEngine().getDocument().getDocumentElement().getTextContent().contains("验证通过")), "the verification");
        release(label(dialog, "输入完成提交后，点击此按钮返回"));
    }

    private static WebView webView(Window dialog) {
        // Waits until the dialog holds a JFXPanel and that panel has a scene.
        await(() -> {
            JFXPanel panel = find((Container) dialog, JFXPanel.class);
            return panel != null && panel.getScene() != null;
        }, "the web page");
        JFXPanel panel = find((Container) dialog, JFXPanel.class);
        // The scene graph is walked on the FX thread.
        return fx(() -> webViewIn(panel.getScene().getRoot()));
    }

    private static WebView webViewIn(Node node) {
        if (node instanceof WebView) {
            return (WebView) node;
        }
        for (Node child : ((Parent) node).getChildrenUnmodifiable()) {
            WebView inner = webViewIn(child);
            if (inner != null) {
                return inner;
            }
        }
        return null;
    }

    /**
     * String.valueOf turns a null location, before anything has loaded, into "null", which then
     * counts as not there.
     */
    private static void loaded(WebView web, String location) {
        await(() -> fx(() -> web.getEngine().getLoadWorker().getState() == Worker.State.SUCCEEDED
                && String.valueOf(web.getEngine().getLocation()).contains(location)), "the page " + location);
    }

    /**
     * Runs the action on the JavaFX thread and blocks until it finishes. An exception from the
     * action comes out of join as a CompletionException. Called on the FX thread itself, this
     * would wait forever.
     */
    static <T> T fx(Callable<T> action) {
        CompletableFuture<T> result = new CompletableFuture<>();
        Platform.runLater(() -> {
            try {
                result.complete(action.call());
            } catch (Exception e) {
                result.completeExceptionally(e);
            }
        });
        return result.join();
    }
}
