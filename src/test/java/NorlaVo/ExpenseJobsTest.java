package NorlaVo;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import Dashboard.DashBoard;
import java.awt.Component;
import java.awt.Container;
import java.awt.Dialog;
import java.awt.Window;
import java.awt.image.BufferedImage;
import java.io.File;
import java.net.URL;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.TimeUnit;
import javax.imageio.ImageIO;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.JFileChooser;
import javax.swing.JLabel;
import javax.swing.JTextField;
import javax.swing.text.JTextComponent;
import org.json.JSONObject;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import stub.Store;
import support.StandIn;
import support.Ui;
import telnerel.LoginNew;
import telnerel.Utility;

/** Expenses, receipts, trips and categories, driven from the Expense module's tabs. */
class ExpenseJobsTest {

    static LoginNew login;
    static ExpenseClass expenses;
    static Store store;

    /**
     * Signs in once for the whole class. The ExpenseClass built here is the one whose shared
     * jPanel1 all the list helpers search.
     */
    @BeforeAll
    static void openTheExpenseModule() {
        login = StandIn.signIn("admin@example.com", "admin123");
        store = StandIn.server().store;
        expenses = new ExpenseClass(login);
    }

    // ---- helpers

    @SuppressWarnings("unchecked")
    static <T> T f(Object owner, String field) {
        try {
            // getDeclaredField looks only at the runtime class itself, so a field inherited from a
            // superclass is not found. A missing field surfaces as IllegalStateException rather
            // than as a checked exception.
            java.lang.reflect.Field fd = owner.getClass().getDeclaredField(field);
            fd.setAccessible(true);
            return (T) fd.get(owner);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    static String text(String key) {
        return Utility.getLocalizationFilter(key);
    }

    /** Runs action and returns the text of the message pop-up it opens, closing it with Ok. */
    static String alert(Runnable action) {
        // The watcher is started before the action runs, so it is already waiting when the action
        // shows the pop-up, even if the action does not return until the pop-up is closed. It
        // takes the first label whose text begins with <html>, clicks Ok, and strips the tags, so
        // "<html>Title is required</html>" comes back as "Title is required".
        CompletableFuture<String> message = CompletableFuture.supplyAsync(() -> {
            Dialog d = Ui.dialogWith("Ok");
            String shown = Ui.all(d, JLabel.class).stream().map(JLabel::getText)
                    .filter(t -> t != null && t.startsWith("<html>")).findFirst().orElse("");
            Ui.click(Ui.withText(d, "Ok"));
            return shown.replaceAll("<[^>]*>", "");
        });
        action.run();
        try {
            // If no pop-up is answered within 20 seconds, the test fails with an AssertionError
            // instead of hanging.
            return message.get(20, TimeUnit.SECONDS);
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }

    /** Clicks c, answers Yes to the confirmation and returns the message that follows. */
    static String confirmed(Component c) {
        // The Yes answer is queued before the click, so it is ready for the confirmation that
        // comes ahead of the message alert() reads.
        Ui.answer(text("Yes"));
        return alert(() -> Ui.click(c));
    }

    /** Opens a tab's screen the way its tab does. */
    static void open(String tab) {
        Ui.onEdt(() -> expenses.subModuleCheck(tab));
    }

    static <T extends Component> List<T> rows(Class<T> type) {
        return Ui.all(ExpenseClass.jPanel1, type);
    }

    static <T extends Component> List<T> waitRows(Class<T> type, int n) {
        Ui.waitFor(() -> rows(type).size() == n);
        return rows(type);
    }

    /** The visible control with this tooltip, once it is there. */
    static Component tip(Container root, String tip) {
        // The one-element array lets the lambda hand back the component it found. The first
        // visible component whose tooltip matches wins.
        Component[] found = new Component[1];
        Ui.waitFor(() -> (found[0] = Ui.all(root, JComponent.class).stream()
                .filter(c -> tip.equals(c.getToolTipText()) && c.isVisible()).findFirst().orElse(null)) != null);
        return found[0];
    }

    /** Waits until the screen's loader is gone, so a list's own load does not land after a search. */
    static void settled() {
        // A loader is recognised by its icon's string form containing "Loader". Searching while
        // one is visible would let the first load's rows overwrite the search result.
        Ui.waitFor(() -> Ui.all(ExpenseClass.jPanel1, JLabel.class).stream().noneMatch(l -> l.isVisible()
                && String.valueOf(l.getIcon()).contains("Loader")));
    }

    /** Types into the list's search field and presses Enter. */
    static void search(String text) {
        settled();
        // Uses the first text field under jPanel1 as the search box; postActionEvent fires its
        // action listeners just as Enter would.
        JTextField field = Ui.all(ExpenseClass.jPanel1, JTextField.class).get(0);
        Ui.onEdt(() -> {
            field.setText(text);
            field.postActionEvent();
        });
    }

    static void set(Object form, String field, String value) {
        Ui.onEdt(() -> ((JTextComponent) f(form, field)).setText(value));
    }

    static void pick(Object form, String combo, String item) {
        Ui.onEdt(() -> ((JComboBox<?>) f(form, combo)).setSelectedItem(item));
    }

    static void tick(Component header) {
        // Ticks only the checkbox placed at x = 10 in a row header, so any other checkbox in the
        // header is left alone.
        Ui.click(Ui.all(header, JCheckBox.class).stream().filter(b -> b.getX() == 10).findFirst().orElseThrow());
    }

    static JSONObject row(String table, String... fields) {
        // fields are read as key/value pairs. An odd count throws at fields[i + 1]: with
        // ("TripName", "X"), i = 0 reads index 1 and the lone key reads past the end. The row is
        // the same object that is added to the store, so later assertions on it see changes only
        // if the store updates that object in place.
        JSONObject row = new JSONObject().put("CompanyId", "1");
        for (int i = 0; i < fields.length; i += 2) {
            row.put(fields[i], fields[i + 1]);
        }
        store.table(table).add(row);
        return row;
    }

    static JSONObject expense(String title, String user) {
        return row("Expense", "ExpenseId", String.valueOf(store.nextId()), "UserId", user, "ExpenseTitle", title, "Amount", "9.00",
                "Description", "", "ExpenseDate", "03/02/2026", "TripId", "0", "CategoryId", "31", "ProjectId", "11", "TaskId", "0", "Status", "EXP_PENDING");
    }

    static JSONObject trip(String name) {
        return row("Trip", "TripId", String.valueOf(store.nextId()), "TripName", name, "Description", "", "StatusId", "1001");
    }

    static JSONObject category(String name) {
        return row("ExpenseCategory", "CategoryId", String.valueOf(store.nextId()), "CategoryName", name, "CategoryType", "Global", "Description", "");
    }

    /** Company 1's settings send expenses through the timesheet (Add Expense then opens the time sheet); these forms are for a company that does not. */
    static AddExpense newExpenseForm() {
        // Clearing approvalTypeForTimes keeps the Add Expense tab on the expense form. Clearing
        // Utility.addExpense makes the wait below see only the form this call opens.
        LoginNew.approvalTypeForTimes = "";
        Utility.addExpense = null;
        open("Add Expense");
        // The form is published before its fields are built, so the combo box may still be null.
        Ui.waitFor(() -> Utility.addExpense != null && f(Utility.addExpense, "jComboBox8") != null
                && ((JComboBox<?>) f(Utility.addExpense, "jComboBox8")).getItemCount() > 1);
        return Utility.addExpense;
    }

    static void fill(AddExpense form, String title) {
        set(form, "jTextField1", title);
        set(form, "jTextField6", new SimpleDateFormat("MM/dd/yyyy").format(new Date()));
        pick(form, "jComboBox6", "Meals");
        pick(form, "jComboBox8", "Website Redesign");
        set(form, "jTextField10", "80.25");
    }

    static void choose(File file, Component opener) {
        // The chooser is answered from a separate thread started before the click, because the
        // click opens the chooser and may not return until it closes. setSelectedFile and
        // approveSelection run on the EDT.
        Thread t = new Thread(() -> {
            Ui.waitFor(() -> chooser() != null);
            Ui.onEdt(() -> {
                chooser().setSelectedFile(file);
                chooser().approveSelection();
            });
        });
        t.start();
        Ui.click(opener);
    }

    static JFileChooser chooser() {
        // Returns the first file chooser in any showing window, or null when none is open.
        for (Window w : Window.getWindows()) {
            if (w.isShowing() && !Ui.all(w, JFileChooser.class).isEmpty()) {
                return Ui.all(w, JFileChooser.class).get(0);
            }
        }
        return null;
    }

    // ---- expenses

    @Test
    void theExpenseListShowsOwnExpensesTenToAPage() {
        // Eleven own rows fill one page of ten plus a second page with one row. If the other
        // user's taxi were listed, the second page would hold two rows and waitRows(…, 1) would
        // not be met.
        for (int i = 1; i <= 11; i++) {
            expense("Taxi " + i, "1");
        }
        expense("Taxi of another user", "2");
        open("List");
        search("taxi");
        waitRows(ExpenseHeader.class, 10);
        Ui.click(tip(ExpenseClass.jPanel1, text("Next")));
        assertEquals("Taxi 11", waitRows(ExpenseHeader.class, 1).get(0).jLabel1.getText());
    }

    /** Signs in, opens the Expense tile of the dashboard and clicks the Add Expense tab, as a user does. */
    static void addExpenseAfterSignIn(String email) {
        DashBoard dashBoard = new DashBoard(StandIn.signIn(email, "admin123"));
        // Waits until the dashboard button has its mouse listeners, taken as the sign that the
        // dashboard has finished building. The Expense tile is then clicked by its component name.
        Ui.waitFor(() -> dashBoard.btnLoginAsDifferentUser.getMouseListeners().length > 0);
        // Cleared so that the wait below sees the module opened by this sign-in and not one left
        // by an earlier test.
        Utility.expenseClass = null;
        Ui.click(Ui.all(dashBoard, JLabel.class).stream().filter(l -> "Expense".equals(l.getName())).findFirst().get());
        Ui.waitFor(() -> Utility.expenseClass != null && Utility.expenseClass.isShowing());
        Ui.click(Ui.withText(Utility.expenseClass, "Add Expense"));
    }

    @Test
    void addExpenseOpensTheFormWithoutPerDiemAndTheTimeSheetWithIt() {
        Utility.addExpense = null;
        // The user signed in here gets the plain expense form. The user signed in next is told
        // they are sent to the time sheet, and the time sheet list appears instead.
        addExpenseAfterSignIn("admin2@example.com");
        Ui.waitFor(() -> Utility.addExpense != null && Utility.addExpense.getContentPane().isShowing());
        Utility.timeSheetList = null;
        assertEquals(text("redirectedToTimesheetAsNotAuthorizedToEnterExpense"), alert(() -> addExpenseAfterSignIn("admin@example.com")));
        Ui.waitFor(() -> Utility.timeSheetList != null && Utility.timeSheetList.getContentPane().isShowing());
    }

    @Test
    void addExpenseRefusesAMissingTitleThenSaves() {
        AddExpense form = newExpenseForm();
        // Save with no title gives the title message first. Then 0.5 is refused by the amount
        // range check, and 80.25 passes.
        assertEquals(text("TitleIsRequired"), alert(() -> Ui.click(f(form, "jLabel12"))));
        fill(form, "Hotel Lisbon");
        set(form, "jTextField10", "0.5");
        assertEquals(text("AmountShouldBeBetween"), alert(() -> Ui.click(f(form, "jLabel12"))));
        set(form, "jTextField10", "80.25");
        assertEquals(text("ExpenseSuccessfullySaved"), alert(() -> Ui.click(f(form, "jLabel12"))));
        JSONObject saved = store.find("Expense", "ExpenseTitle", "Hotel Lisbon");
        // Checks the category and project picked by fill(), the amount as typed, the signed-in
        // user's id and the pending status, joined so that a single assertion covers all five.
        assertEquals("31|11|80.25|1|EXP_PENDING", String.join("|", saved.getString("CategoryId"), saved.getString("ProjectId"),
                saved.getString("Amount"), saved.getString("UserId"), saved.getString("Status")));
    }

    @Test
    void aPastDateOfADayFirstUserIsNotTakenForAFutureOne() {
        AddExpense form = newExpenseForm();
        fill(form, "Ferry Tagus");
        // With a day-first format, 25/01/2025 must be read as 25 January. The stored date,
        // 01/25/2025, shows it was converted back to month-first. The finally block restores
        // MM/dd/yyyy so that fill() in later tests still matches the user's format.
        login.getLogin().setDateFormat("dd/MM/yyyy");
        try {
            set(form, "jTextField6", "25/01/2025");
            assertEquals(text("ExpenseSuccessfullySaved"), alert(() -> Ui.click(f(form, "jLabel12"))));
        } finally {
            login.getLogin().setDateFormat("MM/dd/yyyy");
        }
        assertEquals("01/25/2025", store.find("Expense", "ExpenseTitle", "Ferry Tagus").getString("ExpenseDate"));
    }

    @Test
    void aReceiptCanBeRemovedAndIsSentWithTheExpense() throws Exception {
        File png = File.createTempFile("receipt", ".png");
        // A 20×10 PNG; its width is checked on the uploaded copy to prove this file was sent.
        ImageIO.write(new BufferedImage(20, 10, BufferedImage.TYPE_INT_RGB), "png", png);
        AddExpense form = newExpenseForm();
        choose(png, f(form, "jTextField11"));
        Ui.waitFor(() -> ((JLabel) f(form, "jLabel8")).getIcon() != null);
        // Clicking jLabel9 must clear both the preview icon and the Attachment field. Picking the
        // file again then restores the attachment before saving.
        Ui.click(f(form, "jLabel9"));
        assertNull(((JLabel) f(form, "jLabel8")).getIcon());
        assertNull(f(form, "Attachment"));
        choose(png, f(form, "jTextField11"));
        Ui.waitFor(() -> f(form, "Attachment") != null);
        fill(form, "Receipt lunch");
        assertEquals(text("ExpenseSuccessfullySaved"), alert(() -> Ui.click(f(form, "jLabel12"))));
        String id = store.find("Expense", "ExpenseTitle", "Receipt lunch").getString("ExpenseId");
        JSONObject image = store.find("ExpenseAttachment", "ExpenseId", id);
        // The attachment row's FilePath is read as a URL, and the image found there must be the
        // 20-pixel-wide receipt.
        assertEquals(20, ImageIO.read(new URL(image.getString("FilePath"))).getWidth());
    }

    @Test
    void aReceiptPickedAgainFromThePreviewIsTheOneSent() throws Exception {
        File small = File.createTempFile("receipt", ".png");
        ImageIO.write(new BufferedImage(20, 10, BufferedImage.TYPE_INT_RGB), "png", small);
        File large = File.createTempFile("receipt", ".png");
        ImageIO.write(new BufferedImage(40, 10, BufferedImage.TYPE_INT_RGB), "png", large);
        AddExpense form = newExpenseForm();
        choose(small, f(form, "jTextField11"));
        Ui.waitFor(() -> ((JLabel) f(form, "jLabel8")).getIcon() != null);
        Object first = ((JLabel) f(form, "jLabel8")).getIcon();
        // The second choice is made from the preview label itself, and the wait is on the icon
        // object changing. A saved width of 40 rather than 20 shows that the re-picked file
        // replaced the first one.
        choose(large, f(form, "jLabel8"));
        Ui.waitFor(() -> ((JLabel) f(form, "jLabel8")).getIcon() != first);
        fill(form, "Receipt dinner");
        assertEquals(text("ExpenseSuccessfullySaved"), alert(() -> Ui.click(f(form, "jLabel12"))));
        String id = store.find("Expense", "ExpenseTitle", "Receipt dinner").getString("ExpenseId");
        assertEquals(40, ImageIO.read(new URL(store.find("ExpenseAttachment", "ExpenseId", id).getString("FilePath"))).getWidth());
    }

    @Test
    void aRowOpensTheEditFormWhichChecksAndUpdates() {
        JSONObject parking = expense("Parking", "1");
        open("List");
        search("Parking");
        ExpenseHeader header = waitRows(ExpenseHeader.class, 1).get(0);
        Ui.click(Ui.withText(header, text("Edit")));
        // Waits until the edit form exists and its jLabel9 is hidden before its fields are read.
        Ui.waitFor(() -> Utility.editExpense != null && !((JLabel) f(Utility.editExpense, "jLabel9")).isVisible());
        EditExpense form = Utility.editExpense;
        assertEquals("Parking", ((JTextField) f(form, "jTextField1")).getText());
        set(form, "jTextField10", "abc");
        // "abc" must fail the numeric check before 11.50 is accepted. The final assertion reads
        // the seeded row, showing that the update kept category 31 and project 11.
        assertEquals(text("AmountMustBeNumeric"), alert(() -> Ui.click(f(form, "jLabel12"))));
        set(form, "jTextField10", "11.50");
        assertEquals(text("ExpenseUpdatedsuccessfully"), alert(() -> Ui.click(f(form, "jLabel12"))));
        assertEquals("11.50|31|11", parking.getString("Amount") + "|" + parking.getString("CategoryId") + "|" + parking.getString("ProjectId"));
    }

    @Test
    void tickedExpensesAreDeletedTogether() {
        expense("Snack A", "1");
        expense("Snack B", "1");
        open("List");
        search("Snack");
        waitRows(ExpenseHeader.class, 2).forEach(ExpenseJobsTest::tick);
        // jLabel8 on the list is the batch delete control; it is expected to be visible once rows
        // are ticked.
        assertTrue(ExpenseList.jLabel8.isVisible());
        assertEquals(text("recordDeleted"), confirmed(ExpenseList.jLabel8));
        assertTrue(store.where("Expense", r -> r.getString("ExpenseTitle").startsWith("Snack")).isEmpty());
    }

    @Test
    void anExpenseDeleteThatFailsIsNotReportedAsDone() throws Exception {
        expense("Toll A1", "1");
        open("List");
        search("Toll A1");
        tick(waitRows(ExpenseHeader.class, 1).get(0));
        // With the server stopped, the confirmed delete must report no connection rather than
        // success. The finally block restarts it on the port parsed from Utility.URL so that later
        // tests can reach it, and the row is still in the store afterwards.
        StandIn.server().stop();
        try {
            assertEquals(text("Internetconnectionisnotavailable"), confirmed(ExpenseList.jLabel8));
        } finally {
            StandIn.server().start(new URL(Utility.URL).getPort());
        }
        assertNotNull(store.find("Expense", "ExpenseTitle", "Toll A1"));
    }

    // ---- trips

    static void tripList(String query) {
        open("Trip");
        search(query);
    }

    @Test
    void theTripListSearchesAndPages() {
        for (int i = 1; i <= 11; i++) {
            trip("Route " + i);
        }
        // Same paging rule as the expense list: eleven matching trips give ten rows, then one on
        // the next page.
        tripList("route");
        waitRows(TripHeader.class, 10);
        Ui.click(tip(ExpenseClass.jPanel1, text("Next")));
        assertEquals("Route 11", waitRows(TripHeader.class, 1).get(0).jLabel1.getText());
    }

    @Test
    void aTripSearchWithAnAmpersandFindsThatTripOnly() {
        trip("Tavira & Lagos");
        trip("Tavira fair");
        // The search text includes an ampersand. Exactly one row, and not "Tavira fair" as well,
        // shows the whole phrase reached the server as one value.
        tripList("Tavira & Lagos");
        assertEquals("Tavira & Lagos", waitRows(TripHeader.class, 1).get(0).jLabel1.getText());
    }

    @Test
    void addTripAsksForNameAndStatusThenSaves() {
        // An empty search lists all trips, leaving the list settled before the Add control is
        // used.
        tripList("");
        Utility.addTrip = null;
        Ui.click(tip(ExpenseClass.jPanel1, text("Add")));
        AddTrip form = Utility.addTrip;
        assertEquals(text("TripNameRequired"), alert(() -> Ui.click(f(form, "jLabel18"))));
        set(form, "jTextField1", "Lisbon fair");
        // The checks run in order: name first, then status. The assertion after saving expects
        // Active to be stored as StatusId 1001.
        assertEquals(text("StatusIsRequired"), alert(() -> Ui.click(f(form, "jLabel18"))));
        pick(form, "jComboBox1", text("Active"));
        assertEquals(text("TripSuccessfullySaved"), alert(() -> Ui.click(f(form, "jLabel18"))));
        assertEquals("1001", store.find("Trip", "TripName", "Lisbon fair").getString("StatusId"));
    }

    @Test
    void editTripRenames() {
        JSONObject porto = trip("Porto fair");
        tripList("Porto");
        Ui.click(tip(waitRows(TripHeader.class, 1).get(0), "Edit"));
        EditTrip form = Utility.editTrip;
        set(form, "jTextField1", " ");
        assertEquals(text("TripNameRequired"), alert(() -> Ui.click(f(form, "jLabel18"))));
        set(form, "jTextField1", "Porto & Braga fair");
        assertEquals(text("TripUpdatedSuccessfully"), alert(() -> Ui.click(f(form, "jLabel18"))));
        assertEquals("Porto & Braga fair", porto.getString("TripName"));
    }

    @Test
    void tripsAreDeletedOneOrSeveralAtATime() {
        trip("Faro");
        tripList("Faro");
        // The row's own Delete control removes one trip. TripList.jLabel8 then removes every
        // ticked trip in one confirmed action.
        assertEquals(text("recordDeleted"), confirmed(tip(waitRows(TripHeader.class, 1).get(0), "Delete")));
        assertNull(store.find("Trip", "TripName", "Faro"));
        trip("Evora 1");
        trip("Evora 2");
        tripList("Evora");
        waitRows(TripHeader.class, 2).forEach(ExpenseJobsTest::tick);
        assertEquals(text("recordDeleted"), confirmed(TripList.jLabel8));
        assertTrue(store.where("Trip", r -> r.getString("TripName").startsWith("Evora")).isEmpty());
    }

    @Test
    void aTripDeleteThatFailsIsNotReportedAsDone() throws Exception {
        trip("Sagres");
        tripList("Sagres");
        // The Delete control is found before the server stops, so finding it does not depend on
        // the server. Only the confirmed delete runs while the server is down.
        Component delete = tip(waitRows(TripHeader.class, 1).get(0), "Delete");
        StandIn.server().stop();
        try {
            assertEquals(text("Internetconnectionisnotavailable"), confirmed(delete));
        } finally {
            StandIn.server().start(new URL(Utility.URL).getPort());
        }
        assertNotNull(store.find("Trip", "TripName", "Sagres"));
    }

    // ---- categories

    static void categoryList(String query) {
        open("Category");
        search(query);
    }

    @Test
    void theCategoryTabListsTheCompanysCategories() {
        Utility.categoryList = null;
        // Opens Trip first, so that clicking the Category tab has to swap the content. The wait
        // holds until the category list's content pane is actually a child of jPanel1.
        open("Trip");
        Ui.click(Ui.withText(expenses, "Category"));
        Ui.waitFor(() -> Utility.categoryList != null && List.of(ExpenseClass.jPanel1.getComponents()).contains(Utility.categoryList.getContentPane()));
        search("meal");
        assertEquals("Meals", waitRows(CategoryHeader.class, 1).get(0).jLabel1.getText());
    }

    @Test
    void addCategoryAsksForANameThenSaves() {
        categoryList("");
        Utility.addCategory = null;
        Ui.click(tip(ExpenseClass.jPanel1, text("Add")));
        Ui.waitFor(() -> Utility.addCategory != null && ((JComboBox<?>) f(Utility.addCategory, "jComboBox6")).getItemCount() > 0);
        AddCategory form = Utility.addCategory;
        assertEquals(text("CategoryNameRequired"), alert(() -> Ui.click(f(form, "jLabel18"))));
        set(form, "jTextField1", "Books");
        pick(form, "jComboBox6", "Local");
        assertEquals(text("CategorySuccessfullySaved"), alert(() -> Ui.click(f(form, "jLabel18"))));
        assertEquals("Local", store.find("ExpenseCategory", "CategoryName", "Books").getString("CategoryType"));
    }

    @Test
    void anInactiveCategoryLeavesTheExpenseForm() {
        JSONObject fuel = category("Fuel");
        categoryList("Fuel");
        Ui.click(tip(waitRows(CategoryHeader.class, 1).get(0), "Edit"));
        // Waits for jComboBox6 to have items, so that picking a status happens after the form has
        // loaded.
        Ui.waitFor(() -> Utility.editCategory != null && ((JComboBox<?>) f(Utility.editCategory, "jComboBox6")).getItemCount() > 0);
        EditCategory form = Utility.editCategory;
        pick(form, "jComboBox1", text("Inactive"));
        assertEquals(text("CategoryUpdatedSuccessfully"), alert(() -> Ui.click(f(form, "jLabel18"))));
        // Making the category inactive must change only StatusId to 1002 and leave the type
        // Global. The direct request for company 1's categories must then not contain "Fuel"
        // anywhere in its text.
        assertEquals("1002|Global", fuel.getString("StatusId") + "|" + fuel.getString("CategoryType"));
        assertEquals(-1, Utility.getJsonObject(Utility.URL + "ExpenseCategories/Get?companyId=1&loggedUserId=1").toString().indexOf("Fuel"));
    }

    @Test
    void categoriesAreDeletedOneOrSeveralAtATime() {
        category("Tolls");
        categoryList("Tolls");
        // Like trips, a category is deleted first through its row's Delete control and then in a
        // batch through CategoryList.jLabel8.
        assertEquals(text("recordDeleted"), confirmed(tip(waitRows(CategoryHeader.class, 1).get(0), "Delete")));
        assertNull(store.find("ExpenseCategory", "CategoryName", "Tolls"));
        category("Gift 1");
        category("Gift 2");
        categoryList("Gift");
        waitRows(CategoryHeader.class, 2).forEach(ExpenseJobsTest::tick);
        assertEquals(text("recordDeleted"), confirmed(CategoryList.jLabel8));
        assertTrue(store.where("ExpenseCategory", r -> r.getString("CategoryName").startsWith("Gift")).isEmpty());
    }
}
