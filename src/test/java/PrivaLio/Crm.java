package PrivaLio;

import java.awt.Component;
import java.awt.Dialog;
import java.awt.Frame;
import java.awt.event.KeyEvent;
import java.util.List;
import java.util.concurrent.CompletableFuture;
import java.util.function.Supplier;
import javax.swing.JComponent;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.RepaintManager;
import javax.swing.SwingUtilities;
import org.json.JSONObject;
import stub.Store;
import support.StandIn;
import support.Ui;
import telnerel.LoginNew;
import telnerel.Parent;
import telnerel.Utility;

/** The CRM screens as a signed-in administrator reaches them: Dashboard tile "CRM" opens Parent. */
final class Crm {

    private static LoginNew login;

    private Crm() {
    }

    /** Signs the administrator in and opens the CRM module, as each test class starts. */
    static void start() {
        login = StandIn.signIn("admin@example.com", "admin123");
        CRMClass before = Utility.cRMClass;
        new Parent(login, "CRM");
        Ui.waitFor(() -> Utility.cRMClass != before && Utility.leadList != null && !LeadList.jLabel8.isVisible());
    }

    static LoginNew login() {
        return login;
    }

    static Store store() {
        return StandIn.server().store;
    }

    /** Opens a CRM tab the way its click does, and waits for the list that handle returns to load. */
    static <T extends JFrame> T tab(String name, Supplier<T> handle) {
        Utility.cRMClass.subModuleCheck(name);
        return loaded(handle);
    }

    /** Waits until the list handle returns has hidden its loader. */
    static <T extends JFrame> T loaded(Supplier<T> handle) {
        Ui.waitFor(() -> handle.get() != null && !Ui.<JLabel>field(handle.get(), "jLabel8").isVisible());
        return handle.get();
    }

    /** The screen of this type whose content the CRM area now shows (screens are frames never shown). */
    static <T extends JFrame> T shown(Class<T> type) {
        Object[] found = new Object[1];
        Ui.waitFor(() -> {
            for (Frame f : Frame.getFrames()) {
                if (type.isInstance(f) && ((JFrame) f).getRootPane() != null && ((JFrame) f).getContentPane().getParent() == CRMClass.jPanel1) {
                    found[0] = f;
                    return true;
                }
            }
            return false;
        });
        return type.cast(found[0]);
    }

    /** Clicks c, which replaces the CRM area with a screen of this type, and returns that screen. */
    static <T extends JFrame> T open(Component c, Class<T> type) {
        Ui.click(c);
        return shown(type);
    }

    /** The row part (a *Header or *Detail panel) of a list whose int or long field equals id. */
    static JPanel part(JFrame list, String suffix, String field, Object id) {
        for (JPanel p : Ui.all(list.getContentPane(), JPanel.class)) {
            if (p.getClass().getSimpleName().endsWith(suffix) && String.valueOf(Ui.<Object>field(p, field)).equals(String.valueOf(id))) {
                return p;
            }
        }
        throw new AssertionError("no " + suffix + " with " + field + " " + id);
    }

    static <T> List<T> rows(Object list, String field) {
        return Ui.field(list, field);
    }

    /** Clicks c and returns the text of the next message box, which it closes with Ok. */
    static String alert(Component c) {
        CompletableFuture<String> text = new CompletableFuture<>();
        Thread watcher = new Thread(() -> {
            try {
                text.complete(nextAlert());
            } catch (Throwable t) {
                text.completeExceptionally(t);
            }
        });
        watcher.setDaemon(true);
        watcher.start();
        Ui.click(c);
        return text.join();
    }

    /** Clicks c and checks that the message box it opens shows the text of key. */
    static void expect(Component c, String key) {
        String shown = alert(c);
        org.junit.jupiter.api.Assertions.assertTrue(shown.contains(text(key)), "expected " + key + " but the message was: " + shown);
    }

    /** Waits for a message box, closes it with Ok and returns its text. */
    static String nextAlert() {
        Dialog dialog = Ui.dialogWith("Ok");
        StringBuilder text = new StringBuilder();
        for (JLabel label : Ui.all(dialog, JLabel.class)) {
            text.append(label.getText() == null ? "" : label.getText().replaceAll("<[^>]*>", "")).append(' ');
        }
        Ui.click(Ui.withText(dialog, "Ok"));
        return text.toString();
    }

    /** Answers No to the confirm box that c opens and waits until it has closed. */
    static void refuse(Component c) {
        Thread watcher = Ui.answer("No");
        Ui.click(c);
        try {
            watcher.join(20000);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
    }

    /** Answers Yes to the confirm box that c opens and checks the message that follows. */
    static void confirm(Component c, String key) {
        Ui.answer("Yes");
        expect(c, key);
    }

    static String text(String key) {
        return Utility.getLocalizationFilter(key);
    }

    static void type(Object screen, String field, String text) {
        Ui.onEdt(() -> Crm.<JTextField>field(screen, field).setText(text));
    }

    /** Presses Enter in a screen's text field (key listeners and the field's action both see it). */
    static void enter(Object screen, String field) {
        Ui.onEdt(() -> {
            JTextField f = field(screen, field);
            for (java.awt.event.KeyListener l : f.getKeyListeners()) {
                l.keyPressed(new KeyEvent(f, KeyEvent.KEY_PRESSED, System.currentTimeMillis(), 0, KeyEvent.VK_ENTER, '\n'));
            }
            f.postActionEvent();
        });
    }

    /** Runs steps and returns the background threads (not the event thread, nor the test's) that repainted the CRM area meanwhile. */
    static List<String> repaintedOffTheEventThread(Runnable steps) {
        Thread test = Thread.currentThread();
        List<String> threads = new java.util.concurrent.CopyOnWriteArrayList<>();
        RepaintManager before = RepaintManager.currentManager(CRMClass.jPanel1);
        RepaintManager.setCurrentManager(new RepaintManager() {
            @Override
            public void addDirtyRegion(JComponent c, int x, int y, int w, int h) {
                if (c == CRMClass.jPanel1 && !SwingUtilities.isEventDispatchThread() && Thread.currentThread() != test) {
                    threads.add(Thread.currentThread().getName());
                }
                super.addDirtyRegion(c, x, y, w, h);
            }
        });
        try {
            steps.run();
        } finally {
            RepaintManager.setCurrentManager(before);
        }
        return threads;
    }

    /** The screen of this type that has taken the place of before in the CRM area. */
    static <T extends JFrame> T replacing(JFrame before, Class<T> type) {
        Ui.waitFor(() -> before.getContentPane().getParent() != CRMClass.jPanel1);
        return shown(type);
    }

    static Component label(Object screen, String field) {
        return field(screen, field);
    }

    /** A screen's own component field, also when a superclass declares it. */
    static <T> T field(Object screen, String name) {
        for (Class<?> c = screen.getClass(); c != null; c = c.getSuperclass()) {
            try {
                java.lang.reflect.Field f = c.getDeclaredField(name);
                f.setAccessible(true);
                @SuppressWarnings("unchecked")
                T value = (T) f.get(screen);
                return value;
            } catch (NoSuchFieldException e) {
                // declared higher up
            } catch (IllegalAccessException e) {
                throw new IllegalStateException(e);
            }
        }
        throw new IllegalArgumentException(name);
    }

    static JSONObject row(String table, String idField, Object id) {
        return store().find(table, idField, String.valueOf(id));
    }
}
