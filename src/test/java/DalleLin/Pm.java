package DalleLin;

import java.awt.Component;
import java.awt.Dialog;
import java.awt.Frame;
import java.awt.Window;
import java.lang.reflect.Field;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;
import java.util.function.Supplier;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.text.JTextComponent;
import org.json.JSONObject;
import stub.Store;
import support.StandIn;
import support.Ui;
import telnerel.LoginNew;
import telnerel.Utility;

/** Test helpers for the project screens: the signed-in admin inside a project panel, fields, pop-ups. */
public final class Pm {

    private Pm() {
    }

    /**
     * The admin, signed in afresh (the session's rights are shared by the whole program), with
     * the project panel built as Parent builds it.
     */
    public static LoginNew admin() {
        LoginNew admin = StandIn.signIn("admin@example.com", "admin123");
        Ui.onEdt(() -> new ProjectMangClass(admin));
        return admin;
    }

    /** Builds a screen on the event thread, as the program's clicks do. */
    public static <T> T onEdt(Supplier<T> build) {
        // The result is read after Ui.onEdt returns, so it is present only if Ui.onEdt waits for
        // the task to finish.
        AtomicReference<T> built = new AtomicReference<>();
        Ui.onEdt(() -> built.set(build.get()));
        return built.get();
    }

    public static void add(String table, JSONObject row) {
        // Every store helper here locks the Store object itself, so these calls never interleave
        // with one another.
        synchronized (store()) {
            store().table(table).add(row);
        }
    }

    public static Store store() {
        return StandIn.server().store;
    }

    public static JSONObject row(String table, String field, String value) {
        synchronized (store()) {
            return store().find(table, field, value);
        }
    }

    public static List<JSONObject> rows(String table, String field, String value) {
        synchronized (store()) {
            return store().where(table, field, value);
        }
    }

    @SuppressWarnings("unchecked")
    public static <T> T get(Object o, String name) {
        // Walks from the runtime class up to Object, and the first match wins, so a subclass field
        // hides a superclass field of the same name; the IllegalArgumentException comes only after
        // Object has no such field.
        for (Class<?> c = o.getClass(); c != null; c = c.getSuperclass()) {
            try {
                Field f = c.getDeclaredField(name);
                f.setAccessible(true);
                return (T) f.get(o);
            } catch (NoSuchFieldException e) {
                // look in the superclass
            } catch (IllegalAccessException e) {
                throw new IllegalStateException(e);
            }
        }
        throw new IllegalArgumentException(name);
    }

    public static void type(Object o, String field, String text) {
        // Throws ClassCastException if the named field is not a text component.
        Ui.onEdt(() -> ((JTextComponent) get(o, field)).setText(text));
    }

    public static void click(Object o, String field) {
        Ui.click((Component) get(o, field));
    }

    /** The newest frame of this type once one built after the given count is shown in a panel. */
    public static <T extends JFrame> T frame(Class<T> type, int before) {
        AtomicReference<T> found = new AtomicReference<>();
        Ui.waitFor(() -> {
            int n = 0;
            for (Frame f : Frame.getFrames()) {
                if (f.getClass() == type) {
                    n++;
                    found.set(type.cast(f));
                }
            }
            // Done once more frames of exactly this class exist than before (one before, two now),
            // and the content pane has been moved out of the layered pane.
            return n > before && found.get().getRootPane() != null && found.get().getContentPane().getParent() != found.get().getLayeredPane();
        });
        return found.get();
    }

    public static int frames(Class<? extends Frame> type) {
        int n = 0;
        for (Frame f : Frame.getFrames()) {
            // Counts exact class matches only, as frame does, so subclasses of type are not
            // counted.
            n += f.getClass() == type ? 1 : 0;
        }
        return n;
    }

    /**
     * Clicks c, then answers the pop-ups that follow in turn: pairs of a text key and the button
     * (Ok, Yes) to press on the pop-up that shows that text.
     */
    public static void clickAnswering(Component c, String... keyAndAnswer) {
        AtomicReference<Integer> answered = new AtomicReference<>(0);
        // The answers come from a thread started before the click, so they can still be given if
        // the click stays tied up by a modal pop-up.
        Thread t = new Thread(() -> {
            for (int i = 0; i < keyAndAnswer.length; i += 2) {
                Dialog d = popUp(Utility.getLocalizationFilter(keyAndAnswer[i]));
                // Up to five attempts, each 300 ms apart, pressing the answer button until the
                // pop-up closes.
                for (int tries = 0; tries < 5 && d.isShowing(); tries++) {
                    pause();
                    Ui.click(Ui.withText(d, keyAndAnswer[i + 1]));
                }
                // Counts pairs handled, so after the second pair (i = 2) answered is 2.
                answered.set(i / 2 + 1);
            }
        });
        // A daemon thread, so a waiter stuck on a pop-up that never shows does not keep the JVM
        // alive.
        t.setDaemon(true);
        t.start();
        Ui.click(c);
        try {
            t.join(30000);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
        // With three pairs and only one answered, the error names the text of the second pair, at
        // index 2.
        if (answered.get() < keyAndAnswer.length / 2) {
            throw new AssertionError("no pop-up saying " + Utility.getLocalizationFilter(keyAndAnswer[answered.get() * 2]));
        }
    }

    public static void clickOk(Object o, String field, String key) {
        clickAnswering((Component) get(o, field), key, "Ok");
    }

    /** Lets a pop-up that has just opened finish setting up before it is answered (again). */
    private static void pause() {
        try {
            Thread.sleep(300);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
    }

    private static Dialog popUp(String text) {
        AtomicReference<Dialog> found = new AtomicReference<>();
        Ui.waitFor(() -> {
            for (Window w : Window.getWindows()) {
                if (w instanceof Dialog && w.isShowing()) {
                    // The first showing dialog with a label containing the text wins.
                    for (JLabel l : Ui.all(w, JLabel.class)) {
                        if (l.getText() != null && l.getText().contains(text)) {
                            found.set((Dialog) w);
                            return true;
                        }
                    }
                }
            }
            return false;
        });
        return found.get();
    }
}
