package TeldaZo;

import java.awt.Component;
import java.awt.Dialog;
import java.util.List;
import java.util.concurrent.CompletableFuture;
import java.util.stream.Collectors;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;
import org.json.JSONObject;
import support.StandIn;
import support.Ui;
import telnerel.LoginNew;
import telnerel.Utility;

/** Drives the company setup screens as the admin sees them: tabs, rows, forms and their pop-ups. */
final class Setup {

    private static LoginNew admin;

    private Setup() {
    }

    /** The admin's session, signed in again when a test signed in as someone else. */
    static LoginNew admin() {
        if (admin == null || !"admin@example.com".equals(Utility.loginNew.getLogin().getEmail())) {
            admin = StandIn.signIn("admin@example.com", "admin123");
        }
        return admin;
    }

    static List<JSONObject> rows(String table) {
        return StandIn.server().store.where(table, "CompanyId", "1");
    }

    /** The rows a list shows on its first page of 10. */
    static List<String> firstPage(List<String> all) {
        return all.subList(0, Math.min(10, all.size()));
    }

    static String text(String key) {
        return Utility.getLocalizationFilter(key);
    }

    /** Opens Company Setup, clicks the tab and waits for its rows (headers of this class). */
    static <T extends Component> List<T> tab(String tab, Class<T> header, Class<? extends JComponent> rowsPanel) {
        Utility.resetStaticVariable("CompanySetup", "");
        Ui.onEdt(() -> new CompanySetupClass(admin()));
        if (!tab.equals("Break")) {
            click(Ui.withText(Utility.companySetupClass, tab));
        }
        return shown(header, rowsPanel);
    }

    /** The rows of the list on screen, once its rows panel is there. */
    static <T extends Component> List<T> shown(Class<T> header, Class<? extends JComponent> rowsPanel) {
        // The panels the wait found are the ones used, so a list rebuilt meanwhile can't leave none.
        java.util.concurrent.atomic.AtomicReference<List<? extends JComponent>> panels = new java.util.concurrent.atomic.AtomicReference<>();
        Ui.waitFor(() -> {
            panels.set(Ui.all(CompanySetupClass.jPanel1, rowsPanel));
            return !panels.get().isEmpty();
        });
        return Ui.all(panels.get().get(panels.get().size() - 1), header);
    }

    /** The label of the list on screen whose tooltip is the text of this key (Add, Search, ...). */
    static JLabel tip(String key) {
        return Ui.all(CompanySetupClass.jPanel1, JLabel.class).stream().filter(l -> text(key).equals(l.getToolTipText())).findFirst().get();
    }

    static String title(Component header) {
        return Setup.<JLabel>field(header, "jLabel1").getText();
    }

    /** A screen's own component field, declared by its class or a superclass (AddUser is an EditUser). */
    @SuppressWarnings("unchecked")
    static <T> T field(Object screen, String name) {
        for (Class<?> c = screen.getClass(); c != null; c = c.getSuperclass()) {
            try {
                java.lang.reflect.Field f = c.getDeclaredField(name);
                f.setAccessible(true);
                return (T) f.get(screen);
            } catch (NoSuchFieldException e) {
                continue;
            } catch (IllegalAccessException e) {
                throw new IllegalStateException(e);
            }
        }
        throw new IllegalArgumentException(name);
    }

    /** Clicks without waiting, so that a pop-up the click opens does not hold the test. */
    static void click(Component c) {
        SwingUtilities.invokeLater(() -> Ui.click(c));
    }

    /** Runs the action and returns the text of the Ok pop-up it leads to, closing it. */
    static String says(Runnable action) {
        CompletableFuture<String> shown = CompletableFuture.supplyAsync(() -> {
            Dialog d = Ui.dialogWith("Ok");
            String all = Ui.all(d, JLabel.class).stream().map(JLabel::getText).filter(t -> t != null && t.startsWith("<html>"))
                    .collect(Collectors.joining(" "));
            Ui.click(Ui.withText(d, "Ok"));
            return all.replaceAll("<[^>]*>", "").trim();
        });
        action.run();
        return shown.join();
    }

    /** Clicks Save or Update (jLabel18) of a form and returns the message it shows. */
    static String save(Object form) {
        return says(() -> click(field(form, "jLabel18")));
    }

    static void type(Object form, String box, String text) {
        Ui.onEdt(() -> Setup.<JTextField>field(form, box).setText(text));
    }

    static void choose(Object form, String combo, String item) {
        Ui.onEdt(() -> Setup.<JComboBox<?>>field(form, combo).setSelectedItem(item));
    }

    /** The form a row's pencil (jLabel8) opens. */
    static void edit(Component header) {
        click(field(header, "jLabel8"));
    }

    /** Ticks the rows, clicks the list's delete label, answers Yes and returns the message shown. */
    static String deleteTicked(JLabel delete, List<? extends Component> headers) {
        for (Component h : headers) {
            click(field(h, "jCheckBox2"));
        }
        Ui.waitFor(delete::isVisible);
        Ui.answer("Yes");
        return says(() -> click(delete));
    }

    /** Clicks a row's trash (jLabel7), answers Yes and returns the message shown. */
    static String deleteOne(Component header) {
        Ui.answer("Yes");
        return says(() -> click(field(header, "jLabel7")));
    }
}
